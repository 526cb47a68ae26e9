/*
 * Shows the channel screen as one four-column RecyclerView built from four child adapters: an edit
 * title row, the saved favorite categories, a title row for the rest, and a grid of unselected
 * categories. The presenter pushes the saved and unselected lists into showCategoryView, which
 * fills the two grid adapters and notifies the outer adapter. Taps on a category or a tag come
 * back through CategoryClickListener and open an AlbumFragment through the host activity. The edit
 * button reaches the presenter through EditClickListener. init creates every adapter field, so it
 * must run before doRefresh or showCategoryView.
 */
package com.syrazo.fm.ui.channel.list;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.syrazo.fm.R;
import com.syrazo.fm.ui.FragmentNavigator;
import com.syrazo.fm.ui.album.AlbumFragment;
import com.syrazo.fm.ui.base.BasePtrFragment;
import com.syrazo.fm.ui.channel.list.adapter.EditTitleAdapter;
import com.syrazo.fm.ui.channel.list.adapter.FavorGridAdapter;
import com.syrazo.fm.ui.channel.list.adapter.OtherGridAdapter;
import com.syrazo.fm.ui.channel.list.adapter.OtherTitleAdapter;
import com.syrazo.fm.ui.hobby.HobbyCategory;
import com.syrazo.library.adapter.MultiTypeRecyclerAdapter;
import com.syrazo.mvp.annotation.BindLayout;
import com.syrazo.mvp.annotation.BindPresenter;

import java.util.ArrayList;
import java.util.List;

@BindPresenter(ChannelListPresenter.class)
@BindLayout(R.layout.fragment_channel_list)
public class ChannelListFragment extends BasePtrFragment<ChannelListPresenter> implements CategoryClickListener, ChannelListView {

    /**
     * These are the distinct view type ids handed to the child adapters, and the span lookup in
     * init switches on the same values, so adding a row kind means a new constant here and a
     * matching case in getSpanSize.
     */
    private static final int TYPE_TITLE_EDIT = 256;
    private static final int TYPE_FAVOR = 257;
    private static final int TYPE_TITLE_OTHER = 258;
    private static final int TYPE_OTHER = 259;

    private MultiTypeRecyclerAdapter multiTypeRecyclerAdapter;
    private FavorGridAdapter favorAdapter;
    private OtherGridAdapter otherGridAdapter;

    @BindView(R.id.contentList)
    RecyclerView contentList;

    /**
     * This listener is built when the fragment is constructed and holds this fragment, so taps on
     * the edit title row reach handleEditClick through it.
     */
    private View.OnClickListener editClickListener = EditClickListener.create(this);

    /**
     * Forwards the edit tap to the presenter, which sends a local broadcast.
     */
    final void handleEditClick(View v) {
        getPresenter().onEditClick();
    }

    /**
     * This refresh hook only renotifies the favorites adapter with the items it already holds and
     * does not ask the presenter for new lists, which refreshView does; it then calls
     * loadComplete.
     */
    @Override
    public void doRefresh() {
        favorAdapter.notifyDataChanged();
        loadComplete();
    }

    @Override
    public void init() {
        // With other categories at span 1 and every other row type at span 4, unselected
        // categories sit four to a row. For example, nine of them take three rows of 4, 4 and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        contentList.setLayoutManager(gridLayoutManager);
        // Titles and favorite categories fill a whole row; other categories take one cell each
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (multiTypeRecyclerAdapter.getItemViewType(position)) {
                    case TYPE_FAVOR:
                    case TYPE_TITLE_EDIT:
                    case TYPE_TITLE_OTHER:
                        return 4;
                    case TYPE_OTHER:
                        return 1;
                }
                return 0;
            }
        });

        multiTypeRecyclerAdapter = new MultiTypeRecyclerAdapter();
        // Each child adapter is constructed with its own type constant from above, and these are
        // the values the span lookup switches on.
        List<MultiTypeRecyclerAdapter.ChildRecyclerAdapter> childRecyclerAdapterList = new ArrayList<>();

        EditTitleAdapter editTitleAdapter = new EditTitleAdapter(getContext(), TYPE_TITLE_EDIT);
        editTitleAdapter.setClickListener(editClickListener);
        childRecyclerAdapterList.add(editTitleAdapter);

        // Both category grids report taps back to this fragment's onCategoryClick and
        // onCategoryTagClick.
        favorAdapter = new FavorGridAdapter(getContext(), TYPE_FAVOR);
        childRecyclerAdapterList.add(favorAdapter);
        favorAdapter.setCategoryClickListener(this);

        childRecyclerAdapterList.add(new OtherTitleAdapter(getContext(), TYPE_TITLE_OTHER));

        otherGridAdapter = new OtherGridAdapter(getContext(), TYPE_OTHER);
        otherGridAdapter.setCategoryClickListener(this);
        childRecyclerAdapterList.add(otherGridAdapter);
        multiTypeRecyclerAdapter.setAdapters(childRecyclerAdapterList);
        contentList.setAdapter(multiTypeRecyclerAdapter);
    }

    @Override
    public void onCategoryClick(HobbyCategory category) {
        // A whole-category tap is the tag case with a null tag, so AlbumFragment receives null in
        // place of a tag name.
        onCategoryTagClick(category, null);
    }

    @Override
    public void onCategoryTagClick(HobbyCategory category, String tag) {
        // Only a host activity that implements FragmentNavigator can open the album; in any other
        // activity the tap does nothing. getString turns the category's name resource id into
        // text.
        if (getActivity() instanceof FragmentNavigator) {
            ((FragmentNavigator)getActivity()).addContentFragment(AlbumFragment.newInstance(category.getId(), getString(category.getName()), tag));
        }
    }

    /**
     * Asks the presenter to reread the category lists, and the presenter answers directly by
     * calling showCategoryView.
     */
    public void refreshView() {
        getPresenter().refresh();
    }

    @Override
    public void showCategoryView(List<HobbyCategory> allHobbyCategories, List<HobbyCategory> savedHobbyCategories, List<HobbyCategory> unselectedHobbyCategories) {
        // Both grids get their new lists before a single notifyDataSetChanged on the outer adapter
        // redraws every row.
        favorAdapter.setItems(savedHobbyCategories);
        otherGridAdapter.setItems(unselectedHobbyCategories);
        multiTypeRecyclerAdapter.notifyDataSetChanged();
    }
}
