/*
 * Adapter whose rows each show one downloading Track: title, status text, progress bar, size text
 * and an action icon. onBind draws the sizes stored on the track first, then the state that
 * b_2.a().c reports for its data id, and caches that state in mState. The fragment also calls
 * onProgress with live numbers. A tap on the icon calls b_2.a() for that one track and redraws the
 * row with the expected next state at once, without waiting for a downloader callback.
 */
package com.syrazo.fm.ui.download.downloading;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrazo.baselib.utils.SizeFormatter;
import com.syrazo.fm.R;
import com.syrazo.fm.recycler.AbstractRecyclerAdapter;
import com.syrazo.fm.recycler.AbstractViewHolder;
import com.syrazo.fm.recycler.BindViewHolder;
import com.syrazo.fm.recycler.ViewHolderEventListener;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.sdkdownloader.b_2;
import com.ximalaya.ting.android.sdkdownloader.downloadutil.DownloadState;

@BindViewHolder(holder = DownloadingAdapter.ViewHolder.class, layout = R.layout.viewholder_downloading_item)
public class DownloadingAdapter extends AbstractRecyclerAdapter<Track, DownloadingAdapter.ViewHolder, ViewHolderEventListener> {
    public class ViewHolder extends AbstractViewHolder<Track, DownloadingAdapter.ViewHolder, ViewHolderEventListener> {
        @BindView(R.id.downloading_item_title)
        TextView mTitle;
        @BindView(R.id.downloading_item_status)
        TextView mStatus;
        @BindView(R.id.downloading_item_progressbar)
        ProgressBar mProgressBar;
        @BindView(R.id.downloading_item_download_action)
        ImageView mDownloadAction;
        @BindView(R.id.downloading_item_download_info)
        TextView mInfo;
        /**
         * Set in onBind and by each tap, so a second tap before the next bind undoes the first.
         */
        private DownloadState mState;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void onBind(Track data) {
            mTitle.setText(data.getTrackTitle());
            long total = data.getDownloadSize();
            long progress = data.getDownloadedSize();
            onProgress(data, progress, total);

            // This has to run after onProgress, which always writes the started text into mStatus;
            // the state read here replaces that text.
            mState = b_2.a().c(data.getDataId());
            onBindDownloadStatus(mState);
        }

        private void onBindDownloadStatus(DownloadState state) {
            // Only STARTED forces the bar and size text visible, even at zero progress; the other
            // states keep whatever visibility onProgress chose. A null state throws
            // NullPointerException, as any Java switch on an enum does.
            switch (state) {
                case WAITING:
                    mDownloadAction.setImageResource(R.drawable.ic_downloading_wait);
                    mStatus.setText(R.string.downloading_status_waitting);
                    break;
                case STARTED:
                    mProgressBar.setVisibility(View.VISIBLE);
                    mInfo.setVisibility(View.VISIBLE);
                    mDownloadAction.setImageResource(R.drawable.ic_downloading_pause);
                    mStatus.setText(R.string.downloading_status_startted);
                    break;
                case STOPPED:
                    mDownloadAction.setImageResource(R.drawable.ic_downloading_start);
                    mStatus.setText(R.string.downloading_status_stopped);
                    break;
                case ERROR:
                    mDownloadAction.setImageResource(R.drawable.ic_downloading_start);
                    mStatus.setText(R.string.downloading_status_error);
                    break;
                // Any other DownloadState value is drawn like STOPPED.
                default:
                    mDownloadAction.setImageResource(R.drawable.ic_downloading_start);
                    mStatus.setText(R.string.downloading_status_stopped);
                    break;
            }
        }

        public void onProgress(Track track, long progress, long total) {
            // Reference comparison: only the exact Track object that getData returns is drawn, and
            // an equal but distinct instance is ignored.
            if (track == getData()) {
                // Zero progress hides the bar and the size text. For example, progress 1048576 of
                // total 4194304 shows both, with the bar a quarter full.
                mProgressBar.setVisibility(progress > 0 ? View.VISIBLE : View.INVISIBLE);
                mInfo.setVisibility(progress > 0 ? View.VISIBLE : View.INVISIBLE);
                mStatus.setText(R.string.downloading_status_startted);
                mProgressBar.setMax((int) total);
                mProgressBar.setProgress((int) progress);
                mInfo.setText(String.format("%s/%s",
                        SizeFormatter.formatSize(progress),
                        SizeFormatter.formatSize(total)));
            }
        }

        @OnClick(R.id.downloading_item_download_action)
        void onDownloadActionClick() {
            // WAITING or STARTED calls b_2.a().a with the track's id and draws STOPPED; STOPPED or
            // ERROR calls b_2.a().b and draws WAITING; any other state changes nothing.
            switch (mState) {
                case WAITING:
                case STARTED:
                    b_2.a().a(getData().getDataId());
                    onBindDownloadStatus(mState = DownloadState.STOPPED);
                    break;
                case STOPPED:
                case ERROR:
                    b_2.a().b(getData().getDataId());
                    onBindDownloadStatus(mState = DownloadState.WAITING);
                    break;
            }
        }
    }
}
