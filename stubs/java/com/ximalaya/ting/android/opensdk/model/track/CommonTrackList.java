// Stand-in for the vendor content SDK's CommonTrackList: one page of tracks.
package com.ximalaya.ting.android.opensdk.model.track;

import java.util.List;

public class CommonTrackList<T> {
    private List<T> tracks;
    private int currentPage;
    private int totalPage;
    private int totalCount;

    public List<T> getTracks() { return tracks; }
    public int getCurrentPage() { return currentPage; }
    public void setCurrentPage(int currentPage) { this.currentPage = currentPage; }
    public int getTotalPage() { return totalPage; }
    public int getTotalCount() { return totalCount; }
}
