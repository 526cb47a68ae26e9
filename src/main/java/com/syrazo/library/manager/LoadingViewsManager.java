/*
 * Swaps which of several sibling views is visible inside one parent: the supplied content view for
 * success, and inflated layouts for loading, error, empty and retry. Builder checks or accepts the
 * parent, lets callers replace the default layout for each state, and records a retry listener.
 * The nested Config keeps the layout table and inflates a state's view into the parent. The
 * manager caches each view in mViews, so each state is inflated once, and every switch hides the
 * current view before showing the requested one.
 */
package com.syrazo.library.manager;

import android.support.annotation.LayoutRes;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.syrazo.library.R;

/**
 * loading views switch manager
 */
public class LoadingViewsManager implements ILoadingViewsManager {
	/**
	 * These values key both the layout table and the view cache; STATE_SUCCESS is the only state
	 * mapped to the content view instead of a layout.
	 */
	private static final int STATE_SUCCESS = 1;
	private static final int STATE_LOADING = 0;
	private static final int STATE_ERROR = 2;
	private static final int STATE_EMPTY = 4;
	private static final int STATE_RETRY = 3;

	/**
	 * Without this cache every show call would inflate another view and add it to the parent.
	 */
	private SparseArray<View> mViews = new SparseArray<>();
	private SparseArray<TextView> mLabelViews = new SparseArray<>();

	/**
	 * Remembers the visible view so the next switch knows which one to hide.
	 */
	private View mCurrShowingView = null;
	private View.OnClickListener mRetryOnClickListener;
	private final Config mConfig;


	public LoadingViewsManager(Config config) {
		mConfig = config;
	}

	private void showView(int state) {
		View view = getView(state);
		// On the first switch the content view is taken as the one showing;
		// Config.getView(STATE_SUCCESS) returns it without inflating anything.
		if(mCurrShowingView == null){
			mCurrShowingView = mConfig.getView(STATE_SUCCESS);
		}
		// GONE takes the old view out of layout, so only the requested state occupies the parent.
		mCurrShowingView.setVisibility(View.GONE);
		mCurrShowingView.requestLayout();
		view.setVisibility(View.VISIBLE);
		mCurrShowingView = view;
	}

	private View getView(final int state) {
		View view = mViews.get(state);
		if (view == null) {
			view = mConfig.getView(state);
			// The retry button reads mRetryOnClickListener at click time, so the retry layout must
			// contain load_retry_button, and a null listener makes the click do nothing.
			if (state == STATE_RETRY) {
				view.findViewById(R.id.load_retry_button).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (mRetryOnClickListener != null) mRetryOnClickListener.onClick(v);
					}
				});
			}
			mViews.put(state, view);
		}
		return view;
	}

	private TextView getLabelView(final int state) {
		TextView view = mLabelViews.get(state);
		if (view == null) {
			// The state's layout must contain a TextView with the id load_label; the call also
			// inflates the state's view if it does not exist yet.
			view = (TextView) getView(state).findViewById(R.id.load_label);
		}
		return view;
	}

	private void showText(int state, String text) {
		TextView view = getLabelView(state);
		view.setText(text);
	}

	@Override
	public void showLoadingView(String text) {
		// Showing first makes sure the view exists and is cached before its label is set.
		showLoadingView();
		showText(STATE_LOADING, text);
	}

	@Override
	public void showLoadingView() {
		showView(STATE_LOADING);
	}

	@Override
	public void showSuccessView() {
		showView(STATE_SUCCESS);
	}

	@Override
	public void showErrorView() {
		showView(STATE_ERROR);
	}

	@Override
	public void showErrorView(String text) {
		showErrorView();
		showText(STATE_ERROR, text);
	}

	@Override
	public void showRetryView() {
		showView(STATE_RETRY);
	}

	@Override
	public void showRetryView(String text) {
		showRetryView();
		showText(STATE_RETRY, text);
	}

	@Override
	public void showEmptyView() {
		showView(STATE_EMPTY);
	}

	@Override
	public void showEmptyView(String text) {
		showEmptyView();
		showText(STATE_EMPTY, text);
	}

	public static class Builder {
		private Config mConfig;
		private View.OnClickListener mRetryOnClickListener;

		/**
		 * Takes the parent from contentView and requires it to be a FrameLayout, throwing
		 * IllegalArgumentException if there is no parent or it is another type.
		 */
		public Builder(View contentView) {
			ViewGroup viewParent = (ViewGroup) contentView.getParent();
			if (viewParent == null)
				throw new IllegalArgumentException("contentView parent is null");
			if (viewParent instanceof FrameLayout) {
				mConfig = new Config();
				mConfig.contentView = contentView;
				mConfig.parentView = viewParent;
			} else {
				throw new IllegalArgumentException("contentView parent must FrameLayout ");
			}
		}

		/**
		 * Accepts any ViewGroup as the parent without checks; state views are added to it as
		 * further children.
		 */
		public Builder(ViewGroup viewGroup, View contentView) {
			mConfig = new Config();
			mConfig.parentView = viewGroup;
			mConfig.contentView = contentView;
		}

		/**
		 * Each of these setters replaces the default layout for its state in Config's table.
		 */
		public Builder setLoadingView(@LayoutRes int layout) {
			mConfig.saveLayout(STATE_LOADING, layout);
			return this;
		}

		public Builder setErrorView(@LayoutRes int layout) {
			mConfig.saveLayout(STATE_ERROR, layout);
			return this;
		}

		public Builder setRetryView(@LayoutRes int layout) {
			mConfig.saveLayout(STATE_RETRY, layout);
			return this;
		}

		public Builder setEmptyView(@LayoutRes int layout) {
			mConfig.saveLayout(STATE_EMPTY, layout);
			return this;
		}

		public Builder setRetryOnClickListener(View.OnClickListener retryOnClickListener) {
			this.mRetryOnClickListener = retryOnClickListener;
			return this;
		}

		public LoadingViewsManager build() {
			LoadingViewsManager loadingViewsManager = new LoadingViewsManager(mConfig);
			// The retry listener is set on the manager after construction because Config does not
			// carry it.
			loadingViewsManager.mRetryOnClickListener = mRetryOnClickListener;
			return loadingViewsManager;
		}
	}

	/**
	 * Holds the parent, the content view and a state-to-layout table filled with the library's
	 * default layouts.
	 */
	private static class Config {
		private final SparseIntArray layouts;
		private ViewGroup parentView;
		private View contentView;

		private Config() {
			layouts = new SparseIntArray();
			layouts.put(STATE_LOADING, R.layout.load_loading_layout);
			layouts.put(STATE_ERROR, R.layout.load_error_layout);
			layouts.put(STATE_EMPTY, R.layout.load_empty_layout);
			layouts.put(STATE_RETRY, R.layout.load_retry_layout);
		}

		private void saveLayout(int state, @LayoutRes int layout) {
			layouts.put(state, layout);
		}

		@LayoutRes
		private int getLayout(int state) {
			// SparseIntArray.get returns 0 for a missing key; STATE_SUCCESS has no entry, and
			// getView returns the content view for it without calling this.
			return layouts.get(state);
		}

		private View getView(final int state) {
			View view = null;
			if (state == STATE_SUCCESS) {
				view = contentView;
			} else {
				// Inflates with attachToRoot false so that the parent's layout params are used,
				// then addView appends the view as a child of the parent.
				view = LayoutInflater.from(parentView.getContext()).inflate(getLayout(state), parentView, false);
				parentView.addView(view);
			}
			return view;
		}
	}
}
