/*
 * Forwards each click on a holder's item view to the holder's package-private handleClick, so the
 * holder does not implement View.OnClickListener itself and handleClick stays hidden from other
 * packages.
 */
package com.syrazo.fm.recycler;

import android.view.View;

final class ViewHolderClickListener implements View.OnClickListener {

    private final AbstractViewHolder holder;

    private ViewHolderClickListener(AbstractViewHolder holder){
        this.holder = holder;
    }

    public static View.OnClickListener create(AbstractViewHolder holder){
        return new ViewHolderClickListener(holder);
    }


    @Override
    public void onClick(View v) {
        this.holder.handleClick(v);
    }
}
