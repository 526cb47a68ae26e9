/*
 * Binds HobbyCategory items into LabelChooseAdapter's two lists. Each factory inflates its row
 * layout and returns an anonymous holder that shows the hobby's name and icon. The base holder
 * classes wire the taps, deletes and drags. Both factories need the base adapter's init to have
 * run first, since each holder is an inner instance of the chosen or waiting adapter.
 */
package com.syrazo.fm.ui.channel.edit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrazo.fm.R;
import com.syrazo.fm.ui.hobby.HobbyCategory;

import java.util.List;
import java.util.Objects;

public class ChannelEditAdapter extends LabelChooseAdapter<HobbyCategory> {

    private Context context;
    private LayoutInflater inflater;

    public ChannelEditAdapter(Context context, List<HobbyCategory> allItems, List<HobbyCategory> selectedItems) {
        super(allItems, selectedItems);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * The .new ties the holder to the chosen adapter instance, and requireNonNull fails at once if
     * init has not created it. The chosen row layout must contain a labelDelete view, because the
     * base holder looks it up.
     */
    @Override
    public LabelChooseAdapter<HobbyCategory>.ChosenAdapter.ViewHolder<HobbyCategory> createChosenViewHolder(ViewGroup parent) {
        return Objects.requireNonNull(getChosenAdapter()).new ViewHolder<HobbyCategory>(
                inflater.inflate(R.layout.label_chosen_item_layout, parent, false)) {
            @Override
            public void bind(HobbyCategory item) {
                ((TextView) itemView.findViewById(R.id.label_text)).setText(item.getName());
                ((ImageView) itemView.findViewById(R.id.label_icon)).setImageResource(item.getIcon());
            }
        };
    }

    /**
     * Same pattern for waiting rows, whose base holder moves the item to the chosen list on tap.
     */
    @Override
    public LabelChooseAdapter<HobbyCategory>.WaitingAdapter.ViewHolder<HobbyCategory> createWaitingViewHolder(ViewGroup parent) {
        return Objects.requireNonNull(getWaitingAdapter()).new ViewHolder<HobbyCategory>(
                inflater.inflate(R.layout.label_waiting_item_layout, parent, false)) {
            @Override
            public void bind(HobbyCategory item) {
                ((TextView) itemView.findViewById(R.id.label_text)).setText(item.getName());
                ((ImageView) itemView.findViewById(R.id.label_icon)).setImageResource(item.getIcon());
            }
        };
    }
}
