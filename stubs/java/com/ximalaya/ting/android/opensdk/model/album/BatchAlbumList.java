// Stand-in for the vendor content SDK's BatchAlbumList: albums asked for by id.
package com.ximalaya.ting.android.opensdk.model.album;

public class BatchAlbumList extends AlbumList {
}
