/*
 * Drives the player screen's play/pause button and loading spinner from XmPlayerManager events and
 * handles taps on that button. init registers one status listener that tracks buffering and maps
 * play, pause, stop, completion, error and track-switch events onto PlayerView calls. release
 * removes that listener, so init must come before release and before any click. onPlayPauseClick
 * reads the buffering flag the listener keeps. When nothing is loaded, it falls back to the last
 * played track from history and plays it when the network is up or the download check passes.
 */
package com.syrazo.fm.ui.player;

import com.syrazo.baselib.utils.DebugLogger;
import com.syrazo.baselib.utils.Toastor;
import com.syrazo.fm.R;
import com.syrazo.fm.util.PlayerHelper;
import com.syrazo.fm.util.TrackHistory;
import com.syrazo.library.network.NetworkUtils;
import com.syrazo.mvp.BasePresenter;
import com.ximalaya.ting.android.opensdk.model.PlayableModel;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;
import com.ximalaya.ting.android.opensdk.player.service.IXmPlayerStatusListener;
import com.ximalaya.ting.android.opensdk.player.service.XmPlayerException;
import com.ximalaya.ting.android.sdkdownloader.b_2;
import com.ximalaya.ting.android.sdkdownloader.downloadutil.DownloadState;

public class PlayerPresenter extends BasePresenter<PlayerView> {

    protected XmPlayerManager xmPlayerManager;
    /**
     * Set by the buffering callbacks; while it is true, play/pause taps are ignored.
     */
    private boolean isBuffering;
    /**
     * Registered with the player in init and removed in release.
     */
    private IXmPlayerStatusListener statusListener;

    public PlayerPresenter(PlayerView view) {
        super(view);
    }

    @Override
    public void init() {
        super.init();

        xmPlayerManager = XmPlayerManager.getInstance(getContext().getApplicationContext());
        // No play-start event arrives for playback that is already running, so the pause icon is
        // set here directly.
        if (xmPlayerManager.isPlaying()) getView().showPlayPause(false);
        xmPlayerManager.addPlayerStatusListener(statusListener = new IXmPlayerStatusListener() {
            @Override
            public void onBufferProgress(int progress) {

            }

            @Override
            public void onBufferingStart() {
                isBuffering = true;
                getView().showLoading();
            }

            @Override
            public void onBufferingStop() {
                isBuffering = false;
                getView().hideLoading();
            }

            @Override
            public boolean onError(XmPlayerException e) {
                DebugLogger.log("===" + e.getMessage());
                // The no-network toast appears only for an online source while no network is
                // available; every error resets the button to the play icon.
                if (getContext() != null && xmPlayerManager.isOnlineSource() && !NetworkUtils.isNetworkAvailable(getContext())) {
                    Toastor.with(getContext()).setMessage(R.string.tips_no_net).show();
                }
                getView().showPlayPause(true);
                return true;
            }

            @Override
            public void onPlayPause() {
                getView().showPlayPause(true);
            }

            @Override
            public void onPlayProgress(int currPos, int duration) {

            }

            @Override
            public void onPlayStart() {
                getView().showPlayPause(false);
            }

            @Override
            public void onPlayStop() {
                getView().showPlayPause(true);
            }

            @Override
            public void onSoundPlayComplete() {
                getView().showPlayPause(true);
            }

            @Override
            public void onSoundPrepared() {

            }

            @Override
            public void onSoundSwitch(PlayableModel oldModel, PlayableModel currModel) {
                // Any current sound that is not a Track, including null, switches the view to its
                // default state.
                PlayableModel sound = xmPlayerManager.getCurrSound();
                if (sound != null && sound instanceof Track) {
                    getView().showPlayView((Track) sound);
                } else {
                    getView().showDefaultView();
                }
            }
        });
    }

    @Override
    public void release() {
        super.release();
        xmPlayerManager.removePlayerStatusListener(statusListener);
    }

    void onPlayPauseClick() {
        // Taps during buffering do nothing.
        if (!isBuffering) {
            Track currentTrack = PlayerHelper.getInstance(getContext()).getCurrentTrack();
            if (currentTrack == null) {

                // With nothing loaded, the tap falls back to the last played track. With the
                // network up, it plays. With no network, it plays only when b_2.a().c for its data
                // id equals DownloadState.FINISHED, and otherwise the no-net toast shows. With no
                // last track, nothing happens: the condition passes but the inner null check
                // fails.
                Track lastTrack = TrackHistory.getInstance(getContext()).getLastTrack();
                if (NetworkUtils.isNetworkAvailable(getContext()) || lastTrack == null
                        || b_2.a().c(lastTrack.getDataId()) == DownloadState.FINISHED) {
                    if (lastTrack != null) {
                        PlayerHelper.getInstance(getContext()).play(lastTrack);
                    }
                } else {
                    Toastor.with(getContext()).setMessage(R.string.tips_no_net).show();
                }
                return;
            }

            // If the player service is not connected, the tap is dropped. The icon is switched
            // before pause or play so it changes at once, and the listener callbacks set it again
            // when the player reports the new state.
            if (xmPlayerManager.isConnected()) {
                if (xmPlayerManager.isPlaying()) {
                    getView().showPlayPause(true);
                    xmPlayerManager.pause();
                } else {
                    if (currentTrack != null) {
                        getView().showPlayPause(false);
                        xmPlayerManager.play();
                    }
                }
            }
        }
    }
}
