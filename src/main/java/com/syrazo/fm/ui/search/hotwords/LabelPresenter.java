/*
 * Presents the search label screen. When the presenter's INIT lifecycle event fires, it requests
 * hot words through the cache-first API and subscribes to the recent-search word stream until the
 * lifecycle ends. Hot words arrive through HotWordsCallback into mHotSearches, and
 * updateHotSearches then pushes them to the view; recent words go straight to the view.
 */
package com.syrazo.fm.ui.search.hotwords;

import com.syrazo.fm.data.CachingDataProvider;
import com.syrazo.fm.data.RecentSearcherDataManager;
import com.syrazo.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class LabelPresenter extends BasePresenter<LabelView> {
    /**
     * Package-visible so HotWordsCallback can replace the whole list; starts empty until the first
     * successful load.
     */
    List<String> mHotSearches = new ArrayList<String>();
    private RecentSearcherDataManager mRecentSearcherDataManager;

    public LabelPresenter(LabelView view) {
        super(view);
        // Loading is deferred until life(INIT) emits instead of running in the constructor.
        life(INIT).subscribe(LabelPresenterInitAction.create(this));
    }

    /*获取热词*/
    private void getHotWords() {
        CachingDataProvider.getInstance().getCacheFirstApi().getHotWords(new HotWordsCallback(this));
    }

    final void onLifeStart(Integer integer) {
        getHotWords();

        mRecentSearcherDataManager = RecentSearcherDataManager.getInstance();
        mRecentSearcherDataManager.observeWords()
                .takeUntil(bindLife())
                .subscribe(RecentSearchesAction.create(this));
    }

    final void updateHotSearches() {
        getView().setHotSearches(mHotSearches);
    }

    final void updateRecentSearches(List<String> history){
        getView().setRecentSearches(history);
    }

    /**
     * Relies on onLifeStart having assigned the manager; before INIT has fired, the field is still
     * null.
     */
    public void clearRecentSearches() {
        mRecentSearcherDataManager.clearHistory();
    }
}
