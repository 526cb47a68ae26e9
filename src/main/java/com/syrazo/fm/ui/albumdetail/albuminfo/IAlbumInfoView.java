/*
 * Empty view contract for album info that adds nothing to IView.
 */
package com.syrazo.fm.ui.albumdetail.albuminfo;

import com.syrazo.mvp.IView;

public interface IAlbumInfoView extends IView {
}
