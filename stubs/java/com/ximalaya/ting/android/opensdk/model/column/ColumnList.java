// Stand-in for the vendor content SDK's ColumnList: one page of recommended albums, most played first.
package com.ximalaya.ting.android.opensdk.model.column;

import com.ximalaya.ting.android.opensdk.model.album.AlbumList;

public class ColumnList extends AlbumList {
}
