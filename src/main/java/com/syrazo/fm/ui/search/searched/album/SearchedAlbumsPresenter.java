/*
 * Runs album searches for the current word one page at a time and keeps the accumulated albums
 * that the view displays. A new word resets the page counter and the list. Each successful page
 * then appends its albums and advances currPage. Replies are matched against the current word and
 * page, so late or duplicate replies are ignored. The view drives paging through searchNextPage
 * and retrySearch, and row clicks index into the same list.
 */
package com.syrazo.fm.ui.search.searched.album;

import com.syrazo.fm.data.CachingDataProvider;
import com.syrazo.fm.ui.FragmentNavigator;
import com.syrazo.fm.ui.albumdetail.AlbumDetailFragment;
import com.syrazo.mvp.BasePresenter;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.album.SearchAlbumList;

import java.util.ArrayList;
import java.util.List;

public class SearchedAlbumsPresenter extends BasePresenter<SearchedAlbumsView> {

    private List<Album> mAlbums = new ArrayList<>();
    private String currWord;
    private int currPage;
    private SearchAlbumList mSearchAlbumList;

    public SearchedAlbumsPresenter(SearchedAlbumsView view) {
        super(view);
        // Defers the search-word subscription to onLifeStarted until the life(INIT) stream emits.
        life(INIT).subscribe(LifecycleStartAction.create(this));
    }

    final void onLifeStarted(Integer lifeEvent) {
        // takeUntil(bindLife()) ends the word subscription when bindLife emits; errors are only
        // printed.
        getView().getSearchWordObservable().takeUntil(bindLife()).subscribe(SearchWordAction.create(this), ErrorLogAction.getInstance());
    }

    private void notifySearchResultChange() {
        getView().setAlbumsList(mAlbums);
    }

    public void retrySearch() {
        searchAlbums(currWord);
    }

    public void searchAlbums(String word) {
        currWord = word;
        currPage = 1;
        mAlbums.clear();
        // Pushing the emptied list first clears the old rows before the loading view shows.
        notifySearchResultChange();
        getView().showLoadingView();
        searchAlbums(word, currPage);
    }

    public void searchAlbums(String word, int page) {
        CachingDataProvider.getInstance().getCacheFirstApi().searchAlbums(word, page, new IDataCallBack() {

            @Override
            public void onSuccess(Object result) {
                // An answer for a word or page asked before the current one is dropped.
                if (word.equals(currWord) && page == currPage) {
                    onAlbumsLoaded((SearchAlbumList) result);
                }
            }

            @Override
            public void onError(int code, String err) {
                // A failure for a word or page asked before the current one is dropped too.
                if (!word.equals(currWord) || page != currPage) return;
                if (mAlbums.size() > 0) {
                    getView().showSuccessView();
                    getView().loadComplete();
                } else {
                    getView().showRetryView();
                    getView().loadComplete();
                }
            }

            public void onAlbumsLoaded(SearchAlbumList albumList) {
                // currPage now names the next page to ask for; for example, after page 1 loads it
                // is 2, and a second reply for page 1 no longer matches.
                currPage++;
                mSearchAlbumList = albumList;
                mAlbums.addAll(mSearchAlbumList.getAlbums());
                notifySearchResultChange();
                if (mAlbums.size() > 0) {
                    getView().showSuccessView();
                } else {
                    getView().showEmptyView();
                }
            }
        });

    }

    public boolean searchNextPage() {
        // With 3 total pages, currPage is 4 after page 3 loads, and 3 >= 4 fails, so false is
        // returned; while no page has ever loaded, the stored list is null and false is returned
        // too.
        if (mSearchAlbumList != null && mSearchAlbumList.getTotalPage() >= currPage) {
            searchAlbums(currWord, currPage);
            return true;
        }
        return false;
    }

    public void showAlbumDetail(FragmentNavigator fragmentNavigator, int position) {
        fragmentNavigator.addContentFragment(AlbumDetailFragment.newInstance(mAlbums.get(position)));
    }
}
