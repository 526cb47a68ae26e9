/*
 * Fills a downloaded-album row holder's image, title and count fields from the row view, and sends
 * taps on the delete button to the holder's onDeleteClick. unbind nulls those fields and removes
 * the listener. It throws if called a second time, because target is cleared on the first call.
 */
package com.syrazo.fm.ui.download.downloaded;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syrazo.fm.R;

public class DownloadedItemUnbinder<T extends DownloadedAlbumAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * The delete button has no holder field, so only this reference lets unbind clear its listener.
   */
  private View deleteView;

  public DownloadedItemUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.mDraweeView = finder.findRequiredViewAsType(source, R.id.downloaded_item_image, "field 'mDraweeView'", SimpleDraweeView.class);
    target.mTitle = finder.findRequiredViewAsType(source, R.id.downloaded_item_title, "field 'mTitle'", TextView.class);
    target.mTrackCount = finder.findRequiredViewAsType(source, R.id.downloaded_item_track_count, "field 'mTrackCount'", TextView.class);
    // findRequiredView throws if the row layout lacks this id, so a layout without a delete button
    // fails at bind time.
    deleteView = finder.findRequiredView(source, R.id.downloaded_item_delete, "method 'onDeleteClick'");
    deleteView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onDeleteClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDraweeView = null;
    target.mTitle = null;
    target.mTrackCount = null;

    // Clearing the listener drops the anonymous class's reference to the holder.
    deleteView.setOnClickListener(null);
    deleteView = null;

    this.target = null;
  }
}
