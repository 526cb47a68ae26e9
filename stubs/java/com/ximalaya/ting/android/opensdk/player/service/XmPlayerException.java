package com.ximalaya.ting.android.opensdk.player.service;

// Stand-in for the vendor player SDK's XmPlayerException: why a track cannot be played.
public class XmPlayerException extends Exception {
    public XmPlayerException(String message) {
        super(message);
    }
}
