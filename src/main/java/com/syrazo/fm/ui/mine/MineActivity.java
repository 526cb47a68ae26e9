/*
 * Activity that draws its layout from @BindLayout and uses a plain BasePresenter; it serves as its
 * own MvpView context.
 */
package com.syrazo.fm.ui.mine;

import android.content.Context;

import com.syrazo.fm.R;
import com.syrazo.mvp.BaseActivity;
import com.syrazo.mvp.BasePresenter;
import com.syrazo.mvp.MvpView;
import com.syrazo.mvp.annotation.BindLayout;
import com.syrazo.mvp.annotation.BindPresenter;

@BindLayout(R.layout.activity_mine)
@BindPresenter(BasePresenter.class)
public class MineActivity extends BaseActivity<BasePresenter> implements MvpView {

    @Override
    public Context getContext() {
        // The activity is itself a Context, so it is returned directly.
        return this;
    }

}
