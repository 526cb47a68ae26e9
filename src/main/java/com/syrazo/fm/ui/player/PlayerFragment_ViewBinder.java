/*
 * Creates the ButterKnife binding for a PlayerFragment from a finder and source, returning it for
 * later unbinding.
 */
package com.syrazo.fm.ui.player;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PlayerFragment_ViewBinder implements ViewBinder<PlayerFragment> {
  @Override
  public Unbinder bind(Finder finder, PlayerFragment target, Object source) {
    return new PlayerFragment_ViewBinding<>(target, finder, source);
  }
}
