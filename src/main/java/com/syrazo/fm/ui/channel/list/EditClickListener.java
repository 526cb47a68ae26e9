/*
 * This click listener holds a ChannelListFragment and passes each click, with the clicked view, to
 * the fragment's package-private handleEditClick. Code outside this class can build one only
 * through create.
 */
package com.syrazo.fm.ui.channel.list;

import android.view.View;

final class EditClickListener implements View.OnClickListener {
  private final ChannelListFragment fragment;

  private EditClickListener(ChannelListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.handleEditClick(view);
  }
  public static View.OnClickListener create(ChannelListFragment fragment) {
    return new EditClickListener(fragment);
  }
}
