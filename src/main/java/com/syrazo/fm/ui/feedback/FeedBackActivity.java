/*
 * Hosts the feedback screen with a presenter that has no screen-specific logic. After the base
 * setup runs, a tap on the toolbar's navigation button closes the activity.
 */
package com.syrazo.fm.ui.feedback;

import android.content.Context;

import butterknife.BindView;

import com.syrazo.fm.R;
import com.syrazo.fm.widget.NavToolbar;
import com.syrazo.mvp.BaseActivity;
import com.syrazo.mvp.BasePresenter;
import com.syrazo.mvp.MvpView;
import com.syrazo.mvp.annotation.BindLayout;
import com.syrazo.mvp.annotation.BindPresenter;

@BindLayout(R.layout.activity_feedback)
@BindPresenter(BasePresenter.class)
public class FeedBackActivity extends BaseActivity<BasePresenter> implements MvpView {

    @BindView(R.id.nav_tool_bar)
    NavToolbar mNavToolbar;

    @Override
    public Context getContext() {
        // The activity itself is the context it hands out as the view.
        return this;
    }

    @Override
    public void init() {
        super.init();
        mNavToolbar.setOnNavClickListener(view -> finish());
    }
}
