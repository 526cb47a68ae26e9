/*
 * Loads a category's tags through the cache-first API and hands the result to the view's
 * bindTagList.
 */
package com.syrazo.fm.ui.album;

import com.syrazo.fm.data.CachingDataProvider;
import com.syrazo.mvp.BasePresenter;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.tag.TagList;

public class AlbumPresenter extends BasePresenter<AlbumView> {
    public AlbumPresenter(AlbumView view) {
        super(view);
    }

    public void getTagList(long categoryId) {
        CachingDataProvider.getInstance().getCacheFirstApi().getTags(categoryId, 0, new IDataCallBack() {
            // Failures are ignored, so the view keeps only its default tab.
            @Override
            public void onError(int i, String s) {

            }

            public void onTagListLoaded(TagList tagList) {
                getView().bindTagList(tagList);
            }

            @Override
            public void onSuccess(Object object) {
                // The callback is untyped, so the result is cast to TagList before it reaches the
                // view.
                onTagListLoaded((TagList) object);
            }
        });
    }
}
