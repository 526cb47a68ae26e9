/*
 * Checks the first-start interest picker. The enter button is enabled only while at least one
 * interest is chosen. Pressing it saves the chosen categories, clears the first-start flag and
 * finishes the picker. The MainActivity it starts must then build its home feed from those
 * choices. A second test turns the screen to landscape and checks that a chosen cell keeps its
 * highlight when its view is recycled on scroll.
 */
package com.syrazo.fm.ui.hobby;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.syrazo.fm.R;
import com.syrazo.fm.Screens;
import com.syrazo.fm.ui.MainActivity;
import com.syrazo.fm.ui.homepage.HomePageFragment;
import com.syrazo.fm.util.HobbyCategories;
import com.syrazo.fm.util.MobileDataSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HobbyActivityTest {

    @Test
    public void chosenInterestsOpenMainAndFeedTheHome() {
        Activity activity = Robolectric.buildActivity(HobbyActivity.class).setup().get();
        View enter = Screens.view(activity, R.id.hobby_enter);
        RecyclerView grid = Screens.view(activity, R.id.hobby_recyclerView);
        assertFalse(enter.isEnabled());
        Screens.click(Screens.row(grid, 4));
        // A second tap on the same cell unchooses it, so enter goes back to disabled.
        Screens.click(Screens.row(grid, 4));
        assertFalse("none chosen", enter.isEnabled());
        Screens.click(Screens.row(grid, 4));
        Screens.click(Screens.row(grid, 6));
        Screens.click(enter);

        List<Long> saved = new ArrayList<>();
        for (HobbyCategory c : HobbyCategories.getSavedHobbies()) {
            saved.add(c.getId());
        }
        // The saved ids come out as 2 then 1, the order the message names "音乐, 资讯".
        assertEquals("音乐, 资讯", Arrays.asList(2L, 1L), saved);
        assertFalse(MobileDataSettings.isFirstStart(activity));
        assertTrue(activity.isFinishing());
        // Wi-Fi is switched on before MainActivity is fetched, so the home feed can load.
        Screens.network(ConnectivityManager.TYPE_WIFI, true);
        MainActivity main = Screens.next(activity, MainActivity.class);
        Screens.idle(500);
        List<String> feed = Screens.texts(Screens.fragment(main, HomePageFragment.class).getView());
        // The default feed includes "有声书", so its absence shows the feed follows the saved
        // interests.
        assertTrue(feed.toString(), feed.contains("音乐") && !feed.contains("有声书"));
    }

    @Test
    public void aChosenInterestKeepsItsHighlightWhenTheGridScrolls() {
        // The landscape qualifier changes the grid's layout before the activity is built.
        RuntimeEnvironment.setQualifiers("+land");
        Activity activity = Robolectric.buildActivity(HobbyActivity.class).setup().get();
        RecyclerView grid = Screens.view(activity, R.id.hobby_recyclerView);
        Screens.click(Screens.row(grid, 0));
        // Binding row 15 scrolls the grid until row 0 leaves the screen and its views get reused.
        Screens.row(grid, 15);
        for (int i = 0; i < grid.getChildCount(); i++) {
            assertFalse(Screens.texts(grid.getChildAt(i)).toString(), grid.getChildAt(i).isSelected());
        }
        // Scrolling back to row 0 must bring the highlight back on the row that was chosen.
        assertTrue(Screens.row(grid, 0).isSelected());
    }
}
