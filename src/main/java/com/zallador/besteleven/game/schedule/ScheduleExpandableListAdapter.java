/*
 * Feeds an expandable list. Each group is one ScheduleGame, and its children are the Games in that
 * group's list. A group header shows the first child's start date, either as a zero-padded
 * month/day or as the late_night string. Each child row is bound by its game type into one of
 * three panels: a regular game panel, an upcoming slot with a suggest button, or a cheer panel.
 * Click listeners are rebuilt on every bind and receive this adapter and, where relevant, the
 * game. Group and child ids are plain positions and are not declared stable.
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
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.GameType;
import com.zallador.besteleven.api.model.Games;
import com.zallador.besteleven.api.model.ScheduleGame;
import com.zallador.besteleven.utils.Utils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

import unnamed.CheerFriendClickListener;
import unnamed.FriendlyMatchSuggestClickListener;
import unnamed.GamePreparationClickListener;
import unnamed.ScheduleItemViewHolder;
import unnamed.ScheduleSpacerViewHolder;

public class ScheduleExpandableListAdapter extends
        BaseExpandableListAdapter {

    /**
     * Held by reference, so group and child counts always reflect the caller's list as it is at
     * the time of each call.
     */
    private List<ScheduleGame> games;
    private LayoutInflater inflater;
    private Activity activity;

    // Accessor used by the item listeners
    public static Activity activityOf(ScheduleExpandableListAdapter adapter) {
        return adapter.activity;
    }

    /**
     * Fails fast with a NullPointerException when either argument is null, rather than failing
     * later inside a view callback.
     */
    public ScheduleExpandableListAdapter(List<ScheduleGame> games, Activity activity) {
        if (games == null)
            throw new NullPointerException("GameList must not be null when setting an adapter");
        if (activity == null)
            throw new NullPointerException("Activity must not be null. Are you setting this adapter from non-attached activity?");
        this.games = games;
        this.activity = activity;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getGroupCount() {
        return games.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Assumes every ScheduleGame returns a non-null games list.
        return games.get(groupPosition).getGamesList().size();
    }

    @Override
    public ScheduleGame getGroup(int groupPosition) {
        return games.get(groupPosition);
    }

    @Override
    public Games getChild(int groupPosition, int childPosition) {
        return games.get(groupPosition).getGamesList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The ids are just positions, which is consistent with hasStableIds returning false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        // Group headers are recycled through a holder stored as the view's tag, the same way child
        // rows are.
        ScheduleSpacerViewHolder holder = null;
        if (convertView == null) {
            holder = new ScheduleSpacerViewHolder(this, null);
            convertView = inflater.inflate(R.layout.game_schedule_spacer, null, false);
            Utils.scaleToFit(activity, convertView);
            if (convertView != null) {
                holder.titleText = (TextView) convertView.findViewById(R.id.item_game_schedule_spacer_label);
                holder.space = (Space) convertView.findViewById(R.id.item_game_schedule_spacer);
                convertView.setTag(holder);
            }
        } else {
            holder = (ScheduleSpacerViewHolder) convertView.getTag();
        }

        // First group does not need a spacer
        if (groupPosition == 0) {
            holder.space.setVisibility(View.GONE);
        } else {
            holder.space.setVisibility(View.VISIBLE);
        }

        // Needs at least one child in every group: the header date comes from child 0, and an
        // empty group throws IndexOutOfBoundsException here.
        holder.titleText.setText(formatStartDate(getChild(groupPosition, 0).getStartDate()));

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        // The game is resolved before the view is prepared, so a null entry still yields a row
        // that is simply left unbound.
        final Games game = getChild(groupPosition, childPosition);

        ScheduleItemViewHolder holder = null;
        if (convertView == null) {
            holder = new ScheduleItemViewHolder(this, null);
            // Inflated against the parent with attachToRoot false, so the layout's root parameters
            // are applied and the list itself adds the view.
            convertView = inflater.inflate(R.layout.game_schedule_item, parent, false);
            Utils.scaleToFit(activity, convertView);
            if (convertView != null) {
                holder.itemView = convertView.findViewById(R.id.item_root_layout);
                holder.headerLayout = (RelativeLayout) convertView.findViewById(R.id.item_left_panel);
                holder.contentLayout = (RelativeLayout) convertView.findViewById(R.id.item_center_panel);
                holder.cheerLayout = (RelativeLayout) convertView.findViewById(R.id.item_bottom_panel);

                holder.emblemFrame = (FrameLayout) convertView.findViewById(R.id.item_badge_container);
                holder.dateText = (TextView) convertView.findViewById(R.id.item_home_name);
                holder.titleText = (TextView) convertView.findViewById(R.id.item_away_name);
                holder.headerDivider = convertView.findViewById(R.id.item_divider);
                holder.noteText = (TextView) convertView.findViewById(R.id.item_score);
                holder.topDivider = convertView.findViewById(R.id.item_top_divider);
                holder.bottomDivider = convertView.findViewById(R.id.item_bottom_divider);

                holder.opponentText = (TextView) convertView.findViewById(R.id.item_date);
                holder.matchLayout = (RelativeLayout) convertView.findViewById(R.id.item_detail_panel);
                holder.cheerDivider = convertView.findViewById(R.id.item_empty);
                holder.messageText = (TextView) convertView.findViewById(R.id.item_status);
                holder.preparationButton = (Button) convertView.findViewById(R.id.item_cheer_friends_button);
                holder.actionLayout = (RelativeLayout) convertView.findViewById(R.id.item_action_panel);

                holder.cheerText = (TextView) convertView.findViewById(R.id.item_cheer_ticket);
                holder.cheerButton = (Button) convertView.findViewById(R.id.item_suggest_button);
                holder.statusText = (TextView) convertView.findViewById(R.id.item_venue);
                holder.suggestButton = (Button) convertView.findViewById(R.id.item_play_button);

                convertView.setTag(holder);
            }
        } else {
            holder = (ScheduleItemViewHolder) convertView.getTag();
        }

        // Only the last child of a group shows the item_root_layout view. For a group of 3
        // children, child 2 shows it and children 0 and 1 hide it.
        if (childPosition == getChildrenCount(groupPosition) - 1) {
            holder.itemView.setVisibility(View.VISIBLE);
        } else {
            holder.itemView.setVisibility(View.GONE);
        }

        if (game != null) {
            // Type 1, any unlisted type, and type 2 that already has a friendly match all use the
            // regular game panel. Type 2 without one shows the upcoming slot, and type 3 shows the
            // cheer panel.
            switch (game.getGameType()) {
                case 1: {
                    bindGame(game, holder);
                    break;
                }
                case 2: {
                    if (!game.isExistsFriendlyMatch()) {
                        bindUpcomingGame(game, holder);
                    } else {
                        bindGame(game, holder);
                    }
                    break;
                }
                case 3: {
                    bindCheerGame(game, holder);
                    break;
                }
                default: {
                    bindGame(game, holder);
                    break;
                }
            }
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * Shows only the header panel, then styles it by game type: 20 and 11 to 14 show just the game
     * icon, while 10 and cup team battles and all other types show the home/away icon. Also sets
     * the message area and the preparation button.
     */
    private void bindGame(final Games game, ScheduleItemViewHolder holder) {

        holder.headerLayout.setVisibility(View.VISIBLE);
        holder.contentLayout.setVisibility(View.GONE);
        holder.cheerLayout.setVisibility(View.GONE);

        holder.dateText.setText(formatTime(game.getStartDate()));
        holder.titleText.setText(game.getGameName());

        // This branch and the branch for types 11 to 14 do not set the date text color or the
        // emblem frame background, so those keep whatever an earlier bind on this recycled view
        // set.
        if (game.getGameType() == 20) {
            Utils.displayBackground(game.getGameIcon(), holder.headerDivider);
            holder.noteText.setVisibility(View.GONE);
            holder.topDivider.setVisibility(View.GONE);
        } else if (game.getGameType() == 10 || GameType.valueOf(game.getGameType()).isCupTeamBattle()) {
            holder.noteText.setVisibility(View.VISIBLE);
            holder.topDivider.setVisibility(View.VISIBLE);
            Utils.setBackgroundToView(holder.headerDivider, loadHomeIcon(game.isHome()));
            holder.noteText.setText(game.getLeagueName());
            Utils.displayBackground(game.getGameIcon(), holder.topDivider);
            holder.dateText.setTextColor(activity.getResources().getColor(R.color.secondary_text));
            Utils.setBackgroundToView(holder.emblemFrame, activity.getResources().getDrawable(R.drawable.layout_border));
        } else if (game.getGameType() == 11
                || game.getGameType() == 12
                || game.getGameType() == 13
                || game.getGameType() == 14) {
            Utils.displayBackground(game.getGameIcon(), holder.headerDivider);
            holder.noteText.setVisibility(View.GONE);
            holder.topDivider.setVisibility(View.GONE);
        } else {
            holder.noteText.setVisibility(View.VISIBLE);
            holder.topDivider.setVisibility(View.VISIBLE);
            Utils.setBackgroundToView(holder.headerDivider, loadHomeIcon(game.isHome()));

            // Without a friendly match, the league name and league icon are shown on a bordered
            // emblem with secondary text color. With one, they are hidden and the white border and
            // primary text color are used.
            if (!game.isExistsFriendlyMatch()) {
                holder.noteText.setText(game.getLeagueName());
                Utils.setBackgroundToView(holder.topDivider, loadLeagueIcon(game.getLeagueType()));
                holder.dateText.setTextColor(activity.getResources().getColor(R.color.secondary_text));
                Utils.setBackgroundToView(holder.emblemFrame, activity.getResources().getDrawable(R.drawable.layout_border));
            } else {
                holder.noteText.setVisibility(View.GONE);
                holder.topDivider.setVisibility(View.GONE);
                holder.dateText.setTextColor(activity.getResources().getColor(R.color.primary_text));
                Utils.setBackgroundToView(holder.emblemFrame, activity.getResources().getDrawable(R.drawable.layout_border_white));
            }
        }

        // Set-team style games hide the bottom divider; all others show it.
        if (game.isSetTeamStyle()) {
            holder.bottomDivider.setVisibility(View.GONE);
        } else {
            holder.bottomDivider.setVisibility(View.VISIBLE);
        }

        holder.opponentText.setText(game.getTargetTeamName());

        // Handle message presence
        if (game.getMessage() != null && !game.getMessage().equals("")) {
            holder.matchLayout.setVisibility(View.VISIBLE);
            Utils.setBackgroundToView(holder.cheerDivider, loadGameTypeIcon(game.getMessageType()));
            holder.messageText.setText(game.getMessage());
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.actionLayout.getLayoutParams();
            // With a message shown, the action panel sits closer to the top (35 instead of 55),
            // both scaled by Utils.getK().
            params.topMargin = (int) (35 * Utils.getK());
            holder.actionLayout.setLayoutParams(params);
        } else {
            holder.matchLayout.setVisibility(View.GONE);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.actionLayout.getLayoutParams();
            params.topMargin = (int) (55 * Utils.getK());
            holder.actionLayout.setLayoutParams(params);
        }

        Utils.setBackgroundToView(
                holder.preparationButton,
                loadGamingIcon(game.isGaming(), game.isExistsFriendlyMatch(), game.getGameType())
        );
        // A new listener holding this game is attached on every bind, so a recycled row never
        // keeps the previous game's listener.
        holder.preparationButton.setOnClickListener(new GamePreparationClickListener(this, game));
    }

    /**
     * Shows only the cheer panel, holding the game's cheer points and a button whose listener
     * receives this game.
     */
    private void bindCheerGame(final Games game, ScheduleItemViewHolder holder) {

        holder.headerLayout.setVisibility(View.GONE);
        holder.contentLayout.setVisibility(View.GONE);
        holder.cheerLayout.setVisibility(View.VISIBLE);

        holder.cheerText.setText(String.valueOf(game.getCheerPoint()));
        holder.cheerButton.setOnClickListener(new CheerFriendClickListener(this, game));
    }

    /**
     * Shows only the center panel with the start time and a suggest button; the button's listener
     * receives only the adapter.
     */
    private void bindUpcomingGame(final Games game, ScheduleItemViewHolder holder) {

        holder.headerLayout.setVisibility(View.GONE);
        holder.contentLayout.setVisibility(View.VISIBLE);
        holder.cheerLayout.setVisibility(View.GONE);

        holder.statusText.setText(formatTime(game.getStartDate()));
        holder.suggestButton.setOnClickListener(new FriendlyMatchSuggestClickListener(this));
    }

    /**
     * Checks whether the start falls on the current day in the default time zone. It builds today
     * at 23:59:59 (HOUR 11 with PM), and if the start is not after that, moves the same calendar
     * to today at 00:00:01 and checks the start is not before it. Milliseconds keep their value
     * from the current time. E.g. now is 10:00 on day D: a start of 20:30 on D gives true, and
     * 09:00 on D+1 gives false.
     */
    private boolean isLateNight(Date startDate) {
        boolean _islate = false;
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR, 11);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.AM_PM, Calendar.PM);
        if (!startDate.after(calendar.getTime())) {
            calendar.set(Calendar.HOUR, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 1);
            calendar.set(Calendar.AM_PM, Calendar.AM);
            if (!startDate.before(calendar.getTime())) {
                _islate = true;
            }
        }
        return _islate;
    }

    private String formatStartDate(DateTime startDate) {
        String dateString;
        // Starts on the current day get the late_night string; other days get a zero-padded
        // month/day, e.g. March 7 gives "03/07".
        if (isLateNight(startDate.toDate())) {
            dateString = activity.getString(R.string.late_night);
        } else {
            int month = startDate.getMonthOfYear();
            int day = startDate.getDayOfMonth();
            dateString = ((month < 10) ? "0" + String.valueOf(month) : String.valueOf(month)) + "/" + ((day < 10) ? "0" + String.valueOf(day) : String.valueOf(day));
        }
        return dateString;
    }

    private String formatTime(DateTime start) {
        // Only the minutes are padded: 9:05 gives "9:05" and 21:30 gives "21:30".
        return String.valueOf(start.getHourOfDay()) + ":" + (start.getMinuteOfHour() < 10 ? String.valueOf("0" + start.getMinuteOfHour()) : String.valueOf(start.getMinuteOfHour()));
    }

    /**
     * Gaming wins over every other state. Otherwise type 3 with a friendly match gives the cheer
     * info button, type 3 without one the cheer-on button, and any other type the watching button.
     */
    private Drawable loadGamingIcon(boolean gaming, boolean existsFriendlyMatch, int gameType) {

        if (gaming) {
            return activity.getResources().getDrawable(R.drawable.btn_gaming);
        } else {
            if (gameType == 3 && existsFriendlyMatch) {
                return activity.getResources().getDrawable(R.drawable.btn_cheer_info);
            } else if (gameType == 3) {
                return activity.getResources().getDrawable(R.drawable.btn_cheer_on);
            } else {
                return activity.getResources().getDrawable(R.drawable.btn_watching);
            }
        }
    }

    /**
     * Message type 1 maps to the set-team icon and 2 to the plain status icon; every other value
     * falls back to the pinch icon.
     */
    private Drawable loadGameTypeIcon(int type) {
        switch (type) {
            case 1:
                return activity.getResources().getDrawable(R.drawable.status_icon_setteam);
            case 2:
                return activity.getResources().getDrawable(R.drawable.status_icon);
            default:
                return activity.getResources().getDrawable(R.drawable.status_icon_pinch);
        }
    }

    private Drawable loadHomeIcon(boolean home) {
        if (home) {
            return activity.getResources().getDrawable(R.drawable.icon_home);
        } else {
            return activity.getResources().getDrawable(R.drawable.icon_away);
        }
    }

    /**
     * Here the value passed in is the game's league type. A name with no matching drawable
     * resolves to id 0, and the resulting NotFoundException selects the fallback logo.
     */
    private Drawable loadLeagueIcon(int leagueType) {
        String imageName = "icon_league_" + leagueType;
        int resourceId = activity.getResources().getIdentifier(imageName, "drawable", activity.getPackageName());
        Drawable icon;
        try {
            icon = activity.getResources().getDrawable(resourceId);
        } catch (Resources.NotFoundException e) {
            icon = activity.getResources().getDrawable(R.drawable.tmp_league_logo_jpl);
        }
        return icon;
    }
}
