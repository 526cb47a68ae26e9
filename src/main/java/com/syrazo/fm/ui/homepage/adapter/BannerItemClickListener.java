/*
 * Wraps one banner in a click listener; each click hands that banner and the clicked view to the
 * static handler on the banner view holder.
 */
package com.syrazo.fm.ui.homepage.adapter;

import android.view.View;

import com.ximalaya.ting.android.opensdk.model.banner.Banner;

/**
 * 头条点击事件
 */
final class BannerItemClickListener implements View.OnClickListener {
    private final Banner banner;

    private BannerItemClickListener(Banner banner) {
        this.banner = banner;
    }

    public static View.OnClickListener create(Banner banner) {
        // The constructor is private, so this factory is the only way to get an instance.
        return new BannerItemClickListener(banner);
    }

    @Override
    public void onClick(View v) {
        HomeBannerAdapter.BannerViewHolder.handleBannerClick(banner, v);
    }


}
