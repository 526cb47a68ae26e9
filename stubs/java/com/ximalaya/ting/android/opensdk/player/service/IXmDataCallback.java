// Stand-in for the vendor player SDK's IXmDataCallback: answers XmPlayerManager.getNextPlayList().
package com.ximalaya.ting.android.opensdk.player.service;

import android.os.IInterface;

import com.ximalaya.ting.android.opensdk.model.track.Track;

import java.util.List;

public interface IXmDataCallback extends IInterface {
    void onDataReady(List<Track> list, boolean isFirstTime, boolean isLoggedIn);

    void onError(int what, String msg, boolean isFirstTime);
}
