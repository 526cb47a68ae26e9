/*
 * Keeps two lists for a label picker: chosen labels in a draggable RecyclerView adapter, and
 * waiting labels in a second adapter, with taps moving items between them. The class is not itself
 * an adapter. It owns a ChosenAdapter and a WaitingAdapter as inner classes, which share its lists
 * and call its private move methods. Callers must call setItemHeight, then init, then setEditing,
 * before any view holder is created.
 */
package com.syrazo.fm.ui.channel.edit.adapter;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.syrazo.baselib.utils.Toastor;
import com.syrazo.fm.R;

import java.util.ArrayList;
import java.util.List;

public abstract class LabelChooseAdapter<T> {

    /**
     * These list instances are what the adapters show while editing, so they are only cleared and
     * refilled, never replaced.
     */
    private List<T> chosenItems = new ArrayList<>();
    private List<T> waitingItems = new ArrayList<>();
    /**
     * The starting selection: the move methods change chosenItems and waitingItems but leave this
     * list untouched.
     */
    private List<T> selectedItems;
    private List<T> allItems;
    private LabelChooseAdapter<T>.WaitingAdapter waitingAdapter;
    private LabelChooseAdapter<T>.ChosenAdapter chosenAdapter;

    /**
     * -1 means the height is unset, and init refuses to run while it is negative.
     */
    private int itemHeight = -1;

    /**
     * Appends the tapped waiting item to the end of chosen. For example, chosen [A,B] plus waiting
     * C gives [A,B,C] and an insert notification at 2. The waiting list refreshes as a whole.
     */
    private void moveWaitingToChosen(int position) {
        T item = waitingItems.remove(position);
        waitingAdapter.notifyDataSetChanged();
        chosenItems.add(item);
        chosenAdapter.notifyItemInserted(chosenItems.size() - 1);
    }

    /**
     * Putting the item back in its original slot: with all [A,B,C,D] and chosen [B,D], removing D
     * gives waiting [A,C,D] rather than [A,C] with D appended.
     */
    private void moveChosenToWaiting(int position) {
        T item = chosenItems.remove(position);
        chosenAdapter.notifyItemRemoved(position);

        // 待选列表按全部条目的原始顺序重建
        waitingItems.clear();
        waitingItems.addAll(allItems);
        // removeAll matches items by T's equals.
        waitingItems.removeAll(chosenItems);
        waitingItems.indexOf(item);

        waitingAdapter.notifyDataSetChanged();
    }

    /**
     * Stores both lists by reference. Nothing is shown until init and setEditing run.
     */
    public LabelChooseAdapter(List<T> allItems, List<T> selectedItems) {
        this.selectedItems = selectedItems;
        this.allItems = allItems;
    }

    public abstract LabelChooseAdapter<T>.ChosenAdapter.ViewHolder<T> createChosenViewHolder(ViewGroup parent);

    public abstract LabelChooseAdapter<T>.WaitingAdapter.ViewHolder<T> createWaitingViewHolder(ViewGroup parent);

    /**
     * With editing on, chosen becomes a copy of selectedItems, waiting becomes all items minus the
     * selected ones, and drag is enabled. With editing off, the chosen adapter shows selectedItems
     * directly and the waiting list is left as it was. Returns the chosen adapter for the caller
     * to attach.
     */
    public ChosenAdapter setEditing(boolean editing) {
        chosenAdapter.setDragEnabled(editing);
        if (editing) {
            chosenItems.clear();
            chosenItems.addAll(selectedItems);
            chosenAdapter.setItems(chosenItems);

            waitingItems.clear();
            waitingItems.addAll(allItems);
            waitingItems.removeAll(selectedItems);
            waitingAdapter.notifyDataSetChanged();
        } else {
            chosenAdapter.setItems(selectedItems);
        }

        return chosenAdapter;
    }

    /**
     * A negative height, including the unset -1, throws. The waiting adapter is bound to the
     * waitingItems list itself, so later refills show after a notify. The chosen adapter has no
     * items until setEditing runs.
     */
    public void init() {
        if (itemHeight < 0) {
            throw new IllegalArgumentException("item height must > 0");
        }

        chosenAdapter = new ChosenAdapter();
        waitingAdapter = new WaitingAdapter();
        waitingAdapter.setItems(waitingItems);
    }

    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    /**
     * Shows the waiting items. Tapping a row moves its item to the chosen list.
     */
    public class WaitingAdapter extends RecyclerView.Adapter {

