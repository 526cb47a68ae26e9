/*
 * Lists downloaded albums in a RecyclerView, with each row inflated from the layout named in the
 * BindViewHolder annotation. Row binding fills the image, title and formatted count from the
 * item's accessors. A tap on a row's delete button goes through the adapter's event listener as
 * onDeleteClick, with the holder passed along.
 */
package com.syrazo.fm.ui.download.downloaded;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syrazo.fm.R;
import com.syrazo.fm.recycler.AbstractRecyclerAdapter;
import com.syrazo.fm.recycler.AbstractViewHolder;
import com.syrazo.fm.recycler.BindViewHolder;
import com.syrazo.fm.recycler.ViewHolderEventListener;

@BindViewHolder(holder = DownloadedAlbumAdapter.ViewHolder.class, layout = R.layout.viewholder_downloaded_item)
public class DownloadedAlbumAdapter extends AbstractRecyclerAdapter<com.ximalaya.ting.android.sdkdownloader.b.a, DownloadedAlbumAdapter.ViewHolder, DownloadedAlbumAdapter.DeleteListener> {

    /**
     * Adds a delete callback to the generic holder listener; DownloadedFragment implements it and
     * gets the tapped holder, so it can read the row's data and position.
     */
    public interface DeleteListener extends ViewHolderEventListener<ViewHolder> {

        void onDeleteClick(ViewHolder holder);

    }

    public class ViewHolder extends AbstractViewHolder<com.ximalaya.ting.android.sdkdownloader.b.a, ViewHolder, DeleteListener> {

        @BindView(R.id.downloaded_item_image)
        SimpleDraweeView mDraweeView;

        @BindView(R.id.downloaded_item_title)
        TextView mTitle;

        @BindView(R.id.downloaded_item_track_count)
        TextView mTrackCount;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @OnClick(R.id.downloaded_item_delete)
        void onDeleteClick(View view) {
            // No listener may be set, so the tap is dropped rather than dereferencing null.
            if (DownloadedAlbumAdapter.this.getEventListener() != null){
                DownloadedAlbumAdapter.this.getEventListener().onDeleteClick(this);
            }
        }

        @Override
        protected void onBind(com.ximalaya.ting.android.sdkdownloader.b.a data) {
            // The image URI, title and count all come from the bound item; the count string uses
            // the value of d() as its only format argument.
            mDraweeView.setImageURI(data.c());
            mTitle.setText(data.b());
            mTrackCount.setText(getContext().getString(R.string.downloaded_item_tack_count, data.d()));
        }
    }

}
