/*
 * Empty view contract for the home screen that adds nothing to MvpView.
 */
package com.syrazo.fm.ui.home;

import com.syrazo.mvp.MvpView;

public interface HomeView extends MvpView {

}
