package com.syrazo.fm;

import com.facebook.soloader.SoLoader;

/**
 * Robolectric runs this in place of FMApplication (its Test* naming rule): the real set-up, with
 * SoLoader told it runs on a JVM, where the app has no native library folder.
 */
public class TestFMApplication extends FMApplication {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
