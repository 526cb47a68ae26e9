/*
 * Callbacks from UpdateBuilder, all delivered on the main thread: the check outcome, download
 * errors and the user declining an optional update.
 */
package com.syrazo.update.callback;

import com.syrazo.update.model.Update;

public interface UpdateCheckCB {

    // code: UpdateBuilder.ERROR_CHECK 或 UpdateBuilder.ERROR_DOWNLOAD
    void onCheckError(int code, String msg);

    void noUpdate();

    void hasUpdate(Update update);

    void onUserCancel();
}
