/*
 * Callback that receives the SubordinatedAlbum that was clicked.
 */
package com.syrazo.fm.util.listener;

import com.ximalaya.ting.android.opensdk.model.album.SubordinatedAlbum;

public interface OnAlbumClickListener {
	void onClick(SubordinatedAlbum album);
}
