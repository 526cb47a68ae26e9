/*
 * Bridges the album presenter's life(INIT) stream to onLifeStarted, which is where the search-word
 * subscription begins; the emitted event value is handed on unchanged.
 */
package com.syrazo.fm.ui.search.searched.album;

import rx.functions.Action1;

final class LifecycleStartAction implements Action1<Integer> {
    private final SearchedAlbumsPresenter presenter;

    private LifecycleStartAction(SearchedAlbumsPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Integer> create(SearchedAlbumsPresenter presenter) {
        return new LifecycleStartAction(presenter);
    }

    @Override
    public void call(Integer lifeEvent) {
        presenter.onLifeStarted(lifeEvent);
    }
}
