/*
 * Supplies one SelectDeckFragment per deck in the user info, passing each its position as the page
 * along with the shared user info and game points. getItemPosition returns POSITION_NONE, so every
 * notifyDataSetChanged drops and rebuilds all pages instead of keeping the existing fragments.
 */
package com.zallador.besteleven.event.game.start.view;

import android.app.Fragment;
import android.app.FragmentManager;
import android.support.v13.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.zallador.besteleven.api.raid.model.UserInfo;

public class SelectDeckViewPagerAdapter extends FragmentStatePagerAdapter {

	private UserInfo userInfo;
	private int gamePoint;

	public SelectDeckViewPagerAdapter(FragmentManager fm, UserInfo userInfo, int gamePoint) {
		super(fm);
		this.userInfo = userInfo;
		this.gamePoint = gamePoint;
	}

	@Override
	public void destroyItem(ViewGroup container, int position,
			Object object) {
		super.destroyItem(container, position, object);
	}

	@Override
	public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
	
	@Override
	public Fragment getItem(int position) {
		return SelectDeckFragment.create(position, userInfo, gamePoint);
	}

	@Override
	public int getCount() {
		// The page count follows the deck list, so each page index is a valid index into it.
		return userInfo.getDeckList().size();
	}
}
