/*
 * Supplies the two "mine" tabs: a new fragment for each position from getItem, and a title string
 * from the context for each.
 */
package com.syrazo.fm.ui.mine;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.syrazo.fm.R;
import com.syrazo.fm.ui.mine.history.HistoryFragment;
import com.syrazo.fm.ui.mine.subscription.SubscriptionFragment;
import com.syrazo.mvp.BaseFragment;

public class MineFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Used only to load the tab title strings.
     */
    private Context mContext;

    public MineFragmentAdapter(FragmentManager fm, Context context) {
        super(fm);
        mContext = context;
    }

    @Override
    public int getCount() {
        // Must match the cases in getItem and getPageTitle; both handle positions 0 and 1.
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        // Stays null for any position other than 0 or 1.
        BaseFragment fragment = null;

        switch (position) {
            case 0:
                // Position 0 is history and position 1 is subscriptions, matching the titles
                // below.
                fragment = new HistoryFragment();
                break;
            case 1:
                fragment = new SubscriptionFragment();
                break;
        }

        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        CharSequence title;

        switch (position) {
            case 0:
                title = mContext.getString(R.string.mine_tab_history);
                break;
            case 1:
                title = mContext.getString(R.string.mine_tab_subscription);
                break;
            default:
                // Other positions fall back to the base title.
                title = super.getPageTitle(position);
                break;
        }

        return title;
    }

}
