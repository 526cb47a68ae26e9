/*
 * Label editing panel built from label_choose_layout with two four-column grids, one for chosen
 * labels and one for labels to add, plus cancel and finish buttons. initView looks up the views
 * and sets up the grids, then setAdapter wires both lists to a LabelChooseAdapter. Button clicks
 * go to the cancel and finish listeners that callers set.
 */
package com.syrazo.fm.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrazo.fm.R;
import com.syrazo.fm.ui.channel.edit.adapter.LabelChooseAdapter;

public class LabelChooseView extends BaseLayoutView implements View.OnClickListener {

    private TextView chosenTitle;
    private RecyclerView chosenLabelsList;
    private LinearLayout addLabelTitleLayout;
    private TextView addLabelTitle;
    private RecyclerView addLabelsList;
    private Button cancelButton;
    private Button finishButton;
    private LabelChooseAdapter adapter;

    private OnClickListener cancelListener;
    private OnClickListener finishListener;

    /**
     * Row height passed to the adapter in setAdapter; changing it later has no effect on an
     * adapter already set.
     */
    private int itemHeight = 100;

    public LabelChooseView(Context context) {
        super(context);
    }

    public LabelChooseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LabelChooseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnCancelListener(OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setOnFinishListener(OnClickListener finishListener) {
        this.finishListener = finishListener;
    }

    @Override
    public void initView() {
        // These findViewById lookups need the layout to be inflated into this view before initView
        // runs.
        addLabelTitleLayout = (LinearLayout) findViewById(R.id.add_label_title_layout);
        addLabelTitle = (TextView) findViewById(R.id.add_label_title);

        cancelButton = (Button) findViewById(R.id.cancelButton);
        finishButton = (Button) findViewById(R.id.finishButton);

        chosenTitle = (TextView) findViewById(R.id.chosen_title);
        chosenLabelsList = (RecyclerView) findViewById(R.id.chosen_labels);
        addLabelsList = (RecyclerView) findViewById(R.id.add_labels);

        GridLayoutManager chosenLayoutManager = new GridLayoutManager(getContext(), 4);
        // With auto-measure on, each grid is measured from its items, so it can wrap its content.
        chosenLayoutManager.setAutoMeasureEnabled(true);

        chosenLabelsList.setLayoutManager(chosenLayoutManager);

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        layoutManager.setAutoMeasureEnabled(true);

        addLabelsList.setLayoutManager(layoutManager);
        finishButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.label_choose_layout;
    }

    @Override
    public void onClick(View v) {
        // Clicks are routed by view id; a listener left null makes that button do nothing.
        switch (v.getId()) {
            case R.id.cancelButton:
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
                break;
            case R.id.finishButton:
                if (finishListener != null) {
                    finishListener.onClick(v);
                }
                break;
        }
    }

    /**
     * Must be called after initView, because it uses both lists. The item height is set before
     * init(); setEditing(true) returns the adapter for chosen labels, and its touch helper is
     * attached to that list, while the waiting adapter fills the grid of labels to add.
     */
    public void setAdapter(LabelChooseAdapter adapter) {
        this.adapter = adapter;
        this.adapter.setItemHeight(itemHeight);
        this.adapter.init();
        LabelChooseAdapter.ChosenAdapter chosenAdapter = adapter
                .setEditing(true);
        chosenLabelsList.setAdapter(chosenAdapter);
        chosenAdapter.getTouchHelper().attachToRecyclerView(chosenLabelsList);
        addLabelsList.setAdapter(adapter.getWaitingAdapter());
    }
}
