// Stand-in for the vendor content SDK's TrackList: one page of an album's tracks.
package com.ximalaya.ting.android.opensdk.model.track;

public class TrackList extends CommonTrackList<Track> {
}
