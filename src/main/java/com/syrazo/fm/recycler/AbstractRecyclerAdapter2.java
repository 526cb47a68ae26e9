/*
 * Declares an abstract RecyclerView adapter typed over two sets of view holder, data and listener
 * types; it adds no members of its own.
 */
package com.syrazo.fm.recycler;

import android.support.v7.widget.RecyclerView;

public abstract class AbstractRecyclerAdapter2<
        VH1 extends AbstractViewHolder, DATA1,
        LISTENER1 extends ViewHolderEventListener,
        VH2 extends AbstractViewHolder, DATA2,
        LISTENER2 extends ViewHolderEventListener
        > extends RecyclerView.Adapter<AbstractViewHolder> {

}
