/*
 * Named after the holder's binary class name plus _ViewBinder, the name ButterKnife.bind looks up
 * for that holder; each call returns a new unbinder.
 */
package com.syrazo.fm.ui.homepage.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands the banner holder to BannerViewHolderUnbinder, which looks up its image when constructed.
 */
public final class HomeBannerAdapter$BannerViewHolder_ViewBinder implements ViewBinder<HomeBannerAdapter.BannerViewHolder> {
  @Override
  public Unbinder bind(Finder finder, HomeBannerAdapter.BannerViewHolder target, Object source) {
    return new BannerViewHolderUnbinder<>(target, finder, source);
  }
}
