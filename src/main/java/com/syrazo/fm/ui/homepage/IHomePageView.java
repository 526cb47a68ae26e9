/*
 * Callbacks for showing banner ads, a recommendation list with or without paging totals, and a
 * load failure message.
 */
package com.syrazo.fm.ui.homepage;

import com.syrazo.fm.entity.TrackCategoryWrapper;
import com.syrazo.mvp.IView;
import com.ximalaya.ting.android.opensdk.model.banner.Banner;

import java.util.List;

interface IHomePageView extends IView {

    void showAdvertisement(List<Banner> advertisement);

    void showRecommandList(List<TrackCategoryWrapper> trackCategoryWrapperList);

    /**
     * This overload also carries the total count and the page size with the list.
     */
    void showRecommandList(List<TrackCategoryWrapper> trackCategoryWrapperList, int total, int pageSize);

    void loadFailed(String message);
}
