/*
 * Progress, completion and failure of one DownloadWorker download, each posted to the main thread.
 */
package com.syrazo.update.callback;

import java.io.File;

public interface UpdateDownloadCB {

    void onUpdateProgress(long current, long total);

    void onDownloadComplete(File file);

    void onDownloadError(Throwable e);
}
