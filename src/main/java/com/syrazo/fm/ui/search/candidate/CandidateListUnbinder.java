/*
 * Assigns CandidateFragment.mCandidateList from the layout when constructed and nulls it in
 * unbind. findRequiredViewAsType fails if the view is missing or has another type. A second unbind
 * throws because target has already been cleared.
 */
package com.syrazo.fm.ui.search.candidate;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syrazo.fm.R;

public class CandidateListUnbinder<T extends CandidateFragment> implements Unbinder {
  protected T target;

  public CandidateListUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mCandidateList = finder.findRequiredViewAsType(source, R.id.candidate_list, "field 'mCandidateList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCandidateList = null;

    this.target = null;
  }
}
