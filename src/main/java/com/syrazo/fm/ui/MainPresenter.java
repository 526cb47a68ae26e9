/*
 * Presenter for the main screen that owns fragment navigation. init takes the activity's support
 * FragmentManager and puts a HomeFragment in the content container. addContentFragment and
 * addWindowFragment then push fragments with slide animations and back-stack entries, and
 * onBackClick pops the stack. init must run before either add method, because fragmentManager is
 * only set there. Content fragments are tagged with their class simple name, so a request for a
 * class already present shows the existing instance instead of adding another.
 */
package com.syrazo.fm.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.syrazo.fm.R;
import com.syrazo.fm.ui.albumdetail.AlbumDetailFragment;
import com.syrazo.fm.ui.home.HomeFragment;
import com.syrazo.mvp.BasePresenter;

public class MainPresenter extends BasePresenter<MainView> {

    private FragmentManager fragmentManager;

    public MainPresenter(MainView view) {
        super(view);
    }

    public void addContentFragment(Fragment fragment) {

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_from_right,
                R.anim.slide_out_to_right,
                R.anim.slide_in_from_right,
                R.anim.slide_out_to_right);
        // Looked up by simple class name, so a new instance of an already added class is discarded
        // in favor of the existing one.
        Fragment f = fragmentManager.findFragmentByTag(fragment.getClass().getSimpleName());
        if (f != null) {
            if (fragment instanceof AlbumDetailFragment) {
                // The existing AlbumDetailFragment is shown and then refreshed with the new
                // instance's arguments, so the reused fragment reflects the latest request.
                transaction.show(f).commitAllowingStateLoss();
                ((AlbumDetailFragment)f).refresh(fragment.getArguments());
            } else {
                transaction.show(f).commitAllowingStateLoss();
            }
        } else {
            // Added to the back stack so popBackStack in onBackClick removes it again with the
            // reverse animation.
            transaction.add(getView().getContentLayout(), fragment, fragment.getClass().getSimpleName())
                    .addToBackStack(null)
                    .commitAllowingStateLoss();
        }

    }

    public void addWindowFragment(Fragment fragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_from_bottom,
                R.anim.slide_out_to_bottom,
                R.anim.slide_in_from_bottom,
                R.anim.slide_out_to_bottom);

        // No tag lookup here, so adding the same class twice creates two window fragments.
        transaction.add(getView().getWindowLayout(), fragment, fragment.getClass().getSimpleName())
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    @Override
    public void init() {
        super.init();
        // getContext must be the hosting FragmentActivity, since it is cast to get the support
        // manager.
        fragmentManager = ((FragmentActivity)getContext()).getSupportFragmentManager();
        HomeFragment homeFragment = new HomeFragment();
        // The home fragment goes in through replace without a back-stack entry, so popping the
        // stack never removes it.
        fragmentManager.beginTransaction()
                .replace(getView().getContentLayout(), homeFragment)
                .commitAllowingStateLoss();
    }

    public void onBackClick() {
        ((MainActivity)getContext()).getSupportFragmentManager().popBackStack();
    }
}
