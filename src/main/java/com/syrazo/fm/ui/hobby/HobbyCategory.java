/*
 * Category subtype that carries an icon drawable and a name string resource. Two hobby categories
 * count as equal when their ids match.
 */
package com.syrazo.fm.ui.hobby;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import com.ximalaya.ting.android.opensdk.model.category.Category;

public class HobbyCategory extends Category {
    @DrawableRes
    private int icon;
    @StringRes
    private int name;

    public HobbyCategory(long id, int icon, int name) {
        this.icon = icon;
        this.name = name;
        super.setId(id);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof HobbyCategory) {
            HobbyCategory another = (HobbyCategory) o;
            // Compares ids only, so objects built separately for the same id, for example two with
            // id 3 but different icons, match in list lookups.
            return another.getId() == this.getId();
        }
        // Anything that is not a HobbyCategory falls back to Category's own equality.
        return super.equals(o);
    }

    public int getIcon() {
        return icon;
    }

    public int getName() {
        return name;
    }
}
