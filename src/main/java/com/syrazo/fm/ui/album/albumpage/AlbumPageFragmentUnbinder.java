/*
 * Attaches AlbumPageFragment's refresh layout and list by id, failing through the finder if either
 * view is missing. unbind clears both fields and the target, so a second call throws.
 */
package com.syrazo.fm.ui.album.albumpage;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syrazo.fm.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class AlbumPageFragmentUnbinder<T extends AlbumPageFragment> implements Unbinder {
  protected T target;

  public AlbumPageFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mPtrFrameLayout = finder.findRequiredViewAsType(source, R.id.ptrLayout, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.contentList, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPtrFrameLayout = null;
    target.mRecyclerView = null;

    this.target = null;
  }
}
