// Stand-in for the vendor download manager's task Callback; only its CancelledException is used (a paused download).
package com.ximalaya.ting.android.sdkdownloader.task;

public interface Callback {
    class CancelledException extends RuntimeException {
        public CancelledException(String message) {
            super(message);
        }
    }
}
