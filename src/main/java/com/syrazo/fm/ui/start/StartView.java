/*
 * Marker view contract for the launch screen; adds nothing to MvpView.
 */
package com.syrazo.fm.ui.start;

import com.syrazo.mvp.MvpView;

interface StartView extends MvpView {

}
