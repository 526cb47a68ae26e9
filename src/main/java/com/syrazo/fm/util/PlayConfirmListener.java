/*
 * Click handler for the mobile-data confirmation dialog. It keeps the track list and start index
 * captured when the dialog was built. On click it passes them back to
 * PlayerHelper.playFromConfirm, which starts playback.
 */
package com.syrazo.fm.util;

import android.content.DialogInterface;

import java.util.List;

final class PlayConfirmListener implements DialogInterface.OnClickListener {

    private final PlayerHelper owner;
    private final List tracks;
    private final int index;

    private  PlayConfirmListener(PlayerHelper owner,List tracks,int index){
        this.owner = owner;
        this.tracks = tracks;
        this.index = index;
    }

    public static DialogInterface.OnClickListener create(PlayerHelper owner,List tracks,int index) {
        return new PlayConfirmListener(owner,tracks,index);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        owner.playFromConfirm(tracks, index, dialog, which);
    }
}
