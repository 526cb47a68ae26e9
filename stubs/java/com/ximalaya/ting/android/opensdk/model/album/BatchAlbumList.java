package com.ximalaya.ting.android.opensdk.model.album;

// Stand-in for the vendor content SDK's BatchAlbumList: albums asked for by id.
public class BatchAlbumList extends AlbumList {
}
