// Stand-in for the vendor content SDK's HotWordList: the top search words, most searched first.
package com.ximalaya.ting.android.opensdk.model.word;

import java.util.List;

public class HotWordList {
    private List<HotWord> hotWordList;

    public List<HotWord> getHotWordList() { return hotWordList; }
}