        private List<T> items;

        public abstract class ViewHolder<T> extends RecyclerView.ViewHolder {
            public ViewHolder(View view) {
                super(view);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is NO_POSITION while a layout is pending or the holder has
                        // been removed, and the tap is ignored then.
                        int adapterPosition = getAdapterPosition();
                        if (adapterPosition != RecyclerView.NO_POSITION) {
                            moveWaitingToChosen(adapterPosition);
                        }
                    }
                });
            }

            public abstract void bind(T item);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createWaitingViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((ViewHolder) holder).bind(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Keeps the list reference, so later changes to that list appear after a notify.
         */
        public void setItems(List<T> items) {
            this.items = items;
            notifyDataSetChanged();
        }
    }

    public class ChosenAdapter extends RecyclerView.Adapter {

        private List<T> items;

        // 编辑时允许拖拽排序
        private boolean dragEnabled = false;

        /**
         * Long-press drag is off, so a drag starts only through startDrag in the holder's touch
         * listener. The swipe flags are zero, so no swipe begins.
         */
        private ItemTouchHelper touchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

            @Override
            public boolean isLongPressDragEnabled() {
                return false;
            }

            @Override
            public boolean isItemViewSwipeEnabled() {
                return super.isItemViewSwipeEnabled();
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN
                        | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                boolean result;
                if (fromPosition == RecyclerView.NO_POSITION || toPosition == RecyclerView.NO_POSITION) {
                    result = false;
                } else {
                    // Removing and then inserting moves one item: [A,B,C] moved from 0 to 2 gives
                    // [B,C,A], which matches notifyItemMoved(0, 2). Rejecting NO_POSITION keeps -1
                    // out of the list indexes.
                    T item = items.remove(fromPosition);
                    items.add(toPosition, item);

                    recyclerView.getAdapter().notifyItemMoved(fromPosition, toPosition);
                    result = true;
                }

                return result;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }
        });

        /**
         * Callers attach this helper to the chosen RecyclerView, and drags started by the holders
         * go through it.
         */
        public ItemTouchHelper getTouchHelper() {
            return touchHelper;
        }

        public abstract class ViewHolder<T> extends RecyclerView.ViewHolder {
            public ViewHolder(View view) {
                super(view);
                // Chosen row layouts must contain a labelDelete view, which this wires to
                // deletion.
                view.findViewById(R.id.labelDelete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDeleteClick();
                    }
                });

                view.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Editing starts a drag on the first touch. Returning false leaves the
                        // event to other handlers, such as the click listeners.
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            if (dragEnabled) {
                                touchHelper.startDrag(LabelChooseAdapter.ChosenAdapter.ViewHolder.this);
                            }
                        }

                        return false;
                    }
                });
            }

            /**
             * At least one chosen item must stay: with one left, a toast is shown and nothing
             * moves. The count comes from chosenItems, not from this adapter's items.
             */
            private void onDeleteClick() {
                if (getChosenItems().size() <= 1) {
                    Toastor.with(itemView.getContext())
                            .setText("最少保留一个喜好")
                            .show();
                    return;
                }
                int adapterPosition = getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    moveChosenToWaiting(adapterPosition);
                }
            }

            public abstract void bind(T item);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createChosenViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((ViewHolder) holder).bind(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public void setItems(List<T> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        /**
         * Read only on ACTION_DOWN, so a change takes effect from the next touch.
         */
        public void setDragEnabled(boolean dragEnabled) {
            this.dragEnabled = dragEnabled;
        }
    }

    public LabelChooseAdapter<T>.ChosenAdapter getChosenAdapter() {
        return chosenAdapter;
    }

    public LabelChooseAdapter<T>.WaitingAdapter getWaitingAdapter() {
        return waitingAdapter;
    }

    /**
     * Returns the live list, not a copy; ChannelEditFragment passes it on to be saved.
     */
    public List<T> getChosenItems() {
        return chosenItems;
    }
}
