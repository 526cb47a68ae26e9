/*
 * Concatenates several ChildRecyclerAdapters into one RecyclerView list. A global position becomes
 * a child and a local position by walking the children in order and subtracting each child's
 * count; the view type routes holder creation to the child that owns it, and children call back
 * into the parent to notify changes.
 */
package com.syrazo.library.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the rows of its child adapters one after another. Each child has its own view type and
 * creates and binds its own rows.
 */
public class MultiTypeRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ChildRecyclerAdapter> mAdapters = new ArrayList<>();
    /**
     * Maps view type to child; a later child with the same type replaces the earlier one here, so
     * its onCreateViewHolder serves both.
     */
    private final SparseArray<ChildRecyclerAdapter> mTypes = new SparseArray<>();

    public void setAdapters(List<ChildRecyclerAdapter> adapters) {
        mAdapters = adapters;
        for (ChildRecyclerAdapter adapter : adapters) {
            adapter.mParent = this;
            mTypes.put(adapter.mItemType, adapter);
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (ChildRecyclerAdapter adapter : mAdapters) {
            count += adapter.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        for (ChildRecyclerAdapter adapter : mAdapters) {
            // E.g. children with 2 and 3 rows: position 4 is not below 2, so it drops to 2 and
            // falls in the second child.
            if (position < adapter.getItemCount()) {
                return adapter.getItemViewType(position);
            }
            position -= adapter.getItemCount();
        }
        return RecyclerView.INVALID_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return mTypes.get(viewType).onCreateViewHolder(parent, viewType);
    }

    /**
     * Binds through the child's onBindItem, which reaches the holder's bind hook whichever of
     * onBindViewHolder and bindViewHolder the child overrides.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        for (ChildRecyclerAdapter adapter : mAdapters) {
            if (position < adapter.getItemCount()) {
                // The child gets the local position, so it indexes its own list; both calls run
                // for every row, onBindItem first.
                adapter.onBindItem((BaseRecyclerAdapter.RecyclerViewHolder) holder, position);
                adapter.bindViewHolder((BaseRecyclerAdapter.RecyclerViewHolder) holder, position);
                return;
            }
            position -= adapter.getItemCount();
        }
    }

    public static abstract class ChildRecyclerAdapter<T> extends BaseRecyclerAdapter<T> {
        private final int mItemType;
        /**
         * Set only by setAdapters; notifyDataChanged needs the child to have been passed there
         * first, or mParent is null.
         */
        private MultiTypeRecyclerAdapter mParent;

        public ChildRecyclerAdapter(Context context, int itemType) {
            super(context);
            mItemType = itemType;
        }

        @Override
        public int getItemViewType(int position) {
            // One type for every row of a child, so rows that look different need separate
            // children.
            return mItemType;
        }

        public void setItems(List<T> items) {
            setDataList(items);
        }

        /**
         * Extra per-row hook, called after the row's holder has bound its item.
         */
        public void bindViewHolder(BaseRecyclerAdapter.RecyclerViewHolder holder, int position) {
        }

        /**
         * A child is not attached to the list itself, so the change goes through its parent.
         */
        public void notifyDataChanged() {
            mParent.notifyDataSetChanged();
        }
    }
}
