// Stand-in for the vendor content SDK's AlbumList: one page of a category's albums.
package com.ximalaya.ting.android.opensdk.model.album;

import java.util.List;

public class AlbumList {
    private List<Album> albums;
    private int currentPage;
    private int totalPage;
    private int totalCount;

    public List<Album> getAlbums() { return albums; }
    public int getCurrentPage() { return currentPage; }
    public int getTotalPage() { return totalPage; }
}
