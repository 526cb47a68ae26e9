/*
 * Base holder that keeps the item it was last bound to and reports row clicks to an event
 * listener. The constructor binds annotated views with ButterKnife. The adapter calls bindData,
 * which stores the item before calling the subclass's onBind. Clicks on the item view arrive
 * through ViewHolderClickListener at handleClick.
 */
package com.syrazo.fm.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public abstract class AbstractViewHolder<DATA, VH extends AbstractViewHolder,
        LISTENER extends ViewHolderEventListener> extends RecyclerView.ViewHolder {

    private DATA mData;

    protected LISTENER mOnHolderEventListener;

    private final Context mContext;

    public AbstractViewHolder(View itemView) {
        super(itemView);
        // Keeps the application context rather than the view's, so the holder holds no reference
        // to an activity.
        this.mContext = itemView.getContext().getApplicationContext();
        itemView.setOnClickListener(ViewHolderClickListener.create(this));
        ButterKnife.bind(this, itemView);
    }

    final void handleClick(View v){
        // Clicks that arrive before a listener is set are dropped.
        if (mOnHolderEventListener != null){
            mOnHolderEventListener.onHolderClick(this);
        }
    }

    final void bindData(DATA data){
        this.mData = data;
        this.onBind(mData);
    }

    protected Context getContext(){
        return this.mContext;
    }

    public DATA getData(){
        return this.mData;
    }

    protected abstract void onBind(DATA data);

    public void setOnHolderEventListener(LISTENER onHolderEventListener) {
        this.mOnHolderEventListener = onHolderEventListener;
    }
}
