/*
 * Shows a track list through the shared abstract adapter, and the annotation on the class names
 * the holder class and the row layout. Each row shows the title, update date, play count, duration
 * and a download icon. The row that matches the current playing track is highlighted. A tap on an
 * unselected download icon marks it selected and reports the holder to the adapter's event
 * listener, if one is set.
 */
package com.syrazo.fm.ui.albumdetail.tracklist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;

import com.syrazo.fm.R;
import com.syrazo.fm.recycler.AbstractRecyclerAdapter;
import com.syrazo.fm.recycler.AbstractViewHolder;
import com.syrazo.fm.recycler.BindViewHolder;
import com.syrazo.fm.recycler.ViewHolderEventListener;
import com.syrazo.fm.util.DownloadChecker;
import com.syrazo.fm.util.TimeFormatter;
import com.ximalaya.ting.android.opensdk.model.track.Track;

@BindViewHolder(holder = TrackListAdapter.ViewHolder.class, layout = R.layout.viewholder_tracklist_item)
public class TrackListAdapter extends AbstractRecyclerAdapter<Track, TrackListAdapter.ViewHolder, TrackListAdapter.TrackDownloadListener> {
    private Track mCurrPlayTrack = null;

    public void setCurrPlayTrack(Track track) {
        this.mCurrPlayTrack = track;
        // A full refresh is used so that both the previously playing row and the newly playing row
        // redraw.
        notifyDataSetChanged();
    }

    public class ViewHolder extends AbstractViewHolder<Track, ViewHolder, TrackDownloadListener> implements View.OnClickListener {
        @BindView(R.id.tracklist_item_title)
        TextView mTitle;
        @BindView(R.id.tracklist_item_updatetime)
        TextView mUpdateTime;
        @BindView(R.id.tracklist_item_playcount)
        TextView mPlayCount;
        @BindView(R.id.tracklist_item_track_time)
        TextView mTime;
        @BindView(R.id.tracklist_item_download)
        ImageView mDownload;
        @BindView(R.id.play_flag)
        View mPlayFlag;
        @BindString(R.string.detail_play_count)
        String mPlayCountInfo;
        @BindColor(R.color.colorAccent)
        int mPlayingColor;
        @BindColor(R.color.text_normal_color)
        int mTextNormalColor;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void onBind(Track data) {
            mTitle.setText(data.getTrackTitle());
            mUpdateTime.setText(TimeFormatter.formatDate(data.getUpdatedAt(), System.currentTimeMillis()));

            long playCount = data.getPlayCount();
            // Counts of 10000 or more are divided by 10000 for the format string, so 123456
            // becomes about 12.35f; smaller counts print as they are.
            String countInfo = playCount >= 10000 ? String.format(mPlayCountInfo, playCount / 10000f) : String.valueOf(playCount);
            mPlayCount.setText(countInfo);

            mTime.setText(TimeFormatter.formatDuration(data.getDuration()));

            // A null current track never matches, so no row is highlighted until setCurrPlayTrack
            // is given a track.
            if (data.equals(mCurrPlayTrack)) {
                mPlayFlag.setVisibility(View.VISIBLE);
                mTitle.setTextColor(mPlayingColor);
            } else {
                mPlayFlag.setVisibility(View.GONE);
                mTitle.setTextColor(mTextNormalColor);
            }

            mDownload.setSelected(DownloadChecker.isDownloaded(data));
            // The listener is set on every bind, and the holder itself is the listener; onClick
            // branches on the view id.
            mDownload.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Only the download icon id is handled, and clicks from other ids fall through with no
            // effect.
            switch (v.getId()) {
                case R.id.tracklist_item_download:
                    if (!v.isSelected()) {
                        // Marked selected before notifying, so later taps on the same icon are
                        // ignored until a rebind resets it from DownloadChecker.
                        v.setSelected(true);
                        // The listener is read from the enclosing adapter, hence the qualified
                        // this, and it may be null.
                        if (TrackListAdapter.this.getEventListener() != null) {
                            TrackListAdapter.this.getEventListener().onDownloadClick(this);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * The callback is handed the tapped holder itself rather than a position.
     */
    public interface TrackDownloadListener extends ViewHolderEventListener<ViewHolder> {
        void onDownloadClick(ViewHolder holder);
    }
}
