// Stand-in for the vendor download manager's AddDownloadException: tracks could not be added (code of the content request).
package com.ximalaya.ting.android.sdkdownloader.exception;

public class AddDownloadException extends BaseRuntimeException {
    private final int code;

    public AddDownloadException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
