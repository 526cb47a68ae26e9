/*
 * Switches which single fragment is visible inside one container. Each call hides the previous
 * fragment, then reuses the fragment already registered under the tag or adds the given one. It
 * then shows that fragment and records it as current. onPause and onResume are called directly on
 * the fragments as they are hidden and shown.
 */
package com.syrazo.fm.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public class FragmentSwitcher {

    private Fragment current;
    private final FragmentManager manager;
    private final int containerId;

    public FragmentSwitcher(FragmentManager manager, int containerId) {
        this.manager = manager;
        this.containerId = containerId;
    }

    public void show(Fragment fragment) {
        showWithTag(fragment, fragment.getClass().getName());
    }

    public void showWithTag(Fragment fragment, String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        if (current != null) {
            transaction.hide(current);
            current.onPause();
        }
        Fragment found = manager.findFragmentByTag(tag);
        if (found == null) {
            transaction.add(containerId, fragment, tag);
        } else {
            // An existing fragment under the tag takes priority and the passed one is dropped.
            // Because show tags by class name, a second instance of the same class is never added.
            fragment = found;
        }
        transaction.show(fragment);
        fragment.onResume();
        current = fragment;
        transaction.commit();
    }
}
