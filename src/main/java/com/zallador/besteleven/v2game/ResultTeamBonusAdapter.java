/*
 * Binds a list of ResultBonus entries to rows built from the v2_bonus_set_view layout. getView
 * inflates and scales a row only when no recycled view is offered, and keeps the row's child views
 * in a TeamBonusViewHolder stored as the view's tag. It then fills the title, the effect text and
 * five parameter views from the item, and tints the parameter container by bonus type.
 */
package com.zallador.besteleven.v2game;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.AppDataGameResult.BonusType;
import com.zallador.besteleven.api.model.AppDataGameResult.TeamBonusResult.ResultBonus;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.TeamBonusParameterView;

import java.util.ArrayList;
import java.util.List;

import unnamed.TeamBonusViewHolder;

public class ResultTeamBonusAdapter extends BaseAdapter {

	/**
	 * The constructor replaces this with its own list and keeps that list by reference, so the
	 * initial empty list is never read; a null list makes getCount throw NullPointerException.
	 */
	private List<ResultBonus> bonuses = new ArrayList<ResultBonus>();
	private Context context;

	public ResultTeamBonusAdapter(Context context, List<ResultBonus> arr) {
		this.context = context;
		bonuses = arr;
	}

	@Override
	public int getCount() {
		return bonuses.size();
	}

	@Override
	public ResultBonus getItem(int position) {
		return bonuses.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids come from the item's hashCode, so equal items share an id.
		return bonuses.get(position).hashCode();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TeamBonusViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.v2_bonus_set_view, parent, false);
			// Scaling runs once per inflated row; recycled rows keep the size they got here.
			Utils.scaleToFit(context, convertView.findViewById(R.id.v2_bonus_parent));
			holder = new TeamBonusViewHolder();

			holder.titleText = (TextView) convertView.findViewById(R.id.v2_bonus_first_label);
			holder.nameParameter = (TeamBonusParameterView) convertView.findViewById(R.id.v2_bonus_first);
			holder.effectParameter = (TeamBonusParameterView) convertView.findViewById(R.id.v2_bonus_second);
			holder.conditionParameter = (TeamBonusParameterView) convertView.findViewById(R.id.v2_bonus_third);
			holder.playersParameter = (TeamBonusParameterView) convertView.findViewById(R.id.v2_bonus__fourth);
			holder.extraParameter = (TeamBonusParameterView) convertView.findViewById(R.id.v2_bonus_fifth);
			holder.subtitleText = (TextView) convertView.findViewById(R.id.v2_bonus_second_label);
			holder.rootView = convertView.findViewById(R.id.v2_bonus_parameter_container);

			convertView.setTag(holder);
		} else {
			holder = (TeamBonusViewHolder) convertView.getTag();
		}

		ResultBonus item = bonuses.get(position);

		holder.titleText.setText(item.getBonusName());
		holder.subtitleText.setText(item.getBonusEffectStr());

		// The five parameter views receive the offence, defence, technique, power and speed
		// values, in that order.
		holder.nameParameter.setBonusParameter(item.getOffenceBonusValue());
		holder.effectParameter.setBonusParameter(item.getDefenceBonusValue());
		holder.conditionParameter.setBonusParameter(item.getTechniqueBonusValue());
		holder.playersParameter.setBonusParameter(item.getPowerBonusValue());
		holder.extraParameter.setBonusParameter(item.getSpeedBonusValue());

		// Green for an up bonus, red for a down bonus; any other type leaves the container's
		// current background, which on a recycled row is the one set for an earlier item.
		if (item.getBonusType() == BonusType.UP_BONUS.type()) {
			holder.rootView.setBackgroundResource(R.drawable.result_team_bonuses_parameter_green);
		} else if (item.getBonusType() == BonusType.DOWN_BONUS.type()) {
			holder.rootView.setBackgroundResource(R.drawable.result_team_bonuses_parameter_red);
		}

		return convertView;
	}

}
