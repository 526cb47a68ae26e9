/*
 * Connects the album detail layout to its fragment. The constructor fills the app bar, collapsing
 * toolbar, both toolbars, both images, the tab indicator and the pager, then sends batch download
 * taps to the fragment's handler. Unbind sets those fields to null and removes the click listener,
 * so the binding can't be used again afterwards.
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

public class AlbumDetailFragment_ViewBinding<T extends AlbumDetailFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener, since the fragment has no field for this view.
   */
  private View batchDownloadView;

  /**
   * target is final so the anonymous click listener below can capture it.
   */
  public AlbumDetailFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mAppBarLayout = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mToolbarLayout = finder.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mNavToolbar = finder.findRequiredViewAsType(source, R.id.nav_tool_bar, "field 'mNavToolbar'", NavToolbar.class);
    target.mBlurImage = finder.findRequiredViewAsType(source, R.id.album_detail_blur_image, "field 'mBlurImage'", SimpleDraweeView.class);
    target.mImage = finder.findRequiredViewAsType(source, R.id.album_detail_image, "field 'mImage'", SimpleDraweeView.class);
    target.mTabPageIndicator = finder.findRequiredViewAsType(source, R.id.album_tabpageindicator, "field 'mTabPageIndicator'", TabPageIndicator.class);
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.album_viewpager, "field 'mViewPager'", ViewPager.class);
    // Looked up without a cast, because only its click is used; the text names the handler method
    // for the error message if the view is missing.
    View view = finder.findRequiredView(source, R.id.album_detail_batch_download, "method 'onBatchDownloadClick'");
    batchDownloadView = view;
    // The debouncing listener ignores further clicks until the main thread has run a posted
    // re-enable step, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBatchDownloadClick();
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAppBarLayout = null;
    target.mToolbarLayout = null;
    target.mToolbar = null;
    target.mNavToolbar = null;
    target.mBlurImage = null;
    target.mImage = null;
    target.mTabPageIndicator = null;
    target.mViewPager = null;

    // Removing the listener before dropping the reference stops a later tap from reaching a
    // fragment whose views are already cleared.
    batchDownloadView.setOnClickListener(null);
    batchDownloadView = null;

    this.target = null;
  }
}
