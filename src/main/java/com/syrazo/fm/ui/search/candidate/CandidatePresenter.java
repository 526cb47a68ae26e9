/*
 * Fetches keyword suggestions for the candidate page and keeps at most one request in flight.
 * resetCandidate always stores the newest word but starts a request only when none is running.
 * When a request ends, the stored newest word is compared with the word just requested, and a new
 * request is sent if they differ. Example: "a" is requested, then "ab" arrives and is only stored;
 * when "a" succeeds its list is shown, then "ab" is requested. An empty word sends no request and
 * clears the list at once.
 */
package com.syrazo.fm.ui.search.candidate;

import android.text.TextUtils;

import com.syrazo.fm.data.CachingDataProvider;
import com.syrazo.mvp.BasePresenter;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.word.SuggestWords;

public class CandidatePresenter extends BasePresenter<CandidateView> {

    /**
     * True while a suggestion request is outstanding; cleared in both the success and error
     * callbacks.
     */
    private boolean isGetting = false;

    /**
     * Newest word asked for by the view, which may not have been sent yet.
     */
    private String mLastReqCandidateWord;
    /**
     * Word of the most recent request actually sent; empty words never reach it.
     */
    private String mCurrCandidateWord;

    public CandidatePresenter(CandidateView view) {
        super(view);
    }

    // Requests again if the input changed while the previous request was running; input cleared
    // meanwhile clears the list.
    private void checkIsNeedReqLastCandidateWord() {
        if (mLastReqCandidateWord != null
                && !mLastReqCandidateWord.equals(mCurrCandidateWord)) {
            reqCandidate(mLastReqCandidateWord);
        }
    }

    private void reqCandidate(String word) {
        if (!TextUtils.isEmpty(word)) {
            isGetting = true;
            mCurrCandidateWord = word;
            // getCacheFirstApi suggests that cached answers may be served before the network.
            CachingDataProvider.getInstance().getCacheFirstApi()
                    .getSuggestWords(word, new IDataCallBack() {
                        @Override
                        public void onSuccess(Object result) {
                            // The result is cast to SuggestWords; a response of another type would
                            // throw ClassCastException.
                            handleSuggestWords((SuggestWords) result);
                        }

                        @Override
                        public void onError(int code, String message) {
                            isGetting = false;
                            checkIsNeedReqLastCandidateWord();
                        }

                        public void handleSuggestWords(SuggestWords s) {
                            isGetting = false;
                            // When currLife() is RELEASE neither the view nor the follow-up request is
                            // touched.
                            if (currLife() == RELEASE) {
                                return;
                            }

                            getView().setCandidateList(s.getKeyWordList());
                            checkIsNeedReqLastCandidateWord();
                        }
                    });
        } else {
            // No request is made for an empty word, so isGetting stays false and
            // mCurrCandidateWord keeps its earlier value.
            getView().setCandidateList(null);
        }
    }

    public void resetCandidate(String word) {
        mLastReqCandidateWord = word;
        if (!isGetting) {
            reqCandidate(word);
        }
    }
}
