/*
 * Child adapter for a single header row with an edit button. getItemCount is fixed at 1 and the
 * row holds no data, so bindViewHolder does nothing. The holder's bindItem attaches a listener to
 * editButton that forwards to whatever clickListener is set at the moment of the tap.
 */
package com.syrazo.fm.ui.channel.list.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syrazo.fm.R;
import com.syrazo.library.adapter.BaseRecyclerAdapter;
import com.syrazo.library.adapter.MultiTypeRecyclerAdapter;

public class EditTitleAdapter extends MultiTypeRecyclerAdapter.ChildRecyclerAdapter {
    private LayoutInflater layoutInflater;
    private View.OnClickListener clickListener;

    public EditTitleAdapter(Context context, int itemType) {
        super(context, itemType);
        layoutInflater = LayoutInflater.from(context);
    }

    public BaseRecyclerAdapter.RecyclerViewHolder newViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerAdapter.RecyclerViewHolder(layoutInflater.inflate(R.layout.item_channel_title_edit, parent, false)) {
            @Override
            public void bindItem(Object item) {
                // A new listener replaces the old one on each bind. It reads clickListener only
                // when tapped, so calling setClickListener after the row is shown still takes
                // effect, and with no listener set the tap is dropped.
                itemView.findViewById(R.id.editButton).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null) {
                            clickListener.onClick(v);
                        }
                    }
                });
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

    /**
     * The fragment passes its EditClickListener here during init.
     */
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
