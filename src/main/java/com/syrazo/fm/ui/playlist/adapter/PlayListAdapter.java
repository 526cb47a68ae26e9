/*
 * Binds play-list tracks to rows that show the title, a highlight for the current track and an
 * icon chosen from what b_2.a().c returns for the track. Each bind attaches fresh click listeners
 * that forward to the holder. The holder then calls the fragment's listeners with the row's
 * adapter position. setCurrentTrack only stores the track, so callers must notify the adapter
 * before rows redraw.
 */
package com.syrazo.fm.ui.playlist.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrazo.fm.R;
import com.syrazo.fm.widget.ItemClickListener;
import com.syrazo.library.adapter.BaseRecyclerAdapter;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.sdkdownloader.b_2;
import com.ximalaya.ting.android.sdkdownloader.downloadutil.DownloadState;

public class PlayListAdapter extends BaseRecyclerAdapter {

    private LayoutInflater inflater;
    private OnTrackClickListener trackClickListener;
    private ItemClickListener itemClickListener;
    /**
     * Matched against rows by data id rather than by object identity; null means that no row is
     * highlighted.
     */
    private Track currentTrack;

    public PlayListAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    public RecyclerViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only for layout params.
        return new ViewHolder(inflater.inflate(R.layout.item_playlist, viewGroup, false));
    }

    public void setOnTrackClickListener(OnTrackClickListener listener) {
        this.trackClickListener = listener;
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setCurrentTrack(Track track) {
        this.currentTrack = track;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return onCreateItemViewHolder(viewGroup, viewType);
    }

    public interface OnTrackClickListener {
        void onClick(Track track, int position);
    }

    /**
     * Non-static so it can read the adapter's listener and currentTrack fields at bind and click
     * time; listeners set after binding still take effect.
     */
    class ViewHolder extends RecyclerViewHolder<Track> {

        @BindView(R.id.trackNameView)
        TextView trackNameView;
        @BindView(R.id.downLoadView)
        ImageView downLoadView;
        @BindView(R.id.selectedDividerView)
        View selectedDividerView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void onItemClicked(View view) {
            // A null listener makes the tap a no-op. The position may be NO_POSITION, which the
            // fragment checks.
            if (itemClickListener != null)
                itemClickListener.onItemClick(getAdapterPosition());
        }

        final void onTrackClicked(Track track, View view) {
            if (trackClickListener != null)
                trackClickListener.onClick(track, getAdapterPosition());
        }

        @Override
        public void bindTrack(Track track) {
            // Comparing ids lets a Track that comes from the player or from history highlight the
            // matching row; for example, a current id of 42 highlights only the row whose track id
            // is 42.
            if (currentTrack != null && currentTrack.getDataId() == track.getDataId()) {
                selectedDividerView.setVisibility(View.VISIBLE);
                trackNameView.setTextColor(itemView.getResources().getColor(R.color.nav_selected));
            } else {
                selectedDividerView.setVisibility(View.INVISIBLE);
                trackNameView.setTextColor(itemView.getResources().getColor(android.R.color.black));
            }
            // Only the NOADD value shows the gray icon; every other value shows the disabled one.
            if (b_2.a().c(track.getDataId()).value() == DownloadState.NOADD.value()) {
                downLoadView.setImageResource(R.drawable.ic_download_gray);
            } else {
                downLoadView.setImageResource(R.drawable.ic_download_disable);
            }
            trackNameView.setText(track.getTrackTitle());
            // Listeners are rebuilt on each bind because holders are recycled, and the icon
            // listener captures this track rather than an earlier one.
            itemView.setOnClickListener(ViewHolderClickListener.create(this));
            downLoadView.setOnClickListener(TrackClickListener.create(this, track));
        }

    }
}
