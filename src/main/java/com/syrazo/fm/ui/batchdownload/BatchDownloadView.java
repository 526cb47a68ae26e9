/*
 * Callbacks the batch download presenter uses to show the album's track count and the current
 * selection totals.
 */
package com.syrazo.fm.ui.batchdownload;

import com.syrazo.mvp.MvpView;

public interface BatchDownloadView extends MvpView {
    void bindAlbumTrackCount(int trackCount);

    void downloadAllFragmentSelected();

    void refreshSelectedCount(int selectedCount);

    void refreshSelectedInfo(int selectedCount, long selectedSize, long availableSize);
}
