/*
 * Binds MatchResultLog entries to list rows. Each row shows a minute label and the event text, and
 * loss-time entries add a second block with the end minute and the added minutes. getView reuses
 * recycled rows through a GameLogRowHolder kept as the row tag, and it gets minute text from
 * formatEventTime. The list from setData is read by reference on every call.
 */
package com.zallador.besteleven.v2game;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.MatchResultLog;
import com.zallador.besteleven.utils.Utils;

import java.util.List;

import unnamed.GameLogRowHolder;

public class GameLogAdapter extends BaseAdapter {

	private List<MatchResultLog> logs;
	private Context context;
	private LayoutInflater inflater;

	/**
	 * The context must be an Activity, because getView casts it for Utils.scaleToFit.
	 */
	public GameLogAdapter(Context context) {
		inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		this.context = context;
	}

	/**
	 * This does not notify observers, so the caller must call notifyDataSetChanged to refresh a
	 * shown list; null makes getCount return 0.
	 */
	public void setData(List<MatchResultLog> logs) {
		this.logs = logs;
	}

	@Override
	public int getCount() {
		return logs != null ? logs.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return logs != null ? logs.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		// Two events at the same second share an id.
		return logs != null ? logs.get(position).getEventTime() : 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		GameLogRowHolder holder;
		String time;
		if (rowView == null) {
			rowView = inflater.inflate(2130903317, parent, false);
			Utils.scaleToFit((Activity) context, rowView);
			holder = new GameLogRowHolder(this);
			holder.timeView = (TextView) rowView.findViewById(R.id.eventDetail);
			holder.nameView = (TextView) rowView.findViewById(R.id.eventTime);
			holder.container = (RelativeLayout) rowView.findViewById(R.id.lossTimeContainer);
			holder.resultView = (TextView) rowView.findViewById(R.id.lossTimeResult);
			holder.scoreView = (TextView) rowView.findViewById(R.id.lossTimeScore);
			holder.detailView = (TextView) rowView.findViewById(R.id.lossTimeDetail);
			rowView.setTag(holder);
		} else {
			holder = (GameLogRowHolder) rowView.getTag();
		}
		MatchResultLog playLog = logs.get(position);
		if (playLog != null) {
			boolean isExtra = false;
			// From 2700 seconds (minute 45) a time counts as extra, except loss-time entries below
			// 5000: 3000 with the flag stays normal, while 3000 without it or 5200 with it is
			// extra.
			if (playLog.getEventTime() > 2699) {
				if (playLog.getEventTime() < 5000 && playLog.isLossTime()) {
					isExtra = false;
				} else {
					isExtra = true;
				}
			}
			time = formatEventTime(playLog.getEventTime(), isExtra);
			holder.nameView.setText(time);
			holder.timeView.setText(playLog.getEventDetail());
			if (isExtra) {
				holder.nameView
						.setTextColor(context.getResources().getColor(2131492904));
			} else {
				holder.nameView.setTextColor(context.getResources().getColor(2131492903));
			}
			if (playLog.isLossTime()) {
				holder.container.setVisibility(View.VISIBLE);
				time = formatEventTime(playLog.getEventTime() + playLog.getLossTime(), isExtra);
				holder.resultView.setText(time);
				holder.scoreView.setText(playLog.getEventDetail());
				// Integer division gives whole minutes, so a loss time of 150 shows "+2".
				holder.detailView.setText("+" + playLog.getLossTime() / 60);
			} else {
				holder.container.setVisibility(View.GONE);
			}
		}
		return rowView;
	}

	private String formatEventTime(int event_time, boolean isExtra) {
		// Seconds become whole minutes, extra time drops 45, and both cases then add 5: 600 gives
		// 15, and 2760 as extra gives 46 - 45 + 5 = 6.
		int minutes = (int) Math.floor(event_time / 60);
		String timeString = context.getString(2131165568);
		if (isExtra) {
			timeString = context.getString(2131165856);
			minutes -= 45;
		}
		minutes = minutes + 5;
		return timeString.replace("-", String.valueOf(minutes));
	}
}
