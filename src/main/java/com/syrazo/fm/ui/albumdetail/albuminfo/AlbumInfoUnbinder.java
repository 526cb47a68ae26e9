/*
 * Binds the album info fragment's two text views by id and clears them on unbind. The constructor
 * writes each looked-up view into the fragment's fields, failing if either id is missing. unbind
 * sets both fields and the target to null, so calling it a second time throws.
 */
package com.syrazo.fm.ui.albumdetail.albuminfo;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syrazo.fm.R;

public class AlbumInfoUnbinder<T extends AlbumInfoFragment> implements Unbinder {
    protected T target;

    public AlbumInfoUnbinder(T target, Finder finder, Object source) {
        this.target = target;

        target.mAnnouncer = finder.findRequiredViewAsType(source, R.id.album_info_announcer, "field 'mAnnouncer'", TextView.class);
        target.mIntro = finder.findRequiredViewAsType(source, R.id.album_info_intro, "field 'mIntro'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mAnnouncer = null;
        target.mIntro = null;

        this.target = null;
    }
}
