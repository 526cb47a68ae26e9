/*
 * Shows an album's tracks split into pages of 20, one BatchPageFragment per tab, and lets the user
 * select and download them. The launching intent names the album in one of three forms. init reads
 * it, sets up the pager and tabs, and asks the presenter to refresh; bindAlbumTrackCount later
 * sets the track count and so the page count. Page fragments and the presenter report back through
 * this activity: selections go to the presenter, and the select-all control and hint text are
 * redrawn from their reports. mPageFragments is the shared index that page-level actions look up
 * or iterate.
 */
package com.syrazo.fm.ui.batchdownload;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrazo.baselib.utils.DebugLogger;
import com.syrazo.baselib.utils.SizeFormatter;
import com.syrazo.baselib.utils.Toastor;
import com.syrazo.fm.R;
import com.syrazo.fm.ui.batchdownload.batchpage.BatchPageFragment;
import com.syrazo.fm.ui.download.downloading.DownloadingActivity;
import com.syrazo.fm.util.ActivityLauncher;
import com.syrazo.fm.util.MobileDataSettings;
import com.syrazo.fm.widget.NavToolbar;
import com.syrazo.library.network.NetworkUtils;
import com.syrazo.mvp.BaseActivity;
import com.syrazo.mvp.annotation.BindLayout;
import com.syrazo.mvp.annotation.BindPresenter;
import com.viewpagerindicator.TabPageIndicator;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.album.SubordinatedAlbum;
import com.ximalaya.ting.android.opensdk.model.track.Track;

import java.util.HashMap;
import java.util.Map;

@BindLayout(R.layout.activity_batch_download)
@BindPresenter(BatchDownloadPresenter.class)
public class BatchDownloadActivity extends BaseActivity<BatchDownloadPresenter> implements BatchDownloadView {
    /**
     * Bundle key for the form the album arrives in; the TYPE_ values choose the branch in
     * initArgs.
     */
    private static final String TYPE = "type";
    private static final int TYPE_DEFAULT = 0;
    private static final int TYPE_ALBUM = 1;
    private static final int TYPE_SUBORDINATEDALBUM = 2;
    /**
     * Tracks per page, used both for the page count and for each tab's range title.
     */
    private static final int PAGE_COUNT = 20;
    private static final String ARG_ALBUM_ID = "arg_album_id";
    private static final String ARG_ALBUM_TITLE = "arg_album_title";
    private static final String ALBUM = "album";

    @BindView(R.id.nav_tool_bar)
    NavToolbar mNavToolbar;

    @BindView(R.id.batch_download_tabpageindicator)
    TabPageIndicator mTabPageIndicator;

    @BindView(R.id.batch_download_viewpager)
    ViewPager mViewPager;

    @BindView(R.id.batch_download_hint_content)
    TextView mHintContent;

    @BindView(R.id.batch_download_select_all)
    View mSelectAll;

    @BindView(R.id.batch_download_download_now)
    TextView mDownloadNow;

    private long mAlbumId;
    private int mType;
    /**
     * Drives getCount; it stays 0 for the id-only and subordinated forms until bindAlbumTrackCount
     * runs, so those forms start with no pages.
     */
    private int mTrackCount;
    private BatchDownloadAdapter mAdapter;
    /**
     * Keyed by zero-based tab position. An entry exists only once the adapter has created or
     * restored that page's fragment.
     */
    private Map<Integer, BatchPageFragment> mPageFragments = new HashMap<>();

    private Album mAlbum;
    private SubordinatedAlbum mSubordinatedAlbum;
    /**
     * Set only by onPageSelected and selectedCurrentPageAll, so it is null until the user changes
     * page or taps select-all.
     */
    private BatchPageFragment mCurrentPageFragment;

