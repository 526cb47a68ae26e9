/*
 * Butter Knife entry point for SettingActivity; bind does all lookups by constructing a
 * SettingActivityUnbinder and returns it for later unbinding.
 */
package com.syrazo.fm.ui.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SettingActivity_ViewBinder implements ViewBinder<SettingActivity> {
  @Override
  public Unbinder bind(Finder finder, SettingActivity target, Object source) {
    return new SettingActivityUnbinder<>(target, finder, source);
  }
}
