package com.syrazo.fm.util.listener;

import com.ximalaya.ting.android.opensdk.model.track.Track;

/**
 * function :播放列表回调接口
 */
public interface TrackClickListener {

    /**
     * 专辑列表 item 设置监听器
     *
     * @param t 音频列表实体
     */
    void onTrackClick(final Track t);

}
