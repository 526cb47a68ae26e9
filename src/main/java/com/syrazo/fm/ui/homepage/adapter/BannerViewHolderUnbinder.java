/*
 * Fills the image view of a banner view holder from its source at construction and clears it on
 * unbind, so the holder stops holding the view.
 */
package com.syrazo.fm.ui.homepage.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syrazo.fm.R;

public class BannerViewHolderUnbinder<T extends HomeBannerAdapter.BannerViewHolder> implements Unbinder {
  protected T target;

  public BannerViewHolderUnbinder(T target, Finder finder, Object source)
  {
    this.target = target;
    // Lookup is required, so a layout without this id fails here rather than leaving the field
    // null.
    target.imageView = finder.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", SimpleDraweeView.class);
  }

  public void unbind()
  {
    // A second unbind is rejected, because the target reference is already cleared.
    if (this.target == null)
      throw new IllegalStateException("Bindings already cleared.");
    HomeBannerAdapter.BannerViewHolder holder = (HomeBannerAdapter.BannerViewHolder)this.target;
    holder.imageView = null;
    this.target = null;
  }
}
