/*
 * Test helpers shared by the job tests. They set up app state (the first-start flag, the network,
 * a process restart), drive screens through real clicks, key events and search actions, and read
 * results back from views, fragments and the download folder. Time moves only while idle or
 * waitUntil runs the main looper, so every action that posts work is followed by an idle.
 * Assertions inside the helpers fail the calling test at the step that went wrong.
 */
package com.syrazo.fm;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrazo.fm.ui.MainActivity;
import com.syrazo.fm.ui.batchdownload.BatchDownloadActivity;
import com.syrazo.fm.ui.homepage.HomePageFragment;
import com.syrazo.fm.util.MobileDataSettings;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the job tests: open the app's screens and drive them like a user. */
public final class Screens {

    static {
        // The update check that MainActivity starts fails at once on this machine instead of
        // asking the placeholder host.
        System.setProperty("syrazo.update.url", "http://127.0.0.1:9");
    }

    private Screens() {
    }

    /** MainActivity as a later start opens it (the first-start choice done), on Wi-Fi. */
    public static MainActivity startMain() {
        // The flag and the network are set before the activity is built, because setup runs the
        // whole start-up lifecycle immediately and reads them there.
        MobileDataSettings.setFirstStart(RuntimeEnvironment.getApplication(), false);
        network(ConnectivityManager.TYPE_WIFI, true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Half a second of looper time lets the work posted during creation run before the caller
        // inspects the screen.
        idle(500);
        return activity;
    }

    /** The app started again as a new process starts it: playback ends, the files stay. */
    public static MainActivity restart() {
        // The player is stopped before onCreate, because TestFMApplication.onCreate drops the
        // XmPlayerManager singleton; stopping afterwards would reach a new player while the old
        // one kept playing.
        XmPlayerManager.getInstance(RuntimeEnvironment.getApplication()).stop();
        RuntimeEnvironment.getApplication().onCreate();
        return startMain();
    }

    /** Row 1.. of the home feed (row 0 is the banner). */
    public static View homeRow(FragmentActivity activity, int position) {
        // The list is looked up inside the visible HomePageFragment, so the list of a hidden home
        // page is never picked.
        return row(view(fragment(activity, HomePageFragment.class).getView(), R.id.contentList), position);
    }

    /** Opens the album of the first home-feed row; returns its track list once loaded. */
    public static RecyclerView openAlbum(FragmentActivity activity) {
        openHomeAlbum(activity, 1);
        RecyclerView list = view(activity, R.id.tracklist_recyclerview);
        // The track list fills later, so its adapter is polled until it has rows; idle(0) then
        // runs the layout work posted meanwhile.
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        idle(0);
        return list;
    }

    /** Opens the search page from the home tab and searches for a word. */
    public static void searchFromHome(MainActivity activity, String word) {
        // The search button opens the search page, whose edit field search then fills.
        click(view(activity, R.id.btnSearch));
        search(activity, word);
        idle(500);
    }

    /** Types a word into the open search page and submits it. */
    public static void search(Activity activity, String word) {
        EditText edit = view(activity, R.id.search_edit);
        edit.setText(word);
        // Sends the editor action that the keyboard's search key would send.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Sets the active network: Wi-Fi or mobile, connected or not. */
    public static void network(int type, boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // Replaces the active network that NetworkUtils and every other ConnectivityManager caller
        // see. The subtype 0 and the available flag are fixed; only the type and the connected
        // state change.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(connected
                        ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    /** Runs the main looper for the given time (the player ticks, the splash and banner wait). */
    public static void idle(long millis) {
        // Advances Robolectric's clock by millis and runs what becomes due; 0 runs only what is
        // already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits for work on other threads (downloads, the update check) until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) {
        // At most 500 rounds of 10 ms real sleep, which lets other threads progress, plus 10 ms of
        // looper time, which delivers what they posted. That gives about five seconds before the
        // final assertion reports a timeout.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Interruption fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
            idle(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T view(View root, int id) {
        // The cast is unchecked, so a wrong T fails with ClassCastException at the caller's
        // assignment, and an id that is not found returns null.
        return (T) root.findViewById(id);
    }

    public static <T extends View> T view(Activity activity, int id) {
        // Searches the activity's decor view, so views in a separate dialog window are outside the
        // search.
        return view(activity.getWindow().getDecorView(), id);
    }

    /** The fragment of a class that the user sees (the current page of a pager), at any depth. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            // A match must be an instance of the class, visible and carrying the user-visible
            // hint, which tells the current pager page from its neighbours. Otherwise the search
            // goes down into the children of added fragments, depth first and in manager order.
            T found = type.isInstance(f) && f.isVisible() && f.getUserVisibleHint() ? type.cast(f)
                    : f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static void click(View view) {
        // performClick returns false when no click listener ran, so a view without a listener
        // fails here just like a view that is not shown.
        assertTrue("not clickable: " + view, view.isShown() && view.performClick());
        // Half a second lets what the click started, such as transitions and loads, run before the
        // next step.
        idle(500);
    }

    /** Clicks a shown text under root, through its nearest clickable parent. */
    public static void clickText(View root, String text) {
        View view = text(root, text);
        assertTrue("no text " + text, view != null);
        // The click goes to the nearest clickable ancestor, because a text view inside a row need
        // not be clickable itself.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** The activity that the given one started last, built from its intent. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        // Consumes the started intent, and an unexpected class fails the assertion before anything
        // is built.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // Building from the intent gives the new activity the extras the app passed to it.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The back arrow of a NavToolbar. */
    public static void navBack(ViewGroup navToolbar) {
        for (int i = 0; i < navToolbar.getChildCount(); i++) {
            // Every ImageView child of the toolbar is clicked, and each click is followed by the
            // half-second idle of click.
            if (navToolbar.getChildAt(i) instanceof ImageView) {
                click(navToolbar.getChildAt(i));
            }
        }
    }

    /** The back key, as the activity gets it. */
    public static void back(Activity activity) {
        // Calls onKeyDown directly, as the activity would receive the key, and requires the
        // activity to report the key as handled.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    }

    /** The shown text view under root that shows this text. */
    public static TextView text(View root, String text) {
        // Subtrees that are not shown are skipped, so text behind a hidden tab or page is never
        // matched.
        if (!root.isShown()) {
            return null;
        }
        // The whole text must match exactly; the first match in depth-first order wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = text(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The row at a position of a laid-out list. */
    public static View row(RecyclerView list, int position) {
        // A RecyclerView holds views only for positions it has laid out, so scrolling comes first
        // and idle(0) runs the layout that the scroll requests.
        list.scrollToPosition(position);
        idle(0);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertTrue("no row " + position, holder != null);
        return holder.itemView;
    }

    /** Opens the album of a home row (1 = the first under the banner) by its cover. */
    public static void openHomeAlbum(FragmentActivity activity, int row) {
        click(view(homeRow(activity, row), R.id.imageView));
    }

    /** Opens the batch download of the second home row's album. */
    public static BatchDownloadActivity openBatchDownload(MainActivity main) {
        // The batch button is searched in MainActivity's window, so the album detail must open
        // inside MainActivity for it to be found.
        openHomeAlbum(main, 2);
        click(view(main, R.id.album_detail_batch_download));
        // The batch page is a separate activity, taken from the intent MainActivity started.
        BatchDownloadActivity batch = next(main, BatchDownloadActivity.class);
        idle(500);
        return batch;
    }

    /** Taps the download icon of the open album's first n tracks. */
    public static void downloadAlbumTracks(MainActivity main, int n) {
        RecyclerView tracks = view(main, R.id.tracklist_recyclerview);
        for (int i = 0; i < n; i++) {
            // Each row is scrolled into view before its icon is looked up, so n may exceed the
            // number of rows on screen.
            View icon = view(row(tracks, i), R.id.tracklist_item_download);
            click(icon);
            // The test expects each tap to leave the icon selected.
            assertTrue("icon not selected", icon.isSelected());
        }
    }

    /** The files the downloads wrote (files/download/<album>/<track>.wav). */
    public static List<File> downloadedFiles() {
        List<File> files = new ArrayList<>();
        // listFiles returns null when the download folder does not exist, which counts as no
        // files.
        File[] albums = new File(RuntimeEnvironment.getApplication().getFilesDir(), "download").listFiles();
        for (File album : albums == null ? new File[0] : albums) {
            // Only one level under each album folder is listed, and every entry there is taken as
            // a downloaded file.
            files.addAll(Arrays.asList(album.listFiles()));
        }
        return files;
    }

    /** The texts shown under a view, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Only the view's own visibility is checked, so a root under a hidden ancestor is still
        // read. Below the root, the recursion stops at the first view that is not visible, and
        // empty texts are left out.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
