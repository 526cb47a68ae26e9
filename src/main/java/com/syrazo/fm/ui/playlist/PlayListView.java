/*
 * Calls from the presenter to the screen: end loading, move the current-track highlight, redraw
 * after a track event and show a titled list.
 */
package com.syrazo.fm.ui.playlist;

import com.syrazo.mvp.MvpView;
import com.ximalaya.ting.android.opensdk.model.track.Track;

import java.util.List;

public interface PlayListView extends MvpView {

    void refreshComplete();

    void refreshCurrentTrack(Track track);

    void refreshItem(Track track);

    void showList(String albumTitle, List<Track> list);
}
