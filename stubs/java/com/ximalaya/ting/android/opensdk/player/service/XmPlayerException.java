// Stand-in for the vendor player SDK's XmPlayerException: why a track cannot be played.
package com.ximalaya.ting.android.opensdk.player.service;

public class XmPlayerException extends Exception {
    public XmPlayerException(String message) {
        super(message);
    }
}