    private void initArgs() {
        Intent intent = getIntent();
        // Requires the intent to carry extras, as every startActivity helper below supplies;
        // getExtras() returns null otherwise and this line throws.
        mType = intent.getExtras().getInt(TYPE);
        switch (mType) {
            case TYPE_DEFAULT:
                mAlbumId = intent.getExtras().getLong(ARG_ALBUM_ID);
                break;
            case TYPE_ALBUM:
                mAlbum = (Album) intent.getExtras().getParcelable(ALBUM);
                mAlbumId = mAlbum.getId();
                // Only this form knows the track count up front; the long count is narrowed to
                // int.
                mTrackCount = (int) mAlbum.getIncludeTrackCount();
                break;
            case TYPE_SUBORDINATEDALBUM:
                mSubordinatedAlbum = (SubordinatedAlbum) intent.getExtras().getParcelable(ALBUM);
                mAlbumId = mSubordinatedAlbum.getAlbumId();
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    private class BatchDownloadAdapter extends FragmentPagerAdapter {

        public BatchDownloadAdapter(FragmentManager fm) {
            super(fm);
        }

        // One page per PAGE_COUNT tracks
        @Override
        public int getCount() {
            // Rounds up so a partial last page still gets a tab, e.g. 45 tracks give ceil(2.25) =
            // 3 pages.
            return mTrackCount == 0 ? 0 : (int) Math.ceil(mTrackCount * 1.0 / PAGE_COUNT);
        }

        @Override
        public Fragment getItem(int position) {
            // The fragment's page number is one-based, so tab position 0 asks for page 1 of
            // PAGE_COUNT tracks.
            BatchPageFragment fragment = BatchPageFragment.newInstance(mAlbumId, position + 1, PAGE_COUNT);
            // FragmentPagerAdapter calls getItem only when the FragmentManager holds no fragment
            // for this position; a page restored after re-creation is recorded in instantiateItem.
            mPageFragments.put(position, fragment);
            return fragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Records whatever fragment the superclass returns, new or restored, so the map points
            // at the instance actually used for that position.
            BatchPageFragment fragment = (BatchPageFragment) super.instantiateItem(container, position);
            mPageFragments.put(position, fragment);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // With 45 tracks, position 2 gives start 41 and end 60, which is clamped to 45, giving
            // the title "41 - 45".
            int start = position * PAGE_COUNT + 1;
            int end = (start + PAGE_COUNT - 1);
            end = end > mTrackCount ? mTrackCount : end;
            return String.format("%d - %d", start, end);
        }
    }

    @Override
    public void init() {
        super.init();

        // Must run before the adapter is set, since getCount reads mTrackCount.
        initArgs();

        mNavToolbar.setOnNavClickListener(this::onNavBack);

        mAdapter = new BatchDownloadAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mAdapter);
        mTabPageIndicator.setViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The lookup is null when the adapter has not yet instantiated that position, and
                // then no refresh happens.
                mCurrentPageFragment = mPageFragments.get(position);
                if (mCurrentPageFragment != null) {
                    mCurrentPageFragment.getPresenter().refresh();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Starts the presenter's work for this album id, which every launch form has set by this
        // point.
        getPresenter().refresh(mAlbumId);
    }

    @Override
    public void bindAlbumTrackCount(int totalCount) {
        mTrackCount = totalCount;
        // The tab indicator is notified as well as the adapter so that its tabs match the new page
        // count.
        mAdapter.notifyDataSetChanged();
        mTabPageIndicator.notifyDataSetChanged();
    }

    @Override
    public void refreshSelectedCount(int count) {
        // Download-now is disabled at zero selections, and its label shows the count through a
        // format string.
        mDownloadNow.setEnabled(count != 0);
        mDownloadNow.setText(getString(R.string.batch_download_download_now, count));
    }

    @Override
    public void refreshSelectedInfo(int count, long downsize, long leftSize) {
        DebugLogger.log(SizeFormatter.formatSize(leftSize));
        // Shows the count along with the download and remaining sizes, each passed through
        // SizeFormatter.
        mHintContent.setText(getString(R.string.batch_download_hint_content, count, SizeFormatter.formatSize(downsize), SizeFormatter.formatSize(leftSize)));

    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back to the screen refreshes every known page, then re-reads the current page's
        // selection state.
        refreshAllFragment();

        if (mCurrentPageFragment != null) {
            mCurrentPageFragment.getPresenter().refreshSelectedStatus();
        }
    }

    @OnClick({R.id.batch_download_select_all,
            R.id.batch_download_download_now,
            R.id.batch_download_download_list})
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.batch_download_select_all:
                selectedCurrentPageAll(v);
                break;
            case R.id.batch_download_download_now:
                // With no network only a toast is shown; the confirmation below applies just to
                // non-Wi-Fi connections where mobile-data downloads have not been allowed.
                if (NetworkUtils.isNetworkAvailable(getContext())) {
                    // Ask for confirmation before downloading over mobile data
                    if (!NetworkUtils.isWifi(getContext()) && !MobileDataSettings.isAllowMobileDownload(getContext())) {
                        // The negative button carries the confirm text and starts the download;
                        // the positive button carries the cancel text and only dismisses.
                        new AlertDialog.Builder(getContext())
                                .setTitle("提示")
                                .setMessage("您确定使用移动数据流量下载吗？")
                                .setNegativeButton(R.string.downloaded_dialog_enter, this::onDownloadConfirmed)
                                .setPositiveButton(R.string.downloaded_dialog_cancel, BatchDownloadActivity::onDownloadCancelled)
                                .create()
                                .show();
                    } else {
                        getPresenter().downloadSelected();
                    }
                } else {
                    Toastor.getInstance(getContext()).setText("没有网络连接").show();
                }
                break;
            case R.id.batch_download_download_list:
                getPresenter().removeAllSelected();
                ActivityLauncher.startActivity(getContext(), DownloadingActivity.class);
                break;
            default:
                break;
        }
    }

