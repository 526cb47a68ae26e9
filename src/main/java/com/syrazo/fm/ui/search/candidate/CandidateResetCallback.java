/*
 * Adapts the untyped RxJava Action1 to CandidateFragment: each value emitted by the throttled text
 * stream is cast to String and passed to onSearchTextChanged.
 */
package com.syrazo.fm.ui.search.candidate;

import rx.functions.Action1;

final class CandidateResetCallback implements Action1 {
    private final CandidateFragment fragment;

    private CandidateResetCallback(CandidateFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(CandidateFragment fragment) {
        return new CandidateResetCallback(fragment);
    }

    @Override
    public void call(Object prefix) {
        fragment.onSearchTextChanged((String) prefix);
    }
}
