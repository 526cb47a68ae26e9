/*
 * Covers the detail screen of one downloaded album from start to finish. Three tracks of the first
 * home album are downloaded. The test opens the "下载" tab and waits until the album row reports
 * them, then opens that row. On the detail list it checks sorting, playing, selection and delete,
 * and the add-more path into the batch download screen. The album list and the files on disk are
 * shared state, and both must follow the delete.
 */
package com.syrazo.fm.ui.download.albumdetail;

import android.content.DialogInterface;
import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.syrazo.fm.R;
import com.syrazo.fm.Screens;
import com.syrazo.fm.ui.MainActivity;
import com.syrazo.fm.ui.batchdownload.BatchDownloadActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class AlbumDownloadDetailFragmentTest {

    /**
     * Collects the first text of every row. Screens.row is called for each position, so every row
     * gets bound; a row with no text makes get(0) throw.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(Screens.texts(Screens.row(list, i)).get(0));
        }
        return titles;
    }

    @Test
    public void listSortPlayDeleteAndAddMore() {
        MainActivity main = Screens.startMain();
        Screens.openHomeAlbum(main, 1);
        Screens.downloadAlbumTracks(main, 3);
        main.onBackPressed();
        Screens.click(Screens.text(main.getWindow().getDecorView(), "下载"));
        RecyclerView albums = Screens.view(main, R.id.downloaded_recycler);
        // Downloads run in the background, so the test waits until the single album row reads
        // "3个声音" before opening it.
        Screens.waitUntil(() -> albums.getAdapter().getItemCount() == 1
                && Screens.texts(Screens.row(albums, 0)).contains("3个声音"));
        Screens.click(Screens.row(albums, 0));

        RecyclerView list = Screens.view(main, R.id.album_downloaded_detail_recycler);
        // The default order puts the newest episode first; one tap on the sort view flips it to
        // ascending.
        assertEquals(Arrays.asList("雪山传 第3集", "雪山传 第2集", "雪山传 第1集"), titles(list));
        Screens.click(Screens.view(main, R.id.album_downloaded_detail_sort));
        assertEquals(Arrays.asList("雪山传 第1集", "雪山传 第2集", "雪山传 第3集"), titles(list));
        Screens.click(Screens.row(list, 0));
        // Tapping a row plays that track, and the mini player's trackName shows it.
        assertEquals("雪山传 第1集", ((TextView) Screens.view(main, R.id.trackName)).getText().toString());

        // The cancel view is tapped before the select-all and delete controls are used, and it is
        // tapped again below before add-more.
        Screens.click(Screens.view(main, R.id.album_downloaded_detail_cancel));
        TextView delete = Screens.view(main, R.id.album_downloaded_detail_delete);
        Screens.click(Screens.view(main, R.id.album_downloaded_detail_selected_all));
        // Select-all counts all three rows into the delete label; the second tap clears the
        // selection and disables delete.
        assertEquals("删除(3)", delete.getText().toString());
        Screens.click(Screens.view(main, R.id.album_downloaded_detail_selected_all));
        assertFalse(delete.isEnabled());
        // In ascending order, row 1 is "雪山传 第2集".
        Screens.click(Screens.row(list, 1));
        Screens.click(delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.idle(500);
        // In this dialog the negative button is the one that deletes: after it is pressed, episode
        // 2 is gone from the list.
        assertEquals(Arrays.asList("雪山传 第1集", "雪山传 第3集"), titles(list));
        // The album row behind the detail screen drops to "2个声音", and one file leaves the disk.
        assertEquals("2个声音", Screens.texts(Screens.row(albums, 0)).get(1));
        assertEquals(2, Screens.downloadedFiles().size());

        Screens.click(Screens.view(main, R.id.album_downloaded_detail_cancel));
        Screens.click(Screens.view(main, R.id.album_downloaded_detail_add_more));
        Activity batch = Screens.next(main, BatchDownloadActivity.class);
        Screens.idle(500);
        RecyclerView page = Screens.view(batch, R.id.batch_page_recyclerview);
        List<Boolean> selectable = new ArrayList<>();
        for (int i = 0; i < page.getAdapter().getItemCount(); i++) {
            selectable.add(Screens.view(Screens.row(page, i), R.id.batch_page_item_download).isEnabled());
        }
        // Only the deleted episode can be chosen again, while the two still-downloaded tracks stay
        // disabled; the middle-only pattern holds in either sort order.
        assertEquals(Arrays.asList(false, true, false), selectable);
    }
}
