/*
 * Answers whether the device's active network is connected, and whether it is Wi-Fi or mobile
 * data. Every check asks ConnectivityManager again, so each result follows the network at the
 * moment of the call.
 */
package com.syrazo.library.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态, 取自 ConnectivityManager 的当前网络。
 */
public class NetworkUtils {

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        // With no active network the result is null, which counts as unavailable rather than
        // failing.
        return info != null && info.isConnected();
    }

    public static boolean isWifi(Context context) {
        // isNetworkAvailable runs first, so the type is read only after a non-null, connected
        // active network has been seen.
        return isNetworkAvailable(context) && activeNetwork(context).getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** 是否正在使用运营商网络(移动数据) */
    public static boolean isMobile(Context context) {
        return isNetworkAvailable(context) && activeNetwork(context).getType() == ConnectivityManager.TYPE_MOBILE;
    }

    private static NetworkInfo activeNetwork(Context context) {
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    }
}
