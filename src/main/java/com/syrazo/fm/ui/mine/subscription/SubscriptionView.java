/*
 * View contract for the subscription screen, adding no methods to MvpView.
 */
package com.syrazo.fm.ui.mine.subscription;

import com.syrazo.mvp.MvpView;

public interface SubscriptionView extends MvpView {
}
