/*
 * Fills a track row's ViewHolder with its child views and with resources resolved once per holder:
 * the playing and normal text colors and the play-count text. unbind clears only the view
 * references, so the colors and string stay on the holder.
 */
package com.syrazo.fm.ui.albumdetail.tracklist;

import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;

import com.syrazo.fm.R;

public class TrackListItemBinder<T extends TrackListAdapter.ViewHolder> implements Unbinder {
    protected T target;

    public TrackListItemBinder(T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
        this.target = target;
        target.mTitle = finder.findRequiredViewAsType(source, R.id.tracklist_item_title, "field 'mTitle'", TextView.class);
        target.mUpdateTime = finder.findRequiredViewAsType(source, R.id.tracklist_item_updatetime, "field 'mUpdateTime'", TextView.class);
        target.mPlayCount = finder.findRequiredViewAsType(source, R.id.tracklist_item_playcount, "field 'mPlayCount'", TextView.class);
        target.mTime = finder.findRequiredViewAsType(source, R.id.tracklist_item_track_time, "field 'mTime'", TextView.class);
        target.mDownload = finder.findRequiredViewAsType(source, R.id.tracklist_item_download, "field 'mDownload'", ImageView.class);
        target.mPlayFlag = finder.findRequiredView(source, R.id.play_flag, "field 'mPlayFlag'");
        // Colors are resolved through the supplied theme, so theme-dependent color resources take
        // that theme's values.
        target.mPlayingColor = Utils.getColor(res, theme, R.color.colorAccent);
        target.mTextNormalColor = Utils.getColor(res, theme, R.color.text_normal_color);
        target.mPlayCountInfo = res.getString(R.string.detail_play_count);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws because target is nulled at the end of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTitle = null;
        target.mUpdateTime = null;
        target.mPlayCount = null;
        target.mTime = null;
        target.mDownload = null;
        target.mPlayFlag = null;

        this.target = null;
    }
}
