/*
 * Holds a fixed catalogue of hobby categories and saves the user's chosen subset as JSON in the
 * application's net cache under the key "hobbys". setHobbys serializes the given list. getHobbys
 * parses it back and maps each saved entry onto the matching catalogue entry, and getOther returns
 * the catalogue minus that selection. The catalogue is built lazily into a static list on the
 * first getAll call and handed out only as copies.
 */
package com.syrazo.fm.util;

import com.syrazo.baselib.utils.LogCat;
import com.syrazo.fm.FMApplication;
import com.syrazo.fm.R;
import com.syrazo.fm.ui.hobby.HobbyCategory;
import com.syrazo.library.$;

import java.util.ArrayList;
import java.util.List;

public class HobbyManager {

    /**
     * The catalogue holds 16 entries once built, and stays null until getAll first runs. Each
     * entry pairs a numeric id with a drawable and a string resource.
     */
    private static List<HobbyCategory> list;

    public static void setHobbys(List<HobbyCategory> hobbys){
        String json = $.json().toJson(hobbys);
        LogCat.i(json);
        FMApplication.getNetCache().put("hobbys", json);
    }

    public static List<HobbyCategory> getHobbys(){
        List<HobbyCategory> all = getAll();
        List<HobbyCategory> results = new ArrayList<>();
        String json = FMApplication.getNetCache().getAsString("hobbys");
        List<HobbyCategory> hobbyEntities = $.json().toList(json, HobbyCategory.class);
        for(HobbyCategory hobbyEntity :hobbyEntities){
            // indexOf matches by HobbyCategory's equals, so saved entries resolve to the
            // catalogue's own objects. Any saved entry missing from the catalogue is dropped, and
            // the results keep the saved order.
            int index = all.indexOf(hobbyEntity);
            if(index!=-1){
                results.add(all.get(index));
            }
        }
        return results;
    }

    private static void init(){
        list = new ArrayList<>(16);
        add(list,3,R.drawable.hobby_01_voice_book,R.string.hobby_item_01);
        add(list,12,R.drawable.hobby_02_xsps,R.string.hobby_item_02);
        add(list,28,R.drawable.hobby_03_tkx,R.string.hobby_item_03);
        add(list,30,R.drawable.hobby_04_gkk,R.string.hobby_item_04);
        add(list,2,R.drawable.hobby_05_music,R.string.hobby_item_05);
        add(list,4,R.drawable.hobby_06_funny,R.string.hobby_item_06);
        add(list,1,R.drawable.hobby_07_news,R.string.hobby_item_07);
        add(list,10,R.drawable.hobby_08_love,R.string.hobby_item_08);
        add(list,39,R.drawable.hobby_09_renwen,R.string.hobby_item_09);
        add(list,9,R.drawable.hobby_10_history,R.string.hobby_item_10);
        add(list,13,R.drawable.hobby_11_edu,R.string.hobby_item_11);
        add(list,24,R.drawable.hobby_12_game,R.string.hobby_item_12);
        add(list,23,R.drawable.hobby_13_movie,R.string.hobby_item_13);
        add(list,7,R.drawable.hobby_14_healthy,R.string.hobby_item_14);
        add(list,15,R.drawable.hobby_15_gbj,R.string.hobby_item_15);
        add(list,22,R.drawable.hobby_16_lvyou,R.string.hobby_item_16);
    }

    private static void add(List list,long id,int ico,int name){
        list.add(new HobbyCategory(id,ico,name));
    }

    public static List<HobbyCategory> getAll(){
        if(list == null || list.isEmpty()){
            init();
        }
        // Returns a copy, so callers such as getOther can remove from it without changing the
        // catalogue.
        return new ArrayList<>(list);
    }

    /**
     * 获取 元素 - 已设置
     */
    public static List<HobbyCategory> getOther(){
        List<HobbyCategory> tmp = getAll();
        tmp.removeAll(getHobbys());
        return tmp;
    }
}
