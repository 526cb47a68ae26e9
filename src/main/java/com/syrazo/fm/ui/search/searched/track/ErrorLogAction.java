/*
 * Error handler for the track search-word subscription that only prints the stack trace; one
 * shared instance serves every subscriber.
 */
package com.syrazo.fm.ui.search.searched.track;

import rx.functions.Action1;

final class ErrorLogAction implements Action1<Throwable> {
    private static final ErrorLogAction INSTANCE = new ErrorLogAction();

    private ErrorLogAction() {
    }

    public static Action1<Throwable> getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Throwable error) {
        error.printStackTrace();
    }
}
