/*
 * List adapter that binds one row per GroupTournament. Each row shows the group name, an entry
 * icon only when isEntry is true, and a background picked from the public cupType field. Rows are
 * recycled through a view holder kept in the view's tag. Each OK button gets a
 * GroupTournamentEntryClickListener tied to its row's tournament. The listener passed to
 * setOnOkBtnClickListener is only stored here and handed out through getOkBtnClickListener.
 */
package com.zallador.besteleven.cupteambattle.groupTournament;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.cupTeamBattle.model.CupType;
import com.zallador.besteleven.api.cupTeamBattle.model.GroupTournament;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.BaseButton;

import java.util.ArrayList;
import java.util.List;

import unnamed.GroupTournamentEntryClickListener;
import unnamed.GroupTournamentViewHolder;

public class GroupTournamentAdapter extends BaseAdapter
{

	/**
	 * Callback that takes a group id. This adapter only stores it and returns it from
	 * getOkBtnClickListener.
	 */
	public interface OnOkBtnClickListener
	{
		void onOkClicked(int groupId);
	}

	/**
	 * Must be assigned before rows are bound, because getView switches on it and a null value
	 * throws NullPointerException.
	 */
	public CupType cupType;

	private List<GroupTournament> tournaments = new ArrayList<>();
	private Context context;
	private OnOkBtnClickListener okBtnClickListener;

	public GroupTournamentAdapter(Context context, List<GroupTournament> tournaments)
	{
		this.context = context;
		// The caller's list reference replaces the empty default. A null argument would make
		// getCount throw.
		this.tournaments = tournaments;
	}

	public void setOnOkBtnClickListener(OnOkBtnClickListener okBtnClickListener)
	{
		this.okBtnClickListener = okBtnClickListener;
	}

	@Override
	public int getCount()
	{
		return tournaments.size();
	}

	@Override
	public GroupTournament getItem(int position)
	{
		return tournaments.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		// Item ids come from the element's hashCode, not from its position.
		return tournaments.get(position).hashCode();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		GroupTournamentViewHolder holder;
		// Only newly inflated rows are scaled and get a new holder. Recycled rows reuse the holder
		// stored in their tag, so they are not scaled again.
		if (convertView == null)
		{
			convertView = LayoutInflater.from(context).inflate(R.layout.list_item_group_tournament, parent, false);
			Utils.scaleToFit(context, convertView.findViewById(R.id.scale_container));
			holder = new GroupTournamentViewHolder();
			holder.layout = (RelativeLayout) convertView.findViewById(R.id.layout_group_tournament);
			holder.nameText = (TextView) convertView.findViewById(R.id.text_name_group_tournament);
			holder.entryIcon = (ImageView) convertView.findViewById(R.id.icon_entry);
			holder.okButton = (BaseButton) convertView.findViewById(R.id.button_ok_group_tournament);
			convertView.setTag(holder);
		}
		else
		{
			holder = (GroupTournamentViewHolder) convertView.getTag();
		}

		GroupTournament groupTournament = tournaments.get(position);

		switch (cupType)
		{
		case ChampionsCup:
			holder.layout.setBackgroundResource(R.drawable.bg_button_championscup_league);
			break;
		case DiamondCup:
			holder.layout.setBackgroundResource(R.drawable.bg_button_diamondcup_league);
			break;
		case EmeraldCup:
			holder.layout.setBackgroundResource(R.drawable.bg_button_emeraldcup_league);
			break;
		}

		holder.nameText.setText(groupTournament.getGroupName());
		// Both branches set the visibility because a recycled row keeps the state of the
		// tournament it showed before.
		if (!groupTournament.isEntry())
		{
			holder.entryIcon.setVisibility(View.INVISIBLE);
		}
		else
		{
			holder.entryIcon.setVisibility(View.VISIBLE);
		}

		// A new listener is attached on every bind, so a recycled button acts on this position's
		// tournament and not on the previous one.
		holder.okButton.setOnClickListener(new GroupTournamentEntryClickListener(this, groupTournament).withTournament(groupTournament));
		return convertView;
	}

	public static OnOkBtnClickListener getOkBtnClickListener(GroupTournamentAdapter adapter)
	{
		return adapter.okBtnClickListener;
	}

}
