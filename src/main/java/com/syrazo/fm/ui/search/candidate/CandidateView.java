/*
 * View contract through which CandidatePresenter delivers suggestion results, or null to clear
 * them.
 */
package com.syrazo.fm.ui.search.candidate;

import com.syrazo.mvp.MvpView;
import com.ximalaya.ting.android.opensdk.model.word.QueryResult;

import java.util.List;

public interface CandidateView extends MvpView {
    void setCandidateList(List<QueryResult> candidates);
}
