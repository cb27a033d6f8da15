/*
 * Shows the scheduled opponent's past match list inside ScheduleTacticsActivity. The fragment
 * registers itself with the host through getSchedule(this), then reads a serialized
 * SchedulePreparation from the "data" argument. It binds that preparation's game history list to
 * the ListView through HistoryListAdapter and sets the screen header. Item clicks go to
 * TargetGameHistoryItemClickListener, which is given this fragment.
 */
package com.zallador.besteleven.game.schedule;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.SchedulePreparation;
import com.zallador.besteleven.utils.Utils;

import unnamed.TargetGameHistoryItemClickListener;

public class TargetGameHistoryListFragment extends Fragment implements
		ScheduleTacticsActivityListener {

	private ListView listView;

	private SchedulePreparation schedulePreparation;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		// Registration happens before inflation and only when the host is a
		// ScheduleTacticsActivity.
		if (getActivity() instanceof ScheduleTacticsActivity)
			((ScheduleTacticsActivity) getActivity()).getSchedule(this);

		View rootView = inflater.inflate(R.layout.schedule_teamstyle_list,
				container, false);
		Utils.getLayoutHelper().scaleToFit(rootView, getActivity());

		// Without arguments, listView is never bound and schedulePreparation stays null, so the
		// block below skips the header update.
		if (getArguments() != null) {
			schedulePreparation = (SchedulePreparation) getArguments()
					.getSerializable("data");

			initViews(rootView);

			HistoryListAdapter adapter = new HistoryListAdapter(getActivity(),
					schedulePreparation.getAppData().getTargetGameHistoryList());
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(new TargetGameHistoryItemClickListener(
					this));
		}

		// The header is the team name followed directly by the past-match-history string, with no
		// separator added here.
		if (schedulePreparation != null)
			((ScheduleTacticsActivity) getActivity())
				.setHeaderTitle(schedulePreparation.getAppData().getTeamName()
						+ getString(R.string.past_match_history));

		return rootView;
	}

	private void initViews(View rootView) {
		listView = (ListView) rootView.findViewById(R.id.listViewHistory);
	}

	@Override
	public void onApiLoaded(SchedulePreparation schedulePreparation) {

	}

	/**
	 * Static accessor to the private field. It returns null until onCreateView has run with a
	 * "data" argument.
	 */
	public static SchedulePreparation getSchedulePreparation(
			TargetGameHistoryListFragment fragment) {
		return fragment.schedulePreparation;
	}
}
