/*
 * About screen whose layout and presenter come from the BindLayout and BindPresenter annotations.
 * init wires the toolbar's navigation click through AboutActivityClickListener to onNavClick,
 * which closes the screen.
 */
package com.syrazo.fm.ui.about;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import com.syrazo.fm.R;
import com.syrazo.fm.widget.NavToolbar;
import com.syrazo.mvp.BaseActivity;
import com.syrazo.mvp.BasePresenter;
import com.syrazo.mvp.MvpView;
import com.syrazo.mvp.annotation.BindLayout;
import com.syrazo.mvp.annotation.BindPresenter;

@BindLayout(R.layout.activity_about)
@BindPresenter(BasePresenter.class)
public class AboutActivity extends BaseActivity<BasePresenter> implements MvpView{

    @BindView(R.id.nav_tool_bar)
    NavToolbar mNavToolbar;

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void init() {
        super.init();
        mNavToolbar.setOnNavClickListener(AboutActivityClickListener.create(this));
    }

    /**
     * Package-private so the click listener in this package can call it; the view argument is not
     * used.
     */
    final void onNavClick(View view){
        finish();
    }

}
