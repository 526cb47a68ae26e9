/*
 * Keeps the running batch selection across all pages of an album as a list of track ids plus their
 * summed download size. After each change it pushes the count, the size and the free external
 * storage to the view. addSelected and removeSelected adjust both totals by the track's size, and
 * removeAllSelected and the callback branch that shows the success message reset them. refresh
 * requests page 1 with a count of 1 and reads only the album's total track count.
 */
package com.syrazo.fm.ui.batchdownload;

import android.os.Environment;
import android.os.StatFs;

import com.syrazo.baselib.utils.Toastor;
import com.syrazo.fm.data.CachingDataProvider;
import com.syrazo.mvp.BasePresenter;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.model.track.TrackList;
import com.ximalaya.ting.android.sdkdownloader.b_2;
import com.ximalaya.ting.android.sdkdownloader.exception.AddDownloadException;

import java.util.ArrayList;
import java.util.List;

public class BatchDownloadPresenter extends BasePresenter<BatchDownloadView> {
    /**
     * Must stay in step with mSelectedSize; every method that changes one also changes the other.
     */
    List<Long> mTrackIds = new ArrayList<>();
    private long mSelectedSize = 0;
    private static final int MAX_BATCH_SIZE = 50;

    public BatchDownloadPresenter(BatchDownloadView view) {
        super(view);
    }

    // Free bytes on external storage.
    private long getAvailableBytes() {
        // Both factors are ints widened to long before multiplying, so 1000 blocks of 4096 bytes
        // give 4,096,000 bytes without int overflow.
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long blockSize = statFs.getBlockSize();
        long blocks = statFs.getAvailableBlocks();
        return blocks * blockSize;
    }

    private void refreshSelectedInfo() {
        getView().refreshSelectedInfo(mTrackIds.size(), mSelectedSize, getAvailableBytes());
    }

    public void addSelected(Track track) {
        mTrackIds.add(track.getDataId());
        getView().refreshSelectedCount(mTrackIds.size());
        mSelectedSize += track.getDownloadSize();
        refreshSelectedInfo();
    }

    /**
     * Hands all selected ids to the downloader with a callback. Only the branch with the success
     * message clears the selection and calls downloadAllFragmentSelected on the view.
     */
    void downloadSelected() {
        b_2.a().a(mTrackIds, true,
                new com.ximalaya.ting.android.sdkdownloader.downloadutil.c<AddDownloadException>() {
            @Override
            public void a() {
                Toastor.with(getContext()).setText("开始批量下载").show();
            }

            @Override
            public void a(AddDownloadException e) {
                Toastor.with(getContext()).setText("批量下载添加失败").show();
            }

            @Override
            public void b() {
                // Clearing comes before refreshSelectedInfo, so the info line shows zero selected
                // and zero bytes.
                mTrackIds.clear();
                mSelectedSize = 0;
                getView().refreshSelectedCount(0);
                getView().downloadAllFragmentSelected();
                refreshSelectedInfo();
                Toastor.with(getContext()).setText("批量下载添加成功").show();
            }
        });
    }

    @Override
    public void init() {
        super.init();
        getView().refreshSelectedCount(0);
        refreshSelectedInfo();
    }

    public void refresh(long albumId) {
        CachingDataProvider.getInstance().getCacheFirstApi().getTracks((int) albumId, false, 1, 1,
                new IDataCallBack<TrackList>() {
                    @Override
                    public void onError(int i, String s) {
                    }

                    @Override
                    public void onSuccess(TrackList trackList) {
                        onTrackListLoaded(trackList);
                    }

                    public void onTrackListLoaded(TrackList trackList) {
                        getView().bindAlbumTrackCount(trackList.getTotalCount());
                    }
                });
    }

    public void removeAllSelected() {
        mTrackIds.clear();
        mSelectedSize = 0;
        getView().refreshSelectedCount(0);
        refreshSelectedInfo();
    }

    public void removeSelected(Track track) {
        mTrackIds.remove(track.getDataId());
        getView().refreshSelectedCount(mTrackIds.size());
        // Subtracting the track's own size mirrors addSelected, so adding and then removing a
        // track returns the total to its earlier value.
        mSelectedSize -= track.getDownloadSize();
        refreshSelectedInfo();
    }
}
