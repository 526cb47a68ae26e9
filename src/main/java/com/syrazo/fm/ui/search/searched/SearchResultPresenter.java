/*
 * On the INIT lifecycle event, subscribes to the view's search-word stream until the lifecycle
 * ends, and answers each word by showing the first result page.
 */
package com.syrazo.fm.ui.search.searched;

import com.syrazo.mvp.BasePresenter;

public class SearchResultPresenter extends BasePresenter<SearchResultView> {
    public SearchResultPresenter(SearchResultView view) {
        super(view);
        life(INIT).subscribe(SearchResultPresenterInitAction.create(this));
    }

    final void onLifeStart(Integer i) {
        getView().getSearchWordObservable()
                .takeUntil(bindLife())
                .subscribe(FirstPageAction.create(this));
    }

    final void showFirstPage(String str) {
        getView().showPage(0);
    }
}
