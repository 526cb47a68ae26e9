/*
 * Feeds hobby categories to a RecyclerView and records the selection by category, not by holder,
 * because holders are recycled across positions. Each holder it creates reports taps back here.
 * The adapter updates its selected list and then passes the event on to the listener set from
 * outside.
 */
package com.syrazo.fm.ui.hobby;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syrazo.fm.R;

import java.util.ArrayList;
import java.util.List;

class HobbyAdapter extends RecyclerView.Adapter<HobbyViewHolder> implements
        HobbyViewHolder.OnSelectedListener {

    private List<HobbyCategory> categories;
    /**
     * contains and remove on this list go through HobbyCategory.equals, which matches on id.
     */
    private List<HobbyCategory> selectedCategories = new ArrayList<>();
    private HobbyViewHolder.OnSelectedListener listener;

    public HobbyAdapter(List<HobbyCategory> categories) {
        this.categories = categories;
    }

    @Override
    public HobbyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.viewholder_hobby_item, null, false);
        HobbyViewHolder holder = new HobbyViewHolder(view);
        holder.setSelectionListener(this);
        return holder;
    }

    public void setSelectionListener(HobbyViewHolder.OnSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty grid instead of throwing.
        return categories == null ? 0 : categories.size();
    }

    @Override
    public void onBindViewHolder(HobbyViewHolder holder, int position) {
        holder.setCategory(categories.get(position));
        // Restores the selection from the list, so a recycled holder that was selected for another
        // category is cleared here.
        holder.mContainer.setSelected(selectedCategories.contains(categories.get(position)));
    }

    @Override
    public void onSelectedChanged(HobbyViewHolder holder, boolean selected) {
        if (selected) {
            selectedCategories.add(holder.getCategory());
        } else {
            selectedCategories.remove(holder.getCategory());
        }
        if (listener != null) {
            // Forwarded after the list update, so the listener sees the adapter's state already
            // changed.
            listener.onSelectedChanged(holder, selected);
        }
    }
}
