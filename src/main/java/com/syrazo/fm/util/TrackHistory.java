/*
 * Keeps play history in the SyrazoFM-db SQLite database through the generated DaoSession, with one
 * row per album. Each row holds a whole Track serialized with Gson plus the time the row was
 * written. saveTrack inserts or replaces the row, and the readers return tracks newest first. The
 * history therefore shows the most recently saved track of each album.
 */
package com.syrazo.fm.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.syrazo.fm.dao.DaoMaster;
import com.syrazo.fm.dao.DaoSession;
import com.syrazo.fm.dao.TrackWrapper;
import com.syrazo.fm.dao.TrackWrapperDao;
import com.ximalaya.ting.android.opensdk.model.track.Track;

import java.util.ArrayList;
import java.util.List;

public class TrackHistory {

    private DaoSession session;
    private Gson gson;

    private static TrackHistory instance;

    /**
     * The database is opened once, with the context of the first getInstance caller. The session
     * is kept for the life of the singleton.
     */
    private TrackHistory(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "SyrazoFM-db", null);
        SQLiteDatabase database = helper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(database);
        session = daoMaster.newSession();
        gson = new Gson();
    }

    public static TrackHistory getInstance(Context context) {
        if (instance == null) {
            synchronized (TrackHistory.class) {
                if (instance == null) {
                    instance = new TrackHistory(context);
                }
            }
        }
        return instance;
    }

    private Track toTrack(TrackWrapper wrapper) {
        String content = wrapper.getData();
        return gson.fromJson(content, Track.class);
    }

    private List<Track> toTracks(List<TrackWrapper> wrappers) {
        List<Track> tracks = null;
        // Returns null rather than an empty list when there are no rows, and getAllTracks passes
        // that null on.
        if (wrappers != null && !wrappers.isEmpty()) {
            tracks = new ArrayList<>();
            for (TrackWrapper wrapper : wrappers) {
                tracks.add(toTrack(wrapper));
            }
        }
        return tracks;
    }

    private TrackWrapper toWrapper(Track track) {
        TrackWrapper wrapper = new TrackWrapper();
        // The row key is the album id, so saving another track from the same album overwrites the
        // earlier row. The track must therefore have an album.
        wrapper.setId(track.getAlbum().getAlbumId());
        String temp = gson.toJson(track);
        wrapper.setData(temp);
        wrapper.setLastUpdateTime(System.currentTimeMillis());
        return wrapper;
    }

    public List<Track> getAllTracks() {
        TrackWrapperDao wrapperDao = session.getTrackWrapperDao();
        List<TrackWrapper> wrappers = wrapperDao.queryBuilder().orderDesc(TrackWrapperDao.Properties.LastUpdateTime).list();
        if (wrappers != null) {
            return toTracks(wrappers);
        }
        return null;
    }

    public void saveTrack(@NonNull Track track) {
        // A null track is ignored despite the annotation, and PlayerHelper relies on this when the
        // current sound is not a Track.
        if (track != null) {
            TrackWrapper wrapper = toWrapper(track);
            TrackWrapperDao wrapperDao = session.getTrackWrapperDao();
            wrapperDao.insertOrReplace(wrapper);
        }
    }

    public void clearTracks() {
        TrackWrapperDao wrapperDao = session.getTrackWrapperDao();
        wrapperDao.deleteAll();
    }

    public Track getLastTrack() {
        TrackWrapperDao wrapperDao = session.getTrackWrapperDao();
        // Limit 1 with newest-first order returns the most recently saved track, or null when the
        // table is empty.
        List<TrackWrapper> wrappers = wrapperDao.queryBuilder().limit(1).orderDesc(TrackWrapperDao.Properties.LastUpdateTime).list();
        if (wrappers != null && !wrappers.isEmpty()) {
            return toTrack(wrappers.get(0));
        }
        return null;
    }
}
