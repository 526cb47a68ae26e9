/*
 * Checks the splash screen's timed hand-off: about two seconds after it starts, it finishes and
 * starts the hobby screen on a first start, or the main screen on later starts. Pressing back
 * during the wait starts nothing. The splash helper holds the timing checks shared by the first
 * two tests.
 */
package com.syrazo.fm.ui.start;

import android.app.Activity;
import android.content.Intent;

import com.syrazo.fm.Screens;
import com.syrazo.fm.ui.MainActivity;
import com.syrazo.fm.ui.hobby.HobbyActivity;
import com.syrazo.fm.util.MobileDataSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /**
     * Nothing may start by 1.9 s and the activity must be finishing by 2.1 s, which pins the delay
     * between them; the started intent is returned so its target can be checked.
     */
    private static Intent splash(Activity activity) {
        Screens.idle(1900);
        assertNull("left before 2 s", shadowOf(activity).getNextStartedActivity());
        Screens.idle(200);
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstStartGoesToHobbies() {
        Activity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals(HobbyActivity.class.getName(), splash(activity).getComponent().getClassName());
    }

    @Test
    public void laterStartsGoToMain() {
        // Marking the first start as done is what sends the splash to the main screen instead of
        // hobbies.
        MobileDataSettings.setFirstStart(RuntimeEnvironment.getApplication(), false);
        Activity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), splash(activity).getComponent().getClassName());
    }

    @Test
    public void backDuringTheSplashStartsNothing() {
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        // Back at 0.8 s followed by a full teardown must cancel the pending jump, so two more
        // seconds pass with no activity started.
        Screens.idle(800);
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        Screens.idle(2000);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
