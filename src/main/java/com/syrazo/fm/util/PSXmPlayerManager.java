/*
 * Process-wide wrapper around the SDK's XmPlayerManager that starts playback and listens to player
 * status. The constructor registers this object as the player's status listener and takes the
 * PlayRecordManager singleton. Player events then reach onPlayStart, onPlayProgress and
 * onSoundPlayComplete, which save the current Track together with its position. onPlayStart also
 * resets the progress checkpoint and pushes the current track to a subject read through
 * getPlayingTrackObserverable. getCurrentTrack returns null when nothing is loaded or the sound is
 * not a Track.
 */
package com.syrazo.fm.util;

import android.content.Context;

import com.syrazo.baselib.utils.DebugLogger;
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

/**
 * 功能概要:喜马拉雅sdk管理
 */

public class PSXmPlayerManager implements IXmPlayerStatusListener {

    private static PSXmPlayerManager instance;

    /**
     * 记录播放记录间隔
     */
    private static final int TIME_INTERVAL_RECORD = 3;


    private XmPlayerManager xmPlayerManager;

    /**
     * A BehaviorSubject replays the latest track to each new subscriber. It can emit null when the
     * sound that started is not a Track.
     */
    private BehaviorSubject<Track> playingTrackObserverable = BehaviorSubject.create();

    private PlayRecordManager playRecordManager;

    private PSXmPlayerManager(Context context){
        this.xmPlayerManager = XmPlayerManager.getInstance(context);
        this.xmPlayerManager.addPlayerStatusListener(this);
        this.playRecordManager = PlayRecordManager.getInstance(context);
    }

    public static PSXmPlayerManager getInstance(Context context){
        if(instance == null){
            synchronized (PSXmPlayerManager.class){
                if(instance == null){
                    // Only the first context is used; later calls return the existing instance
                    // whatever context they pass.
                    instance = new PSXmPlayerManager(context);
                }
            }
        }
        return instance;
    }

    public Track getCurrentTrack(){
        PlayableModel playableModel = xmPlayerManager.getCurrSound();
        Track track = null;
        if(playableModel!=null && playableModel instanceof Track){
            track = (Track) playableModel;
        }
        return track;
    }

    /**
     * 播放上次播放的Track
     */
    public void playLastPlayTrack(){
        // Replays the most recent record. play ignores null, so nothing happens when there are no
        // records.
        this.play(playRecordManager.getLastPlayRecord());
    }

    public void stopPlay(){
        xmPlayerManager.stop();
    }

    public void play(Track track){
        if(track==null){
            return;
        }
        List<Track> trackList = new ArrayList<>();
        trackList.add(track);
        // Wraps the track in a one-element list and starts it at index 0.
        xmPlayerManager.playList(trackList,0);
    }

    public void playList(List<Track> trackList,int position){
        xmPlayerManager.playList(trackList,position);
    }

    public void playList(CommonTrackList<Track> trackList,int position){
        xmPlayerManager.playList(trackList,position);
    }

    /**
     * 当前播放的Track发送改变时的监听
     */
    public Observable<Track> getPlayingTrackObserverable(){
        return playingTrackObserverable;
    }

    @Override
    public void onPlayStart() {
        // Only a Track is recorded; another sound, such as a live radio, has none.
        if(getCurrentTrack()!=null){
            playRecordManager.addRecord(getCurrentTrack());
        }
        this.lastRecordTime = 0;
        playingTrackObserverable.onNext(getCurrentTrack());
    }

    @Override
    public void onPlayPause() {
    }

    @Override
    public void onPlayStop() {

    }

    @Override
    public void onSoundPlayComplete() {
        Track track = getCurrentTrack();
        // A completed track is saved with its position equal to its duration, in ms.
        if(track!=null){
            track.setLastPlayedMills(track.getDuration() * 1000);
            playRecordManager.addRecord(track);
        }
    }

    @Override
    public void onSoundPrepared() {

    }

    @Override
    public void onSoundSwitch(PlayableModel lastModel, PlayableModel curModel) {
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

    /**
     * Holds the progress value at the last saved record. onPlayStart resets it to 0, so a new
     * track is saved once it passes the interval.
     */
    private int lastRecordTime;
    @Override
    public void onPlayProgress(int curTime, int duration) {
        // Example: with lastRecordTime 0, curTime 5 gives 5 − 0 > 3, so a record is saved and
        // lastRecordTime becomes 5; the next save needs curTime above 8. After a backward seek the
        // difference is negative, so nothing is saved until progress passes the last checkpoint
        // again.
        if(curTime - lastRecordTime> TIME_INTERVAL_RECORD && getCurrentTrack()!=null){
            Track track = getCurrentTrack();
            track.setLastPlayedMills(curTime);
            playRecordManager.addRecord(track);
            this.lastRecordTime = curTime;
        }
    }

    @Override
    public boolean onError(XmPlayerException e) {
        DebugLogger.error(e.getMessage());
        return true;
    }

}
