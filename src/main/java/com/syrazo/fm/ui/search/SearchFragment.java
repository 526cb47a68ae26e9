/*
 * Hosts the search box and switches a child area between three pages: hot labels, live candidates
 * and search results. Each text edit pushes the trimmed text into a BehaviorSubject that the
 * candidate page reads, and chooses the label or candidate page. An IME search action or
 * setSearchWord hands the text to SearchPresenter and then shows the results page. init must run
 * before any text event, because showMode relies on the switcher and the page fragments it
 * creates.
 */
package com.syrazo.fm.ui.search;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.syrazo.fm.R;
import com.syrazo.fm.ui.search.candidate.CandidateFragment;
import com.syrazo.fm.ui.search.hotwords.LabelFragment;
import com.syrazo.fm.ui.search.searched.SearchResultFragment;
import com.syrazo.fm.util.FragmentSwitcher;
import com.syrazo.mvp.BaseFragment;
import com.syrazo.mvp.annotation.BindLayout;
import com.syrazo.mvp.annotation.BindPresenter;

import rx.Observable;
import rx.subjects.BehaviorSubject;

@BindLayout(R.layout.fragment_search_layout)
@BindPresenter(SearchPresenter.class)
public class SearchFragment extends BaseFragment<SearchPresenter> implements ISearchView {

    @BindView(R.id.search_edit)
    EditText mSearchEdit;

    private FragmentSwitcher mFragmentSwitcher;

    private LabelFragment mLabelFragment;
    private CandidateFragment mCandidateFragment;
    private SearchResultFragment mSearchResultFragment;

    /**
     * BehaviorSubject replays the latest text to each new subscriber, so a candidate page that
     * subscribes after typing has begun still gets the current prefix.
     */
    private BehaviorSubject<String> mEditTextChangeObservable = BehaviorSubject.create();

    private void changeFragment(Fragment fragment) {
        mFragmentSwitcher.show(fragment);
    }

    /**
     * A value outside the three modes matches no case and leaves the current page showing.
     */
    private void showMode(@Mode int mode) {
        switch (mode) {
            case Mode.HOT_KEY:
                changeFragment(mLabelFragment);
                break;
            case Mode.CANDIDATE:
                changeFragment(mCandidateFragment);
                break;
            case Mode.SEARCHED:
                changeFragment(mSearchResultFragment);
                break;
        }
    }

    public Observable<String> getEditTextChangeObservable() {
        // The stream completes once the presenter's bindLife() observable emits, so subscribers
        // are released along with the presenter.
        return mEditTextChangeObservable
                .takeUntil(getPresenter().bindLife());
    }

    public Observable<String> getSearchWordObservable() {
        return getPresenter().getSearchWordObservable();
    }

    @Override
    public void init() {
        mLabelFragment = new LabelFragment();
        mCandidateFragment = new CandidateFragment();
        mSearchResultFragment = new SearchResultFragment();

        mFragmentSwitcher = new FragmentSwitcher(getChildFragmentManager(), R.id.search_content);

        // The label page is shown first because the box starts empty.
        changeFragment(mLabelFragment);
    }

    @OnClick(R.id.back_button)
    void onBackPressed() {
        getActivity().onBackPressed();
    }

    @OnFocusChange(R.id.search_edit)
    void onEditTextFocusChange(View v, boolean hasFocus) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (hasFocus) {
            imm.showSoftInput(v, 0);
        } else {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @OnTextChanged(value = R.id.search_edit, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onSearchEditChange(Editable s) {
        final String prefix = s.toString().trim();
        mEditTextChangeObservable.onNext(prefix);
        // The test uses the untrimmed length, so text of only spaces shows the candidate page
        // while the emitted prefix is "", which CandidatePresenter turns into a cleared list.
        if (s.length() == 0) {
            showMode(Mode.HOT_KEY);
        } else {
            showMode(Mode.CANDIDATE);
        }
    }

    @OnEditorAction(R.id.search_edit)
    boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is consumed (true); other actions return false and get default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            startSearch();
            return true;
        }
        return false;
    }

    public void setSearchWord(String word) {
        // setText fires the text watcher, which switches to the candidate page; startSearch below
        // runs afterwards, so the results page ends up showing. A null word would throw at
        // word.length().
        mSearchEdit.setText(word);
        // Moves the cursor to the end of the inserted word.
        mSearchEdit.setSelection(word.length());
        startSearch();
    }

    void startSearch() {
        final String prefix = mSearchEdit.getText().toString().trim();
        // Losing focus triggers onEditTextFocusChange(false), which hides the soft keyboard.
        mSearchEdit.clearFocus();
        // The presenter records and emits the word before the results page is shown.
        getPresenter().startSearch(prefix);
        showMode(Mode.SEARCHED);
    }
}
