/*
 * Swaps visibility among a content view and lazily inflated state views: every public call goes
 * through show(layout), which hides whatever view is showing, shows the requested one and
 * remembers it. State views are cached by layout id, so each is inflated at most once, and their
 * retry buttons share the listener given to the builder.
 */
package com.syrazo.library.loading;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syrazo.library.R;

/**
 * Shows one of the content view and the load_* state views at a time. Each state view is inflated
 * on first use into the content view's parent, right after the content view.
 */
public class LoadingViewHelper implements LoadingView {

    private final View mContentView;
    private final View.OnClickListener mRetryListener;
    private final SparseArray<View> mViews = new SparseArray<>();
    private View mShowingView;

    private LoadingViewHelper(View contentView, View.OnClickListener retryListener) {
        mContentView = contentView;
        mRetryListener = retryListener;
        // Starts with the content view as the showing one, so the first state call hides it.
        mShowingView = contentView;
    }

    /**
     * layout 0 is the content view itself.
     */
    private View show(int layout) {
        View view = layout == 0 ? mContentView : mViews.get(layout);
        if (view == null) {
            // The content view must already be attached to a ViewGroup when the first state view
            // is needed.
            ViewGroup parent = (ViewGroup) mContentView.getParent();
            view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            // Inserted right after the content view, so a state view inflated later lands ahead of
            // earlier ones; e.g. loading then error gives content, error, loading.
            parent.addView(view, parent.indexOfChild(mContentView) + 1);
            View retryButton = view.findViewById(R.id.load_retry_button);
            if (retryButton != null) {
                retryButton.setOnClickListener(mRetryListener);
            }
            mViews.put(layout, view);
        }
        // Hiding before showing means that repeating the current state leaves it visible.
        mShowingView.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
        mShowingView = view;
        return view;
    }

    /**
     * The layout must contain a load_label TextView, or the lookup returns null and setText
     * throws.
     */
    private void show(int layout, String text) {
        ((TextView) show(layout).findViewById(R.id.load_label)).setText(text);
    }

    @Override
    public void showSuccessView() {
        show(0);
    }

    @Override
    public void showLoadingView() {
        show(R.layout.load_loading_layout);
    }

    @Override
    public void showErrorView() {
        show(R.layout.load_error_layout);
    }

    @Override
    public void showEmptyView() {
        show(R.layout.load_empty_layout);
    }

    @Override
    public void showRetryView() {
        show(R.layout.load_retry_layout);
    }

    public void showLoading(String text) {
        show(R.layout.load_loading_layout, text);
    }

    public void showError(String text) {
        show(R.layout.load_error_layout, text);
    }

    public void showEmpty(String text) {
        show(R.layout.load_empty_layout, text);
    }

    public void showRetry(String text) {
        show(R.layout.load_retry_layout, text);
    }

    public static class LoadingViewBuilder {
        private final View mContentView;
        private View.OnClickListener mRetryListener;

        public LoadingViewBuilder(View contentView) {
            mContentView = contentView;
        }

        public LoadingViewBuilder setRetryListener(View.OnClickListener retryListener) {
            mRetryListener = retryListener;
            return this;
        }

        public LoadingViewHelper build() {
            // The retry listener may be left unset, in which case retry buttons get a null
            // listener.
            return new LoadingViewHelper(mContentView, mRetryListener);
        }
    }
}
