/*
 * Shows one album's detail screen: a collapsing header with the small cover and a blurred copy of
 * it, over a two-page pager holding the track list and the album info. newInstance stores the
 * album in the arguments, and init reads it back and builds the views. init then watches the app
 * bar's scroll offset, restyles the nav toolbar, and pushes a 0, 1 or 2 collapse state into a
 * subject that getTitleStateObservable exposes. refresh swaps in a new album from a bundle under
 * the same key and rebuilds the pager and both images.
 */
package com.syrazo.fm.ui.albumdetail;

import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.syrazo.fm.R;
import com.syrazo.fm.ui.albumdetail.albuminfo.AlbumInfoFragment;
import com.syrazo.fm.ui.albumdetail.tracklist.TrackListFragment;
import com.syrazo.fm.ui.batchdownload.BatchDownloadActivity;
import com.syrazo.fm.widget.NavToolbar;
import com.syrazo.mvp.BaseFragment;
import com.syrazo.mvp.annotation.BindLayout;
import com.syrazo.mvp.annotation.BindPresenter;
import com.viewpagerindicator.TabPageIndicator;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.track.TrackList;

import jp.wasabeef.fresco.processors.BlurPostprocessor;

import rx.Observable;
import rx.subjects.BehaviorSubject;

@BindLayout(R.layout.fragment_album_detail)
@BindPresenter(AlbumDetailPresenter.class)
public class AlbumDetailFragment extends BaseFragment<AlbumDetailPresenter> implements IAlbumDetailView {

	/**
	 * Bundle key shared by newInstance, initArgs and refresh; a bundle passed to refresh must use
	 * the same key.
	 */
	private static final String ALBUM = "ALBUM";
	@BindView(R.id.app_bar)
	AppBarLayout mAppBarLayout;
	@BindView(R.id.toolbar_layout)
	CollapsingToolbarLayout mToolbarLayout;
	@BindView(R.id.toolbar)
	Toolbar mToolbar;
	@BindView(R.id.nav_tool_bar)
	NavToolbar mNavToolbar;
	@BindView(R.id.album_detail_blur_image)
	SimpleDraweeView mBlurImage;
	@BindView(R.id.album_detail_image)
	SimpleDraweeView mImage;
	@BindView(R.id.album_tabpageindicator)
	TabPageIndicator mTabPageIndicator;
	@BindView(R.id.album_viewpager)
	ViewPager mViewPager;
	/**
	 * Set from the arguments in init or from refresh; the pager pages and the batch download
	 * screen are both built from this field.
	 */
	private Album mAlbum;
	private TrackList mTrackList;
	/**
	 * Hold the pages most recently created by getItem; each later getItem call for the same
	 * position replaces them.
	 */
	private TrackListFragment mTrackListFragment;
	private AlbumInfoFragment mAlbumInfoFragment;
	private DetailPagerAdapter mAdapter;
	/**
	 * BehaviorSubject keeps the last state and hands it to each new subscriber, so a late
	 * subscriber still learns the current collapse state; nothing is emitted before the first
	 * offset callback.
	 */
	private BehaviorSubject<Integer> mTitleObservable = BehaviorSubject.create();

	private void initArgs() {
		Bundle args = getArguments();
		// Arguments exist only when the fragment came from newInstance; otherwise mAlbum keeps its
		// earlier value.
		if (args != null) {
			mAlbum = args.getParcelable(ALBUM);
		}
	}

	/**
	 * The parameter shadows the field, but the pages that getItem builds read the field, so
	 * callers must set mAlbum first, as refresh does.
	 */
	private void initView(Album mAlbum) {

		// The child fragment manager makes the pages belong to this fragment rather than to the
		// activity.
		mAdapter = new DetailPagerAdapter(getChildFragmentManager());
		mViewPager.setAdapter(mAdapter);
		mTabPageIndicator.setViewPager(mViewPager);
		mNavToolbar.setTitle(mAlbum.getAlbumTitle());
		mImage.setImageURI(mAlbum.getCoverUrlSmall());

		// A second request for the same small cover, blurred by the wasabeef postprocessor with
		// radius 5 and sampling 1 before it is shown behind the sharp image.
		ImageRequest blurRequest = ImageRequestBuilder
				.newBuilderWithSource(Uri.parse(mAlbum.getCoverUrlSmall()))
				.setPostprocessor(new BlurPostprocessor(getContext(), 5, 1))
				.build();

		// Passing the old controller lets Fresco reuse it when refresh runs initView again on the
		// same view.
		PipelineDraweeController blurController = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
				.setImageRequest(blurRequest)
				.setOldController(mBlurImage.getController())
				.build();
		mBlurImage.setController(blurController);
	}

