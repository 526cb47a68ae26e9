/*
 * Carries one progress snapshot from ApkDownloadWorker to the main thread. The worker posts it
 * through the main handler, and run hands the fixed current and total values back to the worker's
 * reportProgress.
 */
package com.syrazo.fm.util;

final class UpdateProgressRunnable implements Runnable {

    private final AppUpdateUtil.ApkDownloadWorker worker;
    private final long current;
    private final long total;
    private UpdateProgressRunnable(AppUpdateUtil.ApkDownloadWorker worker,long current,long total){
        this.worker = worker;
        this.current = current;
        this.total = total;
    }

    public static Runnable create(AppUpdateUtil.ApkDownloadWorker worker,long current,long total) {
        return new UpdateProgressRunnable(worker,current,total);
    }

    @Override
    public void run() {
        worker.reportProgress(current,total);
    }
}
