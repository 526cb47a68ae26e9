/*
 * "Mine" screen fragment: init wires the back button, fills a view pager with history and
 * subscription tabs, and links the tab indicator to that pager. The settings button opens the
 * settings screen.
 */
package com.syrazo.fm.ui.mine;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrazo.fm.R;
import com.syrazo.fm.ui.setting.SettingActivity;
import com.syrazo.fm.util.ActivityLauncher;
import com.syrazo.fm.widget.NavToolbar;
import com.syrazo.mvp.BaseFragment;
import com.syrazo.mvp.annotation.BindLayout;
import com.syrazo.mvp.annotation.BindPresenter;
import com.viewpagerindicator.TabPageIndicator;

@BindLayout(R.layout.fragment_mine)
@BindPresenter(MinePresenter.class)
public class MineFragment
        extends BaseFragment<MinePresenter>
        implements MineView {

    @BindView(R.id.nav_tool_bar)
    NavToolbar mNavToolbar;

    @BindView(R.id.mine_tabpageindicator)
    TabPageIndicator mTabPageIndicator;

    @BindView(R.id.mine_viewpager)
    ViewPager mViewPager;

    private MineFragmentAdapter mAdapter;

    @Override
    public void init() {
        super.init();

        // 导航栏
        mNavToolbar.setOnNavClickListener(v -> getActivity().onBackPressed());

        // The child fragment manager scopes the tab fragments to this fragment.
        mAdapter = new MineFragmentAdapter(getChildFragmentManager(), getContext());
        mViewPager.setAdapter(mAdapter);
        // The indicator is linked only after the pager has its adapter, so it reads the tab titles
        // from that adapter.
        mTabPageIndicator.setViewPager(mViewPager);
    }

    @OnClick({R.id.mine_setting_btn})
    void onClick(View v) {
        // Only the settings button is routed here, via @OnClick; other ids are ignored.
        switch (v.getId()) {
            case R.id.mine_setting_btn:
                ActivityLauncher.startActivity(getContext(), SettingActivity.class);
                break;
        }

    }

}
