/*
 * Feeds the deck pager one SelectDeckPracticeMatchFragment per deck in the user's deck list. Each
 * page is created from its position and the shared practice match data.
 */
package com.zallador.besteleven.practiceMatch;

import android.app.Fragment;
import android.app.FragmentManager;
import android.support.v13.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.zallador.besteleven.api.model.AppDataPracticeMatch;

public class ViewPagerDeckSelectPracticeMatch extends FragmentStatePagerAdapter {

    AppDataPracticeMatch practiceMatch;

    public ViewPagerDeckSelectPracticeMatch(FragmentManager fm, AppDataPracticeMatch data) {
        super(fm);

        practiceMatch = data;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes it possible to reload the PagerAdapter
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {

        return SelectDeckPracticeMatchFragment.create(position, practiceMatch);

    }

    /**
     * The page count follows the deck list size at the time of the call.
     */
    @Override
    public int getCount() {
        return practiceMatch.getUserInfo().getDeckList().size();
    }

}
