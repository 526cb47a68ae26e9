/*
 * Stores play records as Gson-serialized Tracks in a greenDAO SQLite database and reads them back
 * newest first. The singleton opens the database on the first getInstance call. addRecord wraps a
 * Track with its album id as the record id and the current time as the update time.
 * insertOrReplace keeps one row per id, so a later track from the same album replaces the earlier
 * row. Reads sort by that time and deserialize each row with Gson.
 */
package com.syrazo.fm.util;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.syrazo.fm.dao.DaoMaster;
import com.syrazo.fm.dao.DaoSession;
import com.syrazo.fm.dao.TrackWrapper;
import com.syrazo.fm.dao.TrackWrapperDao;
import com.ximalaya.ting.android.opensdk.model.track.Track;

import java.util.ArrayList;
import java.util.List;

public class PlayRecordManager {

    private static PlayRecordManager instance;

    private static final String DB_NAME = "SyrazoFM-db";

    private DaoSession daoSession;

    private Gson gson;

    private PlayRecordManager(Context context){
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(context, DB_NAME, null);
        this.daoSession = new DaoMaster(devOpenHelper.getWritableDatabase()).newSession();
        this.gson = new Gson();
    }

    public static PlayRecordManager getInstance(Context context){
        if(instance == null){
            synchronized (PlayRecordManager.class){
                if(instance == null){
                    instance = new PlayRecordManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * 播放记录,降序，Header上次播放的，下次播放的是下标0
     * @return 注意可能返回null
     */
    public List<Track> getPlayRecord(){
        List<TrackWrapper> wrapper = daoSession.getTrackWrapperDao().queryBuilder().orderDesc(TrackWrapperDao.Properties.LastUpdateTime).list();
        // Returns null, not an empty list, when there are no rows, because convertTrackWrapperList
        // gives null for an empty input.
        return wrapper != null ? convertTrackWrapperList(wrapper) : null;
    }

    public void delete(long id){
        // The key is the album id set in convertTrack.
        daoSession.getTrackWrapperDao().deleteByKey(id);
    }

    public void clear(){
        daoSession.getTrackWrapperDao().deleteAll();
    }
    /**
     * 添加播放记录
     */
    public void addRecord(@NonNull Track track){
        TrackWrapper wrapper = convertTrack(track);
        daoSession.getTrackWrapperDao().insertOrReplace(wrapper);
    }

    public Track getLastPlayRecord(){
        List<TrackWrapper> wrappers = daoSession.getTrackWrapperDao().queryBuilder().limit(1).orderDesc(TrackWrapperDao.Properties.LastUpdateTime).list();
        return wrappers != null && !wrappers.isEmpty() ? convertWrapper(wrappers.get(0)) : null;
    }

    private TrackWrapper convertTrack(Track track){
        TrackWrapper trackWrapper = new TrackWrapper();
        // The track must carry an album; if getAlbum() returns null, this line throws a
        // NullPointerException.
        trackWrapper.setId(track.getAlbum().getAlbumId());
        // Serializing the whole Track keeps fields such as lastPlayedMills, which
        // PSXmPlayerManager sets before saving.
        String json = gson.toJson(track);
        trackWrapper.setData(json);
        // This timestamp is the sort key for getPlayRecord and getLastPlayRecord, so the latest
        // save comes first.
        trackWrapper.setLastUpdateTime(System.currentTimeMillis());
        return trackWrapper;
    }

    private List<Track> convertTrackWrapperList(List<TrackWrapper> wrapperList){
        List<Track> data = null;
        if(wrapperList!=null && !wrapperList.isEmpty()){
            data = new ArrayList<>();
            for(TrackWrapper w:wrapperList){
                Track tmp = convertWrapper(w);
                data.add(tmp);
            }
        }
        return data;
    }

    private Track convertWrapper(TrackWrapper w){
        return gson.fromJson(w.getData(), Track.class);
    }
}
