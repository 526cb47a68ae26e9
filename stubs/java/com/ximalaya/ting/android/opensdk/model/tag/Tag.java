// Stand-in for the vendor content SDK's Tag: a label of a category's albums (kind "album").
package com.ximalaya.ting.android.opensdk.model.tag;

public class Tag {
    private String tagName;
    private String kind;

    public String getTagName() { return tagName; }
    public void setTagName(String tagName) { this.tagName = tagName; }
    public String getKind() { return kind; }
}
