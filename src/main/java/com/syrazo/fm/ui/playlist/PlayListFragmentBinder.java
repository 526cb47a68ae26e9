/*
 * Looks up the fragment's four views in source with ButterKnife's Finder, stores them in its
 * fields and routes closeView clicks to onCloseClick. unbind detaches that click listener and
 * drops the target.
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

public class PlayListFragmentBinder<T extends PlayListFragment> implements Unbinder {
  protected T target;

  private View closeViewRef;

  public PlayListFragmentBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.titleView = finder.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    target.ptrLayout = finder.findRequiredViewAsType(source, R.id.ptrLayout, "field 'ptrLayout'", PtrFrameLayout.class);
    View view;
    view = finder.findRequiredView(source, R.id.closeView, "field 'closeView' and method 'onCloseClick'");
    target.closeView = finder.castView(view, R.id.closeView, "field 'closeView'", TextView.class);
    closeViewRef = view;
    // The debouncing listener suppresses rapid repeat taps, which limits repeated onBackPressed
    // calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onCloseClick();
      }
    });
    target.contentList = finder.findRequiredViewAsType(source, R.id.contentList, "field 'contentList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The null check lets unbind run twice, and clearing the listener stops closeView from keeping
    // the target reachable through the anonymous class.
    if (closeViewRef != null) {
      closeViewRef.setOnClickListener(null);
      closeViewRef = null;
    }
    target = null;
  }

}
