/*
 * Stateless mapper, shared as a single instance, that reduces an SDK HotWord to its search word
 * for the hot-words pipeline.
 */
package com.syrazo.fm.ui.search.hotwords;

import com.ximalaya.ting.android.opensdk.model.word.HotWord;

import rx.functions.Func1;

final class SearchWordFunc
    implements Func1 {
  private static final SearchWordFunc INSTANCE = new SearchWordFunc();

  private SearchWordFunc() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object obj) {
    return ((HotWord) obj).getSearchword();
  }
}
