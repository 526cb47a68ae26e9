/*
 * Fills the six views of a recommend row at construction and nulls them all on unbind. A second
 * unbind throws.
 */
package com.syrazo.fm.ui.homepage.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syrazo.fm.R;

public class RecommendViewHolderUnbinder<T extends HomePageListAdapter.RecommendViewHolder>implements Unbinder {
  protected T target;

  public RecommendViewHolderUnbinder(T target, Finder finder, Object source)
  {
    this.target = target;
    target.imageView = finder.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", SimpleDraweeView.class);
    target.titleView = finder.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    target.descriptionView = finder.findRequiredViewAsType(source, R.id.descriptionView, "field 'descriptionView'", TextView.class);
    target.playCountView = finder.findRequiredViewAsType(source, R.id.playCountView, "field 'playCountView'", TextView.class);
    target.durationView = finder.findRequiredViewAsType(source, R.id.durationView, "field 'durationView'", TextView.class);
    // The layout id and the field name differ; categoryView is filled from the alblumNameView id.
    target.categoryView = finder.findRequiredViewAsType(source, R.id.alblumNameView, "field 'categoryView'", TextView.class);
  }

  public void unbind()
  {
    // target is cleared at the end of unbind, so reaching here with null means bindings were
    // already released.
    if (this.target == null)
      throw new IllegalStateException("Bindings already cleared.");
    HomePageListAdapter.RecommendViewHolder holder = (HomePageListAdapter.RecommendViewHolder)this.target;
    holder.imageView = null;
    holder.titleView = null;
    holder.descriptionView = null;
    holder.playCountView = null;
    holder.durationView = null;
    holder.categoryView = null;
    // Clearing target last makes any later unbind fail the null check above.
    this.target = null;
  }
}
