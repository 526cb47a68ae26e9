/*
 * Base class for download back ends. start runs the subclass's download on a new thread and posts
 * completion or failure to the main thread. During download, the subclass reports progress through
 * sendUpdateProgress.
 */
package com.syrazo.update.business;

import com.syrazo.update.callback.UpdateDownloadCB;
import com.syrazo.update.util.HandlerUtil;

import java.io.File;
import java.io.IOException;

public abstract class DownloadWorker {

    protected UpdateDownloadCB downloadCB;

    // 在新线程下载到 file, 完成或出错时在主线程告知 cb
    public final void start(final String url, final File file, final UpdateDownloadCB cb) {
        // The callback is stored so that sendUpdateProgress, called from download, reaches the
        // same callback.
        downloadCB = cb;
        new Thread(() -> {
            try {
                download(url, file);
                HandlerUtil.getMainHandler().post(() -> cb.onDownloadComplete(file));
            } catch (final Exception e) {
                HandlerUtil.getMainHandler().post(() -> cb.onDownloadError(e));
            }
        }).start();
    }

    /**
     * Runs on the worker thread and must block until the file is complete, because a normal return
     * is reported as success.
     */
    protected abstract void download(String url, File file) throws IOException;

    // 下载进度, 在主线程告知 downloadCB
    protected void sendUpdateProgress(final long current, final long total) {
        HandlerUtil.getMainHandler().post(() -> downloadCB.onUpdateProgress(current, total));
    }
}
