/*
 * Either shows an empty state or binds a list of Track items.
 */
package com.syrazo.fm.ui.mine.history;

import com.syrazo.mvp.IView;
import com.ximalaya.ting.android.opensdk.model.track.Track;

import java.util.List;

public interface IHistoryView extends IView {
    void showEmptyView();

    void bindData(List<Track> dataList);
}
