/*
 * Display contract driven by LabelPresenter: one call per hot-word list and one per recent-search
 * emission.
 */
package com.syrazo.fm.ui.search.hotwords;

import com.syrazo.mvp.MvpView;

import java.util.List;

public interface LabelView extends MvpView {
    void setHotSearches(List<String> hotSearches);

    void setRecentSearches(List<String> recentSearches);
}
