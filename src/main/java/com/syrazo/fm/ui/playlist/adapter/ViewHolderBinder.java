/*
 * Looks up a PlayListAdapter.ViewHolder's three views in source when it is constructed and stores
 * them in the holder's fields; Finder's required lookups fail if any id is absent. No listeners
 * are attached here, so unbind only drops the target reference.
 */
package com.syrazo.fm.ui.playlist.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syrazo.fm.R;

public class ViewHolderBinder<T extends PlayListAdapter.ViewHolder> implements Unbinder {
  protected T target;
  public ViewHolderBinder(T target, Finder finder, Object source) {
    this.target = target;
    target.selectedDividerView = finder.findRequiredView(source, R.id.selectedDividerView, "field 'selectedDividerView'");
    target.trackNameView = finder.findRequiredViewAsType(source, R.id.trackNameView, "field 'trackNameView'", TextView.class);
    target.downLoadView = finder.findRequiredViewAsType(source, R.id.downLoadView, "field 'downLoadView'", ImageView.class);
  }

  @Override
  public void unbind() {
    target = null;
  }

}
