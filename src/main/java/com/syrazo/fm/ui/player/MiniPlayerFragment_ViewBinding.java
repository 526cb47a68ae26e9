/*
 * Binds MiniPlayerFragment's album icon, album and track names, and its playlist, play/pause and
 * load buttons, and hooks three of them to handler methods. For each clickable view the
 * constructor finds it once, casts it into the field, keeps the raw view in a private field and
 * installs a debouncing listener. unbind nulls every field first and then detaches those three
 * listeners.
 */
package com.syrazo.fm.ui.player;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syrazo.fm.R;

public class MiniPlayerFragment_ViewBinding<T extends MiniPlayerFragment> implements Unbinder {
  protected T target;

  /**
   * view2131493091, view2131493095 and view2131493096 hold the album icon, playlist and play/pause
   * views so that unbind can remove their listeners.
   */
  private View view2131493091;

  private View view2131493095;

  private View view2131493096;

  public MiniPlayerFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.albumIconView, "field 'albumIconView' and method 'onAlbumClick'");
    // castView reuses the view already found instead of looking it up a second time, and a type
    // mismatch throws with the quoted field name.
    target.albumIconView = finder.castView(view, R.id.albumIconView, "field 'albumIconView'", SimpleDraweeView.class);
    view2131493091 = view;
    // The handlers here take no View argument, so the clicked view p0 is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAlbumClick();
      }
    });
    target.albumNameView = finder.findRequiredViewAsType(source, R.id.albumName, "field 'albumNameView'", TextView.class);
    target.trackNameView = finder.findRequiredViewAsType(source, R.id.trackName, "field 'trackNameView'", TextView.class);
    view = finder.findRequiredView(source, R.id.playListButton, "field 'playListButton' and method 'playListClick'");
    target.playListButton = finder.castView(view, R.id.playListButton, "field 'playListButton'", ImageView.class);
    view2131493095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playListClick();
      }
    });
    view = finder.findRequiredView(source, R.id.playPauseButton, "field 'playPauseButton' and method 'onPlayPauseClick'");
    target.playPauseButton = finder.castView(view, R.id.playPauseButton, "field 'playPauseButton'", ImageView.class);
    view2131493096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayPauseClick();
      }
    });
    // loadButton is bound without a listener, so unbind has nothing to detach for it.
    target.loadButton = finder.findRequiredViewAsType(source, R.id.loadButton, "field 'loadButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.albumIconView = null;
    target.albumNameView = null;
    target.trackNameView = null;
    target.playListButton = null;
    target.playPauseButton = null;
    target.loadButton = null;

    view2131493091.setOnClickListener(null);
    view2131493091 = null;
    view2131493095.setOnClickListener(null);
    view2131493095 = null;
    view2131493096.setOnClickListener(null);
    view2131493096 = null;

    this.target = null;
  }
}
