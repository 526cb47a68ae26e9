/*
 * Subscription screen that binds its layout and presenter by annotations and adds no behaviour of
 * its own.
 */
package com.syrazo.fm.ui.mine.subscription;

import com.syrazo.fm.R;
import com.syrazo.mvp.BaseFragment;
import com.syrazo.mvp.annotation.BindLayout;
import com.syrazo.mvp.annotation.BindPresenter;

@BindLayout(R.layout.fragment_subscription)
@BindPresenter(SubscriptionPresenter.class)
public class SubscriptionFragment extends BaseFragment<SubscriptionPresenter> implements SubscriptionView {

}
