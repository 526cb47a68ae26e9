/*
 * Adapter keyword-click callback that forwards each tapped keyword to the fragment's
 * onKeywordSelected. It holds the fragment for as long as the adapter keeps the listener.
 */
package com.syrazo.fm.ui.search.candidate;

final class CandidateKeywordListener implements CandidateAdapter.KeywordClickListener {
    private final CandidateFragment fragment;

    private CandidateKeywordListener(CandidateFragment fragment) {
        this.fragment = fragment;
    }

    public static CandidateAdapter.KeywordClickListener create(CandidateFragment fragment) {
        return new CandidateKeywordListener(fragment);
    }

    @Override
    public void onKeywordClick(String keyword) {
        fragment.onKeywordSelected(keyword);
    }
}
