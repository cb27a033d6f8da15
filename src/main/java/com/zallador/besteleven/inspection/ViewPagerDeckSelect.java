/*
 * Pager adapter that gives each deck in an Encount its own SelectDeckFragment page, built fresh
 * from the deck's index.
 */
package com.zallador.besteleven.inspection;

import android.app.Fragment;
import android.app.FragmentManager;
import android.support.v13.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.zallador.besteleven.api.model.Encount;

public class ViewPagerDeckSelect extends FragmentStatePagerAdapter {

    private Encount encount;

    public ViewPagerDeckSelect(FragmentManager fm, Encount en) {
        super(fm);
        encount = en;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every page as gone after notifyDataSetChanged, so all pages are
        // recreated from the current Encount.
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int i) {
        return SelectDeckFragment.create(i, encount);
    }

    @Override
    public int getCount() {
        // An empty deck list yields a pager with no pages.
        return encount.getDeckList().size();
    }
}
