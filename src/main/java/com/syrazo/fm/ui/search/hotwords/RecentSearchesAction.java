/*
 * Relays each word list emitted by the recent-search data manager to
 * LabelPresenter.updateRecentSearches, which passes it unchanged to the view.
 */
package com.syrazo.fm.ui.search.hotwords;

import java.util.List;

import rx.functions.Action1;

final class RecentSearchesAction
    implements Action1 {
  private final LabelPresenter presenter;

  private RecentSearchesAction(LabelPresenter p) {
    presenter = p;
  }

  public static Action1 create(LabelPresenter p) {
    return new RecentSearchesAction(p);
  }

  @Override
  public void call(Object obj) {
    this.presenter.updateRecentSearches((List<String>) obj);
  }
}
