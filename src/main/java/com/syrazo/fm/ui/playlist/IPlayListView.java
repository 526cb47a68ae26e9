/*
 * Play list view contract: show an album name with its tracks, refresh one item or the current
 * track, and end a refresh.
 */
package com.syrazo.fm.ui.playlist;

import com.syrazo.mvp.IView;
import com.ximalaya.ting.android.opensdk.model.track.Track;

import java.util.List;

public interface IPlayListView extends IView {

    void showList(String albumName, List<Track> trackList);

    void refreshItem(Track track);

    void refreshCurrentTrack(Track track);

    void refreshComplete();
}
