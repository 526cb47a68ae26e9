/*
 * Lists tracks in a RecyclerView, and each row shows the title, update date, play count, duration
 * and a download toggle. Every row comes from one inflated layout. The adapter keeps the currently
 * playing track and redraws all rows when it changes, so the matching row is highlighted. Row taps
 * and download taps go to optional listeners as adapter positions, after the holder checks that
 * the position is still valid.
 */
package com.syrazo.fm.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.syrazo.fm.R;
import com.syrazo.fm.util.DownloadChecker;
import com.syrazo.fm.util.TimeFormatter;
import com.syrazo.library.adapter.BaseRecyclerAdapter;
import com.ximalaya.ting.android.opensdk.model.track.Track;

import java.util.List;

public class TracksAdapter extends BaseRecyclerAdapter {

    private ItemClickListener itemClickListener;
    private DownloadListener downloadListener;
    /**
     * Null means no row is highlighted, because equals against null never matches.
     */
    private Track currPlayTrack = null;

    public TracksAdapter(Context context) {
        super(context);
    }

    public RecyclerViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.viewholder_tracklist_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateItemViewHolder(parent, viewType);
    }

    public void setDownloadListener(DownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setTracks(List<Track> tracks) {
        setDataList(tracks);
    }

    public void setCurrPlayTrack(Track currPlayTrack) {
        this.currPlayTrack = currPlayTrack;
        // A full refresh is used because both the old and the new playing rows must redraw, and
        // their positions are not looked up.
        notifyDataSetChanged();
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public interface DownloadListener {
        void onDownloadClick(int position);
    }

    public class ViewHolder extends RecyclerViewHolder<Track> implements View.OnClickListener {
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
            // The whole row is the click target; the download icon has its own handler, bound
            // through @OnClick.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onBind(Track data) {
            mTitle.setText(data.getTrackTitle());
            mUpdateTime.setText(TimeFormatter.formatDate(data.getUpdatedAt(), System.currentTimeMillis()));

            long playCount = data.getPlayCount();
            // Counts of 10000 or more are passed to the format string in units of ten thousand, so
            // 25000 becomes 2.5f; 9999 is shown as the plain text 9999.
            String countInfo = playCount >= 10000 ? String.format(mPlayCountInfo, playCount / 10000f) : String.valueOf(playCount);
            mPlayCount.setText(countInfo);

            mTime.setText(TimeFormatter.formatDuration(data.getDuration()));

            // Compares against the adapter's current track, so the highlight follows
            // setCurrPlayTrack after the next redraw.
            if (data.equals(currPlayTrack)) {
                mPlayFlag.setVisibility(View.VISIBLE);
                mTitle.setTextColor(mPlayingColor);
            } else {
                mPlayFlag.setVisibility(View.GONE);
                mTitle.setTextColor(mTextNormalColor);
            }

            // The selected state marks an already downloaded track, and onDownloadClick relies on
            // it to ignore repeat taps.
            mDownload.setSelected(DownloadChecker.isDownloaded(data));
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                int position = getAdapterPosition();
                // NO_POSITION means the holder is no longer tied to a valid adapter position, and
                // such taps are dropped.
                if (position != RecyclerView.NO_POSITION) {
                    itemClickListener.onItemClick(position);
                }
            }
        }

        @OnClick(R.id.tracklist_item_download)
        public void onDownloadClick(View v) {
            if (!v.isSelected()) {
                // The icon is marked selected before any listener runs, so a second tap is
                // ignored; this happens even when no listener is attached.
                v.setSelected(true);
                if (downloadListener != null) {
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        downloadListener.onDownloadClick(position);
                    }
                }
            }
        }
    }
}
