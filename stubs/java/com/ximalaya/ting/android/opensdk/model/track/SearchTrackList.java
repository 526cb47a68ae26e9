// Stand-in for the vendor content SDK's SearchTrackList: one page of tracks whose titles match a keyword.
package com.ximalaya.ting.android.opensdk.model.track;

public class SearchTrackList extends CommonTrackList<Track> {
}
