// Stand-in for the pull-to-refresh library's handler with load-more: gates and starts refresh and load-more.
package in.srain.cube.views.ptr;

import android.view.View;

public interface d {
    /** Load-more begins. */
    void a(PtrFrameLayout frame);

    /** Whether a pull down may start a refresh. */
    boolean a(PtrFrameLayout frame, View content, View header);

    /** Refresh begins. */
    void b(PtrFrameLayout frame);

    /** Whether a pull up may start load-more. */
    boolean b(PtrFrameLayout frame, View content, View footer);
}
