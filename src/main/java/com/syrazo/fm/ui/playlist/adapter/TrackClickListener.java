/*
 * Forwards a tap on a row's icon to its ViewHolder, together with the Track captured when the
 * listener was made. The reported track is therefore the one that row was bound to.
 */
package com.syrazo.fm.ui.playlist.adapter;

import android.view.View;

import com.ximalaya.ting.android.opensdk.model.track.Track;

final class TrackClickListener implements View.OnClickListener {
  private final PlayListAdapter.ViewHolder holder;

  private final Track track;

  private TrackClickListener(PlayListAdapter.ViewHolder holder, Track track) {
    this.holder = holder;
    this.track = track;
  }

  public static View.OnClickListener create(PlayListAdapter.ViewHolder holder, Track track) {
    return new TrackClickListener(holder, track);
  }

  @Override public void onClick(View view) {
    holder.onTrackClicked(track, view);
  }
}
