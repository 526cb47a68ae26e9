/*
 * Fills and clears the fragment's contentList field. The constructor looks up the required
 * RecyclerView by id in the source, and unbind sets it back to null. A second call to unbind
 * throws IllegalStateException.
 */
package com.syrazo.fm.ui.channel.list;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syrazo.fm.R;

public class ChannelListFragmentUnbinder<T extends ChannelListFragment> implements Unbinder {
  protected T target;

  public ChannelListFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;
    target.contentList = finder.findRequiredViewAsType(source, R.id.contentList, "field 'contentList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.contentList = null;

    this.target = null;
  }
}
