/*
 * A list adapter for the divisions of an old-style cup. Each row shows a trophy icon for group ids
 * 1 to 3, then the team name and manager nickname for the top three places. Child views are cached
 * in a holder stored in the row's tag, so recycled rows are reused without new lookups or new
 * scaling. A spacer at the bottom of a row is shown only on the last row. Every row is disabled,
 * so the list is for display only.
 */
package com.zallador.besteleven.close.winners.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import com.zallador.besteleven.close.winners.api.response.AppDataCupBattleGroupInfo;
import com.zallador.besteleven.utils.Utils;
import com.obrovex.bestelevenplus.R;

import java.util.List;

import unnamed.OldCupDivisionHolder;

public class WinnersOldCupDivisionAdapter extends BaseAdapter {

	private Context context;
	private List<AppDataCupBattleGroupInfo> groupInfos;

	public WinnersOldCupDivisionAdapter(Context context, List<AppDataCupBattleGroupInfo> groupInfo) {
		this.context = context;
		this.groupInfos = groupInfo;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {

		OldCupDivisionHolder holder;

		// Inflating and scaling happen only when no recycled row is passed in. Recycled rows get
		// their holder back from the tag.
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.old_cup_division_item, parent, false);

			Utils.scaleToFit(context, view.findViewById(R.id.rlRoot));

			holder = new OldCupDivisionHolder();

			holder.root = (RelativeLayout) view.findViewById(R.id.llMain);
			holder.icon = (ImageView) view.findViewById(R.id.ivImage);
			holder.firstTeam = (TextView) view.findViewById(R.id.tvWinnerTeamName);
			holder.firstNick = (TextView) view.findViewById(R.id.tvWinnerNickName);
			holder.secondTeam = (TextView) view.findViewById(R.id.tv2WinnerTeamName);
			holder.secondNick = (TextView) view.findViewById(R.id.tv2WinnerNickName);
			holder.thirdTeam = (TextView) view.findViewById(R.id.tv3WinnerTeamName);
			holder.thirdNick = (TextView) view.findViewById(R.id.tv3WinnerNickName);
			holder.spacer = (Space) view.findViewById(R.id.space);
			view.setTag(holder);
		} else {
			holder = (OldCupDivisionHolder) view.getTag();
		}

		AppDataCupBattleGroupInfo info = getItem(position);

		// Ids here start at 1: 1 is bronze, 2 silver and 3 gold. An id of 0, or any other value,
		// leaves the previous icon in place on a recycled row.
		switch (info.getGroupId()) {
			case 1:
				holder.icon.setImageResource(R.drawable.pokal_old_bronze);
				break;
			case 2:
				holder.icon.setImageResource(R.drawable.pokal_old_silber);
				break;
			case 3:
				holder.icon.setImageResource(R.drawable.pokal_old_gold);
				break;
		}

		holder.firstTeam.setText(info.getFirstPlaceTeamName());
		// Each nickname is shown after a fixed label.
		holder.firstNick.setText("監督：" + info.getFirstPlaceNickName());
		holder.secondTeam.setText(info.getSecondPlaceTeamName());
		holder.secondNick.setText("監督：" + info.getSecondPlaceNickName());
		holder.thirdTeam.setText(info.getThirdPlaceTeamName());
		holder.thirdNick.setText("監督：" + info.getThirdPlaceNickName());

		// only the last row shows the trailing spacer
		if (position < groupInfos.size() - 1) {
			holder.spacer.setVisibility(View.GONE);
		} else {
			holder.spacer.setVisibility(View.VISIBLE);
		}

		return view;
	}

	@Override
	public int getCount() {
		return groupInfos.size();
	}

	@Override
	public AppDataCupBattleGroupInfo getItem(int position) {
		return groupInfos.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the group's hashCode, so groups with equal hash codes share an id.
		return groupInfos.get(position).hashCode();
	}

	@Override
	public boolean areAllItemsEnabled() {
		// Paired with isEnabled returning false, this makes no row clickable or selectable.
		return false;
	}

	@Override
	public boolean isEnabled(int position) {
		return false;
	}
}
