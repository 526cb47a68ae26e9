/*
 * A Scroller that ignores the requested duration: every scroll runs for the fixed 1000 ms in
 * duration, or finishes at once when instant is true.
 */
package com.syrazo.fm.ui.homepage;

import android.content.Context;
import android.widget.Scroller;

public class LoopViewPagerScroller extends Scroller {

    private int duration = 1000;
    private boolean instant;

    public LoopViewPagerScroller(Context context) {
        super(context);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, instant ? 0 : duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, instant ? 0 : this.duration);
    }
}
