/*
 * Binds a LabelFragment's recent and hot search lists and its recent-searches container into the
 * fragment's fields. It makes the clear button call clearRecentSearches through a debounced
 * listener. The clear button is looked up but not stored on the fragment, so only this binding
 * holds it, which lets unbind detach its listener. unbind nulls the fields and the listener, and
 * throws if called again.
 */
package com.syrazo.fm.ui.search.hotwords;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syrazo.fm.R;

public class LabelFragment_ViewBinding<T extends LabelFragment> implements Unbinder {
  protected T target;

  private View clearRecentSearchesView;

  public LabelFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mRecentSearches = finder.findRequiredViewAsType(source, R.id.recent_searches, "field 'mRecentSearches'", RecyclerView.class);
    target.mHotSearches = finder.findRequiredViewAsType(source, R.id.hot_searches, "field 'mHotSearches'", RecyclerView.class);
    target.mRecentSearchesLayout = finder.findRequiredViewAsType(source, R.id.recent_searches_layout, "field 'mRecentSearchesLayout'", LinearLayout.class);
    View view;
    // Required lookup: if the layout lacks clear_recent_searches, binding fails here and the
    // quoted description appears in the error.
    view = finder.findRequiredView(source, R.id.clear_recent_searches, "method 'clearRecentSearches'");
    clearRecentSearchesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearRecentSearches();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecentSearches = null;
    target.mHotSearches = null;
    target.mRecentSearchesLayout = null;

    clearRecentSearchesView.setOnClickListener(null);
    clearRecentSearchesView = null;

    this.target = null;
  }
}
