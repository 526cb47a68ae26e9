/*
 * Forwards the Integer from the presenter's life(INIT) stream to LabelPresenter.onLifeStart, which
 * starts hot-word and recent-search loading.
 */
package com.syrazo.fm.ui.search.hotwords;

import rx.functions.Action1;

final class LabelPresenterInitAction
    implements Action1 {
  private final LabelPresenter presenter;

  private LabelPresenterInitAction(LabelPresenter p) {
    presenter = p;
  }

  public static Action1 create(LabelPresenter p) {
    return new LabelPresenterInitAction(p);
  }

  @Override
  public void call(Object obj) {
    this.presenter.onLifeStart((Integer) obj);
  }
}
