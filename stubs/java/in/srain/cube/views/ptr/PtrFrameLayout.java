// Stand-in for the pull-to-refresh library's frame with load-more: a header, one content view and a footer;
// a pull down past the top refreshes, a pull up past the end loads more, and c() puts the content back.
package in.srain.cube.views.ptr;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class PtrFrameLayout extends ViewGroup {

    public enum Mode {NONE, REFRESH, LOAD_MORE, BOTH}

    public static final byte PTR_STATUS_INIT = 1;
    public static final byte PTR_STATUS_PREPARE = 2;
    public static final byte PTR_STATUS_LOADING = 3;
    public static final byte PTR_STATUS_COMPLETE = 4;

    private final List<e> uiHandlers = new ArrayList<>();
    private final in.srain.cube.views.ptr.a.a indicator = new in.srain.cube.views.ptr.a.a();
    private final int touchSlop;
    private Mode mode = Mode.BOTH;
    private d ptrHandler;
    private View header;
    private View footer;
    private int durationToCloseHeader = 200;
    private int durationToCloseFooter = 200;
    private boolean disableWhenHorizontalMove;
    private byte status = PTR_STATUS_INIT;
    /** Content offset in px: above 0 the header shows, below 0 the footer. */
    private int offset;
    private boolean pullingDown;
    private boolean pulling;
    private boolean underTouch;
    private boolean horizontal;
    private float downX, downY, lastY;

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setHeaderView(View header) {
        this.header = replace(this.header, header);
    }

    public void setFooterView(View footer) {
        this.footer = replace(this.footer, footer);
    }

    private View replace(View old, View view) {
        if (old != null) {
            removeView(old);
            uiHandlers.remove(old);
        }
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return view;
    }

    public void setDurationToCloseHeader(int duration) {
        durationToCloseHeader = duration;
    }

    public void setDurationToCloseFooter(int duration) {
        durationToCloseFooter = duration;
    }

    public void setPtrHandler(d handler) {
        ptrHandler = handler;
    }

    /** Disable when horizontal move: a gesture that starts sideways is left to the children (e.g. a ViewPager). */
    public void a(boolean disable) {
        disableWhenHorizontalMove = disable;
    }

    /** Adds a UI handler. */
    public void a(e handler) {
        uiHandlers.add(handler);
    }

    /** Refresh or load-more complete: the content goes back. */
    public void c() {
        if (status != PTR_STATUS_LOADING) {
            return;
        }
        status = PTR_STATUS_COMPLETE;
        for (e h : uiHandlers) {
            h.a(this, pullingDown);
        }
        close();
    }

    /** Is pull to refresh: always false, refresh starts on release. */
    public boolean g() {
        return false;
    }

    /**
     * The exact measured height of the header or footer here; the library multiplies the header
     * height by a settable ratio, 1.2 by default.
     */
    public int getOffsetToRefresh() {
        View v = pullingDown ? header : footer;
        return v == null ? 0 : v.getMeasuredHeight();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                underTouch = true;
                horizontal = false;
                downX = ev.getX();
                lastY = downY = ev.getY();
                super.dispatchTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                lastY = ev.getY();
                if (!pulling) {
                    float dx = Math.abs(ev.getX() - downX);
                    horizontal |= disableWhenHorizontalMove && dx > touchSlop && dx > Math.abs(ev.getY() - downY);
                    if (horizontal || status != PTR_STATUS_INIT || dy == 0 || !canPull(dy > 0)) {
                        break;
                    }
                    pullingDown = dy > 0;
                }
                // Half the finger's move, and never past the start.
                int to = offset + (int) (dy / 2);
                // The library divides the finger's move by a settable resistance, 1.7 by default;
                // this stub always halves it.
                to = pullingDown ? Math.max(0, to) : Math.min(0, to);
                pulling = to != 0;
                moveTo(to);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                underTouch = false;
                if (pulling) {
                    pulling = false;
                    release();
                    ev.setAction(MotionEvent.ACTION_CANCEL);
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean canPull(boolean down) {
        View content = getContent();
        if (ptrHandler == null || content == null) {
            return false;
        }
        return down ? (mode == Mode.REFRESH || mode == Mode.BOTH) && ptrHandler.a(this, content, header)
                : (mode == Mode.LOAD_MORE || mode == Mode.BOTH) && ptrHandler.b(this, content, footer);
    }

    private void release() {
        int hold = getOffsetToRefresh();
        if (Math.abs(offset) < hold) {
            close();
            return;
        }
        status = PTR_STATUS_LOADING;
        moveTo(pullingDown ? hold : -hold);
        for (e h : uiHandlers) {
            h.c(this);
        }
        if (pullingDown) {
            ptrHandler.b(this);
        } else {
            ptrHandler.a(this);
        }
    }

    private void close() {
        ValueAnimator animator = ValueAnimator.ofInt(offset, 0)
                .setDuration(pullingDown ? durationToCloseHeader : durationToCloseFooter);
        animator.addUpdateListener(anim -> moveTo((Integer) anim.getAnimatedValue()));
        animator.start();
    }

    private void moveTo(int to) {
        if (to != 0 && status == PTR_STATUS_INIT) {
            status = PTR_STATUS_PREPARE;
            for (e h : uiHandlers) {
                h.b(this);
            }
        }
        offset = to;
        indicator.setCurrentPos(Math.abs(to));
        layoutChildren();
        for (e h : uiHandlers) {
            h.a(this, underTouch, status, indicator);
        }
        if (to == 0 && (status == PTR_STATUS_PREPARE || status == PTR_STATUS_COMPLETE)) {
            status = PTR_STATUS_INIT;
            for (e h : uiHandlers) {
                h.a(this);
            }
        }
    }

    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v != header && v != footer) {
                return v;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutChildren();
    }

    /**
     * Children are placed at the frame's left and top edges with no padding or margins, which the
     * library's layout does take into account.
     */
    private void layoutChildren() {
        View content = getContent();
        int bottom = getHeight() + offset;
        if (header != null) {
            header.layout(0, offset - header.getMeasuredHeight(), header.getMeasuredWidth(), offset);
        }
        if (content != null) {
            content.layout(0, offset, content.getMeasuredWidth(), offset + content.getMeasuredHeight());
        }
        if (footer != null) {
            footer.layout(0, bottom, footer.getMeasuredWidth(), bottom + footer.getMeasuredHeight());
        }
    }
}
