/*
 * One grid cell that shows a category's icon and name and toggles its own selected state on tap.
 * It then reports the new state to its listener, which is the adapter that created it.
 */
package com.syrazo.fm.ui.hobby;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syrazo.fm.R;

class HobbyViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.hobby_item_container)
    View mContainer;
    @BindView(R.id.hobby_item_icon)
    SimpleDraweeView mDraweeView;
    @BindView(R.id.hobby_item_name)
    TextView mTextView;

    private HobbyCategory category;
    private OnSelectedListener listener;

    public HobbyViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        // Binding runs first so mContainer exists before the listener is set on it.
        mContainer.setOnClickListener(this::onContainerClick);
    }

    private void onContainerClick(View view) {
        // The container shows the selection; the adapter keeps it per category and sets it again
        // when it rebinds a recycled holder.
        mContainer.setSelected(!mContainer.isSelected());
        if (listener != null) {
            // view is mContainer, the only view with this listener, so this reads the state just
            // toggled.
            listener.onSelectedChanged(this, view.isSelected());
        }
    }

    public HobbyCategory getCategory() {
        return category;
    }

    public void setCategory(HobbyCategory category) {
        // Stored so the adapter and the fragment can tell which category a tap belongs to.
        this.category = category;
        // Icon and name are resource ids taken from the category.
        mDraweeView.setImageResource(category.getIcon());
        mTextView.setText(category.getName());
    }

    public void setSelectionListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnSelectedListener {
        void onSelectedChanged(HobbyViewHolder holder, boolean selected);
    }

}
