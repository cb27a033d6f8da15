/*
 * A pager adapter with one page per cup battle in the winners data. Each page is an old-style or
 * new-style cup fragment, chosen by the battle's cup type.
 */
package com.zallador.besteleven.close.winners.view;

import android.app.Fragment;
import android.app.FragmentManager;
import android.support.v13.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.zallador.besteleven.close.winners.api.response.AppDataCupBattleInfo;
import com.zallador.besteleven.close.winners.api.response.AppDataCupBattleWinners;

public class WinnersFragmentAdapter extends FragmentStatePagerAdapter {

	private AppDataCupBattleWinners winners;

	/**
	 * Only an AppDataCupBattleWinners argument is kept. Any other value leaves winners null, yet
	 * getCount and getItem both rely on it being set.
	 */
	public WinnersFragmentAdapter(FragmentManager fm, Object arg) {
		super(fm);

		if (arg instanceof AppDataCupBattleWinners) {
			winners = (AppDataCupBattleWinners) arg;
		}
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		super.destroyItem(container, position, object);
	}

	@Override
	public Fragment getItem(int i) {

		AppDataCupBattleInfo info = winners.getCupBattleInfoList().get(i);

		// Cup type 0 gets the old-style page, and every other value gets the new-style one; for
		// example, type 1 or 5 both give WinnersNewCupFragment.
		if (info.getCupType() == 0) {
			return WinnersOldCupFragment.create(i, info);
		} else {
			return WinnersNewCupFragment.create(i, info);
		}

	}

	@Override
	public int getCount() {
		return winners.getCupBattleInfoList().size();
	}
}
