/*
 * Callback that is given the holder whose row was clicked.
 */
package com.syrazo.fm.recycler;

public interface ViewHolderEventListener <VH extends AbstractViewHolder>{

    void onHolderClick(VH holder);
}
