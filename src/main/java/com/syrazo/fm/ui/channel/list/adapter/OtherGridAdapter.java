/*
 * Child adapter for the categories outside the saved set. Each cell shows an icon and a name, and
 * a tap anywhere on the cell reports that category through the CategoryClickListener. The fragment
 * gives these cells a span of one, so they tile four to a row.
 */
package com.syrazo.fm.ui.channel.list.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syrazo.fm.R;
import com.syrazo.fm.ui.channel.list.CategoryClickListener;
import com.syrazo.fm.ui.hobby.HobbyCategory;
import com.syrazo.library.adapter.BaseRecyclerAdapter;
import com.syrazo.library.adapter.MultiTypeRecyclerAdapter;

public class OtherGridAdapter extends MultiTypeRecyclerAdapter.ChildRecyclerAdapter<HobbyCategory> {
    private LayoutInflater layoutInflater;
    private CategoryClickListener categoryClickListener;

    public OtherGridAdapter(Context context, int itemType) {
        super(context, itemType);
        layoutInflater = LayoutInflater.from(context);
    }

    public BaseRecyclerAdapter.RecyclerViewHolder newViewHolder(ViewGroup parent, int viewType) {
        return new OtherGridAdapter.ViewHolder(layoutInflater.inflate(R.layout.item_channel_other, parent, false));
    }

    class ViewHolder extends BaseRecyclerAdapter.RecyclerViewHolder<HobbyCategory> {
        @BindView(R.id.hobby_item_icon)
        SimpleDraweeView hobbyItemIcon;
        @BindView(R.id.hobby_item_name)
        TextView hobbyItemName;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindItem(final HobbyCategory item) {
            // The icon comes from a local resource id, not from a remote image.
            hobbyItemIcon.setImageResource(item.getIcon());
            hobbyItemName.setText(item.getName());
            // Each bind creates a fresh listener that captures this item and replaces the previous
            // one, so a recycled cell reports the category it currently shows. The listener field
            // is read at tap time, and if it is null the tap is dropped.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (categoryClickListener != null) {
                        categoryClickListener.onCategoryClick(item);
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    /**
     * The fragment sets this in init.
     */
    public void setCategoryClickListener(CategoryClickListener categoryClickListener) {
        this.categoryClickListener = categoryClickListener;
    }
}
