// Stand-in for the vendor download manager (the app's XmDownloadManager): fetches tracks by id from the content
// stand-in, copies each one's media (asset:///...) in chunks to files/download/<albumId>/<trackId>.<ext> on one worker
// thread, tells its d listeners on the main thread and keeps its records in files/downloads.json. Operation
// callbacks (c) run on the caller's thread, an add's b()/a(e) when the content answers. Call init(Context) first.
// A download that runs while no network is connected stops in the ERROR state; resumed, it goes on from its file.
package com.ximalaya.ting.android.sdkdownloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.track.BatchTrackList;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.sdkdownloader.downloadutil.DownloadState;
import com.ximalaya.ting.android.sdkdownloader.downloadutil.c;
import com.ximalaya.ting.android.sdkdownloader.downloadutil.d;
import com.ximalaya.ting.android.sdkdownloader.exception.AddDownloadException;
import com.ximalaya.ting.android.sdkdownloader.task.Callback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static com.ximalaya.ting.android.sdkdownloader.downloadutil.DownloadState.*;

public class b_2 {
    private static final String ASSET = "asset:///";
    private static final Gson GSON = new Gson();
    private static b_2 instance;

    private final Context context;
    private final File store;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "download");
        t.setDaemon(true);
        return t;
    });
    private final List<d> listeners = new ArrayList<>();
    // every known track in the order added; a removed record turns NOADD
    private final Map<Long, Record> records = new LinkedHashMap<>();

    private static class Record {
        Track track;
        volatile DownloadState state;
    }

    private interface Tell {
        void to(d listener);
    }

    // Creates the manager, reloading the records; unfinished downloads that were running go on.
    public static void init(Context context) {
        instance = new b_2(context.getApplicationContext());
    }

    public static b_2 a() {
        return instance;
    }

    private b_2(Context context) {
        this.context = context;
        store = new File(context.getFilesDir(), "downloads.json");
        if (store.exists()) {
            try (Reader in = new InputStreamReader(new FileInputStream(store), "UTF-8")) {
                for (Record r : GSON.fromJson(in, Record[].class)) records.put(r.track.getDataId(), r);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        for (Record r : find(-1, false)) {
            r.track.setDownloadedSize(file(r.track).length());
            if (r.state == WAITING || r.state == STARTED) queue(r);
        }
    }

    public void a(d listener) {
        listeners.add(listener);
    }

    public void b(d listener) {
        listeners.remove(listener);
    }

    // Stand-in only: the file of a finished download, for the player; null while it isn't finished.
    public synchronized File downloadedFile(long trackId) {
        Record r = records.get(trackId);
        return r == null || r.state != FINISHED ? null : file(r.track);
    }

    public synchronized DownloadState c(long trackId) {
        Record r = records.get(trackId);
        return r == null ? NOADD : r.state;
    }

    public void a(long trackId, c<AddDownloadException> cb) {
        a(Collections.singletonList(trackId), true, cb);
    }

    // Tracks already known are left as they are.
    public void a(List<Long> trackIds, boolean unused, final c<AddDownloadException> cb) {
        if (cb != null) cb.a();
        StringBuilder ids = new StringBuilder();
        for (long id : trackIds) ids.append(id).append(',');
        Map<String, String> p = new HashMap<>();
        p.put("ids", ids.toString());
        CommonRequest.getBatchTracks(p, new IDataCallBack<BatchTrackList>() {
            @Override
            public void onSuccess(BatchTrackList result) {
                synchronized (b_2.this) {
                    for (Track t : result.getTracks()) {
                        if (records.containsKey(t.getDataId())) continue;
                        Record r = new Record();
                        r.track = t;
                        records.put(t.getDataId(), r);
                        queue(r);
                    }
                    save();
                }
                if (cb != null) cb.b();
            }

            @Override
            public void onError(int code, String message) {
                if (cb != null) cb.a(new AddDownloadException(code, message));
            }
        });
    }

    // downloaded albums, in the order their first track was added
    public synchronized List<com.ximalaya.ting.android.sdkdownloader.b.a> a(boolean unused) {
        Map<Long, List<Track>> albums = new LinkedHashMap<>();
        for (Record r : find(-1, true)) {
            long id = r.track.getAlbum().getAlbumId();
            if (!albums.containsKey(id)) albums.put(id, new ArrayList<>());
            albums.get(id).add(r.track);
        }
        List<com.ximalaya.ting.android.sdkdownloader.b.a> list = new ArrayList<>();
        for (List<Track> tracks : albums.values()) {
            Track t = tracks.get(0);
            list.add(new com.ximalaya.ting.android.sdkdownloader.b.a(t.getAlbum().getAlbumId(), t.getAlbum().getAlbumTitle(), t.getCoverUrlSmall(), tracks.size()));
        }
        return list;
    }

    public List<Track> a(long albumId, boolean unused) {
        return tracks(find(albumId, true));
    }

    // the unfinished tracks: the very objects given to the listeners
    public List<Track> b(boolean unused) {
        return tracks(find(-1, false));
    }

    public int c(boolean unused) {
        return find(-1, false).size();
    }

    // whether a download runs or waits for the worker
    public synchronized boolean e() {
        for (Record r : records.values()) {
            if (r.state == WAITING || r.state == STARTED) return true;
        }
        return false;
    }

    public synchronized void a(long trackId) {
        Record r = records.get(trackId);
        if (r != null) pause(r);
        save();
    }

    public synchronized void b(long trackId) {
        Record r = records.get(trackId);
        if (r != null) resume(r);
        save();
    }

    public void a(c cb) {
        cb.a();
        synchronized (this) {
            for (Record r : find(-1, false)) pause(r);
            save();
        }
        cb.b();
    }

    public void b(c cb) {
        cb.a();
        synchronized (this) {
            for (Record r : find(-1, false)) resume(r);
            save();
        }
        cb.b();
    }

    // deletes every unfinished track
    public void c(c cb) {
        delete(find(-1, false), cb);
    }

    public void c(List<Long> trackIds, c cb) {
        List<Record> list = new ArrayList<>();
        synchronized (this) {
            for (long id : trackIds) {
                if (records.containsKey(id)) list.add(records.get(id));
            }
        }
        delete(list, cb);
    }

    // deletes an album's downloaded tracks
    public void c(long albumId, c cb) {
        delete(find(albumId, true), cb);
    }

    // deletes an album's unfinished tracks
    public void b(long albumId, c cb) {
        delete(find(albumId, false), cb);
    }

    private void delete(List<Record> list, c cb) {
        cb.a();
        synchronized (this) {
            for (Record r : list) {
                records.remove(r.track.getDataId());
                r.state = NOADD;
                File file = file(r.track);
                file.delete();
                file.getParentFile().delete();
            }
            save();
        }
        cb.b();
        if (!list.isEmpty()) tell(d::onRemoved);
    }

    private void pause(Record r) {
        if (r.state != WAITING && r.state != STARTED) return;
        r.state = STOPPED;
        tell(l -> l.onCancelled(r.track, new Callback.CancelledException("paused")));
    }

    private void resume(Record r) {
        if (r.state == STOPPED || r.state == ERROR) queue(r);
    }

    private void queue(Record r) {
        r.state = WAITING;
        tell(l -> l.onWaiting(r.track));
        worker.execute(() -> download(r));
    }

    // On the worker: appends the rest of the media to the file, a chunk at a time, while the record stays STARTED.
    private void download(Record r) {
        Track t = r.track;
        if (!move(r, WAITING, STARTED)) return;
        tell(l -> l.onStarted(t));
        File file = file(t);
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(t.getPlayUrl().substring(ASSET.length()));
             OutputStream out = new FileOutputStream(file, true)) {
            long done = file.length();
            if (in.skip(done) != done) throw new IOException("media shorter than " + file);
            byte[] chunk = new byte[1024];
            for (int n; r.state == STARTED && (n = in.read(chunk)) > 0; ) {
                if (!CommonRequest.isNetworkConnected()) throw new IOException("no network connected");
                out.write(chunk, 0, n);
                t.setDownloadedSize(done += n);
                long now = done;
                tell(l -> l.onProgress(t, t.getDownloadSize(), now));
                // A 100 ms pause after each 1024-byte chunk paces progress at about 10 KB per
                // second; a real download's pace is set by the network, not by a fixed pause.
                Thread.sleep(100);
            }
        } catch (IOException | InterruptedException e) {
            if (move(r, STARTED, ERROR)) tell(l -> l.onError(t, e));
        }
        if (r.state == NOADD) file.delete();
        if (move(r, STARTED, FINISHED)) tell(l -> l.onSuccess(t));
    }

    private synchronized boolean move(Record r, DownloadState from, DownloadState to) {
        if (r.state != from) return false;
        r.state = to;
        save();
        return true;
    }

    // the album's (any album's for -1) finished or unfinished records
    private synchronized List<Record> find(long albumId, boolean finished) {
        List<Record> list = new ArrayList<>();
        for (Record r : records.values()) {
            if ((r.state == FINISHED) == finished && (albumId == -1 || r.track.getAlbum().getAlbumId() == albumId)) list.add(r);
        }
        return list;
    }

    private static List<Track> tracks(List<Record> records) {
        List<Track> list = new ArrayList<>();
        for (Record r : records) list.add(r.track);
        return list;
    }

    private File file(Track t) {
        String url = t.getPlayUrl();
        return new File(context.getFilesDir(), "download/" + t.getAlbum().getAlbumId() + "/" + t.getDataId() + url.substring(url.lastIndexOf('.')));
    }

    private void tell(Tell tell) {
        main.post(() -> {
            for (d listener : new ArrayList<>(listeners)) tell.to(listener);
        });
    }

    private synchronized void save() {
        File tmp = new File(store.getPath() + ".tmp");
        try (Writer out = new OutputStreamWriter(new FileOutputStream(tmp), "UTF-8")) {
            GSON.toJson(records.values(), out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        tmp.renameTo(store);
    }
}
