/*
 * Presenter for the home screen with no behaviour beyond BasePresenter.
 */
package com.syrazo.fm.ui.home;

import com.syrazo.mvp.BasePresenter;

public class HomePresenter extends BasePresenter<HomeView> {

    public HomePresenter(HomeView view) {
        super(view);
    }
}
