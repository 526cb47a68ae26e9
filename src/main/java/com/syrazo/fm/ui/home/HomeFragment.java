/*
 * Hosts a three-page swipeable pager with a tab indicator, plus two buttons that open other
 * screens. init attaches the pager adapter and then hands the pager to the indicator. Each button
 * creates a new fragment and passes it to the host activity's addContentFragment. Both click
 * handlers cast getActivity() to FragmentNavigator, so the host activity must implement it.
 */
package com.syrazo.fm.ui.home;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrazo.fm.R;
import com.syrazo.fm.ui.FragmentNavigator;
import com.syrazo.fm.ui.channel.ChannelFragment;
import com.syrazo.fm.ui.download.downloaded.DownloadedFragment;
import com.syrazo.fm.ui.homepage.HomePageFragment;
import com.syrazo.fm.ui.mine.MineFragment;
import com.syrazo.fm.ui.search.SearchFragment;
import com.syrazo.mvp.BaseFragment;
import com.syrazo.mvp.annotation.BindLayout;
import com.syrazo.mvp.annotation.BindPresenter;
import com.viewpagerindicator.TabPageIndicator;

@BindLayout(R.layout.fragment_home)
@BindPresenter(HomePresenter.class)
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeView {

    @BindView(R.id.indicator) TabPageIndicator indicator;
    @BindView(R.id.pager) ViewPager viewPager;

    @Override
    public void init() {
        // The pages are fragments nested inside this one, so the adapter must use the child
        // fragment manager rather than the activity's.
        viewPager.setAdapter(new HomePagerAdapter(getChildFragmentManager()));
        // The indicator builds its tabs from the pager's adapter, so it is attached after
        // setAdapter, and it opens on page 0.
        indicator.setViewPager(viewPager, 0);
    }

    @OnClick(R.id.btnMine)
    void onClick(View v) {
        // Only btnMine is bound to this handler, so the switch has a single case.
        switch (v.getId()) {
            case R.id.btnMine:
                MineFragment fragment = new MineFragment();
                ((FragmentNavigator) getActivity()).addContentFragment(fragment);
                break;
        }
    }

    @OnClick(R.id.btnSearch)
    void onSearch() {
        SearchFragment searchFragment = new SearchFragment();
        ((FragmentNavigator) getActivity()).addContentFragment(searchFragment);
    }

    private static class HomePagerAdapter extends FragmentPagerAdapter {

        public HomePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The count must match the cases in getItem and getPageTitle; the pager only asks for
            // positions 0 to 2.
            return 3;
        }

        @Override
        public Fragment getItem(int position) {
            // Positions outside 0 to 2 would return null; the pager never requests them while
            // getCount returns 3.
            Fragment f = null;
            switch (position) {
                case 0: f = new HomePageFragment();		break;
                case 1:	f = new ChannelFragment();		break;
                case 2:	f = new DownloadedFragment();	break;
            }
            return f;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            CharSequence pageTitle = null;
            switch (position) {
                case 0: pageTitle = "推荐";	break;
                case 1: pageTitle = "频道";	break;
                case 2: pageTitle = "下载";	break;
                default:
                    // Any position other than 0 to 2 falls back to the base adapter's title.
                    pageTitle = super.getPageTitle(position);
                    break;
            }
            return pageTitle;
        }
    }
}
