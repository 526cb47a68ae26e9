/*
 * Shows the full player for a track: album, announcer and title text, a sharp large cover over a
 * blurred small one, a seek bar with elapsed and total time, and buttons for previous, play/pause,
 * next, album, download and play list. The fragment listens to XmPlayerManager for progress, track
 * switches and play state. PlayerPresenter listens separately and drives the spinner and
 * play/pause icon through PlayerView, so both of them set the play button. getInstance puts the
 * track in the arguments and init reads it back; init must run before any callback or click.
 */
package com.syrazo.fm.ui.player;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.syrazo.baselib.utils.Toastor;
import com.syrazo.fm.R;
import com.syrazo.fm.ui.FragmentNavigator;
import com.syrazo.fm.ui.albumdetail.AlbumDetailFragment;
import com.syrazo.fm.ui.batchdownload.BatchDownloadActivity;
import com.syrazo.fm.ui.playlist.PlayListFragment;
import com.syrazo.fm.util.AlbumFetcher;
import com.syrazo.fm.util.TimeFormatter;
import com.syrazo.fm.widget.NavToolbar;
import com.syrazo.mvp.BaseFragment;
import com.syrazo.mvp.annotation.BindLayout;
import com.syrazo.mvp.annotation.BindPresenter;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.PlayableModel;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;
import com.ximalaya.ting.android.opensdk.player.service.IXmPlayerStatusListener;
import com.ximalaya.ting.android.opensdk.player.service.XmPlayerException;

import jp.wasabeef.fresco.processors.BlurPostprocessor;

@BindLayout(R.layout.fragment_player)
@BindPresenter(PlayerPresenter.class)
public class PlayerFragment extends BaseFragment<PlayerPresenter> implements PlayerView, IXmPlayerStatusListener {
    /**
     * Argument key under which getInstance stores the track and init reads it back.
     */
    private static final String KEY = "data";

    @BindView(R.id.seekBar) SeekBar mSeekBar;
    @BindView(R.id.curTimeView) TextView curTimeView;
    @BindView(R.id.totalTimeView) TextView totalTimeView;
    @BindView(R.id.alblumNameView) TextView alblumNameView;
    @BindView(R.id.annoncerNameView) TextView annoncerNameView;
    @BindView(R.id.player_list) TextView playerList;
    @BindView(R.id.player_dingyue) TextView playerDingyue;
    @BindView(R.id.player_download) TextView playerDownload;
    @BindView(R.id.player_album) TextView playerAlbum;
    @BindView(R.id.player_pre) TextView mBtnPreSound;
    @BindView(R.id.player_play) ImageView mBtnPlay;
    @BindView(R.id.player_next) TextView mBtnNextSound;
    @BindView(R.id.alblumView) SimpleDraweeView alblumView;
    @BindView(R.id.navToolBar) NavToolbar navToolBar;
    @BindView(R.id.layout_bottom) LinearLayout layoutBottom;
    @BindView(R.id.blurView) SimpleDraweeView blurView;

    private Animation loadAnim;
    private Track track;
    private XmPlayerManager mPlayerManager;
    /**
     * False while the user drags the seek bar, so progress callbacks do not move the thumb under
     * the finger.
     */
    private boolean mUpdateProgress = true;

    /**
     * The track goes into the arguments as a Parcelable so it survives the fragment being
     * recreated; init reads it with the same key.
     */
    public static PlayerFragment getInstance(@NonNull Track track) {
        PlayerFragment fragment = new PlayerFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY, track);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Loads the album asynchronously. On success it pops this screen first, then pushes the album
     * detail. The host activity must implement FragmentNavigator or the cast throws. A reply that
     * arrives after the user has left this screen is dropped.
     */
    private void showAlbumDetail(long albumId) {
        AlbumFetcher.fetchAlbum(albumId, new IDataCallBack<Album>() {
            @Override
            public void onSuccess(Album album) {
                if (isAdded()) {
                    getActivity().onBackPressed();
                    ((FragmentNavigator) getActivity()).addContentFragment(AlbumDetailFragment.newInstance(album));
                }
            }

            @Override
            public void onError(int code, String message) {
                if (isAdded()) {
                    Toastor.with(PlayerFragment.this.getContext()).setMessage("获取数据失败").show();
                }
            }
        });
    }

    /**
     * Enables previous and next only when the player has a sound in that direction. Picks the
     * pause icon while playing and the play icon otherwise. Called at the end of init and after
     * each track switch.
     */
    private void updateButtonStatus() {
        if (mPlayerManager.hasPreSound()) {
            mBtnPreSound.setEnabled(true);
        } else {
            mBtnPreSound.setEnabled(false);
        }
        if (mPlayerManager.hasNextSound()) {
            mBtnNextSound.setEnabled(true);
        } else {
            mBtnNextSound.setEnabled(false);
        }
        if (mPlayerManager.isPlaying()) {
            mBtnPlay.setImageResource(R.drawable.ic_pause);
        } else {
            mBtnPlay.setImageResource(R.drawable.ic_play);
        }
    }

    @Override
    public void hideLoading() {
        mBtnPlay.clearAnimation();
        // An argument of true means show the play icon, so a playing player gets the pause icon.
        showPlayPause(!XmPlayerManager.getInstance(getContext()).isPlaying());
    }

