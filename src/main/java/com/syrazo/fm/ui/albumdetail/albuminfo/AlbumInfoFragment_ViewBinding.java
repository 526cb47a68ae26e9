package com.syrazo.fm.ui.albumdetail.albuminfo;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syrazo.fm.R;

public class AlbumInfoFragment_ViewBinding<T extends AlbumInfoFragment> implements Unbinder {
  protected T target;

  public AlbumInfoFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The field name mAnnouncer is matched as written, so renaming it on the fragment means
    // changing this line too.
    target.mAnnouncer = finder.findRequiredViewAsType(source, R.id.album_info_announcer, "field 'mAnnouncer'", TextView.class);
    target.mIntro = finder.findRequiredViewAsType(source, R.id.album_info_intro, "field 'mIntro'", TextView.class);
  }

  /**
   * A second call throws, because target is nulled at the end.
   */
  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAnnouncer = null;
    target.mIntro = null;

    this.target = null;
  }
}
