// Stand-in for the vendor download manager's DownloadState: where a track's download stands; NOADD = not known.
package com.ximalaya.ting.android.sdkdownloader.downloadutil;

public enum DownloadState {
    NOADD, WAITING, STARTED, STOPPED, ERROR, FINISHED;

    public int value() {
        return ordinal();
    }
}
