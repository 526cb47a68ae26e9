/*
 * Feedback form fragment that exposes its two text fields to the presenter through FeedbackView.
 * It hands a tap on the commit button to the presenter's commit, which then pulls the texts back
 * through the getters.
 */
package com.syrazo.fm.ui.feedback;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrazo.fm.R;
import com.syrazo.mvp.BaseFragment;
import com.syrazo.mvp.annotation.BindLayout;
import com.syrazo.mvp.annotation.BindPresenter;

@BindLayout(R.layout.fragment_feedback)
@BindPresenter(FeedBackPresenter.class)
public class FeedbackFragment extends BaseFragment<FeedBackPresenter> implements FeedbackView {

    @BindView(R.id.feedback_content)
    EditText mContentText;

    @BindView(R.id.feedback_contact)
    EditText mContactText;

    @BindView(R.id.feedback_commit)
    View mCommit;

    @Override
    public String getContent() {
        // Returns the field's current text; an untouched field gives an empty string.
        return mContentText.getText().toString();
    }

    @Override
    public String getContact() {
        return mContactText.getText().toString();
    }

    @OnClick(R.id.feedback_commit)
    void onCommitClick(View view) {
        // Only the commit view is wired to this method, so the default branch does nothing.
        switch (view.getId()) {
            case R.id.feedback_commit:
                getPresenter().commit();
                break;
            default:
                break;
        }
    }
}
