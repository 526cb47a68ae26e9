package com.syrazo.fm;

import com.facebook.soloader.SoLoader;
import com.syrazo.fm.data.RecentSearcherDataManager;
import com.syrazo.fm.util.PlayerHelper;
import com.syrazo.fm.util.TrackHistory;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;

import java.lang.reflect.Field;

/**
 * Robolectric runs this in place of FMApplication (its Test* naming rule): the real set-up, with
 * SoLoader told it runs on a JVM, where the app has no native library folder. Each test is a fresh
 * process, so the singletons a former test made are dropped first.
 */
public class TestFMApplication extends FMApplication {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        for (Class<?> c : new Class<?>[]{PlayerHelper.class, TrackHistory.class,
                RecentSearcherDataManager.class, XmPlayerManager.class}) {
            try {
                Field f = c.getDeclaredField("instance");
                f.setAccessible(true);
                f.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        super.onCreate();
    }
}
