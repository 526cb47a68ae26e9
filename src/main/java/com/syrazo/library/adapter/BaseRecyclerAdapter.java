/*
 * Subclasses only create holders: counting, binding and the data list live here, and every holder
 * must be a RecyclerViewHolder, since onBindViewHolder casts to it. The list is held by reference,
 * not copied.
 */
package com.syrazo.library.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per list item. Row i is bound by handing item i to its holder's bind hook.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected final Context mContext;
    private List<T> mDataList = new ArrayList<>();

    public BaseRecyclerAdapter(Context context) {
        mContext = context;
    }

    /**
     * Same list as getDataList; changes made to it show after the adapter is notified.
     */
    public List<T> getData() {
        return mDataList;
    }

    public List<T> getDataList() {
        return mDataList;
    }

    public void setDataList(List<T> dataList) {
        // Must not be null, since getItemCount calls size on it.
        mDataList = dataList;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindItem((RecyclerViewHolder) holder, position);
    }

    /**
     * Rows past the data, such as fixed title rows, bind null.
     */
    public void onBindItem(RecyclerViewHolder holder, int position) {
        // Positions past the end occur only if a subclass reports more rows than the list has;
        // e.g. 3 items and 4 rows bind null at position 3, so hooks must accept null then.
        holder.bindData(position < mDataList.size() ? mDataList.get(position) : null);
    }

    /**
     * Holders override one of the five bind hooks. Each default passes the item to the next, so
     * whichever one a holder overrides is reached, once.
     */
    public static class RecyclerViewHolder<T> extends RecyclerView.ViewHolder {

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            // Binds the holder's annotated fields here, so subclasses can use them from their
            // constructor onward.
            ButterKnife.bind(this, itemView);
        }

        public void bindData(T data) {
            onBind(data);
        }

        public void onBind(T data) {
            bind(data);
        }

        public void bind(T data) {
            bindItem(data);
        }

        public void bindItem(T data) {
            bindTrack(data);
        }

        public void bindTrack(T data) {
        }
    }
}
