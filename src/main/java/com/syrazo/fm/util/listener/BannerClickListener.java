/*
 * Callback interface handing the clicked Banner to its implementer.
 */
package com.syrazo.fm.util.listener;

import com.ximalaya.ting.android.opensdk.model.banner.Banner;

/**
 * function :Banner 点击回调接口
 */
public interface BannerClickListener {

    void onClick(Banner b);
}
