/*
 * One callback that tells the view how many hobbies are currently selected.
 */
package com.syrazo.fm.ui.hobby;

import com.syrazo.mvp.IView;

public interface IHobbyView extends IView {

    void refreshSelectedHobbyCount(int count);
}
