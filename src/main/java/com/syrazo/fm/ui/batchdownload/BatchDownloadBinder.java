/*
 * Binds the batch download screen's views to fields of the activity and routes clicks on three of
 * them to its onViewClick. The constructor looks up each view by id from source, lets the finder
 * fail when a required view is absent, and keeps its own references to the clicked views. unbind
 * reverses this: it clears the activity's fields, detaches the listeners and drops the activity,
 * so it can run once per binder.
 */
package com.syrazo.fm.ui.batchdownload;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syrazo.fm.R;
import com.syrazo.fm.widget.NavToolbar;
import com.viewpagerindicator.TabPageIndicator;

public class BatchDownloadBinder<T extends BatchDownloadActivity> implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; unbind treats a null value as a second call.
     */
    protected T target;
    /**
     * Kept only so unbind can detach the listener; the activity's own field for this view is
     * cleared separately.
     */
    private View downloadNowView;
    private View selectAllView;
    private View downloadListView;

    public BatchDownloadBinder(final T target, Finder finder, Object source) {
        this.target = target;

        target.mNavToolbar = finder.findRequiredViewAsType(source, R.id.nav_tool_bar, "field 'mNavToolbar'", NavToolbar.class);
        target.mTabPageIndicator = finder.findRequiredViewAsType(source, R.id.batch_download_tabpageindicator, "field 'mTabPageIndicator'", TabPageIndicator.class);
        target.mViewPager = finder.findRequiredViewAsType(source, R.id.batch_download_viewpager, "field 'mViewPager'", ViewPager.class);
        target.mHintContent = finder.findRequiredViewAsType(source, R.id.batch_download_hint_content, "field 'mHintContent'", TextView.class);
        View view;
        view = finder.findRequiredView(source, R.id.batch_download_download_now, "field 'mDownloadNow' and method 'onViewClick'");
        target.mDownloadNow = finder.castView(view, R.id.batch_download_download_now, "field 'mDownloadNow'", TextView.class);
        downloadNowView = view;
        // The listener captures target, so the activity stays reachable from this view until
        // unbind sets the listener to null.
        downloadNowView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mSelectAll = finder.findRequiredView(source, R.id.batch_download_select_all, "field 'mSelectAll' and method 'onViewClick'");
        selectAllView = target.mSelectAll;
        selectAllView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // This view has no field on the activity, so the binder's reference is the only handle
        // unbind has for removing its listener.
        downloadListView = finder.findRequiredView(source, R.id.batch_download_download_list, "method 'onViewClick'");
        downloadListView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mNavToolbar = null;
        target.mTabPageIndicator = null;
        target.mViewPager = null;
        target.mHintContent = null;
        target.mDownloadNow = null;
        target.mSelectAll = null;

        downloadNowView.setOnClickListener(null);
        downloadNowView = null;
        selectAllView.setOnClickListener(null);
        selectAllView = null;
        downloadListView.setOnClickListener(null);
        downloadListView = null;

        this.target = null;
    }
}
