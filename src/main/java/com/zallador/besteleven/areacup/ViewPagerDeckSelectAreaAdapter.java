/*
 * Builds one deck page per deck of the player, for either an area-game target or a championship
 * target. The constructor keeps whichever type it is handed. getCount and getItem both prefer the
 * area target when present, using the deck list's size as the page count and the page position as
 * the deck index inside each SelectDeckFragmentArea.
 */
package com.zallador.besteleven.areacup;

import android.app.Fragment;
import android.app.FragmentManager;
import android.support.v13.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.zallador.besteleven.api.model.AreaGameTargetUser;
import com.zallador.besteleven.api.model.ChampionshipTarget;

public class ViewPagerDeckSelectAreaAdapter extends FragmentStatePagerAdapter {

    private AreaGameTargetUser areaUser;
    private ChampionshipTarget championshipTarget;

    /**
     * The target arrives as a plain Object; if it is neither type, both fields stay null.
     */
    public ViewPagerDeckSelectAreaAdapter(FragmentManager fm, Object userData) {

        super(fm);
        if(userData instanceof AreaGameTargetUser)
            this.areaUser = (AreaGameTargetUser)userData;
        else if (userData instanceof ChampionshipTarget)
            this.championshipTarget = (ChampionshipTarget)userData;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        super.destroyItem(container, position, object);

    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as moved makes the pager drop and recreate all pages after a data
        // change, instead of keeping stale decks.
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int arg0) {

        if(areaUser != null)
            return SelectDeckFragmentArea.create(arg0, areaUser);
        else
            return SelectDeckFragmentArea.create(arg0, championshipTarget);


    }

    @Override
    public int getCount() {
        // This must count the same deck list the fragments index into, or a page could ask for a
        // deck index past the end.
        if(areaUser != null)
            return areaUser.getAppData().getUserInfo().getListDeck().size();
        else
            return championshipTarget.getAppDataChampionshipTargetUser().getChampionshipUserInfo().getListDeck().size();

    }
}
