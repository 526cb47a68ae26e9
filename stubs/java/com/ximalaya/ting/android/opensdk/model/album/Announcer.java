// Stand-in for the vendor content SDK's Announcer: the host of an album or track.
package com.ximalaya.ting.android.opensdk.model.album;

public class Announcer {
    private String nickname;

    public String getNickname() { return nickname; }
}
