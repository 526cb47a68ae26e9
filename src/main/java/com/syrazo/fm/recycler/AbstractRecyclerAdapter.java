/*
 * Generic RecyclerView adapter that reads paired layout and holder arrays from a BindViewHolder
 * annotation on the concrete subclass. For each view type it inflates the layout and builds the
 * matching holder by reflection. bindData swaps in a new list and redraws, and onBindViewHolder
 * passes each item to its holder's bindData. The adapter's event listener is copied into each
 * holder only when the holder is created, so it must be set before holders exist to reach them.
 */
package com.syrazo.fm.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;
import java.util.List;

public class AbstractRecyclerAdapter<DATA, VH extends AbstractViewHolder, LISTENER extends ViewHolderEventListener>
        extends RecyclerView.Adapter<VH>{

    private List<DATA> mList;

    private Class<VH>[] holders;
    private int[] layouts;

    private LISTENER mOnViewHolderEventListener;

    public AbstractRecyclerAdapter() {
        super();
        // getClass() is the runtime subclass, so the annotation must sit on the concrete adapter;
        // without it layouts and holders stay null and the lookup in onCreateViewHolder fails.
        BindViewHolder annotation = getClass().getAnnotation(BindViewHolder.class);
        if (annotation != null){
            this.layouts = annotation.layout();
            this.holders = (Class[]) annotation.holder();
        }
    }
    public void bindData(List<DATA> list){
        this.mList = list;
        notifyDataSetChanged();
    }

    public List<DATA> getData(){
        return mList;
    }

    protected LISTENER getEventListener(){
        return this.mOnViewHolderEventListener;
    }

    @Override
    public int getItemCount() {
        // A null list, before bindData has been called, counts as empty, so no rows are created or
        // bound.
        return this.mList == null ? 0 : this.mList.size();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        DATA data = mList.get(position);
        holder.bindData(data);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();

        // viewType indexes both arrays, so layout[i] must belong to holder[i]; unless a subclass
        // overrides getItemViewType, every row uses index 0.
        View view = LayoutInflater.from(context).inflate(this.layouts[viewType], parent, false);

        VH holder = null;
        try {
            // Holders are inner classes of the adapter, so their constructor takes the adapter first
            Constructor<VH> declaredConstructor = this.holders[viewType].getDeclaredConstructor(new Class[]{this.getClass(), View.class});
            holder = declaredConstructor.newInstance(new Object[]{this, view});
            holder.setOnHolderEventListener(mOnViewHolderEventListener);
        } catch (Exception e1) {
            e1.printStackTrace();
            // If reflection fails, the stack trace is printed and null is returned instead of a
            // holder.
            holder = null;
        }
        return holder;
    }

    public void setOnViewHolderEventListener(LISTENER onViewHolderEventListener) {
        this.mOnViewHolderEventListener = onViewHolderEventListener;
    }
}
