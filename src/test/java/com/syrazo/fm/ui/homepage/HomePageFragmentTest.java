package com.syrazo.fm.ui.homepage;

import android.support.v4.view.ViewPager;

import com.syrazo.fm.R;
import com.syrazo.fm.Screens;
import com.syrazo.fm.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HomePageFragmentTest {

    @Test
    public void bannerPagesOnByItself() {
        MainActivity activity = Screens.startMain();
        ViewPager banner = Screens.view(Screens.fragment(activity, HomePageFragment.class).getView(), R.id.autoScrollViewPager);
        int page = banner.getCurrentItem();
        Screens.idle(3500);
        assertEquals(page + 1, banner.getCurrentItem());
        Screens.idle(3500);
        assertEquals(page + 2, banner.getCurrentItem());
    }
}
