/*
 * Fills and clears an other-category holder's two views. The constructor looks up the icon as a
 * SimpleDraweeView and the name as a TextView by id, and throws if either is missing. unbind nulls
 * both fields and then drops the target, so a second unbind throws.
 */
package com.syrazo.fm.ui.channel.list.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syrazo.fm.R;

public class OtherGridViewHolderUnbinder<T extends OtherGridAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public OtherGridViewHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;
    target.hobbyItemIcon = finder.findRequiredViewAsType(source, R.id.hobby_item_icon, "field 'hobbyItemIcon'", SimpleDraweeView.class);
    target.hobbyItemName = finder.findRequiredViewAsType(source, R.id.hobby_item_name, "field 'hobbyItemName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.hobbyItemIcon = null;
    target.hobbyItemName = null;

    this.target = null;
  }
}
