/*
 * Title bar laid out in a RelativeLayout: a single-line centred title and, when an up icon is
 * supplied, a back icon at the start. The constructor reads the XML attributes navTitle,
 * navTitleSize, navTitleTextColor and navUpIcon once; the setters change the title afterwards, and
 * setBackIcon can add the back icon later.
 */
package com.syrazo.fm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syrazo.fm.R;

/**
 * @Description:title
 */
public class NavToolbar extends RelativeLayout {
    private TextView titleView;

    private final Drawable backIcon;
    private ImageView backIconView;
    private float titleSize = 14;

    public NavToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NavToolbar);

        String title = a.getString(R.styleable.NavToolbar_navTitle);
        // getDimension returns pixels, so the 14 sp default is converted to pixels as well; both
        // are then applied with COMPLEX_UNIT_PX, so neither is scaled twice.
        titleSize = a.getDimension(R.styleable.NavToolbar_navTitleSize, TypedValue.applyDimension
                (TypedValue.COMPLEX_UNIT_SP, titleSize, getResources().getDisplayMetrics()));
        backIcon = a.getDrawable(R.styleable.NavToolbar_navUpIcon);
        int mColorTitle = a.getColor(R.styleable.NavToolbar_navTitleTextColor, Color.BLACK);
        a.recycle();

        titleView = new TextView(context);
        // The icon view and its id must exist before initTitleView runs, because its RIGHT_OF rule
        // refers to that id.
        if (null != backIcon) {
            backIconView = new ImageView(context);
            backIconView.setId(0x1112);
        }

        initTitleView(context);

        setTitle(title);
        setTitleSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        setTitleColor(mColorTitle);

        if (null != backIcon) {
            initBackIcon(context);
            backIconView.setImageDrawable(backIcon);
        }
    }

    private void initTitleView(Context context) {
        // The title spans the width, keeps 100 px margins on each side and centres its single line
        // of text.
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (null != backIcon) {
            layoutParams.addRule(RIGHT_OF, backIconView.getId());
        }
        layoutParams.addRule(CENTER_IN_PARENT);
        layoutParams.setMargins(100, 0, 100, 0);
        titleView.setGravity(Gravity.CENTER);
        titleView.setLines(1);
        addView(titleView, layoutParams);
    }

    private void initBackIcon(Context context) {
        backIconView.setPadding(10, 10, 10, 10);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(CENTER_VERTICAL);
        addView(backIconView, layoutParams);
    }

    /**
     * Creates the icon view on first use when no up icon came from XML; that view has no id, and
     * the title keeps the layout rules it got in the constructor.
     */
    public void setBackIcon(@DrawableRes int resId) {
        if(null == backIconView) {
            backIconView = new ImageView(getContext());
            initBackIcon(getContext());
        }
        backIconView.setImageResource(resId);
    }

    public void setOnNavClickListener(View.OnClickListener listener) {
        // Does nothing when there is no icon view yet, so call setBackIcon first if the icon is
        // not set in XML.
        if(null != backIconView) {
            backIconView.setOnClickListener(listener);
        }
    }

    public void setTitle(@StringRes int resId) {
        titleView.setText(resId);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    public void setTitleSize(float size) {
        // The one-argument form uses TextView's default unit, scaled pixels.
        titleView.setTextSize(size);
    }

    public void setTitleSize(int unit, float size) {
        titleView.setTextSize(unit, size);
    }
}
