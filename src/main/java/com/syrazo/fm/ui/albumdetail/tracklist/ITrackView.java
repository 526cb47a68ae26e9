/*
 * Track list view contract with loading views: it takes in tracks and the playing track, and
 * reports its sort order and album.
 */
package com.syrazo.fm.ui.albumdetail.tracklist;

import com.syrazo.library.manager.ILoadingViewsManager;
import com.syrazo.mvp.IView;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.track.Track;

import java.util.List;

public interface ITrackView extends IView, ILoadingViewsManager {

    /* 绑定声音列表数据 */
    void bindTrackList(List<Track> trackList);

    /* 是否正序排列 */
    boolean isAscSort();

    /** 更新当前播放的歌曲 */
    void setCurrPlayTrack(Track track);

    /**
     * Album whose tracks this view shows.
     */
    Album getAlbum();
}
