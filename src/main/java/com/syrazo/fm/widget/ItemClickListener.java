/*
 * Callback that receives the position of a clicked item.
 */
package com.syrazo.fm.widget;

public interface ItemClickListener {

    /**
     * item 点击事件
     */
    void onItemClick(int index);
}
