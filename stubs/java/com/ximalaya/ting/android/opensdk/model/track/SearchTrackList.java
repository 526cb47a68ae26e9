package com.ximalaya.ting.android.opensdk.model.track;

// Stand-in for the vendor content SDK's SearchTrackList: one page of tracks whose titles match a keyword.
public class SearchTrackList extends CommonTrackList<Track> {
}