    @Override
    public void init() {
        super.init();

        track = getArguments().getParcelable(KEY);
        // showLoading starts this animation, so it depends on init having run first.
        loadAnim = AnimationUtils.loadAnimation(getContext(), R.anim.circle);
        mPlayerManager = XmPlayerManager.getInstance(getContext());
        // Registered before showPlayView and updateButtonStatus, so the first callbacks find the
        // fields set. Removed in onDestroy.
        mPlayerManager.addPlayerStatusListener(this);
        // Fills the views from the argument track; later switches refresh them from the player's
        // current sound.
        showPlayView(track);

        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mUpdateProgress = false;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks by fraction of the bar rather than by time: progress 25 on a bar whose max
                // is 100 gives 0.25 of the track. Updates resume only after the seek is requested.
                mPlayerManager.seekToByPercent((float) seekBar.getProgress() / seekBar.getMax());
                mUpdateProgress = true;
            }
        });

        // Back navigation is handed to the host activity.
        navToolBar.setOnNavClickListener(view -> getActivity().onBackPressed());

        updateButtonStatus();
    }

    @Override
    public void onBufferProgress(int position) {
    }

    @Override
    public void onBufferingStart() {
    }

    @Override
    public void onBufferingStop() {
    }

    @OnClick({R.id.player_album, R.id.player_download, R.id.player_list,
            R.id.player_pre, R.id.player_play, R.id.player_next})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.player_album:
                // Album and download use the track from the arguments; onSoundSwitch updates the
                // views but does not replace this field.
                showAlbumDetail(this.track.getAlbum().getAlbumId());
                break;
            case R.id.player_download:
                BatchDownloadActivity.startActivity(getContext(), this.track.getAlbum());
                break;
            case R.id.player_list:
                ((FragmentNavigator) getActivity()).addWindowFragment(new PlayListFragment());
                break;
            case R.id.player_pre:
                mPlayerManager.playPre();
                break;
            case R.id.player_play:
                // Routed through the presenter so its buffering check and last-played fallback
                // apply; previous and next go straight to the player.
                getPresenter().onPlayPauseClick();
                break;
            case R.id.player_next:
                mPlayerManager.playNext();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init; until this runs the player keeps calling this
        // fragment's callbacks.
        mPlayerManager.removePlayerStatusListener(this);
    }

    @Override
    public boolean onError(XmPlayerException e) {
        return false;
    }

    @Override
    public void onPlayPause() {
        mBtnPlay.setImageResource(R.drawable.ic_play);
    }

    @Override
    public void onPlayProgress(int currPos, int duration) {
        // Nothing happens while dragging or when duration is zero. A partial second is rounded up
        // and capped at duration, then both values are cut to whole seconds. For example, currPos
        // 61500 and duration 180000 become 62 and 180 seconds. Progress is then 100*62/180 = 34
        // percent, and the labels get formatDuration of 62 and 180.
        if (mUpdateProgress && duration != 0) {
            if (currPos % 1000 > 0) currPos = currPos + 1000;
            if (currPos > duration) currPos = duration;
            mSeekBar.setProgress((int) (((float) (100 * (currPos / 1000)) / (duration / 1000))));
            curTimeView.setText(TimeFormatter.formatDuration(currPos / 1000));
            totalTimeView.setText(TimeFormatter.formatDuration(duration / 1000));
        }
    }

    @Override
    public void onPlayStart() {
        mBtnPlay.setImageResource(R.drawable.ic_pause);
    }

    @Override
    public void onPlayStop() {
        mBtnPlay.setImageResource(R.drawable.ic_play);
    }

    @Override
    public void onSoundPlayComplete() {
        mBtnPlay.setImageResource(R.drawable.ic_play);
    }

    @Override
    public void onSoundPrepared() {
        // Seeking becomes available once the player reports the sound prepared.
        mSeekBar.setEnabled(true);
    }

    @Override
    public void onSoundSwitch(PlayableModel oldModel, PlayableModel currModel) {
        // Reads the player's current sound instead of currModel. Only a Track carries the album
        // and announcer data showPlayView needs, so any other model leaves the screen unchanged.
        PlayableModel currSound = mPlayerManager.getCurrSound();
        if (currSound != null && currSound instanceof Track) {
            showPlayView((Track) currSound);
            updateButtonStatus();
        }
    }

    @Override
    public void showDefaultView() {
    }

    @Override
    public void showLoading() {
        // Replaces the icon with a spinning loading icon until hideLoading or showPlayPause clears
        // the animation.
        mBtnPlay.setImageResource(R.drawable.ic_loading_player);
        mBtnPlay.startAnimation(loadAnim);
    }

    @Override
    public void showPlayPause(boolean showPlay) {
        mBtnPlay.clearAnimation();
        if (showPlay) {
            mBtnPlay.setImageResource(R.drawable.ic_play);
        } else {
            mBtnPlay.setImageResource(R.drawable.ic_pause);
        }
    }

    @Override
    public void showPlayView(Track model) {
        // getString needs the fragment attached, and track-switch callbacks can arrive when it is
        // not, so the update is skipped then.
        if (getHost() != null) {
            alblumNameView.setText(getString(R.string.player_play_album, model.getAlbum().getAlbumTitle()));
            annoncerNameView.setText(getString(R.string.player_play_zhubo, model.getAnnouncer().getNickname()));
            alblumView.setImageURI(model.getCoverUrlLarge());
            navToolBar.setTitle(model.getTrackTitle());

            // The background uses the small cover through a blur postprocessor, separate from the
            // large cover shown sharp in alblumView.
            ImageRequest imageRequest = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(model.getCoverUrlSmall()))
                    .setPostprocessor(new BlurPostprocessor(getContext(), 10, 2))
                    .build();
            // Passing the old controller lets Fresco reuse it when the view is rebound to a new
            // track.
            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(imageRequest)
                    .setOldController(blurView.getController())
                    .build();
            blurView.setController(controller);
        }
    }
}
