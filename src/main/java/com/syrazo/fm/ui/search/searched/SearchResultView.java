/*
 * Supplies SearchResultPresenter with search words and lets it select a result page.
 */
package com.syrazo.fm.ui.search.searched;

import com.syrazo.mvp.MvpView;

import rx.Observable;

public interface SearchResultView extends MvpView {
    Observable<String> getSearchWordObservable();

    void showPage(int page);
}
