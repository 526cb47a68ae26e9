/*
 * Hosts the main screen, with a content container, a window container and a mini player slot, and
 * passes fragment adds to the presenter. On init it puts the mini player fragment into its slot
 * and runs an app update check. The back key first pops the fragment back stack. Only when nothing
 * was popped does it show an exit confirmation, whose confirm action stops playback and finishes
 * the activity. Pause and resume are reported to the analytics agent.
 */
package com.syrazo.fm.ui;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.syrazo.fm.R;
import com.syrazo.fm.ui.player.MiniPlayerFragment;
import com.syrazo.fm.util.AppUpdateUtil;
import com.syrazo.fm.util.PlayerHelper;
import com.syrazo.fm.widget.dialog.ConfirmDialog;
import com.syrazo.mvp.BaseActivity;
import com.syrazo.mvp.annotation.BindLayout;
import com.syrazo.mvp.annotation.BindPresenter;
import com.umeng.analytics.MobclickAgent;

@BindLayout(R.layout.activity_main)
@BindPresenter(MainPresenter.class)
public class MainActivity extends BaseActivity<MainPresenter> implements FragmentNavigator, MainView {
    @BindView(R.id.layout_content)
    FrameLayout contentLayout;
    @BindView(R.id.player)
    FrameLayout playerLayout;

    @Override
    public void addContentFragment(Fragment f) {
        getPresenter().addContentFragment(f);
        playerLayout.requestLayout();
    }

    @Override
    public void addWindowFragment(Fragment f) {
        getPresenter().addWindowFragment(f);
    }

    @Override
    public int getContentLayout() {
        return R.id.layout_content;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public int getWindowLayout() {
        return R.id.layout_window;
    }

    @Override
    public void init() {
        super.init();

        // commitAllowingStateLoss lets this commit go through even after the activity state has
        // been saved, at the cost of the change not being kept on restore.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.player, new MiniPlayerFragment(), null)
                .commitAllowingStateLoss();

        AppUpdateUtil.create(getApplicationContext()).check(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        switch (keyCode) {
            // Back is always consumed here because result becomes true, so the default back
            // handling never finishes the activity; only the dialog's actions do.
            case KeyEvent.KEYCODE_BACK:
                // 如果有内部fragment，先返回内部
                if (!getSupportFragmentManager().popBackStackImmediate()) {
                    // Reached only when popBackStackImmediate found nothing to pop, so inner
                    // fragments are unwound before the exit dialog appears.
                    final ConfirmDialog dialog = new ConfirmDialog(getContext(), false);
                    dialog.setMessage(getString(R.string.warning_exit_text));
                    dialog.showCancelableConfirm(R.string.warning_exit_text,
                            R.string.confirm, this::exitApp, R.string.cancel, view -> dismissDialog(dialog, view)
                    );
                    // The listener set here calls finishActivity, which finishes without stopping
                    // playback, unlike the confirm action that goes through exitApp.
                    dialog.setBackRunClickListener(this::finishActivity);
                }

                result = true;
                break;
        }
        return result;
    }

    //退出App并停止播放
    final void exitApp(View view) {
        PlayerHelper.getInstance(getContext()).stop();
        finish();
    }

    final void finishActivity(View view) {
        finish();
    }

    /**
     * Takes the clicked view only to match the click callback signature used by
     * showCancelableConfirm.
     */
    static void dismissDialog(ConfirmDialog dialog, View view) {
        dialog.dismiss();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The agent's onPause and onResume calls are made in matching pairs from these two
        // lifecycle methods.
        MobclickAgent.onPause(this.getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this.getContext());
    }
}
