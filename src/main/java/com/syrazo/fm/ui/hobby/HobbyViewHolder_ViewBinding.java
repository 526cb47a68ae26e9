/*
 * Binds a HobbyViewHolder's container, icon and name views from a ButterKnife Finder source, and
 * unbind nulls them again. No click handlers are attached, so unbind only clears the fields and
 * the target.
 */
package com.syrazo.fm.ui.hobby;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syrazo.fm.R;

public class HobbyViewHolder_ViewBinding<T extends HobbyViewHolder> implements Unbinder {
  protected T target;

  public HobbyViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mContainer = finder.findRequiredView(source, R.id.hobby_item_container, "field 'mContainer'");
    target.mDraweeView = finder.findRequiredViewAsType(source, R.id.hobby_item_icon, "field 'mDraweeView'", SimpleDraweeView.class);
    target.mTextView = finder.findRequiredViewAsType(source, R.id.hobby_item_name, "field 'mTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails fast because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mContainer = null;
    target.mDraweeView = null;
    target.mTextView = null;

    this.target = null;
  }
}
