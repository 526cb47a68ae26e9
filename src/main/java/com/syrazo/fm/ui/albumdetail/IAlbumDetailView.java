/*
 * Contract the album detail presenter sees: a stream of collapse states.
 */
package com.syrazo.fm.ui.albumdetail;

import com.syrazo.mvp.MvpView;

import rx.Observable;

public interface IAlbumDetailView extends MvpView {

	@interface State {

	}

	Observable<Integer> getTitleStateObservable();
}
