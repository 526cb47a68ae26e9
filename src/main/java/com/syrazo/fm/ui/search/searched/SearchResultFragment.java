/*
 * Shows search results as a two-tab ViewPager, with album results first and track results second,
 * and a tab indicator linked to it. Search words come from the parent fragment, which must
 * implement ISearchView. The presenter listens to them and calls showPage(0), so each new search
 * word brings the pager back to the album tab.
 */
package com.syrazo.fm.ui.search.searched;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.syrazo.fm.R;
import com.syrazo.fm.ui.base.BasePtrLoadFragment;
import com.syrazo.fm.ui.search.ISearchView;
import com.syrazo.fm.ui.search.searched.album.SearchedAlbumsFragment;
import com.syrazo.fm.ui.search.searched.track.SearchedTracksFragment;
import com.syrazo.mvp.BaseFragment;
import com.syrazo.mvp.annotation.BindLayout;
import com.syrazo.mvp.annotation.BindPresenter;
import com.viewpagerindicator.TabPageIndicator;

import rx.Observable;

@BindLayout(R.layout.fragment_search_result_layout)
@BindPresenter(SearchResultPresenter.class)
public class SearchResultFragment extends BaseFragment<SearchResultPresenter> implements SearchResultView {
    @BindView(R.id.tab_indicator)
    TabPageIndicator mTabIndicator;
    @BindView(R.id.pager)
    ViewPager mPager;

    @Override
    public Observable<String> getSearchWordObservable() {
        // The cast fails unless the hosting parent fragment implements ISearchView.
        return ((ISearchView)getParentFragment()).getSearchWordObservable();
    }

    @Override
    public void init() {
        // The indicator is attached after the adapter is set, because it reads the page count and
        // titles from the pager's adapter.
        mPager.setAdapter(new PagerAdapter(getChildFragmentManager()));
        mTabIndicator.setViewPager(mPager);
    }

    @Override
    public void showPage(int page) {
        mPager.setCurrentItem(page);
    }

    public class PagerAdapter extends FragmentPagerAdapter {

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Must stay in step with the cases in getItem and getPageTitle; a larger count would
            // make getItem return null for the extra positions.
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            BasePtrLoadFragment fragment = null;
            switch (position){
                case 0:
                    fragment = new SearchedAlbumsFragment();
                    break;
                case 1:
                    fragment = new SearchedTracksFragment();
                    break;
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            CharSequence title = null;
            switch (position) {
                case 0:
                    // Titles follow the same order as getItem: position 0 is the album tab and
                    // position 1 is the track tab.
                    title = "专辑";
                    break;
                case 1:
                    title = "声音";
                    break;
                default:
                    title = super.getPageTitle(position);
            }
            return title;
        }
    }
}
