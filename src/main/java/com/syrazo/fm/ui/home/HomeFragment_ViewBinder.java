/*
 * Entry point that builds HomeFragmentUnbinder. The unbinder does the binding in its constructor
 * and is returned so the bindings can be cleared later.
 */
package com.syrazo.fm.ui.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeFragment_ViewBinder implements ViewBinder<HomeFragment> {
	@Override
	public Unbinder bind(Finder finder, HomeFragment target, Object source) {
		return new HomeFragmentUnbinder<>(target, finder, source);
	}
}
