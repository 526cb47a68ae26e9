/*
 * Checks the batch download screen for an album of 45 tracks. It covers the range tabs of 20
 * tracks each and the summary of how many tracks are picked, their size and the free space. It
 * also covers select all on one page, the network checks before download, and pages still working
 * after the activity is recreated. Free space is fixed through ShadowStatFs so the summary text
 * stays the same between runs.
 */
package com.syrazo.fm.ui.batchdownload;

import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.syrazo.fm.R;
import com.syrazo.fm.Screens;
import com.syrazo.fm.ui.MainActivity;
import com.syrazo.fm.ui.batchdownload.batchpage.BatchPageFragment;
import com.syrazo.fm.ui.download.downloading.DownloadingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BatchDownloadActivityTest {

    private static RecyclerView page(BatchDownloadActivity batch) {
        for (Fragment f : batch.getSupportFragmentManager().getFragments()) {
            // The page whose user-visible hint is set is taken as the page on screen. If none has
            // it, the test fails.
            if (f instanceof BatchPageFragment && f.getUserVisibleHint()) {
                return Screens.view(f.getView(), R.id.batch_page_recyclerview);
            }
        }
        throw new AssertionError("no page");
    }

    private static String text(BatchDownloadActivity batch, int id) {
        return ((TextView) Screens.view(batch, id)).getText().toString();
    }

    @Test
    public void pagesSelectChecksAndDownloadNow() {
        // The stats are 1000 blocks in total, 1000 free and 512 available. With ShadowStatFs's
        // 4096-byte blocks that gives 512 × 4096 = 2097152 bytes, which the summary shows as
        // 2.0MB.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 1000, 512);
        MainActivity main = Screens.startMain();
        BatchDownloadActivity batch = Screens.openBatchDownload(main);
        // 45 tracks in pages of 20 give 1 to 20, 21 to 40 and a last page of 5.
        assertEquals(Arrays.asList("1 - 20", "21 - 40", "41 - 45"),
                Screens.texts(Screens.view(batch, R.id.batch_download_tabpageindicator)));
        assertEquals("已选0集，共0B，剩余空间2.0MB", text(batch, R.id.batch_download_hint_content));
        RecyclerView list = page(batch);
        assertEquals(20, list.getAdapter().getItemCount());
        Screens.click(Screens.view(Screens.row(list, 0), R.id.batch_page_item_download));
        // Checking one track adds its size to the summary.
        assertEquals("已选1集，共15.7KB，剩余空间2.0MB", text(batch, R.id.batch_download_hint_content));
        Screens.click(Screens.view(batch, R.id.batch_download_select_all));
        // Select all covers only the page in view, which is 20 tracks.
        assertEquals("立即下载(20)", text(batch, R.id.batch_download_download_now));
        Screens.click(Screens.text(batch.getWindow().getDecorView(), "41 - 45"));
        assertEquals(5, page(batch).getAdapter().getItemCount());
        Screens.click(Screens.view(batch, R.id.batch_download_select_all));
        // Selections carry across pages: 20 plus 5 makes 25.
        assertEquals("已选25集，共297.9KB，剩余空间2.0MB", text(batch, R.id.batch_download_hint_content));

        TextView now = Screens.view(batch, R.id.batch_download_download_now);
        Screens.network(ConnectivityManager.TYPE_WIFI, false);
        Screens.click(now);
        // With no connection the button only shows a toast.
        assertEquals("没有网络连接", ShadowToast.getTextOfLatestToast());
        Screens.network(ConnectivityManager.TYPE_MOBILE, true);
        Screens.click(now);
        // On mobile data, tapping the button asks for confirmation first.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle(500);
        // The positive button leaves all 25 tracks selected.
        assertEquals("立即下载(25)", now.getText().toString());
        Screens.click(now);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.idle(500);
        // The negative button adds the downloads.
        assertEquals("批量下载添加成功", ShadowToast.getTextOfLatestToast());
        // After the downloads are added, the selection is cleared, the button is disabled and
        // queued rows can no longer be checked.
        assertEquals("立即下载(0)", now.getText().toString());
        assertFalse(now.isEnabled());
        assertFalse(Screens.view(Screens.row(page(batch), 0), R.id.batch_page_item_download).isEnabled());

        Screens.click(Screens.view(batch, R.id.batch_download_download_list));
        // The list button starts DownloadingActivity.
        assertEquals(DownloadingActivity.class.getName(),
                shadowOf(batch).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void queueButtonClearsTheSizeAndPagesWorkAfterRecreation() {
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 1000, 512);
        BatchDownloadActivity batch = Screens.openBatchDownload(Screens.startMain());
        Screens.click(Screens.view(batch, R.id.batch_download_select_all));
        Screens.click(Screens.view(batch, R.id.batch_download_download_list));
        // Tapping the list button after select all resets the summary to 0 tracks.
        assertEquals("已选0集，共0B，剩余空间2.0MB", text(batch, R.id.batch_download_hint_content));

        // A second copy of the activity is built from the same intent and set up. It is then
        // recreated as on a configuration change, and each idle lets the page loads finish.
        ActivityController<BatchDownloadActivity> rotated =
                Robolectric.buildActivity(BatchDownloadActivity.class, batch.getIntent()).setup();
        Screens.idle(500);
        batch = rotated.recreate().get();
        Screens.idle(500);
        Screens.click(Screens.view(batch, R.id.batch_download_select_all));
        // Select all on the recreated activity still picks the first page's 20 tracks.
        assertEquals("立即下载(20)", text(batch, R.id.batch_download_download_now));
    }
}
