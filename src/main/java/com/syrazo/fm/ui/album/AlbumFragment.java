/*
 * Shows one category's albums as swipeable tabs, one tab per tag. init reads the arguments, builds
 * the pager and the indicator, then asks AlbumPresenter for the category's tags. When the tags
 * arrive, bindTagList appends them after a local default tag and jumps to the requested tag if one
 * was given. Each tab is an AlbumPageFragment built from the category id and that tab's Tag, and
 * the adapter and the indicator both read mTagList.
 */
package com.syrazo.fm.ui.album;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import butterknife.BindView;

import com.syrazo.fm.R;
import com.syrazo.fm.ui.MainActivity;
import com.syrazo.fm.ui.album.albumpage.AlbumPageFragment;
import com.syrazo.fm.widget.NavToolbar;
import com.syrazo.mvp.BaseFragment;
import com.syrazo.mvp.annotation.BindLayout;
import com.syrazo.mvp.annotation.BindPresenter;
import com.viewpagerindicator.TabPageIndicator;
import com.ximalaya.ting.android.opensdk.model.tag.Tag;
import com.ximalaya.ting.android.opensdk.model.tag.TagList;

import java.util.ArrayList;
import java.util.List;

@BindLayout(R.layout.fragment_album)
@BindPresenter(AlbumPresenter.class)
public class AlbumFragment extends BaseFragment<AlbumPresenter> implements AlbumView {
    private static final String CATEGORY_ID = "category_id";
    private static final String CATEGORY_NAME = "category_name";
    private static final String TAG_NAME = "tag_name";

    @BindView(R.id.nav_tool_bar) NavToolbar mNavToolbar;

    @BindView(R.id.album_tabpageindicator) TabPageIndicator mTabPageIndicator;
    @BindView(R.id.album_viewpager) ViewPager mViewPager;

    /**
     * Filled by initArgs; a zero or missing category id falls back to 3.
     */
    private long categoryId;
    private String categoryName;
    private String tagName;
    /**
     * Index 0 is the default tag added in init, and fetched tags are only appended after it, so
     * tab positions equal list indices.
     */
    private List<Tag> mTagList = new ArrayList<>();

    private DetailPagerAdapter mAdapter;

    /**
     * Without arguments the fragment uses category 3 and a fixed name, and tagName stays null, so
     * bindTagList preselects no tab.
     */
    private void initArgs() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            categoryId = arguments.getLong(CATEGORY_ID);
            categoryName = arguments.getString(CATEGORY_NAME);
            tagName = arguments.getString(TAG_NAME);

            if (categoryId == 0)
                categoryId = 3;
        } else {
            categoryId = 3;
            categoryName = "有声书";
        }
    }

    /**
     * 初始化默认tag
     */
    private void initDefaultTag() {
        Tag tag = new Tag();
        tag.setTagName(getString(R.string.detail_default_tag));
        mTagList.add(tag);
    }

    /**
     * The tag name is stored only when it is non-empty, so for an empty name initArgs reads null
     * and no tab is preselected.
     */
    public static AlbumFragment newInstance(long categoryId, String categoryName, String tagName) {
        Bundle args = new Bundle();
        args.putLong(CATEGORY_ID, categoryId);
        args.putString(CATEGORY_NAME, categoryName);
        if (!TextUtils.isEmpty(tagName))
            args.putString(TAG_NAME, tagName);
        AlbumFragment fragment = new AlbumFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * FragmentPagerAdapter calls getItem only for positions that have no existing fragment, so
     * each tab's page is created once per child fragment manager.
     */
    private class DetailPagerAdapter extends FragmentPagerAdapter {
        public DetailPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mTagList == null ? 0 : mTagList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return AlbumPageFragment.newInstance(categoryId, mTagList.get(position));
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTagList.get(position).getTagName();
        }
    }

    @Override
    public void bindTagList(TagList tagList) {
        // A null result still refreshes the pager and the indicator, which then show only the
        // default tab.
        if (tagList != null) {
            mTagList.addAll(tagList.getTagList());
        }

        if (mTagList != null) {
            mAdapter.notifyDataSetChanged();
            mTabPageIndicator.notifyDataSetChanged();

            // Tag names are compared exactly; the first match is shown without a swipe animation,
            // and if nothing matches the default tab stays selected.
            if (!TextUtils.isEmpty(tagName)) {
                for (int i = 0; i < mTagList.size(); i++) {
                    if (mTagList.get(i).getTagName().equals(tagName)) {
                        mViewPager.setCurrentItem(i, false);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void init() {
        super.init();
        // The default tag goes into the list before the adapter is built, so the first tab exists
        // before any tags load.
        initDefaultTag();
        initArgs();

        mNavToolbar.setTitle(categoryName);
        // Assumes the host activity is MainActivity, because the back click goes to that
        // activity's presenter.
        mNavToolbar.setOnNavClickListener(view -> {
            ((MainActivity) getActivity()).getPresenter().onBackClick();
        });

        // The adapter has to exist before the tag request starts, because bindTagList notifies it.
        mAdapter = new DetailPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mAdapter);
        mTabPageIndicator.setViewPager(mViewPager);

        getPresenter().getTagList(categoryId);
    }
}
