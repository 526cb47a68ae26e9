/*
 * View contract for the search label screen: hot searches, recent searches, and clearing the
 * recent ones.
 */
package com.syrazo.fm.ui.search.hotwords;

import com.syrazo.mvp.IView;

import java.util.List;

/**
 * 搜索历史
 */

public interface ILabelView extends IView {

    /**
     * 设置热门搜索
     */
    void setHotSearches(List<String> result);

    /**
     * 设置历史记录
     */
    void setRecentSearches(List<String> result);

    void clearRecentSearches();
}
