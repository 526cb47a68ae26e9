/*
 * Shows an album's announcer nickname and introduction on the info page of the album detail pager.
 * newInstance puts the album in the arguments. init runs the base setup, reads the album back, and
 * formats both strings into the bound text views.
 */
package com.syrazo.fm.ui.albumdetail.albuminfo;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.syrazo.fm.R;
import com.syrazo.mvp.BaseFragment;
import com.syrazo.mvp.annotation.BindLayout;
import com.syrazo.mvp.annotation.BindPresenter;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.album.Announcer;

@BindLayout(R.layout.fragment_albuminfo)
@BindPresenter(AlbumInfoPresenter.class)
public class AlbumInfoFragment extends BaseFragment<AlbumInfoPresenter> implements AlbumInfoView {

	private static final String ALBUM = "ALBUM";
	@BindView(R.id.album_info_announcer)
	TextView mAnnouncer;
	@BindView(R.id.album_info_intro)
	TextView mIntro;

	private Album mAlbum;

	/**
	 * This method also writes to views, so it must run after they are bound; with no arguments or
	 * no album, both texts keep their layout values.
	 */
	private void initArgs() {
		Bundle args = getArguments();
		if (args != null) {
			mAlbum = args.getParcelable(ALBUM);
			if (mAlbum != null) {
				Announcer announcer = mAlbum.getAnnouncer();
				// Without an announcer only that line is left unset; the intro is still filled.
				if (announcer != null) {
					mAnnouncer.setText(getString(R.string.album_info_announcer, announcer.getNickname()));
				}
				mIntro.setText(getString(R.string.album_info_intro, mAlbum.getAlbumIntro()));
			}
		}
	}


	public static AlbumInfoFragment newInstance(Album album) {
		Bundle bundle = new Bundle();
		bundle.putParcelable(ALBUM, album);
		AlbumInfoFragment fragment = new AlbumInfoFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void init() {
		super.init();
		initArgs();
	}
}
