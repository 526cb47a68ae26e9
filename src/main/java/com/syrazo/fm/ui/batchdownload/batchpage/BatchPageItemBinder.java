/*
 * Binds a batch page row's title, size and download icon to the holder's fields and sends icon
 * clicks to its onDownloadClick. The icon view is kept separately so unbind can detach the click
 * listener after clearing the holder's fields; a second unbind throws.
 */
package com.syrazo.fm.ui.batchdownload.batchpage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syrazo.fm.R;

public class BatchPageItemBinder<T extends BatchPageAdapter.ViewHolder> implements Unbinder {
    protected T target;
    private View download;

    public BatchPageItemBinder(final T target, Finder finder, Object source) {
        this.target = target;

        target.mTitle = finder.findRequiredViewAsType(source, R.id.batch_page_item_title, "field 'mTitle'", TextView.class);
        target.mSize = finder.findRequiredViewAsType(source, R.id.batch_page_item_size, "field 'mSize'", TextView.class);
        View view;
        view = finder.findRequiredView(source, R.id.batch_page_item_download, "field 'mDownload' and method 'onDownloadClick'");
        // The view is found once and cast to ImageView for the field, so the field and the clicked
        // view are the same object.
        target.mDownload = finder.castView(view, R.id.batch_page_item_download, "field 'mDownload'", ImageView.class);
        download = view;
        // The listener captures the holder, which stays reachable from this view until unbind
        // removes the listener.
        download.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDownloadClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTitle = null;
        target.mSize = null;
        target.mDownload = null;

        download.setOnClickListener(null);
        download = null;

        this.target = null;
    }
}
