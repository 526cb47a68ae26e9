package com.ximalaya.ting.android.sdkdownloader.exception;

// Stand-in for the vendor download manager's BaseRuntimeException: why an operation failed.
public class BaseRuntimeException extends RuntimeException {
    public BaseRuntimeException(String message) {
        super(message);
    }
}
