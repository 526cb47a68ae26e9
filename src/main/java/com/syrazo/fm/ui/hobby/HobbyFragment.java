/*
 * Shows every hobby category in a four-column grid and lets the user pick some before entering the
 * app. A tap goes from the holder to the adapter, then to this fragment and on to the presenter.
 * The presenter's count comes back through refreshSelectedHobbyCount to enable or disable the
 * enter button. Pressing enter saves the choice, opens the main activity, clears the first-start
 * flag and closes the current activity.
 */
package com.syrazo.fm.ui.hobby;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrazo.fm.R;
import com.syrazo.fm.ui.MainActivity;
import com.syrazo.fm.util.ActivityLauncher;
import com.syrazo.fm.util.HobbyCategories;
import com.syrazo.fm.util.MobileDataSettings;
import com.syrazo.mvp.BaseFragment;
import com.syrazo.mvp.annotation.BindLayout;
import com.syrazo.mvp.annotation.BindPresenter;

import java.util.List;

@SuppressWarnings("unused")
@BindLayout(R.layout.fragment_hobby)
@BindPresenter(HobbyPresenter.class)
public class HobbyFragment extends BaseFragment<HobbyPresenter> implements
        HobbyViewHolder.OnSelectedListener, HobbyView {

    @BindView(R.id.hobby_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.hobby_enter)
    TextView mEnter;

    /**
     * Loaded once when the fragment is built; the adapter shares this same list.
     */
    private List<HobbyCategory> mCategoryList = HobbyCategories.getAllHobbies();
    private GridLayoutManager mGridLayoutManager;
    private HobbyAdapter mHobbyAdapter;

    @Override
    public void init() {
        super.init();
        mHobbyAdapter = new HobbyAdapter(mCategoryList);
        // Four columns, so ten categories, for example, fill rows of 4, 4 and 2.
        mGridLayoutManager = new GridLayoutManager(getContext(), 4);
        mRecyclerView.setAdapter(mHobbyAdapter);
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        // Until this is set, the adapter still tracks selections but the presenter does not hear
        // of them.
        mHobbyAdapter.setSelectionListener(this);
    }

    @OnClick(R.id.hobby_enter)
    void onClick(){
        // Saved before leaving, since finishing the activity below ends this screen.
        getPresenter().saveMyHobby();
        ActivityLauncher.startActivity(getContext(), MainActivity.class);
        MobileDataSettings.setFirstStart(getContext(), false);
        getActivity().finish();
    }

    @Override
    public void onSelectedChanged(HobbyViewHolder holder, boolean selected) {
        if (selected) {
            getPresenter().addHobby(holder.getCategory());
        } else {
            getPresenter().removeHobby(holder.getCategory());
        }
    }

    @Override
    public void refreshSelectedHobbyCount(int count) {
        // Enter stays off until a hobby is picked: a count of 0 disables it, and 1 or more enables
        // it.
        mEnter.setEnabled(count != 0);
    }
}
