/*
 * Keeps the hobbies the user has picked and reports their count to the view after every change.
 * saveMyHobby hands the list to HobbyCategories for storage.
 */
package com.syrazo.fm.ui.hobby;

import com.syrazo.fm.util.HobbyCategories;
import com.syrazo.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class HobbyPresenter extends BasePresenter<HobbyView> {

    /**
     * Created in init, so addHobby, removeHobby and refreshSelectedHobbyCount need init to have
     * run first.
     */
    List<HobbyCategory> mHobbyCategories;

    public HobbyPresenter(HobbyView view) {
        super(view);
    }

    void addHobby(HobbyCategory category) {
        mHobbyCategories.add(category);
        refreshSelectedHobbyCount();
    }

    @Override
    public void init() {
        super.init();
        mHobbyCategories = new ArrayList<>();
        // Reports 0 at once, so the view starts with nothing picked.
        refreshSelectedHobbyCount();
    }

    void refreshSelectedHobbyCount(){
        getView().refreshSelectedHobbyCount(mHobbyCategories.size());
    }

    void removeHobby(HobbyCategory category) {
        // Removes the first entry equal by id. A category not in the list leaves it unchanged, and
        // the count is reported either way.
        mHobbyCategories.remove(category);
        refreshSelectedHobbyCount();
    }

    public void saveMyHobby() {
        HobbyCategories.saveHobbies(mHobbyCategories);
    }
}
