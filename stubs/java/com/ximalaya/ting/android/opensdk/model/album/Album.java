// Stand-in for the vendor content SDK's Album: an album of the catalogue, parcelled as its JSON.
package com.ximalaya.ting.android.opensdk.model.album;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

public class Album implements Parcelable {
    /**
     * Only these seven fields are kept, fewer than the SDK's Album holds; Gson fills them by name
     * and drops any other JSON keys.
     */
    private long id;
    private String albumTitle;
    private String albumIntro;
    private String coverUrlSmall;
    private long playCount;
    private long includeTrackCount;
    private Announcer announcer;

    public long getId() { return id; }
    public String getAlbumTitle() { return albumTitle; }
    public String getAlbumIntro() { return albumIntro; }
    public String getCoverUrlSmall() { return coverUrlSmall; }
    public long getPlayCount() { return playCount; }
    public long getIncludeTrackCount() { return includeTrackCount; }
    public Announcer getAnnouncer() { return announcer; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeString(new Gson().toJson(this)); }

    public static final Creator<Album> CREATOR = new Creator<Album>() {
        @Override
        public Album createFromParcel(Parcel in) { return new Gson().fromJson(in.readString(), Album.class); }

        @Override
        public Album[] newArray(int size) { return new Album[size]; }
    };
}
