// Stand-in for the vendor content SDK's TrackHotList: one page of a category's tracks, most played first.
package com.ximalaya.ting.android.opensdk.model.track;

public class TrackHotList extends CommonTrackList<Track> {
    private int categoryId;

    public int getCategoryId() { return categoryId; }
    public void setCategoryId(int categoryId) { this.categoryId = categoryId; }
}
