/*
 * Adapts an RxJava Action1 so the collected list of hot search words reaches
 * HotWordsCallback.applyHotSearches on the thread that delivers it.
 */
package com.syrazo.fm.ui.search.hotwords;

import java.util.List;

import rx.functions.Action1;

final class HotWordsAction
    implements Action1 {
  private final HotWordsCallback callback;

  private HotWordsAction(HotWordsCallback cb) {
    callback = cb;
  }

  public static Action1 create(HotWordsCallback cb) {
    return new HotWordsAction(cb);
  }

  @Override
  public void call(Object obj) {
    this.callback.applyHotSearches((List<String>) obj);
  }
}
