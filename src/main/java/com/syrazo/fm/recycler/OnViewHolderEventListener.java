/*
 * Callback that gets the clicked view holder, typed to the holder subclass VH.
 */
package com.syrazo.fm.recycler;

public interface OnViewHolderEventListener<VH extends AbstractViewHolder> {
    public void onHolderClick(VH holder);
}
