/*
 * View contract that supplies a stream of search words and switches pages.
 */
package com.syrazo.fm.ui.search.searched;

import com.syrazo.mvp.IView;

import rx.Observable;

public interface ISearchResultView extends IView {

    Observable<String> getSearchWordObservable();

    void showPage(int index);

}
