// Stand-in for the vendor content SDK's Track: one episode; equal by data id, parcelled as its JSON.
// playUrl is the media file ("asset:///media/a.wav" = the asset media/a.wav), downloadSize its size in bytes.
package com.ximalaya.ting.android.opensdk.model.track;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.ximalaya.ting.android.opensdk.model.PlayableModel;
import com.ximalaya.ting.android.opensdk.model.album.Announcer;
import com.ximalaya.ting.android.opensdk.model.album.SubordinatedAlbum;

public class Track extends PlayableModel implements Parcelable {
    /**
     * The id is declared on Track here, while in the SDK it belongs to PlayableModel, which this
     * stub leaves empty. Code that holds only a PlayableModel therefore cannot read the id without
     * casting to Track.
     */
    private long dataId;
    private String trackTitle;
    private String coverUrlSmall;
    private String coverUrlLarge;
    private SubordinatedAlbum album;
    private Announcer announcer;
    private int duration;
    private int playCount;
    private long updatedAt;
    private long downloadSize;
    private long downloadedSize;
    private int lastPlayedMills;
    private String playUrl;

    public long getDataId() { return dataId; }
    public String getTrackTitle() { return trackTitle; }
    public String getCoverUrlSmall() { return coverUrlSmall; }
    public String getCoverUrlLarge() { return coverUrlLarge; }
    public SubordinatedAlbum getAlbum() { return album; }
    public Announcer getAnnouncer() { return announcer; }
    /** Seconds. */
    public int getDuration() { return duration; }
    public int getPlayCount() { return playCount; }
    public long getUpdatedAt() { return updatedAt; }
    public long getDownloadSize() { return downloadSize; }
    public long getDownloadedSize() { return downloadedSize; }
    public void setDownloadedSize(long downloadedSize) { this.downloadedSize = downloadedSize; }
    public int getLastPlayedMills() { return lastPlayedMills; }
    public void setLastPlayedMills(int lastPlayedMills) { this.lastPlayedMills = lastPlayedMills; }
    public String getPlayUrl() { return playUrl; }

    @Override
    public boolean equals(Object o) {
        return o instanceof Track && ((Track) o).dataId == dataId;
    }

    @Override
    public int hashCode() {
        return (int) (dataId ^ (dataId >>> 32));
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeString(new Gson().toJson(this)); }

    public static final Creator<Track> CREATOR = new Creator<Track>() {
        @Override
        public Track createFromParcel(Parcel in) { return new Gson().fromJson(in.readString(), Track.class); }

        @Override
        public Track[] newArray(int size) { return new Track[size]; }
    };
}
