// Stand-in for the pull-to-refresh library's classic header: one line of text that follows the pull.
package in.srain.cube.views.ptr;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A plain TextView in this stub, unlike the library's classic header, which also shows a rotating
 * arrow, a progress bar and a last-update time.
 */
public class PtrClassicDefaultHeader extends TextView implements e {
    private final boolean isHeader;
    private final int pullText, releaseText, loadingText, completeText;

    public PtrClassicDefaultHeader(Context context) {
        this(context, true, R.string.cube_ptr_pull_down_to_refresh, R.string.cube_ptr_release_to_refresh,
                R.string.cube_ptr_refreshing, R.string.cube_ptr_refresh_complete);
    }

    PtrClassicDefaultHeader(Context context, boolean isHeader, int pullText, int releaseText, int loadingText, int completeText) {
        super(context);
        this.isHeader = isHeader;
        this.pullText = pullText;
        this.releaseText = releaseText;
        this.loadingText = loadingText;
        this.completeText = completeText;
        int padding = (int) (15 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        setGravity(Gravity.CENTER);
        setText(pullText);
    }

    @Override
    public void a(PtrFrameLayout frame) {
        setText(pullText);
    }

    @Override
    public void b(PtrFrameLayout frame) {
        setText(pullText);
    }

    @Override
    public void c(PtrFrameLayout frame) {
        setText(loadingText);
    }

    @Override
    public void a(PtrFrameLayout frame, boolean isHeader) {
        if (isHeader == this.isHeader) {
            setText(completeText);
        }
    }

    @Override
    public void a(PtrFrameLayout frame, boolean isUnderTouch, byte status, in.srain.cube.views.ptr.a.a indicator) {
        if (isUnderTouch && status == PtrFrameLayout.PTR_STATUS_PREPARE) {
            setText(indicator.m() >= frame.getOffsetToRefresh() ? releaseText : pullText);
        }
    }
}
