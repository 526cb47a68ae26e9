/*
 * Compact player bar showing the current track's cover, album and title, with a play/pause
 * control. MiniPlayerPresenter drives it through PlayerView calls. showPlayView stores the track,
 * showLoading spins the button, and hideLoading or showPlayPause set the play or pause icon. Cover
 * and playlist taps open full-window fragments only after a track has been shown. Play/pause taps
 * go to the presenter.
 */
package com.syrazo.fm.ui.player;

import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syrazo.fm.R;
import com.syrazo.fm.ui.FragmentNavigator;
import com.syrazo.fm.ui.playlist.PlayListFragment;
import com.syrazo.mvp.BaseFragment;
import com.syrazo.mvp.annotation.BindLayout;
import com.syrazo.mvp.annotation.BindPresenter;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;

@BindLayout(R.layout.fragment_player_mini)
@BindPresenter(MiniPlayerPresenter.class)
public class MiniPlayerFragment extends BaseFragment<MiniPlayerPresenter> implements PlayerView {

    @BindView(R.id.albumIconView)
    SimpleDraweeView albumIconView;
    @BindView(R.id.playPauseButton)
    ImageView playPauseButton;
    @BindView(R.id.loadButton)
    ImageView loadButton;
    @BindView(R.id.playListButton)
    ImageView playListButton;
    @BindView(R.id.albumName)
    TextView albumNameView;
    @BindView(R.id.trackName)
    TextView trackNameView;

    private XmPlayerManager xmPlayerManager;
    /**
     * Set only by showPlayView; while it is null, the cover and playlist taps do nothing.
     */
    private Track track;
    private Animation loadAnim;

    @Override
    public void init() {
        super.init();
        xmPlayerManager = XmPlayerManager.getInstance(getContext());
        // Loaded once in init, then reused by each showLoading call.
        loadAnim = AnimationUtils.loadAnimation(getContext(), R.anim.circle);
    }

    @OnClick(R.id.albumIconView)
    void onAlbumClick() {
        // Without a shown track there is nothing to open the full player for.
        if (track != null) {
            ((FragmentNavigator) getActivity()).addWindowFragment(PlayerFragment.getInstance(track));
        }
    }

    @OnClick(R.id.playListButton)
    void playListClick() {
        if (track != null) {
            ((FragmentNavigator) getActivity()).addWindowFragment(new PlayListFragment());
        }
    }

    @OnClick(R.id.playPauseButton)
    void onPlayPauseClick() {
        getPresenter().onPlayPauseClick();
    }

    @Override
    public void showLoading() {
        // The loading icon takes the place of the play/pause icon and spins until hideLoading or
        // showPlayPause clears the animation.
        playPauseButton.setImageResource(R.drawable.ic_player_loading_mini);
        playPauseButton.startAnimation(loadAnim);
    }

    @Override
    public void hideLoading() {
        playPauseButton.clearAnimation();
        // Reads the player's live state: while it is playing, the pause icon is shown; otherwise
        // the play icon.
        showPlayPause(!xmPlayerManager.isPlaying());
    }

    @Override
    public void showPlayPause(boolean showPlay) {
        // Clearing here stops any loading spin, so a direct showPlayPause call also ends the
        // loading state.
        playPauseButton.clearAnimation();
        if (showPlay) {
            playPauseButton.setImageResource(R.drawable.ic_play_mini);
            // Turning off ellipsize stops the title scrolling while playback is stopped.
            trackNameView.setEllipsize(null);
        } else {
            playPauseButton.setImageResource(R.drawable.ic_pause_mini);
            trackNameView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            // A marquee only scrolls when its view has focus, so focus is requested after enabling
            // it.
            trackNameView.requestFocus();
        }
    }

    @Override
    public void showPlayView(Track track) {
        this.track = track;
        albumIconView.setImageURI(track.getCoverUrlSmall());
        albumNameView.setText(track.getAlbum().getAlbumTitle());
        trackNameView.setText(track.getTrackTitle());
    }

    @Override
    public void showDefaultView() {
        // Resets the bar to the play icon and app-default texts; the stored track is left
        // unchanged, so cover and playlist taps keep working.
        showPlayPause(true);
        albumNameView.setText(R.string.app_fm);
        trackNameView.setText(R.string.sound_favor);
    }
}
