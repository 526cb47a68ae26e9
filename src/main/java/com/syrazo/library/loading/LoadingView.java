/*
 * Five no-argument calls, one per state; each implementation decides how its views change.
 */
package com.syrazo.library.loading;

/**
 * Views that switch their content between success, loading, error, empty and retry states.
 */
public interface LoadingView {

    void showSuccessView();

    void showLoadingView();

    void showErrorView();

    void showEmptyView();

    void showRetryView();
}
