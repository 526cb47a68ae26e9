/*
 * Fills a HistoryAdapter.ViewHolder's image, title, hint and play-to fields by looking up each one
 * as a required view of the expected type. unbind nulls those four fields and the target
 * reference. Each instance can be unbound once only.
 */
package com.syrazo.fm.ui.mine.history;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syrazo.fm.R;

public class HistoryItemUnbinder<T extends HistoryAdapter.ViewHolder> implements Unbinder {
	protected T target;

	public HistoryItemUnbinder(T target, Finder finder, Object source) {
		this.target = target;

		target.mImage = finder.findRequiredViewAsType(source, R.id.history_item_image, "field 'mImage'", SimpleDraweeView.class);
		target.mTitle = finder.findRequiredViewAsType(source, R.id.history_item_title, "field 'mTitle'", TextView.class);
		target.mHint = finder.findRequiredViewAsType(source, R.id.history_item_hint, "field 'mHint'", TextView.class);
		target.mPlayTo = finder.findRequiredViewAsType(source, R.id.history_item_play_to, "field 'mPlayTo'", TextView.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		// A second unbind finds target already null and throws IllegalStateException.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mImage = null;
		target.mTitle = null;
		target.mHint = null;
		target.mPlayTo = null;

		this.target = null;
	}
}
