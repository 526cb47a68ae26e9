// Stand-in for the pull-to-refresh library's default handler check: the content can be pulled down when it is at its top.
package in.srain.cube.views.ptr;

import android.view.View;

public class a_2 {
    public static boolean a_(PtrFrameLayout frame, View content, View header) {
        return !content.canScrollVertically(-1);
    }
}
