/*
 * Feeds an expandable list with schedule entries: each ScheduleResult in the supplied list is a
 * group, and each Results in that group's results list is a child row. A group header shows the
 * date of the group's first child and hides its spacer on the first header. A child row picks its
 * colours, backgrounds, icons and visible views from the game type number and the home flag. Rows
 * are recycled through view holders stored as the view tag, so a recycled row keeps any property
 * that the current branch does not set. The activity supplies the inflater, resources and strings,
 * and the static accessor exposes it to the click listeners.
 */
package com.zallador.besteleven.game.schedule;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.GameType;
import com.zallador.besteleven.api.model.Results;
import com.zallador.besteleven.api.model.ScheduleResult;
import com.zallador.besteleven.utils.Utils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

import unnamed.ScheduleResultClickListener;
import unnamed.ScheduleResultViewHolder;
import unnamed.ScheduleResultSpacerViewHolder;

public class ScheduleResultsExpendableListAdapter extends BaseExpandableListAdapter {

	/**
	 * Stored by reference from the constructor and read on every count and lookup, so neither the
	 * list nor any element's results list may be null.
	 */
	private List<ScheduleResult> schedules = null;
	private LayoutInflater inflater;
	private Activity activity;

	public ScheduleResultsExpendableListAdapter(List<ScheduleResult> schedules, Activity activity) {
		this.schedules = schedules;
		this.activity = activity;
		// The inflater is fetched once from the activity and reused for every new row.
		this.inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getGroupCount() {
		return schedules.size();
	}

	/**
	 * A null results list in any group throws here, because the list reports its child count on
	 * every layout.
	 */
	public int getChildrenCount(int groupPosition) {
		return schedules.get(groupPosition).getResultsList().size();
	}

	public ScheduleResult getGroup(int groupPosition) {
		return schedules.get(groupPosition);
	}

	public Results getChild(int groupPosition, int childPosition) {
		return schedules.get(groupPosition).getResultsList().get(childPosition);
	}

	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	/**
	 * Child ids are positions within the group, so they repeat across groups, for example every
	 * group's first child has id 0; hasStableIds below reports false.
	 */
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	public boolean hasStableIds() {
		return false;
	}

	/**
	 * Header row for a group. Its label is the start date of the group's first child, and empty
	 * when the group's results list is empty.
	 */
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		// A new row is inflated, its spacer and label are cached in a holder, and the holder is
		// set as the view tag; a recycled row returns that holder through getTag.
		ScheduleResultSpacerViewHolder vh = null;
		// build a new row
		if (convertView == null) {
			vh = new ScheduleResultSpacerViewHolder(this, null);
			convertView = inflater.inflate(R.layout.listitem_scheduleresult_header, null, false);
			Utils.scaleToFit(activity, convertView);
			if (convertView != null) {
				vh.space = (Space) convertView.findViewById(R.id.spacer);
				vh.titleText = (TextView) convertView.findViewById(R.id.label);
				convertView.setTag(vh);
			}
		}

		// set the row content
		else {
			vh = (ScheduleResultSpacerViewHolder) convertView.getTag();
		}
		// For example, a first child that started before today with month 7 and day 3 gives
		// "07/03", and one starting today or later gives the today string.
		vh.titleText.setText(getChildrenCount(groupPosition) > 0 ? formatDate(getChild(groupPosition, 0).getStartDate()) : "");
		
		// The spacer separates one group from the one above it, so the first header needs none.
		if (groupPosition == 0) {
			vh.space.setVisibility(View.GONE);
		} else {
			vh.space.setVisibility(View.VISIBLE);
		}
		return convertView;
	}

