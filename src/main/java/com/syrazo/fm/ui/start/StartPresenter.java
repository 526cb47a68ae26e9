/*
 * Drives the launch screen: init posts a delayed message. When the message arrives, the handler
 * opens the hobby screen on first start or the main screen otherwise, then finishes the launch
 * activity. release removes the pending message, so no navigation happens once the screen is
 * released before the delay ends.
 */
package com.syrazo.fm.ui.start;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.syrazo.fm.ui.MainActivity;
import com.syrazo.fm.ui.hobby.HobbyActivity;
import com.syrazo.fm.util.MobileDataSettings;
import com.syrazo.mvp.BasePresenter;

public class StartPresenter extends BasePresenter<StartView> {

  /**
   * Delay in milliseconds before navigating, here two seconds.
   */
  private static final long TIME_DELAY = 2000L;

  private Handler mHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      if (MobileDataSettings.isFirstStart(getContext())) {
        getContext().startActivity(new Intent(getContext(), HobbyActivity.class));
        ((Activity) getContext()).finish();
      } else {
        getContext().startActivity(new Intent(getContext(), MainActivity.class));
        ((Activity) getContext()).finish();
      }
    }
  };

  public StartPresenter(StartView mvpView) {
    super(mvpView);
  }

  @Override
  public void init() {
    super.init();
    mHandler.sendEmptyMessageDelayed(1, TIME_DELAY);
  }

  @Override
  public void release() {
    super.release();
    mHandler.removeCallbacksAndMessages(null);
    mHandler = null;
  }
}
