/*
 * Binds and releases ChannelEditFragment's labelChooseView: the constructor looks the view up and
 * assigns it, and unbind clears it again.
 */
package com.syrazo.fm.ui.channel.edit;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syrazo.fm.R;
import com.syrazo.fm.widget.LabelChooseView;

public class ChannelEditFragmentUnbinder<T extends ChannelEditFragment> implements Unbinder {
  protected T target;

  public ChannelEditFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // The required lookup throws when the layout has no labelChooseView, naming the field in its
    // message.
    target.labelChooseView = finder.findRequiredViewAsType(source, R.id.labelChooseView, "field 'labelChooseView'", LabelChooseView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.labelChooseView = null;

    this.target = null;
  }
}
