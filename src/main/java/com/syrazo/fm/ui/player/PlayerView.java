/*
 * UI operations the player screen offers its presenter: loading spinner, play/pause icon, track
 * details and default state.
 */
package com.syrazo.fm.ui.player;

import com.syrazo.mvp.MvpView;
import com.ximalaya.ting.android.opensdk.model.track.Track;

public interface PlayerView extends MvpView {

    void showLoading();

    void showPlayPause(boolean showPlay);

    void showPlayView(Track track);

    void showDefaultView();

    void hideLoading();
}
