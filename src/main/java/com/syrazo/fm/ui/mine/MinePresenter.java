/*
 * Presenter for the mine screen; it keeps the view it got from the base class.
 */
package com.syrazo.fm.ui.mine;

import com.syrazo.mvp.BasePresenter;

public class MinePresenter extends BasePresenter<MineView> {

    MineView view;

    public MinePresenter(MineView mvpView) {
        super(mvpView);
        // The view field holds whatever getView returns during construction.
        view = getView();
    }

}
