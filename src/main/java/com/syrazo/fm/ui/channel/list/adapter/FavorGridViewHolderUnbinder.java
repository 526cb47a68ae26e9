/*
 * Fills and clears the nine view fields of a favorite grid holder. The constructor looks up each
 * one by id in the source. categoryView is taken as a plain View, and the others are cast to
 * ImageView or TextView; a missing required view makes the lookup throw. unbind nulls all nine
 * fields and then drops the target, so a second unbind throws IllegalStateException.
 */
package com.syrazo.fm.ui.channel.list.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syrazo.fm.R;

public class FavorGridViewHolderUnbinder<T extends FavorGridAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public FavorGridViewHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;
    target.categoryView = finder.findRequiredView(source, R.id.categoryView, "field 'categoryView'");
    target.categoryIconView = finder.findRequiredViewAsType(source, R.id.categoryIconView, "field 'categoryIconView'", ImageView.class);
    target.categoryNameView = finder.findRequiredViewAsType(source, R.id.categoryNameView, "field 'categoryNameView'", TextView.class);
    target.label1View = finder.findRequiredViewAsType(source, R.id.label1View, "field 'label1View'", TextView.class);
    target.label2View = finder.findRequiredViewAsType(source, R.id.label2View, "field 'label2View'", TextView.class);
    target.label3View = finder.findRequiredViewAsType(source, R.id.label3View, "field 'label3View'", TextView.class);
    target.label4View = finder.findRequiredViewAsType(source, R.id.label4View, "field 'label4View'", TextView.class);
    target.label5View = finder.findRequiredViewAsType(source, R.id.label5View, "field 'label5View'", TextView.class);
    target.label6View = finder.findRequiredViewAsType(source, R.id.label6View, "field 'label6View'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.categoryView = null;
    target.categoryIconView = null;
    target.categoryNameView = null;
    target.label1View = null;
    target.label2View = null;
    target.label3View = null;
    target.label4View = null;
    target.label5View = null;
    target.label6View = null;

    this.target = null;
  }
}
