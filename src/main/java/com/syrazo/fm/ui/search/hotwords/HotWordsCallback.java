/*
 * Receives the SDK's hot-word result and maps each HotWord to its search word string on the io
 * scheduler. It collects the strings into one list and hands that list back on the Android main
 * thread to LabelPresenter, which stores it and refreshes the view.
 */
package com.syrazo.fm.ui.search.hotwords;

import com.syrazo.baselib.utils.DebugLogger;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.word.HotWordList;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class HotWordsCallback implements IDataCallBack<HotWordList> {
    final LabelPresenter presenter;

    HotWordsCallback(LabelPresenter presenter) {
        this.presenter = presenter;
    }

    void applyHotSearches(List<String> hotSearches) {
        this.presenter.mHotSearches = hotSearches;
        this.presenter.updateHotSearches();
    }

    @Override
    public void onSuccess(HotWordList hotWords) {
        onHotWordsLoaded(hotWords);
    }

    @Override
    public void onError(int code, String message) {
        // Errors are only logged, so the presenter keeps its previous hot-search list, which
        // starts out empty.
        DebugLogger.log("getHotWords is error:[%d] - " + message, code);
    }

    public void onHotWordsLoaded(HotWordList hotWords) {
        Observable.from(hotWords.getHotWordList())
                .subscribeOn(Schedulers.io())
                .map(SearchWordFunc.getInstance())
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(HotWordsAction.create(this));
    }
}
