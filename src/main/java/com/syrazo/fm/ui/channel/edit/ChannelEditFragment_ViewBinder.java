/*
 * Gives ButterKnife a binder for ChannelEditFragment: bind passes the fragment, finder and source
 * to a ChannelEditFragment_ViewBinding and returns it as the Unbinder.
 */
package com.syrazo.fm.ui.channel.edit;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChannelEditFragment_ViewBinder implements ViewBinder<ChannelEditFragment> {
  @Override
  public Unbinder bind(Finder finder, ChannelEditFragment target, Object source) {
    return new ChannelEditFragment_ViewBinding(target, finder, source);
  }
}
