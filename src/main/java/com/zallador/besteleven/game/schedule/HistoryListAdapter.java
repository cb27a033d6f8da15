/*
 * Binds TargetGameHistory records to rows inflated from the grade-history layout, filling in the
 * date, league with game id, opponent, score, result, formation with level, team style and a home
 * or away icon. The home and away bitmaps are decoded once in the constructor and shared by every
 * row. Recycled rows keep their view lookups in a HistoryItemViewHolder stored as the view tag.
 * The context must be an Activity because getView casts it for Utils.scaleToFit.
 */
package com.zallador.besteleven.game.schedule;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.TargetGameHistory;
import com.zallador.besteleven.utils.DateUtils;
import com.zallador.besteleven.utils.Utils;

import java.util.List;

import org.joda.time.DateTime;

import unnamed.HistoryItemViewHolder;

public class HistoryListAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private Context context;
	private List<TargetGameHistory> items;
	private Bitmap homeIcon;
	private Bitmap awayIcon;

	public HistoryListAdapter(Context context, List<TargetGameHistory> itemList) {
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
		this.items = itemList;

		homeIcon = BitmapFactory.decodeResource((context).getResources(), R.drawable.icon_home);
		awayIcon = BitmapFactory.decodeResource((context).getResources(), R.drawable.icon_away);
	}

	/**
	 * Only swaps the list reference; this method sends no change notification.
	 */
	public void setData(List<TargetGameHistory> list) {
		this.items = list;
	}

	@Override
	public int getCount() {
		// A null list reports zero rows, so no positions are requested in that case.
		return items != null ? items.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return items != null ? items.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		// The row id is the game id, or 0 when items is null.
		return items != null ? items.get(position).getGameId() : 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		
		HistoryItemViewHolder viewHolder;

		// Inflation and scaling happen only for new rows. A recycled row reuses the holder from
		// its tag, so every field below has to be set on each call.
		if (view == null) {
			view = inflater.inflate(R.layout.item_grade_history, null, false);
			Utils.scaleToFit((Activity) context, view);

			viewHolder = new HistoryItemViewHolder(this);

			viewHolder.dateView = (TextView) view.findViewById(R.id.textview_date);
			viewHolder.leagueView = (TextView) view.findViewById(R.id.textview_league);
			viewHolder.teamView = (TextView) view.findViewById(R.id.textview_team);
			viewHolder.scoreView = (TextView) view.findViewById(R.id.textview_score);
			viewHolder.resultView = (TextView) view.findViewById(R.id.textview_result);
			viewHolder.formationView = (TextView) view.findViewById(R.id.textview_formation);
			viewHolder.styleView = (TextView) view.findViewById(R.id.textview_style);
			viewHolder.locationIcon = (ImageView) view.findViewById(R.id.iv_place);

			view.setTag(viewHolder);

		} else {
			viewHolder = (HistoryItemViewHolder) view.getTag();
		}

		// The start date string is parsed by DateUtils and then formatted for the history list.
		DateTime startDate = DateUtils.getDateTimeFromString(items.get(position).getStartDate());
		viewHolder.dateView.setText(DateUtils.getDateForHistoryList(startDate, context));

		// For example, league "Cup" with game id 57 shows "Cup(57)".
		viewHolder.leagueView.setText(items.get(position).getLeagueName() + "(" + items.get(position).getGameId() + ")");
		viewHolder.teamView.setText(items.get(position).getTargetTeamName());

		// For example, goal 2 and target goal 1 show the score label, a space, then "2-1".
		viewHolder.scoreView.setText((context.getResources()
				.getString(R.string.game_history_score))
				+ " "
				+ items.get(position).getGoal() + "-"
				+ items.get(position).getTargetGoal());

		// Result codes: 1 win, 2 lose, 3 draw
		switch (items.get(position).getResult()) {
		// Any other result code sets no text, so the view keeps whatever the recycled row showed
		// before.
		case 1:
			viewHolder.resultView.setText("WIN");
			break;

		case 2:
			viewHolder.resultView.setText("LOSE");
			break;

		case 3:
			viewHolder.resultView.setText("DRAW");
			break;
		}

		// For example, formation "4-4-2" at level 3 shows "4-4-2 Lv3".
		viewHolder.formationView.setText(items.get(position).getUsedFormationName() + " Lv"  + items.get(position).getUsedFormationLevel());
		viewHolder.styleView.setText(items.get(position).getUsedTeamStyleName());

		// Both branches set the icon, so a recycled row never keeps the previous row's location
		// image.
		if (items.get(position).isHome() == true) {

			viewHolder.locationIcon.setImageBitmap(homeIcon);

		} else {

			viewHolder.locationIcon.setImageBitmap(awayIcon);

		}

		return view;
	}

}
