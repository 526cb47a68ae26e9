package com.syrazo.fm.ui.albumdetail;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.listener.BaseRequestListener;
import com.facebook.imagepipeline.request.BasePostprocessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.syrazo.fm.R;
import com.syrazo.fm.Screens;
import com.syrazo.fm.ui.MainActivity;
import com.syrazo.fm.ui.album.albumpage.AlbumPageFragment;
import com.syrazo.fm.ui.channel.list.ChannelListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AlbumDetailFragmentTest {

    @Test
    public void headerBackdropIsTheCoverBlurred() {
        MainActivity activity = Screens.startMain();
        Screens.click(Screens.withText(activity.getWindow().getDecorView(), "频道"));
        RecyclerView categories = Screens.view(Screens.fragment(activity, ChannelListFragment.class).getView(), R.id.contentList);
        Screens.click(Screens.row(categories, 2));
        RecyclerView albums = Screens.view(Screens.fragment(activity, AlbumPageFragment.class).getView(), R.id.contentList);
        Screens.click(Screens.row(albums, 0));
        SimpleDraweeView backdrop = Screens.view(activity, R.id.album_detail_blur_image);
        ImageRequest[] request = new ImageRequest[1];
        ((PipelineDraweeController) backdrop.getController()).addRequestListener(new BaseRequestListener() {
            @Override
            public void onRequestStart(ImageRequest r, Object callerContext, String requestId, boolean isPrefetch) {
                request[0] = r;
            }
        });
        // Shown on screen: Robolectric never tells a drawee's drawable it became visible.
        backdrop.getTopLevelDrawable().setVisible(true, false);
        assertEquals("asset:///covers/5.png", request[0].getSourceUri().toString());
        Bitmap sharp = Bitmap.createBitmap(new int[] {Color.BLACK, Color.BLACK, Color.WHITE, Color.WHITE}, 4, 1, Bitmap.Config.ARGB_8888);
        Bitmap shown = Bitmap.createBitmap(4, 1, Bitmap.Config.ARGB_8888);
        ((BasePostprocessor) request[0].getPostprocessor()).process(shown, sharp);
        assertEquals(Color.rgb(127, 127, 127), shown.getPixel(0, 0));
    }
}
