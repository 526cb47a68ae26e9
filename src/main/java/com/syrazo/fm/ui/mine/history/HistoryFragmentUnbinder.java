/*
 * Wires HistoryFragment's clear button and recycler view from a source, and routes clear clicks to
 * onClearClick through a debouncing listener. unbind nulls the fragment's view fields, detaches
 * the click listener and drops the target, so a second unbind throws.
 */
package com.syrazo.fm.ui.mine.history;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syrazo.fm.R;

public class HistoryFragmentUnbinder<T extends HistoryFragment> implements Unbinder {
	protected T target;

	private View clearView;

	public HistoryFragmentUnbinder(final T target, Finder finder, Object source) {
		this.target = target;

		// clearView keeps its own reference so unbind can still remove the listener after
		// target.mClear has been set to null.
		clearView = target.mClear = finder.findRequiredView(source, R.id.history_clear, "field 'mClear' and method 'onClearClick'");
		clearView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onClearClick();
			}
		});
		target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.history_recycler, "field 'mRecyclerView'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		// A null target means unbind already ran, so a repeated call fails loudly rather than
		// passing silently.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mClear = null;
		target.mRecyclerView = null;

		clearView.setOnClickListener(null);
		clearView = null;

		this.target = null;
	}
}
