/*
 * Entry point that builds HomePageFragmentUnbinder. That object binds contentList in its
 * constructor and is returned for later unbinding.
 */
package com.syrazo.fm.ui.homepage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomePageFragment_ViewBinder implements ViewBinder<HomePageFragment> {
	@Override
	public Unbinder bind(Finder finder, HomePageFragment target, Object source) {
			return new HomePageFragmentUnbinder<HomePageFragment>(target, finder, source);
	}
}
