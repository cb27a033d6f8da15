/*
 * A fragment showing one new-style cup page: the cup title above a list of its divisions, with no
 * separators between rows. create stores the cup info in the arguments bundle, and onCreateView
 * reads it back. Because the info lives in the arguments, a re-created fragment still has its
 * data.
 */
package com.zallador.besteleven.close.winners.view;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.zallador.besteleven.close.winners.api.response.AppDataCupBattleInfo;
import com.zallador.layouthelper.LayoutHelperFactory;
import com.zallador.layouthelper.Resolution;
import com.obrovex.bestelevenplus.R;

public class WinnersNewCupFragment extends Fragment {

	public static WinnersNewCupFragment create(int pageNumber, AppDataCupBattleInfo info) {
		WinnersNewCupFragment fragment = new WinnersNewCupFragment();
		Bundle args = new Bundle();
		// Storing the info with putSerializable requires AppDataCupBattleInfo to be Serializable,
		// and onCreateView reads it back under the same "info" key.
		args.putSerializable("info", info);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		Bundle args = getArguments();
		AppDataCupBattleInfo info = (AppDataCupBattleInfo) args.getSerializable("info");

		View rootView = inflater.inflate(R.layout.winners_cup_item_layout, null);
		// Scales the rlMainA subtree to the screen, using a portrait reference resolution.
		LayoutHelperFactory.createPortraitLayoutHelper(Resolution.IPHONE_5)
				.scaleToFit(rootView.findViewById(R.id.rlMainA), getActivity());

		TextView title = (TextView) rootView.findViewById(R.id.tvTitle);
		title.setText(info.getTitle());

		ListView lv = (ListView) rootView.findViewById(R.id.lvDivisions);
		// A null divider removes the separator lines between division rows.
		lv.setDivider(null);
		lv.setAdapter(new WinnersNewCupDivisionAdapter(getActivity(), info.getGroupInfoList()));

		return rootView;
	}
}
