/*
 * Marker view contract for the mine screen; it adds nothing beyond MvpView.
 */
package com.syrazo.fm.ui.mine;

import com.syrazo.mvp.MvpView;

public interface MineView extends MvpView {
}
