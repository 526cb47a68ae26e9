package com.ximalaya.ting.android.opensdk.model.word;

import java.util.List;

// Stand-in for the vendor content SDK's SuggestWords: titles that start with a typed prefix.
public class SuggestWords {
    private List<QueryResult> keyWordList;

    public List<QueryResult> getKeyWordList() { return keyWordList; }
}
