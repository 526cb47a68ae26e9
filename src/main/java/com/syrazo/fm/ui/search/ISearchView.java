/*
 * Contract between the search screen and its child fragments: a stream of edited text, a stream of
 * searched words, and a way to set and search a word. The Mode values choose which child page is
 * shown.
 */
package com.syrazo.fm.ui.search;

import android.support.annotation.IntDef;

import com.syrazo.mvp.MvpView;

import rx.Observable;

public interface ISearchView extends MvpView {

    Observable<String> getEditTextChangeObservable();

    Observable<String> getSearchWordObservable();

    void setSearchWord(String word);

    @IntDef({Mode.HOT_KEY, Mode.CANDIDATE, Mode.SEARCHED})
    @interface Mode {
        int HOT_KEY = 1;
        int CANDIDATE = 2;
        int SEARCHED = 3;
    }
}
