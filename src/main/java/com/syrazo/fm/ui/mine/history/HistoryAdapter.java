/*
 * Shows play-history tracks as list rows, each with a cover image, album title, track title and
 * last play position. The adapter class carries only annotations naming the holder class and row
 * layout. Each ViewHolder fills its row in onBind. It sends cover-image taps to the
 * AlbumIconListener set on it, separately from whole-row clicks.
 */
package com.syrazo.fm.ui.mine.history;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syrazo.fm.R;
import com.syrazo.fm.recycler.AbstractRecyclerAdapter;
import com.syrazo.fm.recycler.AbstractViewHolder;
import com.syrazo.fm.recycler.BindViewHolder;
import com.syrazo.fm.recycler.ViewHolderEventListener;
import com.ximalaya.ting.android.opensdk.model.track.Track;

@BindViewHolder(holder = HistoryAdapter.ViewHolder.class, layout = R.layout.viewholder_history_item)
public class HistoryAdapter extends AbstractRecyclerAdapter<Track, HistoryAdapter.ViewHolder, HistoryAdapter.AlbumIconListener> {

    public interface AlbumIconListener extends ViewHolderEventListener<ViewHolder> {

        void onAlbumIconClick(ViewHolder holder);
    }

    public class ViewHolder extends AbstractViewHolder<Track, ViewHolder, AlbumIconListener> {

        @BindView(R.id.history_item_image)
        SimpleDraweeView mImage;
        @BindView(R.id.history_item_title)
        TextView mTitle;
        @BindView(R.id.history_item_hint)
        TextView mHint;
        @BindView(R.id.history_item_play_to)
        TextView mPlayTo;

        /**
         * The four view fields must already be bound when super returns, or the setOnClickListener
         * call below throws NullPointerException.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            mImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps that arrive before any listener has been attached are dropped.
                    if (mOnHolderEventListener != null) {
                        mOnHolderEventListener.onAlbumIconClick(ViewHolder.this);
                    }
                }
            });
        }

        /**
         * Integer division splits milliseconds into whole minutes and leftover seconds: for
         * example, 125000 gives 125 seconds, so min 2 and sec 5, and any milliseconds below a full
         * second are dropped.
         */
        private void setPlayToText(int mills) {
            int min = mills / 1000 / 60;
            int sec = mills / 1000 % 60;
            mPlayTo.setText(getContext().getString(R.string.history_item_play_to, min, sec));
        }

        /**
         * The track's album must be non-null, since its title is read without a check.
         */
        @Override
        protected void onBind(Track data) {
            mImage.setImageURI(data.getCoverUrlSmall());
            // album
            mTitle.setText(data.getAlbum().getAlbumTitle());
            // track
            mHint.setText(data.getTrackTitle());
            setPlayToText(data.getLastPlayedMills());
        }
    }
}
