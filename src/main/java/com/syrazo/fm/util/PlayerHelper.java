/*
 * Wraps XmPlayerManager as a process-wide singleton that starts playback and asks before playing
 * over mobile data when that is not allowed. It also listens to the player's status callbacks.
 * Play start, periodic progress and completion write the current track to TrackHistory, so the
 * stored track records how far it was played. Each sound switch emits the new track on a
 * BehaviorSubject exposed through trackObservable. The listener is registered once, in the
 * constructor.
 */
package com.syrazo.fm.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.syrazo.baselib.utils.DebugLogger;
import com.syrazo.library.network.NetworkUtils;
import com.ximalaya.ting.android.opensdk.model.PlayableModel;
import com.ximalaya.ting.android.opensdk.model.track.CommonTrackList;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;
import com.ximalaya.ting.android.opensdk.player.service.IXmPlayerStatusListener;
import com.ximalaya.ting.android.opensdk.player.service.XmPlayerException;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class PlayerHelper implements IXmPlayerStatusListener {

    private Context context;
    private XmPlayerManager player;
    private BehaviorSubject<Track> trackSubject;
    private TrackHistory history;
    private int lastProgress;
    private static PlayerHelper instance;

    private PlayerHelper(Context context) {
        this.context = context;
        trackSubject = BehaviorSubject.create();
        player = XmPlayerManager.getInstance(context);
        player.addPlayerStatusListener(this);
        history = TrackHistory.getInstance(context);
    }

    public static PlayerHelper getInstance(Context context) {
        // Created lazily with double-checked locking. The first caller's context is the one that
        // sets up the player and the history.
        if (instance == null) {
            synchronized (PlayerHelper.class) {
                if (instance == null) {
                    instance = new PlayerHelper(context);
                }
            }
        }
        // The mobile-data prompt is built on the asking screen, not on the first caller's, which
        // may be finished by now.
        instance.context = context;
        return instance;
    }

    public Track getCurrentTrack() {
        Object obj = player.getCurrSound();
        if (obj != null && obj instanceof Track) {
            return (Track) obj;
        }
        return null;
    }

    public void play(CommonTrackList<Track> trackList, int index) {
        // Plays a ready track list directly, without the mobile-data check that the other play
        // paths perform.
        player.playList(trackList, index);
    }

    public void play(Track track) {
        if (track != null) {
            List<Track> list = new ArrayList<>();
            list.add(track);
            playWithConfirm(list, 0);
        }
    }

    public void playWithConfirm(final List<Track> tracks, final int index) {
        // The dialog appears only on a mobile network when mobile playback is not allowed. Only
        // its positive button plays, so dismissing it plays nothing.
        if (NetworkUtils.isMobile(context) && !MobileDataSettings.isAllowMobilePlay(context)) {
            new AlertDialog.Builder(context).setTitle("提示").setMessage("是否使用运营商网络播放？").
                    setPositiveButton("确定", PlayConfirmListener.create(this,tracks, index)).create().show();
        } else {
            player.playList(tracks, index);
        }
    }

    /**
     * Plays the list captured by PlayConfirmListener. The dialog and button arguments are not
     * used.
     */
    final void playFromConfirm(List tracks ,int index,DialogInterface dialog,int which ){
        player.playList(tracks, index);
    }

    public void stop() {
        player.stop();
    }

    public Observable<Track> trackObservable() {
        return trackSubject;
    }

    @Override
    public void onBufferingStart() {

    }

    @Override
    public void onBufferingStop() {


    }

    @Override
    public void onBufferProgress(int i) {

    }

    @Override
    public void onPlayStart() {
        // TrackHistory.saveTrack ignores null, so a current sound that is not a Track is skipped
        // here. The progress baseline restarts at zero for the new sound.
        history.saveTrack(getCurrentTrack());
        lastProgress = 0;
    }

    @Override
    public void onPlayPause() {

    }

    @Override
    public void onPlayStop() {

    }

    @Override
    public void onPlayProgress(int current, int max) {
        // Throttles history writes: a save happens only when progress has moved more than 3 past
        // the last saved value. Starting from 0, callbacks at 2 and 3 are skipped and 4 is saved,
        // after which the next save needs a value above 7.
        if (current - lastProgress > 3 && getCurrentTrack() != null) {
            Track track = getCurrentTrack();
            track.setLastPlayedMills(current);
            history.saveTrack(track);
            lastProgress = current;
        }
    }

    @Override
    public boolean onError(XmPlayerException e) {
        DebugLogger.error(e.getMessage());
        return true;
    }

    @Override
    public void onSoundPlayComplete() {
        Track track = getCurrentTrack();
        if (track != null) {
            track.setLastPlayedMills(track.getDuration() * 1000);
            history.saveTrack(track);
        }
    }

    @Override
    public void onSoundPrepared() {

    }

    @Override
    public void onSoundSwitch(PlayableModel lastModel, PlayableModel curModel) {
        Object obj = player.getCurrSound();
        if (obj != null && obj instanceof Track) {
            // BehaviorSubject replays the latest track to each new subscriber. Switches to sounds
            // that are not Track objects emit nothing.
            trackSubject.onNext((Track) obj);
        }
    }

}
