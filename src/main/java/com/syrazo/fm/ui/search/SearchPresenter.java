/*
 * Holds the search state: each startSearch adds the word to the recent-search store and then emits
 * it on a BehaviorSubject. Views read that subject through getSearchWordObservable.
 */
package com.syrazo.fm.ui.search;

import com.syrazo.fm.data.RecentSearcherDataManager;
import com.syrazo.mvp.BasePresenter;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class SearchPresenter extends BasePresenter<ISearchView> {

    private RecentSearcherDataManager mRecentSearcherDataManager;

    /**
     * Late subscribers receive the most recently searched word right away.
     */
    private BehaviorSubject<String> mSearchWord = BehaviorSubject.create();

    public SearchPresenter(ISearchView view) {
        super(view);
    }

    public Observable<String> getSearchWordObservable() {
        return mSearchWord;
    }

    @Override
    public void init() {
        // init must run before startSearch, or the store field is still null and addWord throws.
        mRecentSearcherDataManager = RecentSearcherDataManager.getInstance();
    }

    public void startSearch(String word) {
        mRecentSearcherDataManager.addWord(word);
        mSearchWord.onNext(word);
    }
}
