/*
 * Switches which child fragment is visible in one container by hiding and showing, reusing any
 * fragment already added under the same tag. Each show call runs one transaction: it hides the
 * current fragment and calls its onPause, and adds the new one only if its tag is unknown. It then
 * shows that fragment, calls onResume, records it as current and commits.
 */
package com.syrazo.fm.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Fragment切换仅仅的实现隐藏显示，不销毁不重新创建的实现
 */

public class ChildFragmentManager {

    private final FragmentManager mFragmentManager;
    private final int mContentId;

    private Fragment mCurrShowFragment;

    public ChildFragmentManager(FragmentManager fragmentManager,int contentId){
        mFragmentManager = fragmentManager;
        mContentId = contentId;
    }

    public void show(Fragment fragment){
        // The default tag is the class name, so a later instance of the same class is dropped in
        // favour of the one already added.
        show(fragment,fragment.getClass().getName());
    }

    public void show(Fragment fragment,String tag){
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        if(mCurrShowFragment!=null){
            fragmentTransaction.hide(mCurrShowFragment);
            mCurrShowFragment.onPause();
        }
        Fragment history = mFragmentManager.findFragmentByTag(tag);
        if(history == null){
            fragmentTransaction.add(mContentId,fragment,tag);
        }else{
            fragment = history;
        }
        fragmentTransaction.show(fragment);
        fragment.onResume();
        mCurrShowFragment = fragment;
        fragmentTransaction.commit();
    }
}
