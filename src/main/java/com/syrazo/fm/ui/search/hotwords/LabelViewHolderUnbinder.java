/*
 * Binds a label list row's name TextView and routes debounced clicks on it to the holder's
 * onClick. unbind clears the field and the listener.
 */
package com.syrazo.fm.ui.search.hotwords;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syrazo.fm.R;

public class LabelViewHolderUnbinder<T extends LabelFragment.LabelAdapter.ViewHolder> implements Unbinder {
  protected T target;

  private View nameView;

  public LabelViewHolderUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // One view serves as both the name field and the click source, so it is looked up once and
    // then cast to TextView.
    view = finder.findRequiredView(source, R.id.name, "field 'name' and method 'onClick'");
    target.name = finder.castView(view, R.id.name, "field 'name'", TextView.class);
    nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;

    nameView.setOnClickListener(null);
    nameView = null;

    this.target = null;
  }
}
