/*
 * Adapts a list of downloaded Track items to RecyclerView rows, with each ViewHolder using the
 * layout named in @BindViewHolder. Each row reads the edit mode and its selection state from the
 * presenter on every bind. A rebind of the list is therefore enough to show or hide the selection
 * icons. When the fragment toggles one selection, it changes that single row's icon in place
 * through ViewHolder.setSelected.
 */
package com.syrazo.fm.ui.download.albumdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.syrazo.baselib.utils.SizeFormatter;
import com.syrazo.fm.R;
import com.syrazo.fm.recycler.AbstractRecyclerAdapter;
import com.syrazo.fm.recycler.AbstractViewHolder;
import com.syrazo.fm.recycler.BindViewHolder;
import com.syrazo.fm.recycler.ViewHolderEventListener;
import com.syrazo.fm.util.TimeFormatter;
import com.ximalaya.ting.android.opensdk.model.track.Track;

@BindViewHolder(
        holder = AlbumDownloadDetailAdapter.ViewHolder.class,
        layout = R.layout.viewholder_album_download_detail_item
)
public class AlbumDownloadDetailAdapter extends AbstractRecyclerAdapter<Track, AlbumDownloadDetailAdapter.ViewHolder, AlbumDownloadDetailAdapter.OnViewHolderEventListener> {

    /**
     * Shared by every ViewHolder, which is an inner class and reads edit mode and selection from
     * this presenter in onBind.
     */
    private AlbumDownloadDetailPresenter mPresenter;

    public AlbumDownloadDetailAdapter(AlbumDownloadDetailPresenter presenter) {
        mPresenter = presenter;
    }

    public interface OnViewHolderEventListener extends ViewHolderEventListener<ViewHolder> {

    }


    public class ViewHolder extends AbstractViewHolder<Track, ViewHolder, AlbumDownloadDetailAdapter.OnViewHolderEventListener> {

        @BindView(R.id.album_downloaded_detail_item_selected_icon)
        ImageView mIcon;
        @BindView(R.id.album_downloaded_detail_item_title)
        TextView mTitle;
        @BindView(R.id.album_downloaded_detail_item_file_size)
        TextView mFileSize;
        @BindView(R.id.album_downloaded_detail_item_duration)
        TextView mDuration;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void onBind(Track data) {
            // Outside edit mode the icon is GONE rather than invisible, so it takes no space in
            // the row.
            mIcon.setVisibility(mPresenter.isEditable() ? View.VISIBLE : View.GONE);
            mIcon.setSelected(mPresenter.isSelected(data));

            mTitle.setText(data.getTrackTitle());
            // The formatted size is inserted into a string resource, so the label text around the
            // number comes from resources.
            mFileSize.setText(getContext().getString(R.string.album_downloaded_detail_item_file_size, SizeFormatter.format(data.getDownloadSize())));
            mDuration.setText(TimeFormatter.formatDuration(data.getDuration()));
        }

        /**
         * Lets the fragment flip one row's icon after a click without rebinding the list. The
         * presenter's selection must change alongside it, because the next onBind reads the state
         * from there.
         */
        public void setSelected(boolean selected) {
            mIcon.setSelected(selected);
        }
    }

}
