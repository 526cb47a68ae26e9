/*
 * Butter Knife entry point for SettingFragment; bind does its lookups by constructing a
 * SettingFragmentUnbinder and returns it for unbinding.
 */
package com.syrazo.fm.ui.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SettingFragment_ViewBinder implements ViewBinder<SettingFragment> {
  @Override
  public Unbinder bind(Finder finder, SettingFragment target, Object source) {
    return new SettingFragmentUnbinder<>(target, finder, source);
  }
}
