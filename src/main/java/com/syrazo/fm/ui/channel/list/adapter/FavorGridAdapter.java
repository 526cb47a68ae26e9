/*
 * Child adapter for the favorite categories. Each row shows the category icon and name plus up to
 * six tag labels, which are fetched from a cache-first API when the row is bound. Each holder
 * keeps the category it was last bound to, and the asynchronous tag callback writes labels only
 * while that is still the same object. The holder is itself the click listener for the category
 * area and the filled labels, and it routes taps by view id to the CategoryClickListener the
 * fragment sets. With a null listener, every tap does nothing.
 */
package com.syrazo.fm.ui.channel.list.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.syrazo.baselib.utils.DebugLogger;
import com.syrazo.fm.R;
import com.syrazo.fm.data.CachingDataProvider;
import com.syrazo.fm.ui.channel.list.CategoryClickListener;
import com.syrazo.fm.ui.hobby.HobbyCategory;
import com.syrazo.library.adapter.BaseRecyclerAdapter;
import com.syrazo.library.adapter.MultiTypeRecyclerAdapter;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.tag.TagList;

public class FavorGridAdapter extends MultiTypeRecyclerAdapter.ChildRecyclerAdapter<HobbyCategory> {
    private LayoutInflater layoutInflater;
    /**
     * This field is read at tap time, and the fragment sets itself here in init.
     */
    private CategoryClickListener categoryClickListener;

    public FavorGridAdapter(Context context, int itemType) {
        super(context, itemType);
        layoutInflater = LayoutInflater.from(context);
    }

    public BaseRecyclerAdapter.RecyclerViewHolder newViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(layoutInflater.inflate(R.layout.item_channel_grid, parent, false));
    }

    public void setCategoryClickListener(CategoryClickListener categoryClickListener) {
        this.categoryClickListener = categoryClickListener;
    }

    /**
     * The holder listens for clicks on its own views, so one onClick can tell the category area
     * from the six labels by id.
     */
    class ViewHolder extends BaseRecyclerAdapter.RecyclerViewHolder<HobbyCategory> implements View.OnClickListener {

        @BindView(R.id.categoryView)
        View categoryView;
        @BindView(R.id.categoryIconView)
        ImageView categoryIconView;
        @BindView(R.id.categoryNameView)
        TextView categoryNameView;

        /**
         * These are six fixed label slots, so tags past the sixth are never shown.
         */
        @BindView(R.id.label1View)
        TextView label1View;
        @BindView(R.id.label2View)
        TextView label2View;
        @BindView(R.id.label3View)
        TextView label3View;
        @BindView(R.id.label4View)
        TextView label4View;
        @BindView(R.id.label5View)
        TextView label5View;
        @BindView(R.id.label6View)
        TextView label6View;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * This holds the category last passed to bindItem. Both the tag callback and onClick read
         * it.
         */
        HobbyCategory category;

        /**
         * Tags are fetched for the category id through the cache-first API. The callback writes
         * into this holder's label views when it returns, if the holder still shows that category.
         */
        private void loadTags(final HobbyCategory category) {
            // The result is checked against the captured category parameter, not the field.
            CachingDataProvider.getInstance().getCacheFirstApi().getTags(category.getId(), 0, new IDataCallBack<TagList>() {

                @Override
                public void onSuccess(TagList tagList) {
                    // The check uses reference equality against the field. For example, if the
                    // holder is bound to A and then recycled and rebound to B before A's tags
                    // arrive, the field holds B, so A's tags are dropped and B's own callback
                    // fills the labels.
                    if (ViewHolder.this.category == category) {
                        bindTags(tagList);
                    }
                }

                @Override
                public void onError(int i, String s) {
                    // A failed fetch only logs a message. The labels keep whatever they showed
                    // before, and nothing retries.
                    DebugLogger.log("获取分类tag失败");
                }

                private void bindTags(TagList tagList) {
                    // All six labels are cleared first, so slots beyond the tag count show no
                    // text and report no tap.
                    label1View.setText("");
                    label2View.setText("");
                    label3View.setText("");
                    label4View.setText("");
                    label5View.setText("");
                    label6View.setText("");
                    label1View.setOnClickListener(null);
                    label2View.setOnClickListener(null);
                    label3View.setOnClickListener(null);
                    label4View.setOnClickListener(null);
                    label5View.setOnClickListener(null);
                    label6View.setOnClickListener(null);
                    // Slot n is filled only when tagCount exceeds n minus one. For example, with 3
                    // tags, labels 1 to 3 get names and listeners while labels 4 to 6 stay blank;
                    // with 9 tags, only the first six appear.
                    int tagCount = tagList.getTagList().size();
                    if (tagCount > 0) {
                        String tag = tagList.getTagList().get(0).getTagName();
                        label1View.setText(tag);
                        // The tag name is stored on the view so onClick can read it back without
                        // the TagList.
                        label1View.setTag(tag);
                        label1View.setOnClickListener(ViewHolder.this);
                    }
                    if (tagCount > 1) {
                        String tag = tagList.getTagList().get(1).getTagName();
                        label2View.setText(tag);
                        label2View.setTag(tag);
                        label2View.setOnClickListener(ViewHolder.this);
                    }
                    if (tagCount > 2) {
                        String tag = tagList.getTagList().get(2).getTagName();
                        label3View.setText(tag);
                        label3View.setTag(tag);
                        label3View.setOnClickListener(ViewHolder.this);
                    }
                    if (tagCount > 3) {
                        String tag = tagList.getTagList().get(3).getTagName();
                        label4View.setText(tag);
                        label4View.setTag(tag);
                        label4View.setOnClickListener(ViewHolder.this);
                    }
                    if (tagCount > 4) {
                        String tag = tagList.getTagList().get(4).getTagName();
                        label5View.setText(tag);
                        label5View.setTag(tag);
                        label5View.setOnClickListener(ViewHolder.this);
                    }
                    if (tagCount > 5) {
                        String tag = tagList.getTagList().get(5).getTagName();
                        label6View.setText(tag);
                        label6View.setTag(tag);
                        label6View.setOnClickListener(ViewHolder.this);
                    }
                }
            });
        }

        @Override
        public void bindItem(HobbyCategory item) {
            // The field is set before loadTags so the identity check in the callback compares
            // against this item.
            category = item;
            // getIcon and getName are resource ids here, since setImageResource and setText take
            // them as ints.
            categoryIconView.setImageResource(item.getIcon());
            categoryNameView.setText(item.getName());
            // Labels get their listeners only later, in bindTags, once the tags have arrived.
            categoryView.setOnClickListener(this);
            loadTags(item);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.categoryView:
                    if (categoryClickListener != null) {
                        categoryClickListener.onCategoryClick(category);
                    }
                    break;
                case R.id.label1View:
                case R.id.label2View:
                case R.id.label3View:
                case R.id.label4View:
                case R.id.label5View:
                case R.id.label6View:
                    if (categoryClickListener != null) {
                        // bindTags sets the tag before attaching a label's listener, so any label
                        // that can fire here carries its tag name.
                        categoryClickListener.onCategoryTagClick(category, v.getTag().toString());
                    }
                    break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }
}
