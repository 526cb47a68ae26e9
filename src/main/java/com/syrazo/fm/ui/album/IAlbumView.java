/*
 * Album screen view contract that receives a tag list to show.
 */
package com.syrazo.fm.ui.album;

import com.syrazo.mvp.IView;
import com.ximalaya.ting.android.opensdk.model.tag.TagList;

public interface IAlbumView extends IView {

    /* 绑定标签数据 */
    void bindTagList(TagList tagList);
}
