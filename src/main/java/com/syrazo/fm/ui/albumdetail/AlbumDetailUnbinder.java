/*
 * Attaches the album detail fragment's views and its batch-download click, and later detaches
 * them. The constructor looks up each view by id in source through the Finder and writes it into
 * the fragment's package-visible fields, then wires the click handler. unbind clears every field
 * it set along with the listener, and it may run only once.
 */
package com.syrazo.fm.ui.albumdetail;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syrazo.fm.R;
import com.syrazo.fm.widget.NavToolbar;
import com.viewpagerindicator.TabPageIndicator;

public class AlbumDetailUnbinder<T extends AlbumDetailFragment> implements Unbinder {
    /**
     * Not null from construction until unbind; null marks the bindings as cleared.
     */
    protected T target;

    /**
     * Kept so that unbind can remove the click listener.
     */
    private View batchDownloadView;

    public AlbumDetailUnbinder(final T target, Finder finder, Object source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent or the view has a different type; the
        // quoted text names the field in that error.
        target.mAppBarLayout = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mToolbarLayout = finder.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
        target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mNavToolbar = finder.findRequiredViewAsType(source, R.id.nav_tool_bar, "field 'mNavToolbar'", NavToolbar.class);
        target.mBlurImage = finder.findRequiredViewAsType(source, R.id.album_detail_blur_image, "field 'mBlurImage'", SimpleDraweeView.class);
        target.mImage = finder.findRequiredViewAsType(source, R.id.album_detail_image, "field 'mImage'", SimpleDraweeView.class);
        target.mTabPageIndicator = finder.findRequiredViewAsType(source, R.id.album_tabpageindicator, "field 'mTabPageIndicator'", TabPageIndicator.class);
        target.mViewPager = finder.findRequiredViewAsType(source, R.id.album_viewpager, "field 'mViewPager'", ViewPager.class);

        View view;
        view = finder.findRequiredView(source, R.id.album_detail_batch_download, "method 'onBatchDownloadClick'");
        batchDownloadView = view;
        // DebouncingOnClickListener drops further clicks until the first one is handled, so rapid
        // taps open the batch download screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBatchDownloadClick();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mAppBarLayout = null;
        target.mToolbarLayout = null;
        target.mToolbar = null;
        target.mNavToolbar = null;
        target.mBlurImage = null;
        target.mImage = null;
        target.mTabPageIndicator = null;
        target.mViewPager = null;

        // Removing the listener stops the view from keeping a reference to the fragment.
        batchDownloadView.setOnClickListener(null);
        batchDownloadView = null;

        this.target = null;
    }
}
