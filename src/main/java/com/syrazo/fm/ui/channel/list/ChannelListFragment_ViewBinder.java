/*
 * This is the ButterKnife entry point for ChannelListFragment. The returned unbinder's constructor
 * does the binding, and calling unbind on it later clears the field.
 */
package com.syrazo.fm.ui.channel.list;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChannelListFragment_ViewBinder implements ViewBinder<ChannelListFragment> {
  @Override
  public Unbinder bind(Finder finder, ChannelListFragment target, Object source) {
    return new ChannelListFragmentUnbinder<>(target, finder, source);
  }
}
