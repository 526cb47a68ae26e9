/*
 * Connects SearchFragment to its views: it fills mSearchEdit and sends the edit box's
 * editor-action, focus and after-text events and the back button's clicks to the fragment's
 * handler methods. It keeps each view and the watcher so that unbind can detach the same listeners
 * later. unbind clears everything and may be called only once.
 */
package com.syrazo.fm.ui.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syrazo.fm.R;

public class SearchFragmentUnbinder<T extends SearchFragment> implements Unbinder {
  protected T target;

  private View searchEditView;
  /**
   * Kept so unbind can remove this exact watcher instance; removeTextChangedListener matches by
   * instance.
   */
  private TextWatcher searchEditWatcher;
  private View backButtonView;

  public SearchFragmentUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the view, so the description lists every binding
    // that depends on it.
    view = finder.findRequiredView(source, R.id.search_edit, "field 'mSearchEdit', method 'onSearchEditorAction', method 'onEditTextFocusChange', and method 'onSearchEditChange'");
    target.mSearchEdit = finder.castView(view, R.id.search_edit, "field 'mSearchEdit'", EditText.class);
    searchEditView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        return target.onSearchEditorAction(textView, actionId, event);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onEditTextFocusChange(v, hasFocus);
      }
    });
    // Only afterTextChanged forwards anything; the other two callbacks are required by TextWatcher
    // and do nothing.
    searchEditWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
      @Override
      public void afterTextChanged(Editable editable) {
        target.onSearchEditChange(editable);
      }
    };
    ((TextView) view).addTextChangedListener(searchEditWatcher);
    view = finder.findRequiredView(source, R.id.back_button, "method 'onBackPressed'");
    backButtonView = view;
    // A DebouncingOnClickListener is used so that rapid repeated taps on back do not all reach the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSearchEdit = null;
    ((TextView) searchEditView).setOnEditorActionListener(null);
    searchEditView.setOnFocusChangeListener(null);
    ((TextView) searchEditView).removeTextChangedListener(searchEditWatcher);
    searchEditWatcher = null;
    searchEditView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;

    this.target = null;
  }
}
