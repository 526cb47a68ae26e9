/*
 * View contract that receives a list of query results to show as search candidates.
 */
package com.syrazo.fm.ui.search.candidate;

import com.syrazo.mvp.IView;
import com.ximalaya.ting.android.opensdk.model.word.QueryResult;

import java.util.List;

public interface ICandidateView extends IView {

    void setCandidateList(List<QueryResult> list);
}
