/*
 * Receives each search word emitted by the parent's stream and starts a fresh album search, which
 * clears earlier results and resets paging to page one.
 */
package com.syrazo.fm.ui.search.searched.album;

import rx.functions.Action1;

final class SearchWordAction implements Action1<String> {
    private final SearchedAlbumsPresenter presenter;

    private SearchWordAction(SearchedAlbumsPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<String> create(SearchedAlbumsPresenter presenter) {
        return new SearchWordAction(presenter);
    }

    @Override
    public void call(String word) {
        presenter.searchAlbums(word);
    }
}
