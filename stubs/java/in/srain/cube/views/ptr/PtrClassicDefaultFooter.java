// Stand-in for the pull-to-refresh library's classic footer: the header's line of text, with load-more words.
package in.srain.cube.views.ptr;

import android.content.Context;

public class PtrClassicDefaultFooter extends PtrClassicDefaultHeader {
    public PtrClassicDefaultFooter(Context context) {
        super(context, false, R.string.cube_ptr_pull_up, R.string.cube_ptr_release_to_load,
                R.string.cube_ptr_loading, R.string.cube_ptr_load_complete);
    }
}
