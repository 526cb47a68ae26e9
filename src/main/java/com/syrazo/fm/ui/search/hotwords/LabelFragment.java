/*
 * Fragment with two word lists, hot searches and recent searches, each in its own RecyclerView
 * with a LabelAdapter. The presenter pushes data through setHotSearches and setRecentSearches,
 * which swap the adapter's list and redraw it; clearing history is passed to the presenter, and
 * tapping a word sends it to the parent fragment as the new search word.
 */
package com.syrazo.fm.ui.search.hotwords;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrazo.fm.R;
import com.syrazo.fm.ui.search.ISearchView;
import com.syrazo.library.adapter.BaseRecyclerAdapter;
import com.syrazo.mvp.BaseFragment;
import com.syrazo.mvp.annotation.BindLayout;
import com.syrazo.mvp.annotation.BindPresenter;

import java.util.List;

/**
 * 热门搜索和最近搜索
 */
@BindLayout(R.layout.fragment_label)
@BindPresenter(LabelPresenter.class)
public class LabelFragment extends BaseFragment<LabelPresenter> implements LabelView {

    @BindView(R.id.recent_searches)
    RecyclerView mRecentSearches;
    @BindView(R.id.hot_searches)
    RecyclerView mHotSearches;
    @BindView(R.id.recent_searches_layout)
    LinearLayout mRecentSearchesLayout;

    private LabelAdapter mRecentAdapter;
    private LabelAdapter mHotAdapter;

    /**
     * Must run before the presenter calls the setters, since both adapters are created here and
     * are null until then.
     */
    @Override
    public void init() {
        mRecentSearches.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecentAdapter = new LabelAdapter(getContext());
        mRecentSearches.setAdapter(mRecentAdapter);
        mHotSearches.setLayoutManager(new LinearLayoutManager(getContext()));
        mHotAdapter = new LabelAdapter(getContext());
        mHotSearches.setAdapter(mHotAdapter);
    }

    @OnClick(R.id.clear_recent_searches)
    void clearRecentSearches() {
        // Only asks the presenter; the list on screen changes only when setRecentSearches is
        // called again.
        getPresenter().clearRecentSearches();
    }

    @Override
    public void setHotSearches(List<String> hotSearches) {
        mHotAdapter.setDataList(hotSearches);
        mHotAdapter.notifyDataSetChanged();
    }

    @Override
    public void setRecentSearches(List<String> recentSearches) {
        // 没有历史记录时隐藏
        mRecentSearchesLayout.setVisibility(recentSearches.isEmpty() ? View.GONE : View.VISIBLE);
        // The list is kept, not copied, so later changes to it show after the next
        // notifyDataSetChanged; a null list would already have failed at isEmpty.
        mRecentAdapter.setDataList(recentSearches);
        mRecentAdapter.notifyDataSetChanged();
    }

    /**
     * Inner rather than static, because its holder's click calls getParentFragment on the
     * enclosing fragment.
     */
    class LabelAdapter extends BaseRecyclerAdapter<String> {

        LabelAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_label, parent, false));
        }

        class ViewHolder extends RecyclerViewHolder<String> {
            @BindView(R.id.name)
            TextView name;

            ViewHolder(View itemView) {
                super(itemView);
            }

            /**
             * Overrides bind, one hook in RecyclerViewHolder's chain, so bindItem and bindTrack
             * are not reached for labels.
             */
            @Override
            public void bind(String word) {
                name.setText(word);
            }

            /**
             * The parent fragment must implement ISearchView or the cast throws; with no parent
             * fragment the call is made on null and throws.
             */
            @OnClick(R.id.name)
            void onClick(View v) {
                ((ISearchView) getParentFragment()).setSearchWord(name.getText().toString());
            }
        }
    }
}
