// Stand-in for the analytics SDK's MobclickAgent: page-session analytics is not rebuilt, these calls do nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
