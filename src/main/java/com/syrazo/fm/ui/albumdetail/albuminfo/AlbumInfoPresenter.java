/*
 * Presenter for the album info page; adds nothing to its base class.
 */
package com.syrazo.fm.ui.albumdetail.albuminfo;

import com.syrazo.mvp.BasePresenter;

public class AlbumInfoPresenter extends BasePresenter<AlbumInfoView> {

	public AlbumInfoPresenter(AlbumInfoView mvpView) {
		super(mvpView);
	}
}
