// Stand-in for the vendor content SDK's SubordinatedAlbum: the album a Track belongs to, parcelled as its JSON.
package com.ximalaya.ting.android.opensdk.model.album;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

public class SubordinatedAlbum implements Parcelable {
    /**
     * Only the id and title are kept, fewer than the SDK class holds; Gson drops any other keys
     * when it reads the parcel.
     */
    private long albumId;
    private String albumTitle;

    public long getAlbumId() { return albumId; }
    public String getAlbumTitle() { return albumTitle; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeString(new Gson().toJson(this)); }

    public static final Creator<SubordinatedAlbum> CREATOR = new Creator<SubordinatedAlbum>() {
        @Override
        public SubordinatedAlbum createFromParcel(Parcel in) { return new Gson().fromJson(in.readString(), SubordinatedAlbum.class); }

        @Override
        public SubordinatedAlbum[] newArray(int size) { return new SubordinatedAlbum[size]; }
    };
}
