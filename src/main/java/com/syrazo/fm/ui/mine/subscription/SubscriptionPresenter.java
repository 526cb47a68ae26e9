/*
 * Presenter for the subscription screen, with no logic beyond its constructor.
 */
package com.syrazo.fm.ui.mine.subscription;

import com.syrazo.mvp.BasePresenter;

public class SubscriptionPresenter extends BasePresenter<SubscriptionView> {
    public SubscriptionPresenter(SubscriptionView mvpView) {
        super(mvpView);
    }
}
