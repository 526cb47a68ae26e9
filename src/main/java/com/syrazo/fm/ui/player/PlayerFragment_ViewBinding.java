/*
 * Attaches PlayerFragment's layout views to its fields: a seek bar, time and name texts, six
 * controls, album art, a toolbar, a bottom layout and a blur image. The six controls (album,
 * download, list, previous, play, next) all forward clicks to the same onClick(View), which
 * receives the clicked view and so can tell them apart. Each clickable view is also kept in a
 * private field. unbind nulls all sixteen target fields, then removes the six listeners and drops
 * the target, and a second call throws.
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

public class PlayerFragment_ViewBinding<T extends PlayerFragment> implements Unbinder {
  protected T target;

  /**
   * view2131493085 through view2131493090 hold player_album, player_download, player_list,
   * player_pre, player_play and player_next, in that order, which are the references unbind needs
   * to clear their listeners.
   */
  private View view2131493085;

  private View view2131493086;

  private View view2131493087;

  private View view2131493088;

  private View view2131493089;

  private View view2131493090;

  public PlayerFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // These are plain required lookups: each throws if its id is missing from source or the view
    // is not the requested type, and names the field in the message.
    target.mSeekBar = finder.findRequiredViewAsType(source, R.id.seekBar, "field 'mSeekBar'", SeekBar.class);
    target.curTimeView = finder.findRequiredViewAsType(source, R.id.curTimeView, "field 'curTimeView'", TextView.class);
    target.totalTimeView = finder.findRequiredViewAsType(source, R.id.totalTimeView, "field 'totalTimeView'", TextView.class);
    target.alblumNameView = finder.findRequiredViewAsType(source, R.id.alblumNameView, "field 'alblumNameView'", TextView.class);
    target.annoncerNameView = finder.findRequiredViewAsType(source, R.id.annoncerNameView, "field 'annoncerNameView'", TextView.class);
    target.playerDingyue = finder.findRequiredViewAsType(source, R.id.player_dingyue, "field 'playerDingyue'", TextView.class);
    // Finding the view and then casting it keeps one View reference for both the typed field and
    // the listener, and the description names both the field and onClick so that a missing view is
    // reported against either use.
    view = finder.findRequiredView(source, R.id.player_album, "field 'playerAlbum' and method 'onClick'");
    target.playerAlbum = finder.castView(view, R.id.player_album, "field 'playerAlbum'", TextView.class);
    view2131493085 = view;
    // Each listener passes p0 through to onClick, so the fragment tells the buttons apart by the
    // view it receives, and the debouncing base class suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.player_download, "field 'playerDownload' and method 'onClick'");
    target.playerDownload = finder.castView(view, R.id.player_download, "field 'playerDownload'", TextView.class);
    view2131493086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.player_list, "field 'playerList' and method 'onClick'");
    target.playerList = finder.castView(view, R.id.player_list, "field 'playerList'", TextView.class);
    view2131493087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.player_pre, "field 'mBtnPreSound' and method 'onClick'");
    target.mBtnPreSound = finder.castView(view, R.id.player_pre, "field 'mBtnPreSound'", TextView.class);
    view2131493088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.player_play, "field 'mBtnPlay' and method 'onClick'");
    // mBtnPlay is cast to ImageView while the other five controls are TextViews, so changing this
    // widget's type in the layout requires a matching class argument here.
    target.mBtnPlay = finder.castView(view, R.id.player_play, "field 'mBtnPlay'", ImageView.class);
    view2131493089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.player_next, "field 'mBtnNextSound' and method 'onClick'");
    target.mBtnNextSound = finder.castView(view, R.id.player_next, "field 'mBtnNextSound'", TextView.class);
    view2131493090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four views get fields but no listeners.
    target.alblumView = finder.findRequiredViewAsType(source, R.id.alblumView, "field 'alblumView'", SimpleDraweeView.class);
    target.navToolBar = finder.findRequiredViewAsType(source, R.id.navToolBar, "field 'navToolBar'", NavToolbar.class);
    target.layoutBottom = finder.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    target.blurView = finder.findRequiredViewAsType(source, R.id.blurView, "field 'blurView'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so this guard makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSeekBar = null;
    target.curTimeView = null;
    target.totalTimeView = null;
    target.alblumNameView = null;
    target.annoncerNameView = null;
    target.playerDingyue = null;
    target.playerAlbum = null;
    target.playerDownload = null;
    target.playerList = null;
    target.mBtnPreSound = null;
    target.mBtnPlay = null;
    target.mBtnNextSound = null;
    target.alblumView = null;
    target.navToolBar = null;
    target.layoutBottom = null;
    target.blurView = null;

    // Removing each listener breaks the reference from the view to the fragment that the captured
    // target creates.
    view2131493085.setOnClickListener(null);
    view2131493085 = null;
    view2131493086.setOnClickListener(null);
    view2131493086 = null;
    view2131493087.setOnClickListener(null);
    view2131493087 = null;
    view2131493088.setOnClickListener(null);
    view2131493088 = null;
    view2131493089.setOnClickListener(null);
    view2131493089 = null;
    view2131493090.setOnClickListener(null);
    view2131493090 = null;

    this.target = null;
  }
}
