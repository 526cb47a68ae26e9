/*
 * Runs the app's update check against a local update server fed from a temporary folder. serve
 * writes the release list and package and points syrazo.update.url at the server. Each test then
 * checks with or without a callback and polls with waitFor until the outcome shows. tearDown stops
 * the server and clears the property so no later test reaches it. A newer version gives a dialog,
 * then a download, then an install request; the running version gives onNoUpdate; a stopped server
 * gives onError.
 */
package com.syrazo.fm.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.syrazo.stubs.update.UpdateServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AppUpdateUtilTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private UpdateServer server;
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    /**
     * Set by the check callbacks and read by the polling loop; the atomic reference makes the
     * value set in a callback visible to the loop whichever thread the callback runs on.
     */
    private final AtomicReference<String> result = new AtomicReference<>();

    private void serve(String version) throws IOException {
        // The package is 100 000 zero bytes, so a finished download can be checked by its length
        // alone.
        try (FileOutputStream out = new FileOutputStream(tmp.newFile("fm.apk"))) {
            out.write(new byte[100_000]);
        }
        File releases = tmp.newFile("releases.json");
        try (FileWriter w = new FileWriter(releases)) {
            // A single release, so it is also the latest; its Link is a bare file name that the
            // server turns into a download address.
            w.write("[{\"Version\":\"" + version + "\",\"VersionDescription\":\"新功能\",\"Link\":\"fm.apk\"}]");
        }
        server = UpdateServer.start(releases);
        System.setProperty("syrazo.update.url", server.url());
    }

    private void checkFromSettings() {
        AppUpdateUtil.create(activity.getApplicationContext(), new AppUpdateUtil.CheckCallback() {
            public void onUpdate() { result.set("update"); }
            public void onNoUpdate() { result.set("latest"); }
            public void onError(String msg) { result.set("error"); }
        }).check(activity);
    }

    /**
     * Up to 500 rounds 10 ms apart, about five seconds, each idling the main looper so posted
     * callbacks and dialogs get to run; the final assert fails the test on timeout.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @After
    public void tearDown() {
        if (server != null) server.stop();
        System.clearProperty("syrazo.update.url");
    }

    @Test
    public void newerRelease_showsDialog_downloadsWithProgress_andAsksToInstall() throws Exception {
        // 0.4.0 is above the running 0.3.0, so the check must offer the update.
        serve("0.4.0");
        // With no callback the util shows its own dialog, whose message is the release
        // description.
        AppUpdateUtil.create(activity.getApplicationContext()).check(activity);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("新功能", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button's work is posted, so the looper is idled before the progress dialog
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ProgressDialog progress = (ProgressDialog) ShadowAlertDialog.getLatestAlertDialog();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The install request comes only after the download, so by then progress must read 100 and
        // the cached update.apk must match the served package's size.
        assertEquals(100, progress.getProgress());
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The content scheme shows the package is handed over through a content URI rather than a
        // file path.
        assertEquals("content", install.getData().getScheme());
        assertEquals(100_000, new File(activity.getCacheDir(), "update.apk").length());
    }

    @Test
    public void sameVersion_saysLatest() throws Exception {
        serve("0.3.0");
        checkFromSettings();
        waitFor(() -> result.get() != null);
        assertEquals("latest", result.get());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void serverDown_saysCheckFailed() throws Exception {
        serve("0.4.0");
        // The address stays set but nothing listens on it, so the check must end in onError.
        server.stop();
        checkFromSettings();
        waitFor(() -> result.get() != null);
        assertEquals("error", result.get());
    }
}
