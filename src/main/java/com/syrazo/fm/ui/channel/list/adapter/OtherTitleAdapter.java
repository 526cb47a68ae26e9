/*
 * Child adapter for one fixed title row above the other-category grid. getItemCount is always 1,
 * and neither bindItem nor bindViewHolder writes anything, so the row shows only the inflated
 * item_channel_title_other layout. The fragment gives its type a span of four, so the row fills a
 * full line of the grid.
 */
package com.syrazo.fm.ui.channel.list.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.syrazo.fm.R;
import com.syrazo.library.adapter.BaseRecyclerAdapter;
import com.syrazo.library.adapter.MultiTypeRecyclerAdapter;

public class OtherTitleAdapter extends MultiTypeRecyclerAdapter.ChildRecyclerAdapter {
    private LayoutInflater layoutInflater;

    public OtherTitleAdapter(Context context, int itemType) {
        super(context, itemType);
        layoutInflater = LayoutInflater.from(context);
    }

    public BaseRecyclerAdapter.RecyclerViewHolder newViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerAdapter.RecyclerViewHolder(layoutInflater.inflate(R.layout.item_channel_title_other, parent, false)) {
            @Override
            public void bindItem(Object item) {

            }
        };
    }

    @Override
    public void bindViewHolder(BaseRecyclerAdapter.RecyclerViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }
}
