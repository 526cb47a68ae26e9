// Stand-in for the pull-to-refresh library's load-more handler check: the content can be pulled up when it is at its end.
package in.srain.cube.views.ptr;

import android.view.View;

public class b_2 {
    public static boolean c(PtrFrameLayout frame, View content, View footer) {
        return !content.canScrollVertically(1);
    }
}
