/*
 * Draws eight vertical bars whose heights pulse as a travelling sine wave, driven by an endless
 * 1.5-second linear animator that runs only while the view is attached to a window. onSizeChanged
 * derives bar width, centre line and maximum half-height from the view size, and onDraw combines
 * them with the animator's latest progress.
 */
package com.syrazo.library.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.syrazo.library.R;

public class LoadingView extends View {

    private ValueAnimator mAnimator;

    private float mDotWidth;
    private float mRadius;
    private float mCenterY;

    private float mProgress;
    private Paint mPaint;


    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setColor(getResources().getColor(R.color.appThemeColor));

        // Progress runs from 0 to 1 and restarts; because the absolute sine in onDraw repeats
        // every 1 unit, the jump from 1 back to 0 is seamless.
        mAnimator = ValueAnimator.ofFloat(0, 1f);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.setDuration(1500);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setRepeatMode(ValueAnimator.RESTART);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mProgress = (float) animation.getAnimatedValue();
                // Each animation frame stores the new progress and requests a redraw.
                postInvalidate();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelled before detaching, so no more redraws are requested for a view that is off
        // screen.
        mAnimator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final int COUNT = 8;
        float x = mDotWidth / 2;
        float minHeight = mRadius /10;
        for (int i = 0; i < COUNT; i++){
            // Bars are spread over one sine period; for example at progress 0, bar 0 has pos 0 and
            // half-height minHeight, while bar 3 has pos about 0.43 and is near full height.
            float pos = (i / (COUNT - 1f) + mProgress);
            float offset = (float) Math.abs(Math.sin(Math.PI * pos) * (mRadius - minHeight));
            float halfHeight = minHeight + offset;
            canvas.drawLine(x, mCenterY + halfHeight, x, mCenterY - halfHeight, mPaint);
            // Each step is one bar plus one gap, so with w = 150 the bar centres run from 5 to 145
            // in steps of 20.
            x += mDotWidth * 2;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Eight bars and seven equal gaps make 15 units of width.
        mDotWidth = w / 15f;
        mPaint.setStrokeWidth(mDotWidth);
        mCenterY = h / 2f;
        // The tallest bar spans the full view height.
        mRadius = mCenterY;
    }
}
