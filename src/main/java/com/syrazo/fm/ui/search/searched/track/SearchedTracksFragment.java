/*
 * Shows track search results in a vertical list with load-more paging, and leaves searching and
 * playback to the presenter. The presenter pushes the accumulated track list and the track now
 * playing, and doLoadMore asks it for the next page. Row taps and download taps reach
 * onTrackPlayClick and onTrackDownloadClick through two listener objects. Each passes the row
 * position, which the presenter uses as an index into its list. Search words come from the parent
 * fragment, which must implement SearchResultView.
 */
package com.syrazo.fm.ui.search.searched.track;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.syrazo.baselib.utils.Toastor;
import com.syrazo.fm.R;
import com.syrazo.fm.ui.adapter.TracksAdapter;
import com.syrazo.fm.ui.base.BasePtrLoadFragment;
import com.syrazo.fm.ui.search.searched.SearchResultView;
import com.syrazo.mvp.annotation.BindLayout;
import com.syrazo.mvp.annotation.BindPresenter;
import com.ximalaya.ting.android.opensdk.model.track.Track;

import java.util.List;

import rx.Observable;

@BindLayout(R.layout.fragment_searched_tracks_layout)
@BindPresenter(SearchedTracksPresenter.class)
public class SearchedTracksFragment extends BasePtrLoadFragment<SearchedTracksPresenter> implements SearchedTracksView {

    @BindView(R.id.tracks_list)
    RecyclerView mTracksList;

    private TracksAdapter mTracksAdapter;

    @Override
    public void init() {
        super.init();

        mTracksAdapter = new TracksAdapter(getContext());
        mTracksAdapter.setItemClickListener(TrackPlayClickListener.create(this));
        mTracksAdapter.setDownloadListener(TrackDownloadClickListener.create(this));
        mTracksList.setLayoutManager(new LinearLayoutManager(getContext()));
        mTracksList.setAdapter(mTracksAdapter);

        setMode(MODE_LOAD_MORE);
    }

    @Override
    public View getContentView() {
        return mTracksList;
    }

    @Override
    public void doLoadMore() {
        // false means no further page exists, so the load state ends here with a toast instead of
        // waiting for a reply.
        if (!getPresenter().searchNextPage()) {
            loadComplete();
            Toastor.create(getContext()).message("没有更多了！").show();
        }
    }

    @Override
    public void retry() {
        getPresenter().retrySearch();
    }

    @Override
    public Observable<String> getSearchWordObservable() {
        return ((SearchResultView) getParentFragment()).getSearchWordObservable();
    }

    @Override
    public void setTracksList(List<Track> tracksList) {
        // Every list update, including the empty one a new search pushes, also ends the load-more
        // state.
        loadComplete();
        mTracksAdapter.setTracks(tracksList);
        mTracksAdapter.notifyDataSetChanged();
    }

    @Override
    public void setCurrPlayTrack(Track currPlayTrack) {
        mTracksAdapter.setCurrPlayTrack(currPlayTrack);
    }

    final void onTrackPlayClick(int position) {
        getPresenter().playTrack(position);
    }

    final void onTrackDownloadClick(int position) {
        getPresenter().downloadItem(position);
    }
}
