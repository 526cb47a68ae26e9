/*
 * Holds a track and a hobby category together in two public fields, with no logic.
 */
package com.syrazo.fm.entity;

import com.syrazo.fm.ui.hobby.HobbyCategory;
import com.ximalaya.ting.android.opensdk.model.track.Track;

public class TrackCategoryWrapper {

    public HobbyCategory category;

    public Track track;
}
