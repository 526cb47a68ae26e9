/*
 * Lists one page of tracks. Each row shows the title, the formatted download size and a download
 * icon whose selected state mirrors the page presenter's selection. Clicking the icon or the row
 * toggles that track through the presenter, which reports the change to the screen, while
 * downloaded tracks show as selected but disabled. The adapter takes its presenter at construction
 * because every row reads download and selection state from it when bound.
 */
package com.syrazo.fm.ui.batchdownload.batchpage;

import android.view.View;
import android.widget.ImageView;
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

@BindViewHolder(layout = R.layout.viewholder_batch_page_item, holder = BatchPageAdapter.ViewHolder.class)
public class BatchPageAdapter extends AbstractRecyclerAdapter<Track,
        BatchPageAdapter.ViewHolder, BatchPageAdapter.BatchPageItemListener> {

    public BatchPageAdapter(BatchPagePresenter presenter) {
        mPresenter = presenter;
    }

    private BatchPagePresenter mPresenter;

    public BatchPagePresenter getPresenter() {
        return mPresenter;
    }

    public class ViewHolder extends AbstractViewHolder<Track, ViewHolder, BatchPageItemListener>
            implements BatchPageItemListener {

        @BindView(R.id.batch_page_item_title)
        TextView mTitle;
        @BindView(R.id.batch_page_item_size)
        TextView mSize;
        @BindView(R.id.batch_page_item_download)
        ImageView mDownload;

        public ViewHolder(View view) {
            super(view);
            // Each new holder registers itself as the adapter's row-click listener, replacing
            // whichever holder registered before it.
            BatchPageAdapter.this.setOnViewHolderEventListener(this);
        }

        @Override
        protected void onBind(Track data) {
            mTitle.setText(data.getTrackTitle());
            mSize.setText(SizeFormatter.format(data.getDownloadSize()));
            // A downloaded track overrides any selection: its icon is fixed in the selected look
            // and disabled.
            if (getPresenter().isDownloaded(data)) {
                mDownload.setEnabled(false);
                mDownload.setSelected(true);
            } else {
                mDownload.setEnabled(true);
                mDownload.setSelected(getPresenter().isSelected(data));
            }
        }

        @OnClick(R.id.batch_page_item_download)
        void onDownloadClick(View view) {
            // The icon's current selected state sets the direction: unselected adds and selected
            // removes, then the state flips to match.
            if (!view.isSelected()) {
                getPresenter().addSelected(getData());
            } else {
                getPresenter().removeSelected(getData());
            }
            view.setSelected(!view.isSelected());
        }

        @Override
        public void onHolderClick(ViewHolder holder) {
            // Row clicks on downloaded tracks do nothing, which matches their disabled icon.
            if (!getPresenter().isDownloaded(holder.getData())) {
                if (!mDownload.isSelected()) {
                    getPresenter().addSelected(getData());
                } else {
                    getPresenter().removeSelected(getData());
                }
                mDownload.setSelected(!mDownload.isSelected());
            }
        }
    }

    public interface BatchPageItemListener extends ViewHolderEventListener<ViewHolder> {
    }
}
