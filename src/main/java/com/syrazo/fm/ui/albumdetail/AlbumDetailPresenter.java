/*
 * Presenter for the album detail view; holds only a page count and page index.
 */
package com.syrazo.fm.ui.albumdetail;

import com.syrazo.mvp.BasePresenter;

public class AlbumDetailPresenter extends BasePresenter<IAlbumDetailView> {

	private static final int PAGE_COUNT = 2;
	private int page = 1;

	public AlbumDetailPresenter(IAlbumDetailView mvpView) {
		super(mvpView);
	}
}
