// Stand-in for the vendor content SDK's SearchAlbumList: one page of albums whose titles match a keyword.
package com.ximalaya.ting.android.opensdk.model.album;

public class SearchAlbumList extends AlbumList {
}
