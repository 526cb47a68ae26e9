/*
 * Binding for DownloadingAdapter.ViewHolder, created by its ViewBinder. The constructor fills the
 * holder's five view fields from source and routes clicks on the action icon to
 * onDownloadActionClick through a debouncing listener. unbind nulls those fields and detaches the
 * listener from the saved action view. A second unbind throws IllegalStateException.
 */
package com.syrazo.fm.ui.download.downloading;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syrazo.fm.R;

public class ViewHolderUnbinder<T extends DownloadingAdapter.ViewHolder> implements Unbinder {
    protected T target;
    private View actionView;

    public ViewHolderUnbinder(T target, Finder finder, Object source) {
        this.target = target;
        target.mTitle = finder.findRequiredViewAsType(source, R.id.downloading_item_title, "field 'mTitle'", TextView.class);
        target.mProgressBar = finder.findRequiredViewAsType(source, R.id.downloading_item_progressbar, "field 'mProgressBar'", ProgressBar.class);
        // The action view is found untyped, then cast, so the raw reference can be kept for
        // removing its listener later.
        View view = finder.findRequiredView(source, R.id.downloading_item_download_action, "field 'mDownloadAction' and method 'onDownloadActionClick'");
        target.mDownloadAction = finder.castView(view, R.id.downloading_item_download_action, "field 'mDownloadAction'", ImageView.class);
        actionView = view;
        actionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDownloadActionClick();
            }
        });
        target.mInfo = finder.findRequiredViewAsType(source, R.id.downloading_item_download_info, "field 'mInfo'", TextView.class);
        target.mStatus = finder.findRequiredViewAsType(source, R.id.downloading_item_status, "field 'mStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target doubles as the bound flag: it is null only after a completed unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTitle = null;
        target.mProgressBar = null;
        target.mDownloadAction = null;
        target.mInfo = null;
        target.mStatus = null;

        actionView.setOnClickListener(null);
        actionView = null;

        this.target = null;
    }
}
