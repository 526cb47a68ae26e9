/*
 * Calls the track presenter's onLifeStarted when its life(INIT) stream emits, which starts both
 * the search-word and the now-playing subscriptions.
 */
package com.syrazo.fm.ui.search.searched.track;

import rx.functions.Action1;

final class LifecycleStartAction implements Action1<Integer> {
    private final SearchedTracksPresenter presenter;

    private LifecycleStartAction(SearchedTracksPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Integer> create(SearchedTracksPresenter presenter) {
        return new LifecycleStartAction(presenter);
    }

    @Override
    public void call(Integer lifeEvent) {
        presenter.onLifeStarted(lifeEvent);
    }
}
