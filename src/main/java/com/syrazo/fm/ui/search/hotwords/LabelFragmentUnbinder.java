/*
 * Binds LabelFragment's two RecyclerViews and its recent-searches layout, and routes debounced
 * clicks on the clear button to clearRecentSearches. unbind undoes all of it. Each lookup is
 * required, so a layout missing any of these ids fails in the constructor instead of leaving a
 * null field.
 */
package com.syrazo.fm.ui.search.hotwords;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syrazo.fm.R;

public class LabelFragmentUnbinder<T extends LabelFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener, since the fragment has no field for this
   * view.
   */
  private View clearButton;

  public LabelFragmentUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mRecentSearches = finder.findRequiredViewAsType(source, R.id.recent_searches, "field 'mRecentSearches'", RecyclerView.class);
    target.mHotSearches = finder.findRequiredViewAsType(source, R.id.hot_searches, "field 'mHotSearches'", RecyclerView.class);
    target.mRecentSearchesLayout = finder.findRequiredViewAsType(source, R.id.recent_searches_layout, "field 'mRecentSearchesLayout'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.clear_recent_searches, "method 'clearRecentSearches'");
    clearButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clearRecentSearches();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because target is set to null at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecentSearches = null;
    target.mHotSearches = null;
    target.mRecentSearchesLayout = null;

    clearButton.setOnClickListener(null);
    clearButton = null;

    this.target = null;
  }
}
