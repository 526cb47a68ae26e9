/*
 * Marker view contract for the album info page; declares no methods.
 */
package com.syrazo.fm.ui.albumdetail.albuminfo;

import com.syrazo.mvp.MvpView;

public interface AlbumInfoView extends MvpView {

}
