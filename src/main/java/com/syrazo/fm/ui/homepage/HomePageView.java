/*
 * Callbacks that HomePagePresenter uses to push banners, recommendations and failure messages to
 * the home page.
 */
package com.syrazo.fm.ui.homepage;

import com.syrazo.fm.selection.TrackHobbySelection;
import com.syrazo.mvp.MvpView;
import com.ximalaya.ting.android.opensdk.model.banner.Banner;

import java.util.List;

interface HomePageView extends MvpView {

    void showAdvertisement(List<Banner> list);

    void loadFailed(String message);

    /**
     * startIndex and count mark the newly appended items within the full list.
     */
    void showRecommandList(List<TrackHobbySelection> list, int startIndex, int count);
}
