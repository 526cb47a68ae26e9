package com.ximalaya.ting.android.opensdk.model.track;

// Stand-in for the vendor content SDK's TrackList: one page of an album's tracks.
public class TrackList extends CommonTrackList<Track> {
}
