/*
 * Receives the number of picked hobbies from the presenter after each change.
 */
package com.syrazo.fm.ui.hobby;

import com.syrazo.mvp.MvpView;

public interface HobbyView extends MvpView {

    void refreshSelectedHobbyCount(int size);
}
