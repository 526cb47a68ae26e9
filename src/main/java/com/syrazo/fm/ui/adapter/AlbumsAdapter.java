/*
 * Album list adapter built on BaseRecyclerAdapter. setAlbums hands the list to setDataList, and
 * onCreateViewHolder inflates one item layout into an AlbumsViewHolder for every row. Each holder
 * fills its cover, texts and counts from one Album. Row clicks reach the adapter's listener as an
 * adapter position.
 */
package com.syrazo.fm.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syrazo.fm.R;
import com.syrazo.library.adapter.BaseRecyclerAdapter;
import com.ximalaya.ting.android.opensdk.model.album.Album;

import java.util.List;

public class AlbumsAdapter extends BaseRecyclerAdapter {

    public interface AlbumsItemClickListener {
        /**
         * Receives the adapter position of the clicked row, which is never
         * RecyclerView.NO_POSITION.
         */
        void  onItemClick(int position);
    }

    private AlbumsItemClickListener itemClickListener;

    public AlbumsAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListener(AlbumsItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setAlbums(List<Album> albums) {
        setDataList(albums);
    }

    public BaseRecyclerAdapter.RecyclerViewHolder createAlbumViewHolder(ViewGroup parent, int viewType) {
        // viewType is not used, so every row gets the same layout and holder class.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_album_page_item, parent, false);
        return new AlbumsViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createAlbumViewHolder(parent, viewType);
    }

    /**
     * A non-static inner class, so onClick can read the outer adapter's itemClickListener; the
     * three string fields are format patterns loaded from resources during binding.
     */
    public class AlbumsViewHolder extends BaseRecyclerAdapter.RecyclerViewHolder<Album> implements View.OnClickListener {
        @BindView(R.id.album_page_item_image)
        SimpleDraweeView mDraweeView;
        @BindView(R.id.album_page_item_title)
        TextView mTitle;
        @BindView(R.id.album_page_item_description)
        TextView mDescription;
        @BindView(R.id.album_page_item_playcount)
        TextView mPlayCount;
        @BindView(R.id.album_page_item_totalcount)
        TextView mTotalCount;
        @BindView(R.id.album_page_item_playerinfo)
        TextView mPlayerInfo;
        @BindString(R.string.detail_play_count)
        String mPlayCountInfo;
        @BindString(R.string.detail_track_count)
        String mTrackCountInfo;
        @BindString(R.string.detail_announer)
        String mAnchor;

        private Album album;

        public AlbumsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void bindData(Album album) {
            this.album = album;
            mDraweeView.setImageURI(this.album.getCoverUrlSmall());
            mTitle.setText(this.album.getAlbumTitle());
            mDescription.setText(this.album.getAlbumIntro());
            String playCount;
            // Counts of 10000 or more are divided by 10000 and formatted with the play-count
            // pattern, so 25000 becomes 2.5 before formatting; smaller counts are shown as the
            // plain number.
            if (this.album.getPlayCount() >= 10000) {
                float count = (float)this.album.getPlayCount() / 10000;
                playCount = String.format(mPlayCountInfo, count);
            } else {
                playCount = String.valueOf(this.album.getPlayCount());
            }
            mPlayCount.setText(playCount);
            String total;
            // Uses the same 10000 cut-off as the play count, so 12000 tracks become 1.2; below it
            // the integer count goes through the same pattern.
            if (this.album.getIncludeTrackCount() >= 10000) {
                float count = (float)this.album.getIncludeTrackCount() / 10000;
                total = String.format(mTrackCountInfo, count);
            } else {
                total = String.format(mTrackCountInfo, this.album.getIncludeTrackCount());
            }
            mTotalCount.setText(total);
            // The album's announcer is read without a null check, so every bound album must have
            // one.
            mPlayerInfo.setText(String.format(mAnchor, this.album.getAnnouncer().getNickname()));
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                // getAdapterPosition gives NO_POSITION while the row is removed or a layout is
                // pending, and such clicks are dropped.
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    itemClickListener.onItemClick(position);
                }
            }
        }
    }
}
