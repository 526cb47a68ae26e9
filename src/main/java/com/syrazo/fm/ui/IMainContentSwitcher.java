/*
 * Lets a caller place a fragment either in the main content area or in a floating window.
 */
package com.syrazo.fm.ui;

import android.support.v4.app.Fragment;

public interface IMainContentSwitcher {

    /* 添加内容fragment */
    void addContentFragment(Fragment fragment);

    /* 添加悬浮窗fragment */
    void addWindowFragment(Fragment fragment);
}
