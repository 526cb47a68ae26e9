package com.ximalaya.ting.android.opensdk.model.banner;

import java.util.List;

// Stand-in for the vendor content SDK's DiscoveryBannerList: the home screen's banners.
public class DiscoveryBannerList {
    private List<Banner> bannerList;

    public List<Banner> getBannerList() { return bannerList; }
}