    public void addTrackSelected(Track track) {
        getPresenter().addSelected(track);
    }

    public void removeTrackSelected(Track track) {
        getPresenter().removeSelected(track);
    }

    /**
     * page is one-based and the pager is zero-based, so page 2 matches only while position 1 is
     * shown; reports from other pages are ignored.
     */
    public void refreshCurrentPageSelectedStatus(int page, boolean isSelectedAll, int itemSize) {
        if (page == mViewPager.getCurrentItem() + 1) {
            // An empty page disables select-all and clears it; otherwise the control's selected
            // flag mirrors whether the whole page is selected, which selectedCurrentPageAll reads
            // back.
            if (itemSize == 0) {
                mSelectAll.setEnabled(false);
                mSelectAll.setSelected(false);
            } else {
                mSelectAll.setEnabled(true);
                mSelectAll.setSelected(isSelectedAll);
            }
        }
    }

    /**
     * Assumes mCurrentPageFragment is set; it stays null until a page change or a select-all tap.
     */
    public void refreshCurrentFragment() {
        mCurrentPageFragment.getPresenter().refresh();
    }

    public void refreshAllFragment() {
        // The map holds only fragments the adapter has created or restored; the current page, when
        // known, is refreshed after the loop too.
        for (BatchPageFragment fragment : mPageFragments.values()) {
            fragment.getPresenter().refresh();
        }
        if (mCurrentPageFragment != null) {
            mCurrentPageFragment.getPresenter().refresh();
        }
    }

    @Override
    public void downloadAllFragmentSelected() {
        // Each known page's presenter downloads its own selection; positions never instantiated
        // have no entry and are skipped.
        for (BatchPageFragment fragment : mPageFragments.values()) {
            fragment.getPresenter().downloadSelected();
        }
    }

    private void selectedCurrentPageAll(View view) {
        int pageNumber = mViewPager.getCurrentItem();
        // Looks the fragment up again instead of relying on mCurrentPageFragment, which is null
        // before the first page change.
        mCurrentPageFragment = mPageFragments.get(pageNumber);
        if (mCurrentPageFragment != null) {
            // The control's selected state, kept by refreshCurrentPageSelectedStatus, picks the
            // action: unselected selects the whole page, and selected clears it.
            if (!view.isSelected()) {
                mCurrentPageFragment.getPresenter().selectedAll();
            } else {
                mCurrentPageFragment.getPresenter().removeSelectedAll();
            }
        }
    }

    final void onNavBack(View v) {
        finish();
    }

    final void onDownloadConfirmed(DialogInterface dialog, int which) {
        getPresenter().downloadSelected();
    }

    static void onDownloadCancelled(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * The three launchers differ only in the TYPE value and payload; the album and subordinated
     * forms share the ALBUM key, and TYPE tells initArgs which cast to use.
     */
    public static void startActivity(Context context, long albumId, String albumTitle) {
        Intent intent = new Intent(context, BatchDownloadActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, TYPE_DEFAULT);
        bundle.putLong(ARG_ALBUM_ID, albumId);
        bundle.putString(ARG_ALBUM_TITLE, albumTitle);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, Album album) {
        Intent intent = new Intent(context, BatchDownloadActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, TYPE_ALBUM);
        bundle.putParcelable(ALBUM, album);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, SubordinatedAlbum subordinatedAlbum) {
        Intent intent = new Intent(context, BatchDownloadActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, TYPE_SUBORDINATEDALBUM);
        bundle.putParcelable(ALBUM, subordinatedAlbum);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
