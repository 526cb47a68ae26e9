/*
 * Binds the grid and the enter button of the hobby fragment and routes enter taps to onClick.
 * Unbind nulls the fields, removes the click listener from the kept view and drops the target, so
 * a second unbind throws.
 */
package com.syrazo.fm.ui.hobby;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syrazo.fm.R;

@SuppressWarnings("unchecked")
public class HobbyFragmentUnbinder<T extends HobbyFragment> implements Unbinder {
  protected T target;

  private View enterView;

  public HobbyFragmentUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.hobby_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = finder.findRequiredView(source, R.id.hobby_enter, "field 'mEnter' and method 'onClick'");
    // The view is fetched once and cast for the field, so the same instance is both mEnter and the
    // click source.
    target.mEnter = finder.castView(view, R.id.hobby_enter, "field 'mEnter'", TextView.class);
    enterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mEnter = null;

    enterView.setOnClickListener(null);
    enterView = null;

    this.target = null;
  }
}
