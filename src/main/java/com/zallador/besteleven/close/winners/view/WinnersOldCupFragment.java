/*
 * A fragment showing one old-style cup page: the cup title and a list of its divisions, with no
 * separators between rows. The cup info is passed in through the arguments bundle when the
 * fragment is created and read back in onCreateView, so it survives re-creation. The page uses its
 * own layout and WinnersOldCupDivisionAdapter.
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

public class WinnersOldCupFragment extends Fragment {

	public static WinnersOldCupFragment create(int pageNumber, AppDataCupBattleInfo info) {
		WinnersOldCupFragment fragment = new WinnersOldCupFragment();
		Bundle args = new Bundle();
		// The info travels as a Serializable under the key "info", which onCreateView reads and
		// casts back.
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

		View rootView = inflater.inflate(R.layout.winners_old_cup_item_layout, null);
		// Scales the rlMainA subtree to the screen, using a portrait reference resolution.
		LayoutHelperFactory.createPortraitLayoutHelper(Resolution.IPHONE_5)
				.scaleToFit(rootView.findViewById(R.id.rlMainA), getActivity());

		TextView title = (TextView) rootView.findViewById(R.id.tvTitle);
		title.setText(info.getTitle());

		ListView lv = (ListView) rootView.findViewById(R.id.lvDivisions);
		// A null divider removes the lines between rows, so only the adapter's own spacer on the
		// last row adds space.
		lv.setDivider(null);
		lv.setAdapter(new WinnersOldCupDivisionAdapter(getActivity(), info.getGroupInfoList()));

		return rootView;
	}
}
