/*
 * Adapts a list of history entries to list rows that show a team name and a date, reusing recycled
 * rows through a holder stored in each row's tag. A null list counts as empty.
 */
package com.zallador.besteleven.collection;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.HistoryListItem;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.SimpleAutoFitTextView;

import java.util.List;

import unnamed.CoachHistoryViewHolder;

public class CoachHistoryAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private Context context;
	private List<HistoryListItem> historyItems;
	
	/**
	 * The context must be an Activity, because getView casts it to scale each new row.
	 */
	public CoachHistoryAdapter(Context context, List<HistoryListItem> historyItems) {
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
		this.historyItems = historyItems;
	}
	
	@Override
	public int getCount() {
		return historyItems == null ? 0 : historyItems.size();
	}

	@Override
	public HistoryListItem getItem(int position) {
		return historyItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position serves as the id, so an id follows the row's place, not the entry.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CoachHistoryViewHolder holder;
		// New rows are inflated without a parent, scaled once and given a holder; recycled rows
		// reuse the holder from their tag and skip the findViewById lookups.
		if(convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_coach_history, null, false);
			Utils.scaleToFit((Activity)context, convertView);
			holder = new CoachHistoryViewHolder(this);
			holder.labelView = (TextView) convertView.findViewById(R.id.txt_team_name);
			holder.valueView = (TextView) convertView.findViewById(R.id.txt_date);
			convertView.setTag(holder);
		} else {
			holder = (CoachHistoryViewHolder) convertView.getTag();
		}
		holder.labelView.setText(historyItems.get(position).getTeamName());
		holder.valueView.setText(historyItems.get(position).getHistoryDate());
		((SimpleAutoFitTextView)(holder.labelView)).callOnMeasure();
		return convertView;
	}

}