	public View getChildView(int groupPosition, int childPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		// The result is looked up first; if it is null, the row is returned without any of its
		// content being set.
		Results result = getChild(groupPosition, childPosition);
		ScheduleResultViewHolder vh = null;
		// build a new row
		if (convertView == null) {
			vh = new ScheduleResultViewHolder(this, null);
			convertView = inflater.inflate(R.layout.listitem_scheduleresult, null, false);
			Utils.scaleToFit(activity, convertView);
			if (convertView != null) {
				// Holder fields are bound to ids whose names differ from theirs (dateText to
				// title, opponentText to date, stadiumText to subtitle, topDivider to rootView).
				// The code below writes by field, so a layout change must follow this mapping.
				vh.container = (FrameLayout) convertView.findViewById(R.id.container);
				vh.dateText = (TextView) convertView.findViewById(R.id.title);
				vh.topDivider = convertView.findViewById(R.id.rootView);
				vh.opponentText = (TextView) convertView.findViewById(R.id.date);
				vh.bottomDivider = convertView.findViewById(R.id.divider);
				vh.scoreText = (TextView) convertView.findViewById(R.id.score);
				vh.resultText = (TextView) convertView.findViewById(R.id.status);
				vh.detailButton = (Button) convertView.findViewById(R.id.detailButton);
				vh.stadiumText = (TextView) convertView.findViewById(R.id.subtitle);
				convertView.setTag(vh);
			}
		}

		// set the row content
		else {
			vh = (ScheduleResultViewHolder) convertView.getTag();
		}

		if (result != null) {
			// Home here means game type 1 only, not result.isHome(); that flag is used separately
			// for the top icon below.
			boolean isHome = result.getGameType() == 1 ? true : false;

			vh.opponentText.setText(result.getGameName());

			// The branches are tested in order: type 20, then types 11–14, then type 10 or a cup
			// team battle, then away, then home. Types 20 and 11–14 hide the score and divider but
			// leave the date colour and container background as a previous bind set them.
			if (result.getGameType() == 20) {
				vh.scoreText.setVisibility(View.GONE);
				vh.bottomDivider.setVisibility(View.GONE);
			} else if (result.getGameType() == 11 || result.getGameType() == 12
					|| result.getGameType() == 13 || result.getGameType() == 14) {
				vh.scoreText.setVisibility(View.GONE);
				vh.bottomDivider.setVisibility(View.GONE);
			} else if (result.getGameType() == 10 || GameType.valueOf(result.getGameType()).isCupTeamBattle()) {
				vh.bottomDivider.setVisibility(View.VISIBLE);
				vh.scoreText.setVisibility(View.VISIBLE);
				Utils.displayBackground(result.getGameIcon(), vh.bottomDivider);
				vh.scoreText.setText(result.getLeagueName());
				vh.dateText.setTextColor(activity.getResources().getColor(R.color.white));
				Utils.setBackgroundToView(vh.container, activity.getResources().getDrawable(R.drawable.background_matchdetail_home));
			} else if (!isHome) {

				// Any game type other than 1 that reaches this branch, such as 2 or 6, is drawn as
				// away, with black date text and no score or divider.
				vh.bottomDivider.setVisibility(View.GONE);
				vh.scoreText.setVisibility(View.GONE);

				vh.dateText.setTextColor(activity.getResources().getColor(R.color.black));
				Utils.setBackgroundToView(vh.container, activity.getResources().getDrawable(R.drawable.background_matchdetail_away));
			} else {
				vh.dateText.setTextColor(activity.getResources().getColor(R.color.white));
				Utils.setBackgroundToView(vh.container, activity.getResources().getDrawable(R.drawable.background_matchdetail_home));
				vh.bottomDivider.setVisibility(View.VISIBLE);
				vh.scoreText.setVisibility(View.VISIBLE);
				// Only in the home branch does the divider show the league icon, which is looked
				// up by league type.
				Utils.setBackgroundToView(vh.bottomDivider, getLeagueIcon(result.getLeagueType()));
				vh.scoreText.setText(result.getLeagueName());
			}
			// For example, a start at 9:05 in the evening shows "21:05".
			vh.dateText.setText(formatTime(result.getStartDate()));

			// Types 20 and 11–14 show the game's own icon in the top slot; type 10 and every other
			// type show the home or away icon from result.isHome().
			if (result.getGameType() == 20) {
				Utils.displayBackground(result.getGameIcon(), vh.topDivider);
			} else if (result.getGameType() == 11 || result.getGameType() == 12
					|| result.getGameType() == 13 || result.getGameType() == 14) {
				Utils.displayBackground(result.getGameIcon(), vh.topDivider);
			} else if (result.getGameType() == 10) {
				Utils.setBackgroundToView(vh.topDivider, getHomeAwayIcon(result.isHome()));
			} else {
				Utils.setBackgroundToView(vh.topDivider, getHomeAwayIcon(result.isHome()));
			}

			vh.resultText.setText(result.getTargetTeamName());
			// A result of 1 shows the win icon, 2 shows the lose icon, and any other value shows
			// the draw icon.
			Utils.setBackgroundToView(vh.detailButton, getResultIcon(result.getResult()));

			// The type is 1 only when the game type is 1; every other game type, including 2 and
			// 6, gives 2.
			int type = isHome ? 1 : 2;
			if (result.getGameType() == 2 || result.getGameType() == 6) {
				type = 2;
			}
			// The own goal count always comes first, so goal 2 and target goal 1 give "2 - 1"
			// whether the game is home or away.
			vh.stadiumText.setText(formatScore(result.getGoal(), result.getTargetGoal()));
			vh.detailButton.setOnClickListener(new ScheduleResultClickListener(this, result, type));
		}
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Child rows can't be selected; taps on a row act through its detail button only.
		return false;
	}

