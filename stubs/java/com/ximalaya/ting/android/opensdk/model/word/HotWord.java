// Stand-in for the vendor content SDK's HotWord: a popular search word and how often it is searched.
package com.ximalaya.ting.android.opensdk.model.word;

public class HotWord {
    private String searchword;
    private int degree;

    public String getSearchword() { return searchword; }
}
