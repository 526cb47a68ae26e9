/*
 * Runs paged track searches for the current word, keeps the accumulated results, and plays or
 * downloads tracks by their list position. A new word resets the page counter, the track list and
 * the stored page list. Each matching reply then appends its tracks to both mTracks and
 * mSearchTrackList. Replies whose word or page no longer match are ignored. Once started, the
 * presenter also follows the player's current track and passes it to the view.
 */
package com.syrazo.fm.ui.search.searched.track;

import com.syrazo.baselib.utils.DebugLogger;
import com.syrazo.baselib.utils.Toastor;
import com.syrazo.fm.data.CachingDataProvider;
import com.syrazo.fm.util.PlayerHelper;
import com.syrazo.mvp.BasePresenter;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.track.SearchTrackList;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.sdkdownloader.b_2;
import com.ximalaya.ting.android.sdkdownloader.exception.AddDownloadException;

import java.util.ArrayList;
import java.util.List;

public class SearchedTracksPresenter extends BasePresenter<SearchedTracksView> {

    private List<Track> mTracks = new ArrayList<>();
    private String currWord;
    private int currPage;
    private SearchTrackList mSearchTrackList;

    public SearchedTracksPresenter(SearchedTracksView view) {
        super(view);
        life(INIT).subscribe(LifecycleStartAction.create(this));
    }

    final void onLifeStarted(Integer lifeEvent) {
        getView().getSearchWordObservable().takeUntil(bindLife()).subscribe(SearchWordAction.create(this), ErrorLogAction.getInstance());
        // Keeps the view's playing marker in step with the player until bindLife emits.
        PlayerHelper.getInstance(getContext()).trackObservable().takeUntil(bindLife()).subscribe(CurrPlayTrackAction
                .create(getView()));
    }

    private void notifySearchResultChange() {
        getView().setTracksList(mTracks);
    }

    public void retrySearch() {
        searchTracks(currWord);
    }

    public void searchTracks(String word) {
        currWord = word;
        currPage = 1;
        mTracks.clear();
        // Clearing the stored list makes searchNextPage return false until page one of the new
        // word arrives.
        mSearchTrackList = null;
        notifySearchResultChange();
        getView().showLoadingView();
        searchTracks(word, currPage);
    }

    public void searchTracks(String word, int page) {
        CachingDataProvider.getInstance().getCacheFirstApi().searchTracks(word, page, new IDataCallBack() {

            @Override
            public void onSuccess(Object result) {
                // An answer for a word or page asked before the current one is dropped.
                if (word.equals(currWord) && page == currPage) {
                    onTracksLoaded((SearchTrackList) result);
                }
            }

            @Override
            public void onError(int code, String err) {
                // A failure for a word or page asked before the current one is dropped too.
                if (!word.equals(currWord) || page != currPage) return;
                // Tracks already shown stay visible on failure; when there are none, the retry
                // view appears.
                if (mSearchTrackList != null && mSearchTrackList.getTracks().size() > 0) {
                    getView().showSuccessView();
                    getView().loadComplete();
                } else {
                    getView().showRetryView();
                    getView().loadComplete();
                }
            }

            public void onTracksLoaded(SearchTrackList trackList) {
                currPage++;
                // The first page's list object is kept, and later pages are appended into its
                // tracks, so its positions match mTracks while its total page count stays the
                // first page's; for example, with two pages of 20, the second page's first track
                // is at index 20 in both.
                if (mSearchTrackList == null) {
                    mSearchTrackList = trackList;
                } else {
                    mSearchTrackList.getTracks().addAll(trackList.getTracks());
                }
                mTracks.addAll(trackList.getTracks());
                notifySearchResultChange();
                // An empty page is shown as an empty result only when nothing has loaded;
                // otherwise a toast says there is no more data.
                if (trackList.getTracks().size() > 0) {
                    getView().showSuccessView();
                } else {
                    if (mTracks == null || mTracks.isEmpty()) {
                        getView().showEmptyView();
                    } else {
                        Toastor.create(getContext()).message("没有更多数据").show();
                    }
                }
            }
        });

    }

    public boolean searchNextPage() {
        // Returns false before the first page has loaded and after the last.
        if (mSearchTrackList != null && mSearchTrackList.getTotalPage() >= currPage) {
            // currPage already points past the last loaded page, so it is the page asked for here.
            searchTracks(currWord, currPage);
            return true;
        }
        return false;
    }

    public void downloadItem(int position) {
        // The position indexes the merged page list, which lines up with the adapter rows built
        // from mTracks.
        Track track = mSearchTrackList.getTracks().get(position);
        // Hands the track's data id to b_2.a().a with a callback whose three methods only write
        // log lines, one of them including the exception code.
        b_2.a().a(track.getDataId(), new com.ximalaya.ting.android.sdkdownloader.downloadutil.c<AddDownloadException>() {
            @Override
            public void a() {
                DebugLogger.log("开始");
            }

            @Override
            public void a(AddDownloadException adde) {
                DebugLogger.log("失败："+adde.getCode());
            }

            @Override
            public void b() {
                DebugLogger.log("成功");
            }
        });
    }

    public void playTrack(int position) {
        // Passes the whole merged list and the tapped position to the player helper.
        PlayerHelper.getInstance(getContext()).play(mSearchTrackList, position);
    }
}
