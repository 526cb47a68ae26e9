/*
 * Fills an AlbumDownloadDetailFragment's view fields by id from the given source. It also wires
 * five of those views to the fragment's onViewClick through debouncing click listeners. It keeps
 * its own references to the clickable views, so unbind can null the fragment's fields first and
 * still detach each listener afterward. A second unbind throws, since the first one clears target.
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

public class FragmentUnbinder<T extends AlbumDownloadDetailFragment> implements Unbinder {
  protected T target;

  private View cancelView;

  private View selectAllView;

  private View deleteView;

  private View sortView;

  private View addMoreView;

  public FragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mNavToolbar = finder.findRequiredViewAsType(source, R.id.nav_tool_bar, "field 'mNavToolbar'", NavToolbar.class);
    // A view that also takes clicks is found once with findRequiredView and then cast, so the same
    // instance gets both the field and the listener. The message string names both the field and
    // the method for the error raised when the id is missing.
    View view = finder.findRequiredView(source, R.id.album_downloaded_detail_cancel, "field 'mCancel' and method 'onViewClick'");
    target.mCancel = finder.castView(view, R.id.album_downloaded_detail_cancel, "field 'mCancel'", TextView.class);
    cancelView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap on these
    // buttons runs onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.album_downloaded_detail_recycler, "field 'mRecyclerView'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.album_downloaded_detail_selected_all, "field 'mSelectedAll' and method 'onViewClick'");
    target.mSelectedAll = finder.castView(view, R.id.album_downloaded_detail_selected_all, "field 'mSelectedAll'", TextView.class);
    selectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.album_downloaded_detail_delete, "field 'mDelete' and method 'onViewClick'");
    target.mDelete = finder.castView(view, R.id.album_downloaded_detail_delete, "field 'mDelete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mBottomNormalBar = finder.findRequiredView(source, R.id.album_downloaded_detail_bottom_bar_normal, "field 'mBottomNormalBar'");
    target.mBottomEdit = finder.findRequiredView(source, R.id.album_downloaded_detail_bottom_bar_edit, "field 'mBottomEdit'");
    view = finder.findRequiredView(source, R.id.album_downloaded_detail_sort, "field 'mSort' and method 'onViewClick'");
    // mSort and mAddMore are plain View fields, so no cast is needed.
    target.mSort = view;
    sortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.album_downloaded_detail_add_more, "field 'mAddMore' and method 'onViewClick'");
    target.mAddMore = view;
    addMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here.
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

    // The stored references are used here because the fragment's fields were already set to null
    // above.
    cancelView.setOnClickListener(null);
    cancelView = null;
    selectAllView.setOnClickListener(null);
    selectAllView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    sortView.setOnClickListener(null);
    sortView = null;
    addMoreView.setOnClickListener(null);
    addMoreView = null;

    this.target = null;
  }
}
