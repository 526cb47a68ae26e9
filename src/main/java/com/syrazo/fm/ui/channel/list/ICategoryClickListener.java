/*
 * Callbacks for a click on a category, or on one tag within it.
 */
package com.syrazo.fm.ui.channel.list;

import com.syrazo.fm.ui.hobby.HobbyCategory;

/**
 * 分类点击事件
 */

public interface ICategoryClickListener {

    void onCategoryClick(HobbyCategory hobbyCategory);

    void onCategoryTagClick(HobbyCategory hobbyCategory, String tag);
}
