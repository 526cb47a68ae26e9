package com.ximalaya.ting.android.sdkdownloader.task;

// Stand-in for the vendor download manager's task Callback; only its CancelledException is used (a paused download).
public interface Callback {
    class CancelledException extends RuntimeException {
        public CancelledException(String message) {
            super(message);
        }
    }
}
