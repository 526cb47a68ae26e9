/*
 * Click listener that forwards each click to CandidateAdapter.ViewHolder.handleClick along with
 * the holder it was created for and the clicked view.
 */
package com.syrazo.fm.ui.search.candidate;

import android.view.View;

final class CandidateClickListener implements View.OnClickListener {
  private final CandidateAdapter.ViewHolder holder;

  private CandidateClickListener(CandidateAdapter.ViewHolder holder) {
    this.holder = holder;
  }

  /**
   * The constructor is private, so the only way to get an instance is through this factory.
   */
  public static View.OnClickListener create(CandidateAdapter.ViewHolder holder) {
    return new CandidateClickListener(holder);
  }

  @Override public void onClick(View v) {
    CandidateAdapter.ViewHolder.handleClick(holder, v);
  }
}
