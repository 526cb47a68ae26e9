/*
 * ButterKnife binding for AlbumsViewHolder. The constructor finds six views in the item view and
 * loads three format strings from resources. unbind nulls only the view fields and leaves the
 * strings in place. The target is cleared at the end, so unbind may run only once; a second call
 * throws IllegalStateException.
 */
package com.syrazo.fm.ui.adapter;

import android.content.res.Resources;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syrazo.fm.R;

public class AlbumsViewHolderUnbinder<T extends AlbumsAdapter.AlbumsViewHolder> implements Unbinder {
  protected T target;

  public AlbumsViewHolderUnbinder(T target, Finder finder, Object source, Resources res) {
    this.target = target;

    // Each required lookup fails if the id is missing from the item layout or its view has another
    // class, so the layout must contain all six ids with these view types.
    target.mDraweeView = finder.findRequiredViewAsType(source, R.id.album_page_item_image, "field 'mDraweeView'", SimpleDraweeView.class);
    target.mTitle = finder.findRequiredViewAsType(source, R.id.album_page_item_title, "field 'mTitle'", TextView.class);
    target.mDescription = finder.findRequiredViewAsType(source, R.id.album_page_item_description, "field 'mDescription'", TextView.class);
    target.mPlayCount = finder.findRequiredViewAsType(source, R.id.album_page_item_playcount, "field 'mPlayCount'", TextView.class);
    target.mTotalCount = finder.findRequiredViewAsType(source, R.id.album_page_item_totalcount, "field 'mTotalCount'", TextView.class);
    target.mPlayerInfo = finder.findRequiredViewAsType(source, R.id.album_page_item_playerinfo, "field 'mPlayerInfo'", TextView.class);
    // Strings are read once per holder at binding time, so a holder keeps the patterns that
    // applied when it was created.
    target.mPlayCountInfo = res.getString(R.string.detail_play_count);
    target.mTrackCountInfo = res.getString(R.string.detail_track_count);
    target.mAnchor = res.getString(R.string.detail_announer);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDraweeView = null;
    target.mTitle = null;
    target.mDescription = null;
    target.mPlayCount = null;
    target.mTotalCount = null;
    target.mPlayerInfo = null;

    this.target = null;
  }
}
