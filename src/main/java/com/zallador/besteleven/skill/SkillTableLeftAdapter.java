/*
 * List adapter for the player panel: one row per player with a position icon and a nested list of
 * that player's individual skills, each with an info button that opens
 * IndividualSkillDetailDialog. Skill ids on each player are resolved against the individual skill
 * list in the SkillList given to addData, so addData must run before any row is bound. Rows reuse
 * their view holders, but the skill sub-views are rebuilt on every bind.
 */
package com.zallador.besteleven.skill;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.IndividualSkillList;
import com.zallador.besteleven.api.model.PlayerShort;
import com.zallador.besteleven.api.model.SkillList;
import com.zallador.besteleven.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import unnamed.SkillTableLeftClickListener;
import unnamed.SkillTableLeftViewHolder;

public class SkillTableLeftAdapter extends BaseAdapter {

	/**
	 * Only ever appended to, in addData, so calling addData twice duplicates the players while
	 * skillList is simply replaced.
	 */
	private List<PlayerShort> players = new ArrayList<PlayerShort>();

	private LayoutInflater inflater;

	private SkillList skillList;

	/**
	 * Static entry point to the private showSkillDetail for code outside the class.
	 */
	public static void showDetailDialog(SkillTableLeftAdapter adapter, IndividualSkillList skill, Context context) {
		adapter.showSkillDetail(skill, context);
	}

	public SkillTableLeftAdapter(Context context) {
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public void addData(SkillList result) {
		skillList = result;
		players.addAll(skillList.getAppData().getPlayerList());
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return players.size();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public Object getItem(int position) {
		return players.get(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SkillTableLeftViewHolder holder;

		// Inflates, scales and caches the child lookups only for new rows; recycled rows reuse the
		// holder kept in their tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_skill_table_left, parent, false);
			Utils.scaleToFit(convertView.getContext(), convertView);

			holder = new SkillTableLeftViewHolder(this);

			holder.nameText = (TextView) convertView.findViewById(2131561675);
			holder.levelText = (TextView) convertView.findViewById(R.id.noTacticsInfo);
			holder.icon = convertView.findViewById(R.id.position);
			holder.container = (LinearLayout) convertView.findViewById(R.id.container);

			convertView.setTag(holder);
		} else {
			holder = (SkillTableLeftViewHolder) convertView.getTag();
		}

		PlayerShort player = players.get(position);

		holder.nameText.setText(player.getPlayerNameShorten());

		int resourceId = getPositionIconId(player, convertView.getContext());
		holder.icon.setBackgroundResource(resourceId);

		// A player with no skill ids shows the levelText view and hides the container;
		// getSkillIdList must not return null.
		if (player.getSkillIdList().length < 1) {
			holder.levelText.setVisibility(View.VISIBLE);
			holder.container.setVisibility(View.GONE);
		} else {
			holder.levelText.setVisibility(View.GONE);
			holder.container.setVisibility(View.VISIBLE);
			// Clears the sub-views left by the previous player bound to this recycled row before
			// this player's skills are added.
			holder.container.removeAllViews();

			for (int id : player.getSkillIdList()) {
				IndividualSkillList s = findIndividualSkill(id, skillList.getAppData().getIndividualSkillList());
				// Ids with no matching skill are skipped, so a player can show fewer entries than
				// ids, or even an empty container.
				if (s != null) {
					View view = inflater.inflate(R.layout.list_item_skill_table_left_individual_skill, holder.container, false);
					Utils.scaleToFit(convertView.getContext(), view);

					// Only tactics type 1 gets the eleven background; every other value gets the
					// element background.
					if (s.getSkillTacticsType() == 1)
						view.findViewById(2131561678).setBackgroundResource(R.drawable.pl_tar_team_eleven);
					else
						view.findViewById(2131561678).setBackgroundResource(R.drawable.pl_tar_team_element);

					((TextView) view.findViewById(2131560553)).setText(s.getSkillName());

					((TextView) view.findViewById(R.id.description)).setText(s.getSkillDetail());

					View execView = view.findViewById(R.id.exec);
					if (s.isExecSkill()) {
						execView.setVisibility(View.VISIBLE);
					} else {
						execView.setVisibility(View.GONE);
					}

					View type = view.findViewById(R.id.type);
					if (s.getSkillType() == 2)
						type.setVisibility(View.VISIBLE);
					else
						type.setVisibility(View.GONE);

					Button info = (Button) view.findViewById(R.id.info);
					// Each button gets its own listener holding this skill, so the dialog shows
					// the skill of the entry that was tapped.
					info.setOnClickListener(new SkillTableLeftClickListener(this, s));

					holder.container.addView(view);
				}
			}

		}

		return convertView;
	}

	private void showSkillDetail(IndividualSkillList individualSkillList, Context context) {
		// Passes the whole app data; the dialog keeps it and reads only its category list and
		// tactics info.
		IndividualSkillDetailDialog dialog = new IndividualSkillDetailDialog(context, individualSkillList, skillList.getAppData());
		dialog.show();
	}

	/**
	 * Linear search by skill id; the first match wins and null is returned when none is found.
	 */
	private IndividualSkillList findIndividualSkill(int id, List<IndividualSkillList> list) {
		for (IndividualSkillList s : list) {
			if (s.getSkillId() == id)
				return s;
		}
		return null;
	}

	/**
	 * Builds a drawable name from the current position and a suffix: 1 if the position is in the
	 * best list, 2 if it is in the better list, otherwise 0. The best list is checked first, so a
	 * position in both gets 1; for position 7 found only in the better list the name is pos_7_2.
	 * getIdentifier returns 0 when no drawable has that name.
	 */
	private int getPositionIconId(PlayerShort player, Context context) {
		for (int i : player.getBestPosition()) {
			if (i == player.getPositionId()) {
				return context.getResources().getIdentifier("pos_" + player.getPositionId() + "_1", "drawable", context.getPackageName());
			}
		}
		for (int i : player.getBetterPosition()) {
			if (i == player.getPositionId()) {
				return context.getResources().getIdentifier("pos_" + player.getPositionId() + "_2", "drawable", context.getPackageName());
			}
		}
		return context.getResources().getIdentifier("pos_" + player.getPositionId() + "_0", "drawable", context.getPackageName());
	}
}
