// Stand-in for the vendor content SDK's CategoryList: every category of the catalogue.
package com.ximalaya.ting.android.opensdk.model.category;

import java.util.List;

public class CategoryList {
    private List<Category> categories;
}
