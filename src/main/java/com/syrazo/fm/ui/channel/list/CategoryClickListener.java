/*
 * Reports taps on a whole category or on one of its tag labels.
 */
package com.syrazo.fm.ui.channel.list;

import com.syrazo.fm.ui.hobby.HobbyCategory;

public interface CategoryClickListener {
    void onCategoryClick(HobbyCategory category);
    void onCategoryTagClick(HobbyCategory category, String tag);
}
