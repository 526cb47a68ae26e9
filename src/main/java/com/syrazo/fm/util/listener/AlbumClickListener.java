/*
 * Callback interface handing the clicked SubordinatedAlbum to its implementer.
 */
package com.syrazo.fm.util.listener;

import com.ximalaya.ting.android.opensdk.model.album.SubordinatedAlbum;

/**
 * function :点击跳转到对应专辑
 */
public interface AlbumClickListener {

    void onClick(SubordinatedAlbum a);
}
