/*
 * Adapts the app's set-up for Robolectric. onCreate clears named static singletons by reflection
 * before the real set-up runs, and afterTest stops the download executor so no task outlives its
 * test. get, set and field read and write private fields, and any reflection failure becomes an
 * AssertionError that fails the test.
 */
package com.syrazo.fm;

import com.facebook.soloader.SoLoader;
import com.syrazo.fm.data.RecentSearcherDataManager;
import com.syrazo.fm.util.PlayerHelper;
import com.syrazo.fm.util.TrackHistory;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;
import com.ximalaya.ting.android.sdkdownloader.b_2;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Robolectric runs this in place of FMApplication (its Test* naming rule): the real set-up, with
 * SoLoader told it runs on a JVM, where the app has no native library folder. Each test is a fresh
 * process: the singletons a former test made are dropped first, and its downloads stop with it.
 */
public class TestFMApplication extends FMApplication implements TestLifecycleApplication {
    @Override
    public void onCreate() {
        // Set before super.onCreate, so the real set-up already runs in test mode.
        SoLoader.setInTestMode();
        // Cleared before super.onCreate, since clearing afterwards would discard the instances the
        // set-up has just made. A null target writes the static field.
        for (Class<?> c : new Class<?>[]{PlayerHelper.class, TrackHistory.class,
                RecentSearcherDataManager.class, XmPlayerManager.class}) {
            set(c, "instance", null, null);
        }
        super.onCreate();
    }

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        // The executor is read from the worker field of the object b_2.a() returns.
        ExecutorService worker = (ExecutorService) get(b_2.class, "worker", b_2.a());
        // shutdownNow interrupts running tasks and drops queued ones, so no download keeps writing
        // after its test.
        worker.shutdownNow();
        try {
            // If five seconds pass, the method returns anyway, because the result of
            // awaitTermination is not checked.
            worker.awaitTermination(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static Object get(Class<?> c, String name, Object target) {
        try {
            return field(c, name).get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void set(Class<?> c, String name, Object target, Object value) {
        try {
            field(c, name).set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Field field(Class<?> c, String name) throws NoSuchFieldException {
        Field f = c.getDeclaredField(name);
        // setAccessible opens private fields; getDeclaredField finds only fields declared on c
        // itself, not inherited ones.
        f.setAccessible(true);
        return f;
    }
}
