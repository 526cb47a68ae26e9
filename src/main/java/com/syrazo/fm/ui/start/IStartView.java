/*
 * Empty, package-private view contract that adds nothing to IView.
 */
package com.syrazo.fm.ui.start;

import com.syrazo.mvp.IView;

interface IStartView extends IView {
}
