/*
 * Passes the Integer from the presenter's life(INIT) stream to SearchResultPresenter.onLifeStart,
 * which starts listening for search words.
 */
package com.syrazo.fm.ui.search.searched;

import rx.functions.Action1;

final class SearchResultPresenterInitAction
    implements Action1 {
  private final SearchResultPresenter presenter;

  private SearchResultPresenterInitAction(SearchResultPresenter p) {
    presenter = p;
  }

  public static Action1 create(SearchResultPresenter p) {
    return new SearchResultPresenterInitAction(p);
  }

  @Override
  public void call(Object obj) {
    this.presenter.onLifeStart((Integer) obj);
  }
}
