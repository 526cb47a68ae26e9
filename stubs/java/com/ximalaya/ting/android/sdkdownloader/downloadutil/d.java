// Stand-in for the vendor download manager's status listener, told on the main thread.
package com.ximalaya.ting.android.sdkdownloader.downloadutil;

import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.sdkdownloader.task.Callback;

public interface d {
    void onWaiting(Track track);

    void onStarted(Track track);

    // total bytes first, then the bytes done
    void onProgress(Track track, long total, long done);

    void onSuccess(Track track);

    void onError(Track track, Throwable e);

    void onCancelled(Track track, Callback.CancelledException e);

    // tracks were deleted
    void onRemoved();
}
