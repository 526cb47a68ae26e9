/*
 * Wires the channel edit fragment's label chooser view into its field at construction and clears
 * that field on unbind; a second unbind throws IllegalStateException because the target reference
 * is nulled after the first.
 */
package com.syrazo.fm.ui.channel.edit;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syrazo.fm.R;
import com.syrazo.fm.widget.LabelChooseView;

public class ChannelEditFragment_ViewBinding<T extends ChannelEditFragment> implements Unbinder {
  protected T target;

  public ChannelEditFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.labelChooseView = finder.findRequiredViewAsType(source, R.id.labelChooseView, "field 'labelChooseView'", LabelChooseView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.labelChooseView = null;

    this.target = null;
  }
}
