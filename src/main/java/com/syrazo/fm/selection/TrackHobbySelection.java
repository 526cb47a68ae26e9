/*
 * Plain holder pairing a Track with a HobbyCategory through two public mutable fields.
 */
package com.syrazo.fm.selection;

import com.syrazo.fm.ui.hobby.HobbyCategory;
import com.ximalaya.ting.android.opensdk.model.track.Track;

public class TrackHobbySelection {

    public Track track;
    public HobbyCategory hobbyCategory;
}
