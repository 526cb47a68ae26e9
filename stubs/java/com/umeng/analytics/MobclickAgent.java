package com.umeng.analytics;

import android.content.Context;

// Stand-in for the analytics SDK's MobclickAgent: page-session analytics is not rebuilt, these calls do nothing.
public class MobclickAgent {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
