/*
 * Package-private view contract that returns two container resource ids: one for content and one
 * for floating windows.
 */
package com.syrazo.fm.ui;

import android.support.annotation.IdRes;

import com.syrazo.mvp.IView;

interface IMainView extends IView {

    /* 获取内容区域Id */
    @IdRes
    int getContentLayout();

    /* 获取浮动窗口Id */
    @IdRes
    int getWindowLayout();
}
