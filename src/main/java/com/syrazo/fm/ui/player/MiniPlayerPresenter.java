/*
 * Player presenter for the mini bar that, on init, also shows the last track recorded by
 * TrackHistory, if there is one.
 */
package com.syrazo.fm.ui.player;

import com.syrazo.fm.util.TrackHistory;
import com.ximalaya.ting.android.opensdk.model.track.Track;

public class MiniPlayerPresenter extends PlayerPresenter {

    public MiniPlayerPresenter(PlayerView mvpView) {
        super(mvpView);
    }

    @Override
    public void init() {
        super.init();
        // When there is no last track the view is left untouched, so it keeps whatever state the
        // parent init set.
        Track track = TrackHistory.getInstance(getContext()).getLastTrack();
        if (track != null) {
            getView().showPlayView(track);
        }
    }
}
