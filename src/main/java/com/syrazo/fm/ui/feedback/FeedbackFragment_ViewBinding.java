/*
 * Connects a FeedbackFragment to its layout with ButterKnife: the constructor finds two EditTexts
 * and the commit view, stores them in the fragment, and sends commit clicks to onCommitClick.
 * unbind reverses this and may run only once.
 */
package com.syrazo.fm.ui.feedback;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syrazo.fm.R;

public class FeedbackFragment_ViewBinding<T extends FeedbackFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener from the commit view.
   */
  private View view2131493059;

  public FeedbackFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view has the wrong type,
    // and the quoted text names the field in that error.
    target.mContentText = finder.findRequiredViewAsType(source, R.id.feedback_content, "field 'mContentText'", EditText.class);
    target.mContactText = finder.findRequiredViewAsType(source, R.id.feedback_contact, "field 'mContactText'", EditText.class);
    view = finder.findRequiredView(source, R.id.feedback_commit, "field 'mCommit' and method 'onCommitClick'");
    target.mCommit = view;
    view2131493059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommitClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mContentText = null;
    target.mContactText = null;
    target.mCommit = null;

    view2131493059.setOnClickListener(null);
    view2131493059 = null;

    this.target = null;
  }
}
