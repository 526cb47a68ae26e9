/*
 * Contract for showing a fragment either in the main content area or in a window area.
 */
package com.syrazo.fm.ui;

import android.support.v4.app.Fragment;

public interface FragmentNavigator {

    void addContentFragment(Fragment fragment);

    void addWindowFragment(Fragment fragment);
}
