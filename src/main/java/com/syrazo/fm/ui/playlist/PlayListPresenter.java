/*
 * Feeds PlayListView with the player's play list and keeps the view updated from player callbacks.
 * init loads the first list and then sets itself as the player's play-list listener. It also
 * follows PlayerHelper's track stream until bindLife() emits and passes itself to b_2.a().a.
 * release clears the player listener and passes itself to b_2.a().b. Load-more asks the player for
 * its next play list, and the view's loading state ends in onDataReady or onError.
 */
package com.syrazo.fm.ui.playlist;

import android.os.IBinder;

import com.syrazo.baselib.utils.DebugLogger;
import com.syrazo.fm.util.PlayerHelper;
import com.syrazo.fm.util.TrackHistory;
import com.syrazo.mvp.BasePresenter;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;
import com.ximalaya.ting.android.opensdk.player.service.IXmDataCallback;
import com.ximalaya.ting.android.sdkdownloader.b_2;
import com.ximalaya.ting.android.sdkdownloader.downloadutil.d;
import com.ximalaya.ting.android.sdkdownloader.task.Callback;

import java.util.ArrayList;
import java.util.List;

public class PlayListPresenter extends BasePresenter<PlayListView> implements IXmDataCallback, d {

    public PlayListPresenter(PlayListView view) {
        super(view);
    }

    private void initData() {
        // Prefers the sound playing now, titled by its album. With none, it falls back to a
        // one-item list holding TrackHistory's last track. With neither, the view is never given a
        // list and stays empty.
        Track track = (Track) XmPlayerManager.getInstance(getContext()).getCurrSound(false);
        if (track != null) {
            getView().showList(track.getAlbum().getAlbumTitle(), XmPlayerManager.getInstance(getContext()).getPlayList());
        } else {
            Track lastTrack = TrackHistory.getInstance(getContext()).getLastTrack();
            if (lastTrack != null) {
                List<Track> list = new ArrayList<>();
                list.add(lastTrack);
                getView().showList(lastTrack.getAlbum().getAlbumTitle(), list);
            }
        }
    }

    final void refreshCurrentTrack(Track track) {
        getView().refreshCurrentTrack(track);
    }

    @Override
    public IBinder asBinder() {
        return null;
    }

    void doLoadMore() {
        XmPlayerManager.getInstance(getContext()).getNextPlayList();
    }

    void doRefresh() {
        // Pull-to-refresh reloads nothing; it only ends the refresh indicator at once.
        getView().refreshComplete();
    }

    @Override
    public void init() {
        super.init();
        initData();
        XmPlayerManager.getInstance(getContext()).setPlayListChangeListener(this);
        // takeUntil ends this subscription once bindLife() emits, and after that the action no
        // longer reaches the view.
        PlayerHelper.getInstance(getContext()).trackObservable().takeUntil(bindLife()).subscribe(RefreshCurrentTrackAction.create(this));
        b_2.a().a(this);
    }

    @Override
    public void onCancelled(Track track, Callback.CancelledException cancelledException) {

    }

    @Override
    public void onDataReady(List<Track> list, boolean isFirstTime, boolean isLoggedIn) {
        DebugLogger.debug("===onDataReady--> list size->" + list.size() + "   getPlayListSize()-》" + XmPlayerManager.getInstance(getContext()).getPlayListSize());
        getView().refreshComplete();
    }

    @Override
    public void onError(int what, String msg, boolean isFirstTime) {
        DebugLogger.error("===onError=== " + msg);
        getView().refreshComplete();
    }

    @Override
    public void onError(Track track, Throwable throwable) {

    }

    @Override
    public void onProgress(Track track, long current, long total) {

    }

    @Override
    public void onRemoved() {

    }

    @Override
    public void onStarted(Track track) {

    }

    @Override
    public void onSuccess(Track track) {

    }

    @Override
    public void onWaiting(Track track) {
        // The only one of these track callbacks that touches the view; the others have empty
        // bodies.
        getView().refreshItem(track);
    }

    @Override
    public void release() {
        super.release();
        // Clearing the listener means the player no longer calls onDataReady and onError on a
        // released presenter.
        XmPlayerManager.getInstance(getContext()).setPlayListChangeListener(null);
        b_2.a().b(this);
    }
}
