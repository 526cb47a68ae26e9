/*
 * Custom view that draws a centred row of count filled dots, painting the one at currentIndex in
 * selectColor and the rest in normalColor; each setter stores its value and calls postInvalidate
 * so the row redraws.
 */
package com.syrazo.fm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorView extends View {

    private Paint paint;

    private int count;
    private int currentIndex;
    private int normalColor = Color.GRAY;
    private int selectColor = Color.WHITE;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Dot size and spacing scale with the view height: radius 0.35 h, centre-to-centre step
        // 1.5 h. Example: width 300, height 20 and count 3 give step 30, row width 90, first
        // centre (300 - 90) / 2 + 15 = 120, then 150 and 180.
        float height = getHeight();
        float radius = height * 0.35f;
        float step = 1.5f * height;
        float sum = count * step;

        float start = (getWidth() - sum) / 2 + step / 2;
        float y = height / 2;

        for (int i = 0; i < count; i++) {

            if (currentIndex == i) {
                paint.setColor(selectColor);
            } else {
                paint.setColor(normalColor);
            }
            canvas.drawCircle(start, y, radius, paint);
            start += step;
        }
    }

    public void setCount(int count) {
        this.count = count;
        postInvalidate();
    }

    public void setCurr(int curr) {
        // The index wraps by count, so 7 with 3 dots selects 1; with count 0 the value is kept as
        // is, which avoids a division by zero.
        this.currentIndex = count == 0 ? curr : curr % count;
        postInvalidate();
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        postInvalidate();
    }

    public void setSelectColor(int selectColor) {
        this.selectColor = selectColor;
        postInvalidate();
    }
}
