/*
 * Fills a candidate ViewHolder's keyword TextView and resolves the accent colour into
 * mHighlightColor through the given Resources and Theme. unbind clears only the view reference;
 * the colour int stays on the holder. Calling unbind a second time throws.
 */
package com.syrazo.fm.ui.search.candidate;

import android.content.res.Resources;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;

import com.syrazo.fm.R;

public class CandidateViewHolderUnbinder<T extends CandidateAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CandidateViewHolderUnbinder(T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;

    target.mKeyword = finder.findRequiredViewAsType(source, R.id.keyword, "field 'mKeyword'", TextView.class);

    // The colour is read once at bind time, so a later theme change does not update it.
    target.mHighlightColor = Utils.getColor(res, theme, R.color.colorAccent);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mKeyword = null;

    this.target = null;
  }
}
