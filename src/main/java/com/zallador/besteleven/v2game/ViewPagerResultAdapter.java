/*
 * Supplies a result ViewPager with pages from a list built once in the constructor: result, an
 * optional tactics page, skill, goals, changes and grades, so five or six pages. Positions are
 * indexes into that list, and the count is its size. getItemPosition returns POSITION_NONE, so
 * each notifyDataSetChanged makes the pager rebuild every page.
 */
package com.zallador.besteleven.v2game;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.support.v13.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerResultAdapter extends FragmentStatePagerAdapter {

	private List<Fragment> fragments;

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		super.destroyItem(container, position, object);
	};

	public ViewPagerResultAdapter(FragmentManager fm, boolean hasTactics, boolean isMyGame) {

		super(fm);
		// The first three pages share this single Bundle; the goals, changes and grades pages get
		// no arguments.
		Bundle arg = new Bundle();
		arg.putBoolean("isMyGame", isMyGame);

		fragments = new ArrayList<Fragment>();
		Fragment f;

		f = new FragmentResult();
		f.setArguments(arg);
		fragments.add(f);

		// Without tactics every later page shifts down by one, e.g. skill moves from index 2 to
		// index 1.
		if (hasTactics) {
			f = new FragmentTactics();
			f.setArguments(arg);
			fragments.add(f);
		}

		f = new FragmentSkill();
		f.setArguments(arg);
		fragments.add(f);

		f = new FragmentGoals();
		fragments.add(f);

		f = new FragmentChanges();
		fragments.add(f);

		f = new FragmentGrades();
		fragments.add(f);

	}

	@Override
	public int getItemPosition(Object object) {

		// Marks every item as changed, so the pager never keeps a page across a data change.
		return POSITION_NONE;
	}

	@Override
	public Fragment getItem(int position) {

		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

}
