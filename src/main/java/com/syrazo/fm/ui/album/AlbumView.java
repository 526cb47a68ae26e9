/*
 * Callback through which AlbumPresenter delivers a category's loaded tags to the tab screen.
 */
package com.syrazo.fm.ui.album;

import com.syrazo.mvp.MvpView;
import com.ximalaya.ting.android.opensdk.model.tag.TagList;

public interface AlbumView extends MvpView{
    void bindTagList(TagList tagList);
}
