/*
 * Forwards a tap on a whole row to its ViewHolder's onItemClicked, which turns it into the row's
 * adapter position for the item click listener.
 */
package com.syrazo.fm.ui.playlist.adapter;

import android.view.View;

final class ViewHolderClickListener implements View.OnClickListener {
  private final PlayListAdapter.ViewHolder holder;

  private ViewHolderClickListener(PlayListAdapter.ViewHolder holder) {
    this.holder = holder;
  }

  public static View.OnClickListener create(PlayListAdapter.ViewHolder holder) {
    return new ViewHolderClickListener(holder);
  }

  @Override public void onClick(View view) {
    holder.onItemClicked(view);
  }
}
