// Stand-in for the vendor content SDK's SuggestWords: titles that start with a typed prefix.
package com.ximalaya.ting.android.opensdk.model.word;

import java.util.List;

public class SuggestWords {
    private List<QueryResult> keyWordList;

    public List<QueryResult> getKeyWordList() { return keyWordList; }
}
