/*
 * Assigns the cell's container, icon and name views to the holder on construction and nulls them
 * on unbind. No click listener is set here, because the holder wires its own.
 */
package com.syrazo.fm.ui.hobby;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syrazo.fm.R;

@SuppressWarnings("unchecked")
public class HobbyViewHolderUnbinder<T extends HobbyViewHolder> implements Unbinder {
  protected T target;

  public HobbyViewHolderUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.mContainer = finder.findRequiredView(source, R.id.hobby_item_container, "field 'mContainer'");
    target.mDraweeView = finder.findRequiredViewAsType(source, R.id.hobby_item_icon, "field 'mDraweeView'", SimpleDraweeView.class);
    target.mTextView = finder.findRequiredViewAsType(source, R.id.hobby_item_name, "field 'mTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is null only after an earlier unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mContainer = null;
    target.mDraweeView = null;
    target.mTextView = null;

    this.target = null;
  }
}
