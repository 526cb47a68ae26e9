// Stand-in for the vendor content SDK's DiscoveryBannerList: the home screen's banners.
package com.ximalaya.ting.android.opensdk.model.banner;

import java.util.List;

public class DiscoveryBannerList {
    private List<Banner> bannerList;

    public List<Banner> getBannerList() { return bannerList; }
}
