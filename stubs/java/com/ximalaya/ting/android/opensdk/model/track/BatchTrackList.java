// Stand-in for the vendor content SDK's BatchTrackList: one page of tracks asked for by id.
package com.ximalaya.ting.android.opensdk.model.track;

public class BatchTrackList extends CommonTrackList<Track> {
}