	public static AlbumDetailFragment newInstance(Album album) {
		Bundle bundle = new Bundle();
		bundle.putParcelable(ALBUM, album);
		AlbumDetailFragment fragment = new AlbumDetailFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void init() {
		super.init();

		initArgs();
		// Order matters: initArgs must fill mAlbum before initView reads its title and cover.
		initView(mAlbum);

		mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
			@Override
			public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
				int state = 0;
				// Example: with a total scroll range of 300, an offset of 0 gives state 0, -150
				// gives 1, and -300 gives 2.
				if (verticalOffset == 0) {
					// fully expanded
					state = 0;
					mNavToolbar.setTitleColor(getContext().getResources().getColor(R.color.white));
					mNavToolbar.setBackIcon(R.drawable.ic_back_white);
					mToolbar.setBackgroundResource(R.drawable.bg_player_nav);
				}
				else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
					// fully collapsed
					state = 2;
					// Only the colour and icon change here; the toolbar background keeps whatever
					// the other branches last set.
					mNavToolbar.setTitleColor(getContext().getResources().getColor(R.color.title));
					mNavToolbar.setBackIcon(R.drawable.ic_back);
				} else {
					// in between
					state = 1;
					mNavToolbar.setTitleColor(getContext().getResources().getColor(R.color.white));
					mNavToolbar.setBackIcon(R.drawable.ic_back_white);
					mToolbar.setBackgroundResource(R.drawable.bg_player_nav);
				}
				// Emits on every offset callback, so subscribers see the same value repeatedly
				// while the bar scrolls within one state.
				stateChange(state);
			}
		});

		mNavToolbar.setOnNavClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The nav arrow goes through the host activity's normal back handling.
				getActivity().onBackPressed();
			}
		});

	}

	private void stateChange(@State int state) {
		mTitleObservable.onNext(state);
	}

	public void bindTrackList(TrackList trackList) {
		mTrackList = trackList;
	}

	public Album getAlbum() {
		return mAlbum;
	}

	@Override
	public Observable<Integer> getTitleStateObservable() {
		return mTitleObservable;
	}

	@OnClick(R.id.album_detail_batch_download)
	void onBatchDownloadClick() {
		// Passes the current mAlbum, which means the album from refresh if refresh has run.
		BatchDownloadActivity.startActivity(getContext(), mAlbum);
	}

	public void refresh(Bundle data) {
		// The assignment happens before initView so the new adapter's pages are built from the new
		// album; data must not be null.
		initView(mAlbum = data.getParcelable(ALBUM));
	}

	/**
	 * FragmentStatePagerAdapter keeps its pages per adapter and removes them when replaced, so the
	 * adapter that refresh builds creates new pages from the field mAlbum.
	 */
	private class DetailPagerAdapter extends FragmentStatePagerAdapter {
		DetailPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getCount() {
			// Position 0 is the track list and 1 is the album info; getItem and getPageTitle
			// return null for any other position.
			return 2;
		}

		@Override
		public Fragment getItem(int position) {
			Fragment item = null;
			switch (position) {
				case 0:
					mTrackListFragment = TrackListFragment.newInstance(mAlbum);
					item = mTrackListFragment;
					break;
				case 1:
					mAlbumInfoFragment = AlbumInfoFragment.newInstance(mAlbum);
					item = mAlbumInfoFragment;
					break;
			}
			return item;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			CharSequence title = null;
			switch (position) {
				case 0:
					title = getString(R.string.album_detail_track_count);
					break;
				case 1:
					title = getString(R.string.album_detail_track_intro);
					break;
			}
			return title;
		}
	}
}
