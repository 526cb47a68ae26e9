/*
 * Player view callbacks: loading indicator on and off, a default view, a track's play view, and
 * the play/pause toggle state.
 */
package com.syrazo.fm.ui.player;

import com.syrazo.mvp.IView;
import com.ximalaya.ting.android.opensdk.model.track.Track;

public interface IPlayerView extends IView {
    void showLoading();

    void hideLoading();

    void showDefaultView();

    void showPlayView(Track track);

    void showPlayPause(boolean isShowPause);
}
