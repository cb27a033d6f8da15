/*
 * Lists one side of an area ranking. Once the host activity exists, it reads the AreaRanking and
 * the "isMine" flag from its arguments. It then picks one of two lists from the ranking's app data
 * and binds that list to the ListView through a RankingAdapter.
 */
package com.zallador.besteleven.areacup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.AreaRanking;
import com.zallador.besteleven.api.model.AreaRankingMine;
import com.zallador.besteleven.application.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class AreaGameRankingFragment extends BaseFragment {

	private AreaGameRankingActivity activity;
	/**
	 * Starts empty and is replaced by the list chosen from the arguments.
	 */
	private List<AreaRankingMine> rankings = new ArrayList<AreaRankingMine>();

	private ListView listView;
	private RankingAdapter adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		View view = inflater.inflate(R.layout.fragment_area_game_ranking, container, false);

		scaleToFit(view.findViewById(2131558530));

		listView = (ListView) view.findViewById(R.id.listView);

		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// The host passes no arguments while its ranking is still unloaded. In that case the
		// ListView gets no adapter and shows nothing.
		if(getArguments() == null) {
			return;
		}

		// The cast requires the host to be an AreaGameRankingActivity, which is also what
		// RankingAdapter receives.
		activity = (AreaGameRankingActivity) getActivity();

		boolean isMine = getArguments().getBoolean("isMine");

		// A missing "isMine" key reads as false and so selects the upper list.
		if(isMine) {
			rankings = ((AreaRanking) getArguments().getSerializable("data")).getAppData().getAreaRankingMineList();
		} else {
			rankings = ((AreaRanking) getArguments().getSerializable("data")).getAppData().getAreaUserRankingUpperList();
		}

		adapter = new RankingAdapter(activity, rankings);

		listView.setAdapter(adapter);

	}

}
