/*
 * On each emitted search word, asks SearchResultPresenter to show the first result page; the
 * word's value plays no part.
 */
package com.syrazo.fm.ui.search.searched;

import rx.functions.Action1;

final class FirstPageAction
    implements Action1 {
  private final SearchResultPresenter presenter;

  private FirstPageAction(SearchResultPresenter p) {
    presenter = p;
  }

  public static Action1 create(SearchResultPresenter p) {
    return new FirstPageAction(p);
  }

  @Override
  public void call(Object obj) {
    this.presenter.showFirstPage((String) obj);
  }
}
