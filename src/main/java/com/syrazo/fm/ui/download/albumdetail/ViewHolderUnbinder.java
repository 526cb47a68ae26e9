/*
 * Fills the four view fields of an AlbumDownloadDetailAdapter.ViewHolder by id from the given
 * source, failing through the finder if any is missing, and clears them again in unbind. It
 * attaches no listeners, so unbind only nulls the fields. A second unbind throws because target is
 * already null.
 */
package com.syrazo.fm.ui.download.albumdetail;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syrazo.fm.R;

public class ViewHolderUnbinder<T extends AlbumDownloadDetailAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ViewHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mIcon = finder.findRequiredViewAsType(source, R.id.album_downloaded_detail_item_selected_icon, "field 'mIcon'", ImageView.class);
    target.mTitle = finder.findRequiredViewAsType(source, R.id.album_downloaded_detail_item_title, "field 'mTitle'", TextView.class);
    target.mFileSize = finder.findRequiredViewAsType(source, R.id.album_downloaded_detail_item_file_size, "field 'mFileSize'", TextView.class);
    target.mDuration = finder.findRequiredViewAsType(source, R.id.album_downloaded_detail_item_duration, "field 'mDuration'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIcon = null;
    target.mTitle = null;
    target.mFileSize = null;
    target.mDuration = null;

    this.target = null;
  }
}
