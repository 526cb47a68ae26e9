/*
 * ButterKnife binding for a TracksAdapter holder. It finds the title, update time, play count,
 * time, download and play-flag views, loads two colors through the theme and one format string,
 * and installs two click handlers. The two clickable views are kept in fields so unbind can detach
 * their listeners. unbind then nulls the view fields and the target, so a second call throws
 * IllegalStateException.
 */
package com.syrazo.fm.ui.adapter;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;

import com.syrazo.fm.R;

public class TracksViewHolderUnbinder<T extends TracksAdapter.ViewHolder> implements Unbinder {
  protected T target;

  private View updateTimeView;

  private View downloadView;

  public TracksViewHolderUnbinder(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;

    target.mTitle = finder.findRequiredViewAsType(source, R.id.tracklist_item_title, "field 'mTitle'", TextView.class);
    // The untyped lookup keeps a plain View for attaching the listener, and castView then checks
    // that it is a TextView before it is assigned.
    updateTimeView = finder.findRequiredView(source, R.id.tracklist_item_updatetime, "field 'mUpdateTime' and method 'onClick'");
    target.mUpdateTime = finder.castView(updateTimeView, R.id.tracklist_item_updatetime, "field 'mUpdateTime'", TextView.class);
    // A tap on this view is a tap on the row; only the download icon calls onDownloadClick.
    updateTimeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPlayCount = finder.findRequiredViewAsType(source, R.id.tracklist_item_playcount, "field 'mPlayCount'", TextView.class);
    target.mTime = finder.findRequiredViewAsType(source, R.id.tracklist_item_track_time, "field 'mTime'", TextView.class);
    downloadView = finder.findRequiredView(source, R.id.tracklist_item_download, "field 'mDownload' and method 'onDownloadClick'");
    target.mDownload = finder.castView(downloadView, R.id.tracklist_item_download, "field 'mDownload'", ImageView.class);
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a fast double tap calls onDownloadClick only once.
    downloadView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDownloadClick(p0);
      }
    });
    target.mPlayFlag = finder.findRequiredView(source, R.id.play_flag, "field 'mPlayFlag'");
    // The theme is passed so color resources can be resolved against it.
    target.mPlayingColor = Utils.getColor(res, theme, R.color.colorAccent);
    target.mTextNormalColor = Utils.getColor(res, theme, R.color.text_normal_color);
    target.mPlayCountInfo = res.getString(R.string.detail_play_count);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mUpdateTime = null;
    target.mPlayCount = null;
    target.mTime = null;
    target.mDownload = null;
    target.mPlayFlag = null;

    // Listeners are detached before the references are dropped, so the views stop calling into the
    // released holder.
    updateTimeView.setOnClickListener(null);
    updateTimeView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;

    this.target = null;
  }
}
