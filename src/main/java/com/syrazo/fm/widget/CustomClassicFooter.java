/*
 * Footer view that inflates footer_home and switches an arrow, a progress view and a title text
 * between states in its overridden a, b and c methods, while a second line shows how long ago the
 * last load finished. That time is kept in lastUpdateMillis and in the SharedPreferences file
 * cube_ptr_classic_last_update under lastUpdateKey; it is written when a(frame, isComplete) gets
 * false and read lazily by getLastUpdateTime. While ticking, LastUpdateTicker reposts itself on
 * this view every second so the elapsed text stays current; with no key set, no time line is shown
 * and the ticker never starts.
 */
package com.syrazo.fm.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.syrazo.fm.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.e;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CustomClassicFooter extends FrameLayout implements e {

    /**
     * Arrow flip duration in milliseconds; initView can replace it from the styled attribute and
     * setRotateAniTime can replace it later, and both animations must be rebuilt to pick up a new
     * value.
     */
    private int rotateDuration = 150;

    private View rotateView;
    private View progressView;
    private TextView titleView;

    private TextView lastUpdateView;
    private String lastUpdateKey;
    private boolean showLastUpdate;
    /**
     * -1 means no time is known yet; while it stays -1, getLastUpdateTime tries to load a stored
     * value from preferences on each call.
     */
    private long lastUpdateMillis = -1;
    private LastUpdateTicker lastUpdateTicker;

    protected RotateAnimation flipUpAnimation;
    protected RotateAnimation flipDownAnimation;

    /**
     * Used for times older than about a day; static, so every footer instance shares it.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public CustomClassicFooter(Context context) {
        super(context);
        lastUpdateTicker = new LastUpdateTicker();
        initView(null);
    }

    public CustomClassicFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        lastUpdateTicker = new LastUpdateTicker();
        initView(attrs);
    }

    public CustomClassicFooter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        lastUpdateTicker = new LastUpdateTicker();
        initView(attrs);
    }

    /**
     * 重置加载状态
     */
    private void resetLoadingState() {
        hideRotateView();
        progressView.setVisibility(View.INVISIBLE);
    }

    private void hideRotateView() {
        rotateView.clearAnimation();
        rotateView.setVisibility(INVISIBLE);
    }

    /**
     * 更新最后更新的时间
     */
    private void updateLastUpdateTime() {
        // The time line is hidden when no key is set, when showLastUpdate is false during loading,
        // and when getLastUpdateTime has nothing to show.
        if (TextUtils.isEmpty(lastUpdateKey) || !showLastUpdate) {
            lastUpdateView.setVisibility(GONE);
        } else {
            String time = getLastUpdateTime();
            if (TextUtils.isEmpty(time)) {
                lastUpdateView.setVisibility(GONE);
            } else {
                lastUpdateView.setVisibility(VISIBLE);
                lastUpdateView.setText(time);
            }
        }
    }

    /**
     * 显示可以释放加载状态
     *
     * @param ptrFrameLayout
     */
    private void showReleaseToLoad(PtrFrameLayout ptrFrameLayout) {
        // The release text is set only when g() on the frame returns false; otherwise the title
        // keeps its current text.
        if (!ptrFrameLayout.g()) {
            titleView.setVisibility(VISIBLE);
            titleView.setText(R.string.cube_ptr_release_to_load);
        }
    }

    /**
     * 显示上拉加载信息
     *
     * @param ptrFrameLayout
     */
    private void showPullUpToLoad(PtrFrameLayout ptrFrameLayout) {
        titleView.setVisibility(VISIBLE);
        if (ptrFrameLayout.g()) {
            titleView.setText(getResources().getString(R.string.cube_ptr_pull_up_to_load));
        } else {
            titleView.setText(getResources().getString(R.string.cube_ptr_pull_up));
        }
    }

    private String getLastUpdateTime() {
        // Preferences are read only when nothing is cached in memory and a key exists; -1 is the
        // default for a missing entry.
        if (lastUpdateMillis == -1 && !TextUtils.isEmpty(lastUpdateKey)) {
            SharedPreferences sharedPreferences = getContext().getSharedPreferences("cube_ptr_classic_last_update", Context.MODE_PRIVATE);
            lastUpdateMillis = sharedPreferences.getLong(lastUpdateKey, -1);
        }
        if (lastUpdateMillis == -1) {
            return null;
        }
        long diffTime = new Date().getTime() - lastUpdateMillis;
        int seconds = (int) (diffTime / 1000);
        // A zero or negative difference, such as a stored time in the future or one less than a
        // second ago, yields no text.
        if (diffTime < 0 || seconds <= 0) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(getContext().getString(R.string.cube_ptr_last_update));
        // Example: 45 s gives the seconds text; 90 s gives minutes 1; 3700 s gives minutes 61,
        // above 60, so hours 1; 90000 s gives hours 25, above 24, so the formatted date. Exactly
        // 60 minutes stays in minutes and 24 hours stays in hours because both tests are strict.
        if (seconds < 60) {
            sb.append(seconds + getContext().getString(R.string.cube_ptr_seconds_ago));
        } else {
            int minutes = seconds / 60;
            if (minutes > 60) {
                int hours = minutes / 60;
                if (hours > 24) {
                    Date date = new Date(lastUpdateMillis);
                    sb.append(dateFormat.format(date));
                } else {
                    sb.append(hours + getContext().getString(R.string.cube_ptr_hours_ago));
                }

            } else {
                sb.append(minutes + getContext().getString(R.string.cube_ptr_minutes_ago));
            }
        }
        return sb.toString();
    }

    protected void initAnimations() {
        // Both animations rotate about the view's centre, from 0 to -180 degrees and back;
        // fillAfter keeps the arrow at its end angle after the animation finishes.
        flipUpAnimation = new RotateAnimation(0, -180,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        flipUpAnimation.setInterpolator(new LinearInterpolator());
        flipUpAnimation.setDuration(rotateDuration);
        flipUpAnimation.setFillAfter(true);

        flipDownAnimation = new RotateAnimation(-180, 0,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        flipDownAnimation.setInterpolator(new LinearInterpolator());
        flipDownAnimation.setDuration(rotateDuration);
        flipDownAnimation.setFillAfter(true);
    }

    protected void initView(AttributeSet attrs) {

        // Reads index 0 of the PtrClassicHeader styleable as the rotate duration and falls back to
        // the current value; this must come before initAnimations, which fixes the duration into
        // the animations.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, in.srain.cube.views.ptr.R.styleable.PtrClassicHeader, 0, 0);
        if (ta != null) {
            rotateDuration = ta.getInt(0, rotateDuration);
            ta.recycle();
        }
        initAnimations();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflating with this view as root attaches the layout to the footer, so header is this
        // view and the lookups below search its children.
        View header = inflater.inflate(R.layout.footer_home, this);
        rotateView = header.findViewById(R.id.ptr_classic_header_rotate_view);
        titleView = (TextView) header.findViewById(R.id.ptr_classic_header_rotate_view_header_title);
        lastUpdateView = (TextView) header.findViewById(R.id.ptr_classic_header_rotate_view_header_last_update);
        progressView = header.findViewById(R.id.ptr_classic_header_rotate_view_progressbar);
        // Needs the views found above; the footer starts with arrow and progress hidden.
        resetLoadingState();
    }

    /**
     * Resets arrow and progress, turns the time line back on, and shows the stored elapsed time if
     * there is one.
     */
    @Override
    public void a(PtrFrameLayout frame) {
        resetLoadingState();
        showLastUpdate = true;
        updateLastUpdateTime();
    }

    /**
     * Acts only when isComplete is false: it shows the load-complete text and, if a key exists,
     * stores the current time both in memory and in preferences with commit(), which writes
     * synchronously.
     */
    @Override
    public void a(PtrFrameLayout frame, boolean isComplete) {
        if (!isComplete) {
            hideRotateView();
            progressView.setVisibility(INVISIBLE);
            titleView.setVisibility(VISIBLE);
            titleView.setText(getResources().getString(R.string.cube_ptr_load_complete));
            SharedPreferences sharedPreferences = getContext().getSharedPreferences("cube_ptr_classic_last_update", Context.MODE_PRIVATE);
            if (!TextUtils.isEmpty(lastUpdateKey)) {
                lastUpdateMillis = new Date().getTime();
                sharedPreferences.edit().putLong(lastUpdateKey, lastUpdateMillis).commit();
            }
        }
    }

    /**
     * Flips the arrow only while under touch in PTR_STATUS_PREPARE, when currentPos crosses
     * getOffsetToRefresh(). A move from at or above the offset to below it shows the pull text
     * with flipDownAnimation; a move from at or below it to above it shows the release text with
     * flipUpAnimation. Example with offset 100: lastPos 110 and currentPos 95 take the first
     * branch; lastPos 100 and currentPos 101 take the second.
     */
    @Override
    public void a(PtrFrameLayout frame, boolean isUnderTouch, byte status, in.srain.cube.views.ptr.a.a ptrIndicator) {
        int mOffsetToRefresh = frame.getOffsetToRefresh();
        final int currentPos = ptrIndicator.m();
        final int lastPos = ptrIndicator.l();

        if (currentPos < mOffsetToRefresh && lastPos >= mOffsetToRefresh) {
            if (isUnderTouch && status == PtrFrameLayout.PTR_STATUS_PREPARE) {
                showPullUpToLoad(frame);
                if (rotateView != null) {
                    rotateView.clearAnimation();
                    rotateView.startAnimation(flipDownAnimation);
                }
            }
        } else if (currentPos > mOffsetToRefresh && lastPos <= mOffsetToRefresh) {
            if (isUnderTouch && status == PtrFrameLayout.PTR_STATUS_PREPARE) {
                showReleaseToLoad(frame);
                if (rotateView != null) {
                    rotateView.clearAnimation();
                    rotateView.startAnimation(flipUpAnimation);
                }
            }
        }
    }

    /**
     * Shows the arrow and pull text with progress hidden, and starts the ticker, which refreshes
     * the time line every second when a key is set.
     */
    @Override
    public void b(PtrFrameLayout frame) {
        showLastUpdate = true;
        updateLastUpdateTime();
        lastUpdateTicker.startTicking();
        progressView.setVisibility(INVISIBLE);
        rotateView.setVisibility(VISIBLE);
        titleView.setVisibility(VISIBLE);
        if (frame.g()) {
            titleView.setText(getResources().getString(R.string.cube_ptr_pull_up_to_load));
        } else {
            titleView.setText(getResources().getString(R.string.cube_ptr_pull_up));
        }
    }

    /**
     * Swaps the arrow for the progress view and loading text; setting showLastUpdate to false
     * makes updateLastUpdateTime hide the time line, and the ticker stops.
     */
    @Override
    public void c(PtrFrameLayout frame) {
        showLastUpdate = false;
        hideRotateView();
        progressView.setVisibility(VISIBLE);
        titleView.setVisibility(VISIBLE);
        titleView.setText(R.string.cube_ptr_loading);
        updateLastUpdateTime();
        lastUpdateTicker.stopTicking();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the reposting so the ticker does not keep running after the view is detached.
        if (lastUpdateTicker != null) {
            lastUpdateTicker.stopTicking();
        }
    }

    /**
     * An empty or null key is ignored, so once a key is set it cannot be cleared here.
     */
    public void setLastUpdateTimeKey(String key) {
        if (!TextUtils.isEmpty(key)) {
            lastUpdateKey = key;
        }
    }

    public void setLastUpdateTimeRelateObject(Object obj) {
        // obj must not be null; the key is its class name plus the suffix footer, so all footers
        // tied to objects of one class share one stored time.
        setLastUpdateTimeKey(obj.getClass().getName() + "footer");
    }

    public void setRotateAniTime(int time) {
        // A zero or unchanged time is ignored; otherwise the animations are rebuilt, since the old
        // ones keep the old duration.
        if (time == rotateDuration || time == 0) {
            return;
        }
        rotateDuration = time;
        initAnimations();
    }

    /**
     * Runs on the footer's own message queue through its postDelayed and removeCallbacks; the
     * ticking flag decides whether run schedules itself again.
     */
    private class LastUpdateTicker implements Runnable {

        private boolean ticking = false;

        private void startTicking() {
            if (!TextUtils.isEmpty(lastUpdateKey)) {
                ticking = true;
                // run is called directly, so the first update happens at once and later ones
                // follow every 1000 ms.
                run();
            }
        }

        private void stopTicking() {
            ticking = false;
            // Removing pending callbacks ends the chain even when a run is already queued.
            removeCallbacks(this);
        }

        @Override
        public void run() {
            updateLastUpdateTime();
            if (ticking) {
                postDelayed(this, 1000);
            }
        }

    }
}
