/*
 * Declares no methods of its own beyond those it inherits from IView.
 */
package com.syrazo.fm.ui.mine.subscription;

import com.syrazo.mvp.IView;

public interface ISubscriptionView extends IView {
}
