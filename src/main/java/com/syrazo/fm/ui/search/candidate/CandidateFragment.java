/*
 * Candidate page: it listens to the parent's edited-text stream, throttled to one value per 300
 * ms, and passes each prefix to the adapter and CandidatePresenter. The presenter answers through
 * setCandidateList, and a tapped keyword goes back to the parent, which fills the box and runs the
 * search. The parent fragment must implement ISearchView.
 */
package com.syrazo.fm.ui.search.candidate;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.syrazo.fm.R;
import com.syrazo.fm.ui.search.ISearchView;
import com.syrazo.mvp.BaseFragment;
import com.syrazo.mvp.annotation.BindLayout;
import com.syrazo.mvp.annotation.BindPresenter;
import com.ximalaya.ting.android.opensdk.model.word.QueryResult;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

@BindLayout(R.layout.fragment_candidate_layout)
@BindPresenter(CandidatePresenter.class)
public class CandidateFragment extends BaseFragment<CandidatePresenter> implements CandidateView {

    @BindView(R.id.candidate_list)
    RecyclerView mCandidateList;

    private CandidateAdapter mCandidateAdapter;

    private void initEditTextObserver() {
        ((ISearchView) getParentFragment())
                .getEditTextChangeObservable()
                .throttleLast(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CandidateResetCallback.create(this));
    }

    final void onKeywordSelected(String keyword) {
        ((ISearchView) getParentFragment()).setSearchWord(keyword);
    }

    final void onSearchTextChanged(String prefix) {
        mCandidateAdapter.setPrefix(prefix);
        getPresenter().resetCandidate(prefix);
    }

    @Override
    public void init() {
        mCandidateList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is created before the text observer is set up, because each prefix callback
        // uses it.
        mCandidateAdapter = new CandidateAdapter(getContext());
        mCandidateList.setAdapter(mCandidateAdapter);
        mCandidateAdapter.setKeywordClickListener(CandidateKeywordListener.create(this));

        initEditTextObserver();
    }

    @Override
    public void setCandidateList(List<QueryResult> result) {
        // The list is null when the presenter is asked for an empty prefix.
        mCandidateAdapter.setData(result);
        mCandidateAdapter.notifyDataSetChanged();
    }
}
