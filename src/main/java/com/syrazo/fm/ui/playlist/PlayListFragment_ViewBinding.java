/*
 * Wires a PlayListFragment's views when constructed and releases them in unbind. The constructor
 * looks up the title text, pull-to-refresh frame, close button and recycler list by id and stores
 * each in the fragment's fields. It then gives the close button a debounced click listener that
 * calls onCloseClick. unbind clears those fields and detaches the listener, and calling it a
 * second time throws.
 */
package com.syrazo.fm.ui.playlist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syrazo.fm.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class PlayListFragment_ViewBinding<T extends PlayListFragment> implements Unbinder {
  protected T target;

  /**
   * Kept here so unbind can still detach the close listener after the fragment's closeView field
   * has been nulled.
   */
  private View closeClickView;

  public PlayListFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.titleView = finder.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    target.ptrLayout = finder.findRequiredViewAsType(source, R.id.ptrLayout, "field 'ptrLayout'", PtrFrameLayout.class);
    View view;
    view = finder.findRequiredView(source, R.id.closeView, "field 'closeView' and method 'onCloseClick'");
    target.closeView = finder.castView(view, R.id.closeView, "field 'closeView'", TextView.class);
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    target.contentList = finder.findRequiredViewAsType(source, R.id.contentList, "field 'contentList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleView = null;
    target.ptrLayout = null;
    target.closeView = null;
    target.contentList = null;

    closeClickView.setOnClickListener(null);
    closeClickView = null;

    this.target = null;
  }
}
