// Stand-in for the vendor player SDK's XmPlayerManager: keeps the play queue and plays each track as silence, the
// position advancing over Track.getDuration() (seconds) in ticks of the main looper. Called and answering on the main
// thread. A new track: onSoundSwitch, onBufferingStart; a tick later onBufferingStop, then onSoundPrepared,
// onBufferProgress(100), onPlayStart (or onError if its play URL can't be opened); then onPlayProgress(ms, ms) every
// tick until onSoundPlayComplete, then on to the next track. A track whose download has finished plays from its file
// (a local, not an online source); any other media is streamed and can't be opened while no network is connected.
package com.ximalaya.ting.android.opensdk.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.model.PlayableModel;
import com.ximalaya.ting.android.opensdk.model.track.CommonTrackList;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.player.service.IXmDataCallback;
import com.ximalaya.ting.android.opensdk.player.service.IXmPlayerStatusListener;
import com.ximalaya.ting.android.opensdk.player.service.XmPlayerException;
import com.ximalaya.ting.android.sdkdownloader.b_2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class XmPlayerManager {
    private static final int TICK = 250; // ms
    private static XmPlayerManager instance;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<IXmPlayerStatusListener> listeners = new CopyOnWriteArrayList<>();
    private final Runnable prepare = this::prepare, tick = this::tick;
    private IXmDataCallback playListChangeListener;
    private List<Track> playList = new ArrayList<>();
    private CommonTrackList<Track> source; // the paged list the queue came from, if any
    private int index = -1;
    private int position; // ms
    private boolean buffering, prepared, playing;

    private XmPlayerManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static XmPlayerManager getInstance(Context context) {
        if (instance == null) instance = new XmPlayerManager(context);
        return instance;
    }

    public void addPlayerStatusListener(IXmPlayerStatusListener listener) {
        listeners.add(listener);
    }

    public void removePlayerStatusListener(IXmPlayerStatusListener listener) {
        listeners.remove(listener);
    }

    public void setPlayListChangeListener(IXmDataCallback listener) {
        playListChangeListener = listener;
    }

    public void playList(List<Track> list, int startIndex) {
        start(new ArrayList<>(list), startIndex, null);
    }

    public void playList(CommonTrackList<Track> list, int startIndex) {
        start(new ArrayList<>(list.getTracks()), startIndex, list);
    }

    public void play(int index) {
        start(playList, index, source);
    }

    public void play() {
        if (index < 0 || playing || buffering) return;
        if (prepared) resume();
        else load();
    }

    public void pause() {
        if (!playing && !buffering) return;
        halt();
        tell(l -> l.onPlayPause());
    }

    public void stop() {
        if (!playing && !buffering && !prepared) return;
        halt();
        prepared = false;
        position = 0;
        tell(l -> l.onPlayStop());
    }

    public void playPre() {
        if (hasPreSound()) play(index - 1);
    }

    public void playNext() {
        if (hasNextSound()) play(index + 1);
    }

    public boolean hasPreSound() {
        return index > 0;
    }

    public boolean hasNextSound() {
        return index + 1 < playList.size();
    }

    public PlayableModel getCurrSound() {
        return index < 0 ? null : playList.get(index);
    }

    public PlayableModel getCurrSound(boolean refresh) {
        return getCurrSound();
    }

    public List<Track> getPlayList() {
        return new ArrayList<>(playList);
    }

    public int getPlayListSize() {
        return playList.size();
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * Always true in this stub, unlike the vendor SDK, where it reports whether the manager has
     * connected to its player service yet.
     */
    public boolean isConnected() {
        return true;
    }

    public boolean isOnlineSource() {
        Track track = (Track) getCurrSound();
        return track == null || !isLocal(playUrl(track));
    }

    public void seekToByPercent(float percent) {
        if (index >= 0) position = (int) (duration() * percent);
    }

    // The queue keeps no request to ask for its next page: all there is answers an empty page, more answers an error.
    public void getNextPlayList() {
        IXmDataCallback callback = playListChangeListener;
        boolean more = source != null && playList.size() < source.getTotalCount();
        handler.post(() -> {
            if (more) callback.onError(-1, "the next page of the play list can't be requested", false);
            else callback.onDataReady(new ArrayList<>(), false, false);
        });
    }

    private void start(List<Track> queue, int i, CommonTrackList<Track> from) {
        if (i < 0 || i >= queue.size()) return;
        PlayableModel last = getCurrSound();
        halt();
        playList = queue;
        source = from;
        index = i;
        position = 0;
        prepared = false;
        tell(l -> l.onSoundSwitch(last, queue.get(i)));
        load();
    }

    private void load() {
        buffering = true;
        tell(l -> l.onBufferingStart());
        handler.postDelayed(prepare, TICK);
    }

    private void prepare() {
        buffering = false;
        tell(l -> l.onBufferingStop());
        String url = playUrl((Track) getCurrSound());
        if (!canOpen(url)) {
            XmPlayerException e = new XmPlayerException("can't open " + url);
            tell(l -> l.onError(e));
            return;
        }
        prepared = true;
        tell(l -> l.onSoundPrepared());
        tell(l -> l.onBufferProgress(100));
        resume();
    }

    private void resume() {
        playing = true;
        tell(l -> l.onPlayStart());
        handler.postDelayed(tick, TICK);
    }

    private void tick() {
        int duration = duration(), pos = position = Math.min(position + TICK, duration);
        tell(l -> l.onPlayProgress(pos, duration));
        if (pos < duration) {
            handler.postDelayed(tick, TICK);
            return;
        }
        playing = false;
        prepared = false;
        position = 0;
        tell(l -> l.onSoundPlayComplete());
        playNext();
    }

    private void halt() {
        handler.removeCallbacks(prepare);
        handler.removeCallbacks(tick);
        playing = false;
        if (buffering) {
            buffering = false;
            tell(l -> l.onBufferingStop());
        }
    }

    private int duration() {
        return ((Track) getCurrSound()).getDuration() * 1000;
    }

    private static String playUrl(Track track) {
        File downloaded = b_2.a().downloadedFile(track.getDataId());
        return downloaded == null ? track.getPlayUrl() : Uri.fromFile(downloaded).toString();
    }

    private static boolean isLocal(String url) {
        return url != null && (url.startsWith("file:") || url.startsWith("/"));
    }

    private boolean canOpen(String url) {
        if (url == null || url.isEmpty()) return false;
        if (isLocal(url)) return new File(Uri.parse(url).getPath()).exists();
        if (!CommonRequest.isNetworkConnected()) return false;
        if (url.startsWith("asset:///")) {
            try {
                context.getAssets().open(url.substring(9)).close();
                return true;
            } catch (IOException e) {
                return false;
            }
        }
        return true;
    }

    private interface Call {
        void on(IXmPlayerStatusListener listener);
    }

    private void tell(Call call) {
        for (IXmPlayerStatusListener listener : listeners) call.on(listener);
    }
}
