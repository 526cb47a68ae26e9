/*
 * Home page list with a banner header at position 0 and recommended tracks after it, so every data
 * index is shifted by one. Created holders are bound by type: the header gets the banner list and
 * each row gets one selection. Click listeners live in static fields, so nested static holders can
 * reach them; the setters therefore change what all adapters dispatch to. Each row's cover opens
 * the album and the rest of the row plays the track.
 */
package com.syrazo.fm.ui.homepage.adapter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syrazo.fm.R;
import com.syrazo.fm.selection.TrackHobbySelection;
import com.syrazo.fm.ui.homepage.LoopViewPagerScroller;
import com.syrazo.fm.util.TimeFormatter;
import com.syrazo.fm.util.listener.AlbumClickListener;
import com.syrazo.fm.util.listener.BannerClickListener;
import com.syrazo.fm.util.listener.TrackClickListener;
import com.syrazo.fm.widget.IndicatorView;
import com.syrazo.library.adapter.BaseRecyclerAdapter;
import com.ximalaya.ting.android.opensdk.model.banner.Banner;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Locale;

public class HomePageListAdapter extends BaseRecyclerAdapter {
    /**
     * Static, but assigned through instance setters; the value set last is used by every holder of
     * every adapter.
     */
    private static TrackClickListener trackListener;//单音频点击事件
    private static AlbumClickListener albumListener;//专辑点击事件
    private static BannerClickListener bannerListener;//头条点击事件
    /**
     * View types: only position 0 is the header and every other position is an item.
     */
    private static final int TYPE_HEADER = 0x100;
    private static final int TYPE_ITEM = 0x101;
    private LayoutInflater inflater;
    private List<Banner> banners;

    public HomePageListAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    /**
     * Stored as given; this method does not notify the list, so the header shows new banners only
     * on its next bind.
     */
    public void setBanners(List<Banner> banners) {
        this.banners = banners;
    }

    public void setRecommandList(List<TrackHobbySelection> list) {
        setDataList(list);
    }

    /**
     * Any view type other than TYPE_HEADER falls through to the recommend row layout.
     */
    public RecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_HEADER
                ? new HeaderViewHolder(inflater.inflate(R.layout.layout_autoscrollpager, parent, false))
                : new RecommendViewHolder(inflater.inflate(R.layout.item_homepage_recommend, parent, false));
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header, so an empty data list still yields a count of 1.
        return super.getItemCount() + 1;
    }


    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public void onBindItem(RecyclerViewHolder holder, int i) {
        if (getItemViewType(i) == TYPE_HEADER) {
            // banners may still be null here; the header's bind ignores null.
            holder.bind(banners);
        } else {
            // Position minus one skips the header: position 3 reads data index 2.
            holder.bind(getData().get(i - 1));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Every holder comes from createItemViewHolder, so the cast to RecyclerViewHolder holds.
        onBindItem((RecyclerViewHolder) holder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public void setTrackListener(TrackClickListener trackListener) {
        this.trackListener = trackListener;
    }

    public void setAlbumListener(AlbumClickListener albumListener) {
        this.albumListener = albumListener;
    }

    public void setBannerListener(BannerClickListener bannerListener) {
        this.bannerListener = bannerListener;
    }

    //头部布局,广告栏
    static class HeaderViewHolder extends RecyclerViewHolder<List<Banner>> {
        /**
         * Each header holder owns its own banner pager adapter, attached once in the constructor.
         */
        HomeBannerAdapter bannerAdapter = new HomeBannerAdapter();
        @BindView(R.id.autoScrollViewPager)
        AutoScrollViewPager autoScrollViewPager;
        @BindView(R.id.indicator)
        IndicatorView mIndicatorView;

        HeaderViewHolder(View v) {
            // The view fields are used right after super(v), so the base constructor must already
            // have bound them.
            super(v);
            autoScrollViewPager.setAdapter(bannerAdapter);
            autoScrollViewPager.setStopScrollWhenTouch(true);
            // Pages advance every 3500 ms, and scrolling stops while the user touches the pager.
            autoScrollViewPager.setInterval(3500);
            autoScrollViewPager.startAutoScroll(3500);
            autoScrollViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The raw pager position goes to the indicator unchanged.
                    mIndicatorView.setCurr(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            autoScrollViewPager.setCurrentItem(1073741823);
            replaceScroller();
        }

        private void replaceScroller() {
            try {
                // ViewPager's private scroller field is swapped for a LoopViewPagerScroller by
                // reflection; if that fails, the stack trace is printed and the default scroller
                // stays.
                Field mScroller = ViewPager.class.getDeclaredField("mScroller");
                mScroller.setAccessible(true);
                LoopViewPagerScroller loopViewScroller = new LoopViewPagerScroller(itemView.getContext());
                mScroller.set(autoScrollViewPager, loopViewScroller);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        //设置数据
        @Override
        public void bind(List<Banner> banners) {
            if (banners != null) {
                // The indicator count is set from the list size before the pager adapter gets the
                // same list.
                mIndicatorView.setCount(banners.size());
                bannerAdapter.setData(banners);
                bannerAdapter.notifyDataSetChanged();
                // Reads the static listener at bind time, so a banner listener set after this bind
                // reaches the pager only on the next bind.
                bannerAdapter.setBannerListener(bannerListener);
            }
        }
    }

    /**
     * 推荐音频
     */
    static class RecommendViewHolder extends RecyclerViewHolder<TrackHobbySelection> {

        @BindView(R.id.imageView)
        SimpleDraweeView imageView;
        @BindView(R.id.titleView)
        TextView titleView;
        @BindView(R.id.descriptionView)
        TextView descriptionView;
        @BindView(R.id.playCountView)
        TextView playCountView;
        @BindView(R.id.durationView)
        TextView durationView;
        @BindView(R.id.alblumNameView)
        TextView categoryView;

        RecommendViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Below 10000 the plain number is shown; otherwise it is shown in units of 万 with one
         * decimal: 12345 gives "1.2 万". Locale.CHINA fixes the decimal point.
         */
        private String formatCount(int count) {
            if (count < 10 * 1000) {
                return String.valueOf(count);
            }
            return String.format(Locale.CHINA, "%.1f 万", count / 10000f);
        }

        /**
         * Does nothing when no track listener is set.
         */
        static void handleTrackClick(TrackHobbySelection data, View v) {
            if (trackListener != null) {
                trackListener.onTrackClick(data.track);
            }
        }

        static void handleAlbumClick(TrackHobbySelection data, View v) {
            if (albumListener != null) {
                albumListener.onClick(data.track.getAlbum());
            }
        }

        @Override
        public void bind(final TrackHobbySelection item) {
            // Expects track, its album and hobbyCategory to be non-null; any of them null throws
            // here.
            imageView.setImageURI(item.track.getCoverUrlSmall());
            titleView.setText(item.track.getTrackTitle());
            descriptionView.setText(itemView.getContext().getString(R.string.album, item.track.getAlbum().getAlbumTitle()));
            playCountView.setText(formatCount(item.track.getPlayCount()));
            durationView.setText(TimeFormatter.formatDuration(item.track.getDuration()));
            categoryView.setText(item.hobbyCategory.getName());
            // Listeners are set again on every bind, so a recycled row always reports its current
            // item. The cover opens the album and the whole row plays the track.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleAlbumClick(item, v);
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleTrackClick(item, v);
                }
            });
        }
    }
}
