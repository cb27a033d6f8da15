/*
 * Base class for the tutorial screens. On attach it keeps the host as both a TutorialActivity and
 * a step listener. It also offers input checks and navigation-icon lookups that subclasses share.
 */
package com.zallador.besteleven.tutorial;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.TutorialClub;
import com.zallador.besteleven.application.BaseFragment;

import java.util.List;

import unnamed.TutorialStep;

public class TutorialFragment extends BaseFragment
{
	public TutorialActivity mActivity;

	public TutorialFragment$OnStepListener stepListener;

	public TutorialStep mStep;

	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);

		// This cast runs first, so a host that is not a TutorialActivity fails here with a plain
		// ClassCastException. When it succeeds, the cast below cannot fail, and both fields point
		// to the same object.
		mActivity = (TutorialActivity)activity;

		try
		{
			stepListener = (TutorialFragment$OnStepListener)activity;
		}
		catch (ClassCastException e)
		{
			throw new ClassCastException(activity.toString()
					+ " must implement OnStepListener");
		}
	}

	public boolean isStringOk(String string)
	{
		return TextUtils.isEmpty(string) == false;
	}

	public boolean isIdOk(int id, List<String> list)
	{
		// Valid ids are 1 up to the list size, plus 99. Example: with three entries, 3 passes, 4
		// and 0 fail, and 99 passes.
		if (id > 0 && id <= list.size()) return true;
		if (id == 99) return true;
		return false;
	}

	public boolean isIdOkClub(int id, List<TutorialClub> list)
	{
		// Only the sign is checked: 0 and any positive id pass whatever the list holds.
		if (id >= 0) return true;
		return false;
	}

	public int getResourceNavi(int index)
	{
		// Index 1 and every index of 5 or more share the navi_0 image. Other indexes are looked up
		// by name, so 3 gives navi_3_l; getIdentifier returns 0 when no such drawable exists.
		if (index == 1 || index >= 5)
			return R.drawable.navi_0_l;

		String imageName = "navi_" + index + "_l";
		Resources res = getResources();
		int R_id = res.getIdentifier(imageName, "drawable",
				mActivity.getPackageName());

		return R_id;
	}

	protected int getResourceNaviSmall(int index)
	{
		// Same mapping as getResourceNavi, but with the _m images.
		if (index == 1 || index >= 5)
			return R.drawable.navi_0_m;

		String imageName = "navi_" + index + "_m";
		Resources res = getResources();
		int R_id = res.getIdentifier(imageName, "drawable", mActivity.getPackageName());

		return R_id;
	}
}
