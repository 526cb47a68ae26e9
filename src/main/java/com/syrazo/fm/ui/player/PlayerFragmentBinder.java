/*
 * Connects a PlayerFragment to its layout: each required view is found by id, checked against its
 * field's type and assigned to the fragment. The six buttons for album, download, play list,
 * previous, play and next share one pattern. Each gets a debounced click listener that calls the
 * fragment's onClick with the clicked view, and onClick then switches on the view's id. Those six
 * views are also kept in fields so unbind can detach their listeners. Views without a click
 * handler, such as the seek bar and labels, are only assigned.
 */
package com.syrazo.fm.ui.player;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syrazo.fm.R;
import com.syrazo.fm.widget.NavToolbar;

public class PlayerFragmentBinder<T extends PlayerFragment> implements Unbinder {
  /**
   * Nulled by unbind; a null target makes any later unbind return at once.
   */
  protected T target;

  private View playerAlbumSource;
  private View playerDownloadSource;
  private View playerListSource;
  private View playerPreSource;
  private View playerPlaySource;
  private View playerNextSource;

  public PlayerFragmentBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field from the description, when the id is absent
    // or the view is not of the given class. A layout change that drops or retypes any of these
    // views therefore fails here rather than later.
    target.mSeekBar = finder.findRequiredViewAsType(source, R.id.seekBar, "field 'mSeekBar'", SeekBar.class);
    target.curTimeView = finder.findRequiredViewAsType(source, R.id.curTimeView, "field 'curTimeView'", TextView.class);
    target.totalTimeView = finder.findRequiredViewAsType(source, R.id.totalTimeView, "field 'totalTimeView'", TextView.class);
    target.alblumNameView = finder.findRequiredViewAsType(source, R.id.alblumNameView, "field 'alblumNameView'", TextView.class);
    target.annoncerNameView = finder.findRequiredViewAsType(source, R.id.annoncerNameView, "field 'annoncerNameView'", TextView.class);
    // Only assigned, since its id is not among those routed to onClick.
    target.playerDingyue = finder.findRequiredViewAsType(source, R.id.player_dingyue, "field 'playerDingyue'", TextView.class);
    view = finder.findRequiredView(source, R.id.player_album, "field 'playerAlbum' and method 'onClick'");
    target.playerAlbum = finder.castView(view, R.id.player_album, "field 'playerAlbum'", TextView.class);
    playerAlbumSource = view;
    // Each listener passes the clicked view through, so onClick needs a case for every id wired
    // here. An id without a case falls through the switch and nothing happens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.player_download, "field 'playerDownload' and method 'onClick'");
    target.playerDownload = finder.castView(view, R.id.player_download, "field 'playerDownload'", TextView.class);
    playerDownloadSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.player_list, "field 'playerList' and method 'onClick'");
    target.playerList = finder.castView(view, R.id.player_list, "field 'playerList'", TextView.class);
    playerListSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.player_pre, "field 'mBtnPreSound' and method 'onClick'");
    target.mBtnPreSound = finder.castView(view, R.id.player_pre, "field 'mBtnPreSound'", TextView.class);
    playerPreSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.player_play, "field 'mBtnPlay' and method 'onClick'");
    // The play button is an ImageView, while the other five buttons are TextViews; castView throws
    // if the layout gives it another class.
    target.mBtnPlay = finder.castView(view, R.id.player_play, "field 'mBtnPlay'", ImageView.class);
    playerPlaySource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.player_next, "field 'mBtnNextSound' and method 'onClick'");
    target.mBtnNextSound = finder.castView(view, R.id.player_next, "field 'mBtnNextSound'", TextView.class);
    playerNextSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.alblumView = finder.findRequiredViewAsType(source, R.id.alblumView, "field 'alblumView'", SimpleDraweeView.class);
    target.navToolBar = finder.findRequiredViewAsType(source, R.id.navToolBar, "field 'navToolBar'", NavToolbar.class);
    target.layoutBottom = finder.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    target.blurView = finder.findRequiredViewAsType(source, R.id.blurView, "field 'blurView'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    // Detaches all six listeners and clears this binder's references. The fragment's view fields
    // stay set.
    if (target == null) return;
    playerAlbumSource.setOnClickListener(null);
    playerAlbumSource = null;
    playerDownloadSource.setOnClickListener(null);
    playerDownloadSource = null;
    playerListSource.setOnClickListener(null);
    playerListSource = null;
    playerPreSource.setOnClickListener(null);
    playerPreSource = null;
    playerPlaySource.setOnClickListener(null);
    playerPlaySource = null;
    playerNextSource.setOnClickListener(null);
    playerNextSource = null;
    target = null;
  }

}