	/**
	 * Midnight is built by zeroing the 12-hour HOUR field, minutes and seconds and forcing AM.
	 * Milliseconds keep their current value, so the cutoff can fall just under a second after
	 * midnight. Any start at or after it counts, so future days also return true.
	 */
	private boolean isTodayOrLater(Date startDate) {
		Calendar time = Calendar.getInstance();
		time.set(Calendar.HOUR, 0);
		time.set(Calendar.MINUTE, 0);
		time.set(Calendar.SECOND, 0);
		time.set(Calendar.AM_PM, Calendar.AM);
		return !startDate.before(time.getTime());
	}

	/**
	 * Dates before today get a zero-padded month and day with no year; for example, month 11 and
	 * day 5 give "11/05".
	 */
	private String formatDate(DateTime time) {
		String res;
		if (isTodayOrLater(time.toDate())) {
			res = activity.getString(R.string.scouts_today);
		} else {
			String month, day;
			int m = time.getMonthOfYear();
			int d = time.getDayOfMonth();
			day = d < 10 ? "0" + d : String.valueOf(d);
			month = m < 10 ? "0" + m : String.valueOf(m);
			res = month + "/" + day;
		}
		return res;
	}

	private Drawable getHomeAwayIcon(boolean isHome) {
		Drawable drawable;
		if (isHome) {
			drawable = activity.getResources().getDrawable(R.drawable.schedule_home);
		} else {
			drawable = activity.getResources().getDrawable(R.drawable.schedule_away);

		}
		return drawable;
	}

	/**
	 * The drawable is looked up by name, for example id 3 gives icon_league_3. When no such
	 * resource exists, getIdentifier returns 0, getDrawable(0) throws NotFoundException, and the
	 * fallback icon is used.
	 */
	private Drawable getLeagueIcon(int id) {
		String name = "icon_league_" + id;
		int identifier = activity.getResources().getIdentifier(name, "drawable", activity.getPackageName());
		Drawable drawable = null;
		try {
			drawable = activity.getResources().getDrawable(identifier);
		} catch (Resources.NotFoundException e) {
			drawable = activity.getResources().getDrawable(R.drawable.challenge_matchdraw_icon);
		}

		return drawable;
	}

	private Drawable getResultIcon(int result) {
		Drawable drawable;
		switch (result) {
		case 1:
			drawable = activity.getResources().getDrawable(R.drawable.schedule_win);
			break;
		case 2:
			drawable = activity.getResources().getDrawable(R.drawable.schedule_lose);
			break;
		default:
			drawable = activity.getResources().getDrawable(R.drawable.schedule_draw);
			break;
		}
		return drawable;
	}

	private String formatScore(int homeScore, int awayScore) {
		return String.valueOf(homeScore) + " - " + String.valueOf(awayScore);
	}

	private String formatTime(DateTime time) {
		// Minutes are zero-padded but hours are not, so 9:05 in the morning gives "9:05" and 21:30
		// gives "21:30".
		String minutes = (time.getMinuteOfHour() < 10) ? String.valueOf("0" + time.getMinuteOfHour()) : String.valueOf(time.getMinuteOfHour());

		return String.valueOf(time.getHourOfDay()) + ":" + minutes;
	}

	// Static accessors used by the listeners and runnables of this class.
	public static Activity getActivity(ScheduleResultsExpendableListAdapter a) { return a.activity; }
}
