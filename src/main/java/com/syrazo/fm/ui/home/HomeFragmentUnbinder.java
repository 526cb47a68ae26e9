/*
 * Binds HomeFragment's view fields and click handlers in the constructor and releases them in
 * unbind. The constructor looks up the indicator, the pager and two buttons in source, and each
 * view must exist. The buttons get debouncing listeners that forward taps to onClick(view) and
 * onSearch(). unbind may run only once.
 */
package com.syrazo.fm.ui.home;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syrazo.fm.R;
import com.viewpagerindicator.TabPageIndicator;

public class HomeFragmentUnbinder<T extends HomeFragment> implements Unbinder {
	protected T target;

	private View btnMineView;
	private View btnSearchView;

	public HomeFragmentUnbinder(final T target, Finder finder, Object source) {
		this.target = target;

		target.indicator = finder.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TabPageIndicator.class);
		target.viewPager = finder.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);

		// The button views are kept in fields so that unbind can detach their listeners later.
		btnMineView = finder.findRequiredView(source, R.id.btnMine, "method 'onClick'");
		btnMineView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onClick(view);
			}
		});

		btnSearchView = finder.findRequiredView(source, R.id.btnSearch, "method 'onSearch'");
		btnSearchView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onSearch();
			}
		});
	}

	@Override
	public void unbind() {
		T target = this.target;
		// target is nulled at the end of the first unbind, so a second call fails here instead of
		// touching views that were already cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.indicator = null;
		target.viewPager = null;

		// Removing the listeners stops the anonymous classes from holding the fragment after
		// unbind.
		btnMineView.setOnClickListener(null);
		btnMineView = null;
		btnSearchView.setOnClickListener(null);
		btnSearchView = null;

		this.target = null;
	}
}
