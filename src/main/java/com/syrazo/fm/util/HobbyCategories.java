/*
 * Holds the fixed list of sixteen hobby categories and the user's chosen subset. The full list is
 * built once into a static cache and handed out as fresh copies. The chosen subset is stored as
 * JSON under the key hobbys in the application's net cache, and when read back it is mapped onto
 * entries of the full list. getUnselectedHobbies subtracts the saved entries from a copy of the
 * full list.
 */
package com.syrazo.fm.util;

import com.syrazo.baselib.utils.DebugLogger;
import com.syrazo.fm.FMApplication;
import com.syrazo.fm.R;
import com.syrazo.fm.ui.hobby.HobbyCategory;
import com.syrazo.library.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

public class HobbyCategories {
    private static List<HobbyCategory> cache;

    public static List<HobbyCategory> getSavedHobbies() {
        List<HobbyCategory> all = getAllHobbies();
        List<HobbyCategory> saved = new ArrayList<>();
        String content = FMApplication.getNetCache()
                .getAsString("hobbys");
        List<HobbyCategory> temp = ServiceLocator.getJsonSerializer().parseList(content, HobbyCategory.class);
        if (temp != null && !temp.isEmpty()) {
            for (HobbyCategory category : temp) {
                // Saved entries are matched against the full list by equals and replaced with the
                // built-in instance. Entries no longer in the defaults are therefore dropped, and
                // the result keeps the stored order. An empty parse result gives an empty list.
                int index = all.indexOf(category);
                if (index != -1) {
                    saved.add(all.get(index));
                }
            }
        }
        return saved;
    }

    public static void saveHobbies(List<HobbyCategory> hobbies) {
        String content = ServiceLocator.getJsonSerializer().toJson(hobbies);
        DebugLogger.debug(content);
        FMApplication.getNetCache()
                .put("hobbys", content);
    }

    private static void addHobby(List list, long id, int icon, int name) {
        list.add(new HobbyCategory(id, icon, name));
    }

    public static List<HobbyCategory> getAllHobbies() {
        // The cache is built on first use, and rebuilt if it is ever found empty.
        if (cache == null || cache.isEmpty()) {
            initDefaults();
        }
        // A copy is returned so callers can change it without touching the cache;
        // getUnselectedHobbies, for example, calls removeAll on it.
        return new ArrayList<>(cache);
    }

    public static List<HobbyCategory> getUnselectedHobbies() {
        List<HobbyCategory> all = getAllHobbies();
        List<HobbyCategory> saved = getSavedHobbies();
        all.removeAll(saved);
        return all;
    }


    private static void initDefaults() {
        // The order of these calls is the order every full or unselected list follows; only the
        // saved list keeps its stored order instead.
        cache = new ArrayList<>(16);
        addHobby(cache, 3, R.drawable.hobby_01_voice_book, R.string.hobby_item_01);
        addHobby(cache, 12, R.drawable.hobby_02_xsps, R.string.hobby_item_02);
        addHobby(cache, 28, R.drawable.hobby_03_tkx, R.string.hobby_item_03);
        addHobby(cache, 30, R.drawable.hobby_04_gkk, R.string.hobby_item_04);
        addHobby(cache, 2, R.drawable.hobby_05_music, R.string.hobby_item_05);
        addHobby(cache, 4, R.drawable.hobby_06_funny, R.string.hobby_item_06);
        addHobby(cache, 1, R.drawable.hobby_07_news, R.string.hobby_item_07);
        addHobby(cache, 10, R.drawable.hobby_08_love, R.string.hobby_item_08);
        addHobby(cache, 39, R.drawable.hobby_09_renwen, R.string.hobby_item_09);
        addHobby(cache, 9, R.drawable.hobby_10_history, R.string.hobby_item_10);
        addHobby(cache, 13, R.drawable.hobby_11_edu, R.string.hobby_item_11);
        addHobby(cache, 24, R.drawable.hobby_12_game, R.string.hobby_item_12);
        addHobby(cache, 23, R.drawable.hobby_13_movie, R.string.hobby_item_13);
        addHobby(cache, 7, R.drawable.hobby_14_healthy, R.string.hobby_item_14);
        addHobby(cache, 15, R.drawable.hobby_15_gbj, R.string.hobby_item_15);
        addHobby(cache, 22, R.drawable.hobby_16_lvyou, R.string.hobby_item_16);
    }

}
