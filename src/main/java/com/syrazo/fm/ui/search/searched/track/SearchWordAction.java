/*
 * Starts a fresh track search for each emitted word, which clears earlier tracks and the stored
 * page list before page one is fetched.
 */
package com.syrazo.fm.ui.search.searched.track;

import rx.functions.Action1;

final class SearchWordAction implements Action1<String> {
    private final SearchedTracksPresenter presenter;

    private SearchWordAction(SearchedTracksPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<String> create(SearchedTracksPresenter presenter) {
        return new SearchWordAction(presenter);
    }

    @Override
    public void call(String word) {
        presenter.searchTracks(word);
    }
}
