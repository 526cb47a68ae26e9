/*
 * Connects the album download detail fragment's views to its fields and routes five buttons'
 * clicks to its onViewClick handler. The constructor looks up each view by id, casting where the
 * field is a TextView or toolbar, and keeps each clickable view in a private field so unbind can
 * later detach its listener. unbind must run once, after which the fragment's view fields are
 * null; calling it again throws.
 */
package com.syrazo.fm.ui.download.albumdetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syrazo.fm.R;
import com.syrazo.fm.widget.NavToolbar;

public class AlbumDownloadDetailFragment_ViewBinding<T extends AlbumDownloadDetailFragment> implements Unbinder {
  protected T target;

  /**
   * Clickable views are kept here, apart from the target's fields, so unbind can still reach them
   * to remove listeners after nulling those fields.
   */
  private View mCancelView;

  private View mSelectedAllView;

  private View mDeleteView;

  private View mSortView;

  private View mAddMoreView;

  public AlbumDownloadDetailFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mNavToolbar = finder.findRequiredViewAsType(source, R.id.nav_tool_bar, "field 'mNavToolbar'", NavToolbar.class);
    // A missing id makes findRequiredView throw with this field and method name in the message, so
    // layout and fragment must agree.
    View view = finder.findRequiredView(source, R.id.album_downloaded_detail_cancel, "field 'mCancel' and method 'onViewClick'");
    target.mCancel = finder.castView(view, R.id.album_downloaded_detail_cancel, "field 'mCancel'", TextView.class);
    mCancelView = view;
    // Each listener captures the final target; the debouncing base class filters rapid repeat
    // clicks, and all five buttons share one handler that must tell them apart by the view passed
    // in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.album_downloaded_detail_recycler, "field 'mRecyclerView'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.album_downloaded_detail_selected_all, "field 'mSelectedAll' and method 'onViewClick'");
    target.mSelectedAll = finder.castView(view, R.id.album_downloaded_detail_selected_all, "field 'mSelectedAll'", TextView.class);
    mSelectedAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.album_downloaded_detail_delete, "field 'mDelete' and method 'onViewClick'");
    target.mDelete = finder.castView(view, R.id.album_downloaded_detail_delete, "field 'mDelete'", TextView.class);
    mDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Both bottom bars are bound as plain views with no listener, so unbind only nulls their
    // fields.
    target.mBottomNormalBar = finder.findRequiredView(source, R.id.album_downloaded_detail_bottom_bar_normal, "field 'mBottomNormalBar'");
    target.mBottomEdit = finder.findRequiredView(source, R.id.album_downloaded_detail_bottom_bar_edit, "field 'mBottomEdit'");
    view = finder.findRequiredView(source, R.id.album_downloaded_detail_sort, "field 'mSort' and method 'onViewClick'");
    // The sort view is assigned without a cast, so the fragment's field takes it as a plain View.
    target.mSort = view;
    mSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.album_downloaded_detail_add_more, "field 'mAddMore' and method 'onViewClick'");
    target.mAddMore = view;
    mAddMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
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
    target.mCancel = null;
    target.mRecyclerView = null;
    target.mSelectedAll = null;
    target.mDelete = null;
    target.mBottomNormalBar = null;
    target.mBottomEdit = null;
    target.mSort = null;
    target.mAddMore = null;

    // Removing the listeners drops the anonymous classes that hold the target, so the fragment is
    // no longer reachable through these views.
    mCancelView.setOnClickListener(null);
    mCancelView = null;
    mSelectedAllView.setOnClickListener(null);
    mSelectedAllView = null;
    mDeleteView.setOnClickListener(null);
    mDeleteView = null;
    mSortView.setOnClickListener(null);
    mSortView = null;
    mAddMoreView.setOnClickListener(null);
    mAddMoreView = null;

    this.target = null;
  }
}
