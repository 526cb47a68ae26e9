/*
 * Decides UpdateBuilder's steps: whether to ask before downloading, whether to show download
 * progress, and whether to install automatically or after a prompt.
 */
package com.syrazo.update.strategy;

import com.syrazo.update.model.Update;

public interface UpdateStrategy {

    boolean isShowUpdateDialog(Update update);

    boolean isAutoInstall();

    boolean isShowDownloadDialog();

    boolean isShowInstallDialog();
}
