/*
 * Fluent set-up of an app update. The url, the check and download workers, the parser, the
 * callback and the strategy are set first, and check(activity) then runs the flow. The check runs
 * on a new thread and its outcome is posted to the main thread. A found update goes through the
 * strategy to an optional dialog, a download into the cache directory and an install intent. Every
 * setter must be called before check, because each field is used without a null test.
 */
package com.syrazo.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.syrazo.update.business.DownloadWorker;
import com.syrazo.update.business.UpdateWorker;
import com.syrazo.update.callback.UpdateCheckCB;
import com.syrazo.update.callback.UpdateDownloadCB;
import com.syrazo.update.model.Update;
import com.syrazo.update.model.UpdateParser;
import com.syrazo.update.strategy.UpdateStrategy;
import com.syrazo.update.util.HandlerUtil;

import java.io.File;

public class UpdateBuilder {

    /**
     * Codes passed to UpdateCheckCB.onCheckError: 1 when fetching or parsing fails, 2 when the
     * download fails.
     */
    public static final int ERROR_CHECK = 1;
    public static final int ERROR_DOWNLOAD = 2;

    private String url;
    private UpdateWorker checkWorker;
    private UpdateCheckCB checkCB;
    private UpdateParser jsonParser;
    private DownloadWorker downloadWorker;
    private UpdateStrategy strategy;

    /**
     * All fields start null; each setter replaces one field and returns this for chaining.
     */
    public static UpdateBuilder create() {
        return new UpdateBuilder();
    }

    public UpdateBuilder url(String url) {
        this.url = url;
        return this;
    }

    public UpdateBuilder checkWorker(UpdateWorker checkWorker) {
        this.checkWorker = checkWorker;
        return this;
    }

    public UpdateBuilder checkCB(UpdateCheckCB checkCB) {
        this.checkCB = checkCB;
        return this;
    }

    public UpdateBuilder jsonParser(UpdateParser jsonParser) {
        this.jsonParser = jsonParser;
        return this;
    }

    public UpdateBuilder downloadWorker(DownloadWorker downloadWorker) {
        this.downloadWorker = downloadWorker;
        return this;
    }

    public UpdateBuilder strategy(UpdateStrategy strategy) {
        this.strategy = strategy;
        return this;
    }

    // 在工作线程检查更新, 在主线程告知 checkCB; 有新版本时按 strategy 提示, 下载并安装
    public void check(final Activity activity) {
        new Thread(() -> {
            try {
                // fetch returns null when the parsed version is not newer, and that null selects
                // noUpdate below.
                final Update update = checkWorker.fetch(url, jsonParser);
                // The callback and the dialogs must run on the main thread, so the result is
                // posted there instead of being handled on the worker thread.
                HandlerUtil.getMainHandler().post(() -> {
                    if (update == null) {
                        checkCB.noUpdate();
                    } else {
                        checkCB.hasUpdate(update);
                        showUpdate(activity, update);
                    }
                });
            } catch (final Exception e) {
                // Any exception from fetching or parsing reaches the callback as ERROR_CHECK, with
                // the exception's toString as the message.
                HandlerUtil.getMainHandler().post(() -> checkCB.onCheckError(ERROR_CHECK, String.valueOf(e)));
            }
        }).start();
    }

    private void showUpdate(final Activity activity, final Update update) {
        // When the strategy skips the dialog, the download starts at once; otherwise it waits for
        // the positive button.
        if (!strategy.isShowUpdateDialog(update)) {
            download(activity, update);
            return;
        }
        // A forced update makes the dialog non-cancelable and gives it no negative button, so
        // neither the back key nor a decline choice closes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + update.getVersionName())
                .setMessage(update.getUpdateContent())
                .setCancelable(!update.isForced())
                .setPositiveButton("立即更新", (dialog, which) -> download(activity, update));
        if (!update.isForced()) {
            // Only an optional update can report a user cancel to the callback.
            builder.setNegativeButton("以后再说", (dialog, which) -> checkCB.onUserCancel());
        }
        builder.show();
    }

    private void download(final Activity activity, Update update) {
        // The dialog is built even when it is not shown, because the progress and completion
        // callbacks always call into it.
        final ProgressDialog progress = new ProgressDialog(activity);
        progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progress.setTitle("正在下载");
        progress.setCancelable(false);
        if (strategy.isShowDownloadDialog()) {
            progress.show();
        }
        // The download always goes to update.apk in the activity's cache directory, so each
        // download writes to the same file.
        downloadWorker.start(update.getUpdateUrl(), new File(activity.getCacheDir(), "update.apk"), new UpdateDownloadCB() {
            @Override
            public void onUpdateProgress(long current, long total) {
                // Percent of total: 5,000,000 of 20,000,000 bytes gives 25. A total of 0 or less
                // shows 0 and avoids dividing by zero. The product is computed in long before the
                // cast.
                progress.setProgress(total > 0 ? (int) (current * 100 / total) : 0);
            }

            @Override
            public void onDownloadComplete(final File file) {
                progress.dismiss();
                // Auto-install takes precedence over the install dialog. With both off, the file
                // stays in the cache and nothing more happens.
                if (strategy.isAutoInstall()) {
                    install(activity, file);
                } else if (strategy.isShowInstallDialog()) {
                    new AlertDialog.Builder(activity).setMessage("下载完成, 是否安装?")
                            .setPositiveButton("安装", (dialog, which) -> install(activity, file))
                            .setNegativeButton("取消", null).show();
                }
            }

            @Override
            public void onDownloadError(Throwable e) {
                progress.dismiss();
                // A download failure reuses onCheckError and is told apart from a check failure
                // only by ERROR_DOWNLOAD.
                checkCB.onCheckError(ERROR_DOWNLOAD, String.valueOf(e));
            }
        });
    }

    // 交给系统安装; Android 7.0 起须经 FileProvider (authority: 包名 + ".fileprovider") 给出 content:// 地址
    private void install(Activity activity, File file) {
        Uri uri = Build.VERSION.SDK_INT >= 24
                ? FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file)
                : Uri.fromFile(file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // Grants the installer read access to the content URI from FileProvider, which it needs to
        // open the file on API 24 and later.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }
}
