/*
 * A list adapter for the divisions of a new-style cup. Each row shows a trophy icon picked by
 * group id, then the team name and manager nickname for first, second and third place. A row is
 * inflated and scaled once, and its child views are cached in a holder stored as the view's tag.
 * Later calls that receive a recycled row reuse that holder. Every row is disabled, so the list
 * only displays results.
 */
package com.zallador.besteleven.close.winners.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.close.winners.api.response.AppDataCupBattleGroupInfo;
import com.zallador.besteleven.utils.Utils;
import com.obrovex.bestelevenplus.R;

import java.util.List;

import unnamed.NewCupDivisionHolder;

public class WinnersNewCupDivisionAdapter extends BaseAdapter {

	private Context context;
	private List<AppDataCupBattleGroupInfo> groupInfos;

	public WinnersNewCupDivisionAdapter(Context context, List<AppDataCupBattleGroupInfo> groupInfo) {
		this.context = context;
		this.groupInfos = groupInfo;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {

		NewCupDivisionHolder holder;

		// Only a newly inflated row is scaled and given a holder. A recycled row already carries
		// both in its tag.
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.new_cup_division_item, parent, false);

			Utils.scaleToFit(context, view.findViewById(R.id.rlRoot));

			holder = new NewCupDivisionHolder();
			holder.root = (RelativeLayout) view.findViewById(R.id.llMain);
			holder.icon = (ImageView) view.findViewById(R.id.ivImage);
			holder.firstTeam = (TextView) view.findViewById(R.id.tvWinnerTeamName);
			holder.firstNick = (TextView) view.findViewById(R.id.tvWinnerNickName);
			holder.secondTeam = (TextView) view.findViewById(R.id.tv2WinnerTeamName);
			holder.secondNick = (TextView) view.findViewById(R.id.tv2WinnerNickName);
			holder.thirdTeam = (TextView) view.findViewById(R.id.tv3WinnerTeamName);
			holder.thirdNick = (TextView) view.findViewById(R.id.tv3WinnerNickName);
			view.setTag(holder);
		} else {
			holder = (NewCupDivisionHolder) view.getTag();
		}

		AppDataCupBattleGroupInfo info = getItem(position);

		// Ids 0, 1 and 2 map to bronze, silver and gold. Any other id leaves the icon untouched,
		// so a recycled row keeps the trophy of the row it last showed.
		switch (info.getGroupId()) {
			case 0:
				holder.icon.setImageResource(R.drawable.pokal_bronze);
				break;
			case 1:
				holder.icon.setImageResource(R.drawable.pokal_silber);
				break;
			case 2:
				holder.icon.setImageResource(R.drawable.pokal_gold);
				break;
		}

		holder.firstTeam.setText(info.getFirstPlaceTeamName());
		// Each nickname is shown after a fixed label; the team name fields have no label.
		holder.firstNick.setText("監督：" + info.getFirstPlaceNickName());
		holder.secondTeam.setText(info.getSecondPlaceTeamName());
		holder.secondNick.setText("監督：" + info.getSecondPlaceNickName());
		holder.thirdTeam.setText(info.getThirdPlaceTeamName());
		holder.thirdNick.setText("監督：" + info.getThirdPlaceNickName());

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
		// The id comes from the group object's hashCode, so two groups with equal hash codes get
		// the same id.
		return groupInfos.get(position).hashCode();
	}

	@Override
	public boolean areAllItemsEnabled() {
		// Together with isEnabled returning false, this makes every row non-clickable and
		// non-selectable.
		return false;
	}

	@Override
	public boolean isEnabled(int position) {
		return false;
	}
}
