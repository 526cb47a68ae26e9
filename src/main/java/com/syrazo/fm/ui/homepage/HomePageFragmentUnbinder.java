/*
 * Binds HomePageFragment's contentList from source, and the view must exist. unbind clears the
 * field and nulls target, so a second unbind throws IllegalStateException.
 */
package com.syrazo.fm.ui.homepage;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syrazo.fm.R;

public class HomePageFragmentUnbinder<T extends HomePageFragment> implements Unbinder {
	protected T target;

	public HomePageFragmentUnbinder(T target, Finder finder, Object source) {
		this.target = target;

		target.contentList = finder.findRequiredViewAsType(source, R.id.contentList, "field 'contentList'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.contentList = null;

		this.target = null;
	}
}
