/*
 * Drives the downloading queue screen. It selects every track on the batch download screen, starts
 * them, and opens DownloadingActivity. The test then checks how the "全部暂停"/"全部开始" button follows
 * the state of the rows, both for pause-all and for starting and pausing a single row. It also
 * checks progress text, resume-all, clear, and the sizes of the files that finished.
 */
package com.syrazo.fm.ui.download.downloading;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.syrazo.fm.R;
import com.syrazo.fm.Screens;
import com.syrazo.fm.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DownloadingFragmentTest {

    /**
     * Reads one TextView of a bound row by its id; a view of any other type makes the cast throw.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) Screens.view(Screens.row(list, row), id)).getText().toString();
    }

    @Test
    public void progressPauseResumeAllAndClear() {
        MainActivity main = Screens.startMain();
        Activity batch = Screens.openBatchDownload(main);
        Screens.click(Screens.view(batch, R.id.batch_download_select_all));
        Screens.click(Screens.view(batch, R.id.batch_download_download_now));
        Screens.click(Screens.view(batch, R.id.batch_download_download_list));
        Activity queue = Screens.next(batch, DownloadingActivity.class);
        TextView all = Screens.view(queue, R.id.downloading_all_pause);
        RecyclerView list = Screens.view(queue, R.id.downloading_recycler);
        assertEquals("全部暂停", all.getText().toString());
        // Pausing everything flips the button to "全部开始" and marks the first row "已暂停".
        Screens.click(all);
        assertEquals("全部开始", all.getText().toString());
        int rows = list.getAdapter().getItemCount();
        // At least two rows are needed, because the row under test is rows - 2.
        assertTrue("rows " + rows, rows >= 2);
        assertEquals("已暂停", text(list, 0, R.id.downloading_item_status));

        int b = rows - 2; // the album's 27th track: b.wav, not started yet
        // Tapping the action of a paused row starts that row alone.
        Screens.click(Screens.view(Screens.row(list, b), R.id.downloading_item_download_action));
        Screens.waitUntil(() -> Screens.view(Screens.row(list, b), R.id.downloading_item_download_info).isShown());
        assertEquals("下载中", text(list, b, R.id.downloading_item_status));
        // The info text reads as downloaded kilobytes with one decimal over the total, e.g.
        // "3.2KB/15.7KB".
        assertTrue(text(list, b, R.id.downloading_item_download_info).matches("\\d+\\.\\dKB/15\\.7KB"));
        assertTrue(((ProgressBar) Screens.view(Screens.row(list, b), R.id.downloading_item_progressbar)).getProgress() > 0);
        // While any row is running the button reads "全部暂停"; once that row is paused again it
        // returns to "全部开始".
        assertEquals("全部暂停", all.getText().toString());
        Screens.click(Screens.view(Screens.row(list, b), R.id.downloading_item_download_action));
        assertEquals("已暂停", text(list, b, R.id.downloading_item_status));
        assertEquals("全部开始", all.getText().toString());

        Screens.click(all);
        assertEquals("全部开始成功", ShadowToast.getTextOfLatestToast());
        // Waits until at least one download has finished and left the queue.
        Screens.waitUntil(() -> list.getAdapter().getItemCount() < rows);
        // Pauses everything again so that clear runs on a still queue; after the clear the list is
        // empty and the all button is disabled.
        Screens.click(all);
        Screens.click(Screens.view(queue, R.id.downloading_all_clear));
        assertEquals(0, list.getAdapter().getItemCount());
        assertFalse(all.isEnabled());
        assertTrue(Screens.downloadedFiles().size() >= 1);
        for (File f : Screens.downloadedFiles()) {
            // Every finished file must have one of the two checked lengths; the message names the
            // file and its length.
            assertTrue(f + " " + f.length(), f.length() == 8044 || f.length() == 16044);
        }
    }
}
