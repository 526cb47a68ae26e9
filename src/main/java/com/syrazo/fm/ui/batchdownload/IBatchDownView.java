/*
 * Batch download view contract: it shows the album's downloaded track count, the selected count,
 * and the selected size against a maximum, and refreshes the current list when the category
 * changes.
 */
package com.syrazo.fm.ui.batchdownload;

import com.syrazo.mvp.IView;

public interface IBatchDownView extends IView {

    /* 绑定当前专辑已下载的声音数量 */
    void bindAlbumTrackCount(int downloadedTrackCount);

    /* 刷新已选中的数量 */
    void refreshSelectedCount(int selectCount);

    /* 刷新选择信息 */
    void refreshSelectedInfo(int selectCount, long selectSize, long maxSize);

    /** 切换分类，刷新当前列表 */
    void refreshCurrentFragment();

}
