/*
 * Adapts an Rx track stream to the presenter: each emitted value is cast to Track and passed to
 * refreshCurrentTrack, so a value that isn't a Track throws ClassCastException.
 */
package com.syrazo.fm.ui.playlist;

import com.ximalaya.ting.android.opensdk.model.track.Track;

import rx.functions.Action1;

final class RefreshCurrentTrackAction implements Action1 {
  private final PlayListPresenter presenter;

  private RefreshCurrentTrackAction(PlayListPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(PlayListPresenter presenter) {
    return new RefreshCurrentTrackAction(presenter);
  }

  @Override public void call(Object value) {
    presenter.refreshCurrentTrack((Track)value);
  }
}
