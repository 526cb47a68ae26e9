/*
 * Callback that receives the Track that was clicked.
 */
package com.syrazo.fm.util.listener;

import com.ximalaya.ting.android.opensdk.model.track.Track;

public interface OnTrackClickListener {
	void onTrackClick(Track track);
}
