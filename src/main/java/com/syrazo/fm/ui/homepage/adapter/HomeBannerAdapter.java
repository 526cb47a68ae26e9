/*
 * Each page is a newly inflated view that also serves as its own key object, and clicks go through
 * a listener kept in a static field, so one listener is shared by every instance of this adapter.
 */
package com.syrazo.fm.ui.homepage.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syrazo.fm.R;
import com.syrazo.fm.util.listener.BannerClickListener;
import com.ximalaya.ting.android.opensdk.model.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 头条广告栏：循环播放，页码对 banner 数取模
 */
public class HomeBannerAdapter extends PagerAdapter {
    /**
     * Static because the static nested BannerViewHolder reads it in handleBannerClick; setting it
     * on any adapter replaces it for all.
     */
    private static BannerClickListener bannerListener;//头条点击事件
    private List<Banner> banners = new ArrayList<>();

    public void setData(List<Banner> banners) {
        // Only stores the list; pages already built change after notifyDataSetChanged, which
        // getItemPosition turns into a rebuild.
        this.banners = banners;
    }

    public void setBannerListener(BannerClickListener bannerListener) {
        HomeBannerAdapter.bannerListener = bannerListener;
    }

    @Override
    public int getCount() {
        // 足够大，ViewPager 从中间 1073741823 开始，可左右滑动
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so key and page are the same object.
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // 数据到达后重建已有的页面
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_banner, container, false);
        if (!banners.isEmpty()) {
            // Skipped while empty, since position % 0 would throw; the page then stays blank. E.g.
            // with 3 banners, pages 4 and 7 both show banner 1.
            new BannerViewHolder(view).bind(banners.get(position % banners.size()));
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    static class BannerViewHolder {
        @BindView(R.id.imageView)
        SimpleDraweeView imageView;

        BannerViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        void bind(Banner banner) {
            imageView.setImageURI(banner.getBannerUrl());
            imageView.setOnClickListener(BannerItemClickListener.create(banner));
        }

        static void handleBannerClick(Banner banner, View v) {
            if (bannerListener != null) {
                bannerListener.onClick(banner);
            }
        }
    }
}
