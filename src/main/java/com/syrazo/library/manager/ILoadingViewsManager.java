/*
 * Contract for switching among success, loading, error, empty and retry views; each text overload
 * also sets that view's label.
 */
package com.syrazo.library.manager;

/**
 * {@link LoadingViewsManager} interface
 */
public interface ILoadingViewsManager {

	void showSuccessView();

	void showLoadingView();

	void showLoadingView(String text);

	void showErrorView();

	void showErrorView(String text);

	void showEmptyView();

	void showEmptyView(String text);

	void showRetryView();

	void showRetryView(String text);
}
