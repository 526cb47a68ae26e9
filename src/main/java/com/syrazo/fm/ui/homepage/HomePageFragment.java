/*
 * Shows a pull-to-refresh list of banners and recommended tracks. Refresh and load-more gestures
 * are forwarded to HomePagePresenter, which pushes results back through the HomePageView methods.
 * One adapter holds both banners and recommendations, and this fragment registers as its album,
 * banner and track click listener, so every item tap returns here. A tap either fetches an album
 * and opens its detail screen through the FragmentNavigator host, fetches and plays a track, or
 * opens a web page. Async callbacks check isAdded() before touching the activity or context,
 * because the fragment may have been detached while a request was running.
 */
package com.syrazo.fm.ui.homepage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.syrazo.baselib.utils.Toastor;
import com.syrazo.fm.R;
import com.syrazo.fm.selection.TrackHobbySelection;
import com.syrazo.fm.ui.FragmentNavigator;
import com.syrazo.fm.ui.albumdetail.AlbumDetailFragment;
import com.syrazo.fm.ui.base.BasePtrFragment;
import com.syrazo.fm.ui.homepage.adapter.HomePageListAdapter;
import com.syrazo.fm.ui.webview.WebViewActivity;
import com.syrazo.fm.util.AlbumFetcher;
import com.syrazo.fm.util.PlayerHelper;
import com.syrazo.fm.util.listener.AlbumClickListener;
import com.syrazo.fm.util.listener.BannerClickListener;
import com.syrazo.fm.util.listener.TrackClickListener;
import com.syrazo.fm.data.CachingDataProvider;
import com.syrazo.fm.widget.CustomClassicFooter;
import com.syrazo.mvp.annotation.BindLayout;
import com.syrazo.mvp.annotation.BindPresenter;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.album.SubordinatedAlbum;
import com.ximalaya.ting.android.opensdk.model.banner.Banner;
import com.ximalaya.ting.android.opensdk.model.track.BatchTrackList;
import com.ximalaya.ting.android.opensdk.model.track.Track;

import java.util.ArrayList;
import java.util.List;

@BindLayout(R.layout.fragment_home_homepage)
@BindPresenter(HomePagePresenter.class)
public class HomePageFragment extends BasePtrFragment<HomePagePresenter> implements HomePageView, AlbumClickListener, BannerClickListener, TrackClickListener {

    @BindView(R.id.contentList) RecyclerView contentList;

    private HomePageListAdapter pageListAdapter;

    @Override
    public void doLoadMore() {
        getPresenter().doLoadMore();
    }

    @Override
    public void doRefresh() {
        getPresenter().doRefresh();
    }

    @Override
    public void init() {
        setMode(MODE_ALL);

        contentList.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter is created only in init, and the show methods below use it, so they must not
        // run before init.
        pageListAdapter = new HomePageListAdapter(getContext());
        pageListAdapter.setAlbumListener(this);
        pageListAdapter.setBannerListener(this);
        pageListAdapter.setTrackListener(this);
        contentList.setAdapter(pageListAdapter);
    }

    @Override
    public void loadFailed(String message) {
        Toastor.getInstance(getContext()).setText(message).show();
        // Failures also end the loading state, just as showRecommandList does, so the pull
        // indicator stops either way.
        loadComplete();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The same footer instance fills both parameters of setFooter.
        CustomClassicFooter footer = new CustomClassicFooter(getContext());
        setFooter(footer, footer);
    }

    @Override
    public void onClick(SubordinatedAlbum album) {
        // The subordinated album carries only an id, so the full Album is fetched before the
        // detail screen can be built.
        AlbumFetcher.fetchAlbum(album.getAlbumId(), new IDataCallBack<Album>() {
            @Override
            public void onSuccess(Album album) {
                // The response may arrive after the fragment was removed, when getActivity() would
                // be null.
                if (!isAdded()) return;
                AlbumDetailFragment fragment = AlbumDetailFragment.newInstance(album);
                ((FragmentNavigator) getActivity()).addContentFragment(fragment);
            }

            @Override
            public void onError(int code, String message) {
                if (!isAdded()) return;
                Toastor.getInstance(getContext()).setText("获取数据失败").show();
            }
        });
    }

    @Override
    public void onClick(Banner banner) {
        // The content type decides the action. Type 2 opens an album, type 3 plays a single track,
        // type 4 opens the banner's redirect URL and type 10 opens its third-party URL. Any other
        // type does nothing.
        switch (banner.getBannerContentType()) {
            case 2:
                AlbumFetcher.fetchAlbum(banner.getAlbumId(), new IDataCallBack<Album>() {
                    @Override
                    public void onSuccess(Album album) {
                        if (!isAdded()) return;
                        ((FragmentNavigator) getActivity()).addContentFragment(AlbumDetailFragment.newInstance(album));
                    }

                    @Override
                    public void onError(int i, String s) {
                        if (!isAdded()) return;
                        Toastor.getInstance(getContext()).setText("获取数据失败").show();
                    }
                });

                break;
            case 3:
                // getBatchTracks takes a list, so the single track id is wrapped in one.
                List<Long> trackIds = new ArrayList<>();
                trackIds.add(banner.getTrackId());
                CachingDataProvider.getInstance().getCacheFirstApi().getBatchTracks(trackIds, new IDataCallBack<BatchTrackList>() {
                    @Override
                    public void onSuccess(BatchTrackList batchTrackList) {
                        if (!isAdded()) return;
                        // An empty or missing result is handled as a failure by calling onError
                        // directly, which shows the same toast.
                        if (batchTrackList.getTracks() == null || batchTrackList.getTracks().isEmpty()) {
                            onError(0, null);
                            return;
                        }
                        // The batch was built from one id, so only its first track is played.
                        PlayerHelper.getInstance(getContext()).play(batchTrackList.getTracks().get(0));
                    }

                    @Override
                    public void onError(int i, String s) {
                        if (!isAdded()) return;
                        Toastor.getInstance(getContext()).setText("获取数据失败").show();
                    }
                });
                break;
            case 4:
                WebViewActivity.start(getActivity(), banner.getBannerTitle(), banner.getBannerRedirectUrl());
                break;
            case 10:
                WebViewActivity.start(getActivity(), banner.getBannerTitle(), banner.getThirdPartyUrl());
                break;
            default:
                break;
        }
    }

    @Override
    public void onTrackClick(Track track) {
        PlayerHelper.getInstance(getContext()).play(track);
    }

    @Override
    public void showAdvertisement(List<Banner> banner) {
        // banner may be null when the presenter found no banners in the response.
        pageListAdapter.setBanners(banner);
        pageListAdapter.notifyDataSetChanged();
    }

    /**
     * Convenience overload that treats the entire list as new, starting at 0 with a count of
     * list.size().
     */
    public void showRecommandList(List<TrackHobbySelection> list) {
        showRecommandList(list, 0, list.size());
    }

    @Override
    public void showRecommandList(List<TrackHobbySelection> list, int startPosition, int count) {
        // The full accumulated list replaces the adapter's data and every item is redrawn.
        pageListAdapter.setRecommandList(list);
        pageListAdapter.notifyDataSetChanged();
        loadComplete();
    }
}
