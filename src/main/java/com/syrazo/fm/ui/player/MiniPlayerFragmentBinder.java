/*
 * Connects a MiniPlayerFragment to its layout. Each required view is looked up by id, checked
 * against its field type and stored on the target. The album icon, play-list button and play/pause
 * button also get debounced click listeners that call the matching target method. Those three
 * views are kept in fields so unbind can later detach their listeners; the other views are only
 * assigned. The constructor must run against an already inflated layout, and unbind is the only
 * teardown.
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

public class MiniPlayerFragmentBinder<T extends MiniPlayerFragment> implements Unbinder {
  /**
   * Cleared by unbind; a null target marks this binder as already unbound.
   */
  protected T target;

  private View albumIconSource;
  private View playListButtonSource;
  private View playPauseButtonSource;

  public MiniPlayerFragmentBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, using the description string in its error.
    // castView throws the same way if the view is not a SimpleDraweeView.
    view = finder.findRequiredView(source, R.id.albumIconView, "field 'albumIconView' and method 'onAlbumClick'");
    target.albumIconView = finder.castView(view, R.id.albumIconView, "field 'albumIconView'", SimpleDraweeView.class);
    albumIconSource = view;
    // The debouncing base class lets repeated taps in quick succession reach onAlbumClick only
    // once.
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
    playListButtonSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playListClick();
      }
    });
    view = finder.findRequiredView(source, R.id.playPauseButton, "field 'playPauseButton' and method 'onPlayPauseClick'");
    target.playPauseButton = finder.castView(view, R.id.playPauseButton, "field 'playPauseButton'", ImageView.class);
    playPauseButtonSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayPauseClick();
      }
    });
    target.loadButton = finder.findRequiredViewAsType(source, R.id.loadButton, "field 'loadButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Makes a second call a no-op. The view fields set on the target are left as they are; only
    // this binder's references are cleared.
    if (target == null) return;
    albumIconSource.setOnClickListener(null);
    albumIconSource = null;
    playListButtonSource.setOnClickListener(null);
    playListButtonSource = null;
    playPauseButtonSource.setOnClickListener(null);
    playPauseButtonSource = null;
    target = null;
  }

}
