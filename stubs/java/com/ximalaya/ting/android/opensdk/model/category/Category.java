// Stand-in for the vendor content SDK's Category (no field "name" or "icon": HobbyCategory declares those for Gson).
package com.ximalaya.ting.android.opensdk.model.category;

public class Category {
    private long id;
    private String categoryName;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
}
