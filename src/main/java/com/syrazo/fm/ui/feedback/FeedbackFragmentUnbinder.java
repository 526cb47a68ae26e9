/*
 * Looks up the two text fields and the commit view on construction, assigns them to the fragment,
 * and routes commit clicks to onCommitClick; unbind reverses each step. The commit view is kept in
 * a field of its own so its listener can still be cleared after the fragment's field is nulled.
 */
package com.syrazo.fm.ui.feedback;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syrazo.fm.R;

@SuppressWarnings("unchecked")
public class FeedbackFragmentUnbinder<T extends FeedbackFragment> implements Unbinder {
  protected T target;

  private View commitView;

  public FeedbackFragmentUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.mContentText = finder.findRequiredViewAsType(source, R.id.feedback_content, "field 'mContentText'", EditText.class);
    target.mContactText = finder.findRequiredViewAsType(source, R.id.feedback_contact, "field 'mContactText'", EditText.class);
    View view;
    view = finder.findRequiredView(source, R.id.feedback_commit, "field 'mCommit' and method 'onCommitClick'");
    target.mCommit = view;
    commitView = view;
    // ButterKnife's debouncing listener drops a click that follows another too closely, so a quick
    // double tap reaches onCommitClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommitClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mContentText = null;
    target.mContactText = null;
    target.mCommit = null;

    // Clearing the listener drops the anonymous class's hold on target, which it captured as a
    // final parameter.
    commitView.setOnClickListener(null);
    commitView = null;

    this.target = null;
  }
}
