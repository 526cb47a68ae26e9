/*
 * Checks three paths to a download: the search results' 声音 tab, the play queue, and an album's
 * batch download. Each path must end with its album listed in the "下载" tab, and the shared
 * waitForAlbum helper checks this for the single-track cases. The last test also follows the
 * "正在下载(n)" counter and deletes the album through its confirmation dialog. Each test expects the
 * download folder to hold only what that test itself fetched.
 */
package com.syrazo.fm.ui.download.downloaded;

import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrazo.fm.R;
import com.syrazo.fm.Screens;
import com.syrazo.fm.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DownloadedFragmentTest {

    /** Goes back to the home tabs, opens "下载" and waits for the album's row. */
    private static void waitForAlbum(MainActivity main, String album) {
        main.onBackPressed();
        Screens.click(Screens.text(main.getWindow().getDecorView(), "下载"));
        RecyclerView albums = Screens.view(main, R.id.downloaded_recycler);
        // Waits until the list is on screen with exactly one row whose texts are the album name,
        // "1个声音" and "删除"; the check on downloadedFiles below then expects exactly one file on
        // disk.
        Screens.waitUntil(() -> albums.isShown() && albums.getAdapter().getItemCount() == 1
                && Screens.texts(Screens.row(albums, 0)).equals(Arrays.asList(album, "1个声音", "删除")));
        assertEquals(1, Screens.downloadedFiles().size());
    }

    @Test
    public void searchedTrackLandsInTheTab() {
        MainActivity main = Screens.startMain();
        Screens.searchFromHome(main, "江湖");
        // The search results open on another tab; the track rows are under "声音".
        Screens.click(Screens.text(main.getWindow().getDecorView(), "声音"));
        View icon = Screens.view(Screens.row(Screens.view(main, R.id.tracks_list), 0), R.id.tracklist_item_download);
        Screens.click(icon);
        // The icon turns selected as soon as it is tapped, before the download has finished.
        assertTrue(icon.isSelected());
        waitForAlbum(main, "江湖记");
    }

    @Test
    public void playQueueTrackLandsInTheTab() {
        MainActivity main = Screens.startMain();
        Screens.openHomeAlbum(main, 1);
        Screens.click(Screens.row(Screens.view(main, R.id.tracklist_recyclerview), 0));
        Screens.click(Screens.view(main, R.id.playListButton));
        // The play queue is a fragment inside R.id.layout_window, not a separate screen.
        View queue = main.getSupportFragmentManager().findFragmentById(R.id.layout_window).getView();
        RecyclerView list = Screens.view(queue, R.id.contentList);
        // Row 1 is the second track in the queue, not the one that is playing.
        Screens.click(Screens.view(Screens.row(list, 1), R.id.downLoadView));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        ImageView icon = Screens.view(Screens.row(list, 1), R.id.downLoadView);
        // The check reads the resource id the drawable was made from, through the Robolectric
        // shadow, to confirm the icon switched to the disabled download image.
        assertEquals(R.drawable.ic_download_disable, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // This back press closes the queue window, so that the back press inside waitForAlbum can
        // leave the album screen.
        main.onBackPressed();
        waitForAlbum(main, "雪山传");
    }

    @Test
    public void albumTracksLandInTheTabAndDeleteRemovesThem() {
        MainActivity main = Screens.startMain();
        Screens.openHomeAlbum(main, 1);
        Screens.downloadAlbumTracks(main, 3);
        main.onBackPressed();
        Screens.click(Screens.text(main.getWindow().getDecorView(), "下载"));
        TextView bar = Screens.view(main, R.id.downloaded_task_count);
        // Three tracks download in the background, so at this moment the counter may read anything
        // from 1 to 3; the regex accepts each of them.
        assertTrue(bar.getText().toString(), bar.getText().toString().matches("正在下载\\([1-3]\\)"));

        RecyclerView albums = Screens.view(main, R.id.downloaded_recycler);
        Screens.waitUntil(() -> albums.isShown() && albums.getAdapter().getItemCount() == 1
                && Screens.texts(Screens.row(albums, 0)).contains("3个声音"));
        assertEquals(Arrays.asList("雪山传", "3个声音", "删除"), Screens.texts(Screens.row(albums, 0)));
        // Once all three tracks are listed as downloaded, the counter falls to zero.
        assertEquals("正在下载(0)", bar.getText().toString());
        assertEquals(3, Screens.downloadedFiles().size());

        Screens.click(Screens.view(Screens.row(albums, 0), R.id.downloaded_item_delete));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle(500);
        // The positive button leaves the album in place, so it still has one row.
        assertEquals(1, albums.getAdapter().getItemCount());
        Screens.click(Screens.view(Screens.row(albums, 0), R.id.downloaded_item_delete));
        // The negative button performs the delete: the row, the files and the counter all go, and
        // the "暂无内容" placeholder shows next to the counter bar.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.idle(500);
        assertEquals(0, albums.getAdapter().getItemCount());
        assertEquals(0, Screens.downloadedFiles().size());
        assertTrue(Screens.texts((View) bar.getParent()).contains("暂无内容"));
    }
}
