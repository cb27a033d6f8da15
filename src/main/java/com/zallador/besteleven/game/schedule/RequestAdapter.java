/*
 * Shows at most three ScheduleRequest rows, taken as a window of a longer list when the adapter is
 * built. The window is fixed by the offset passed to the constructor. getView inflates or recycles
 * a row through a view holder, then fills it with the team and nickname, a league icon and rank,
 * the captain's name, level and card image, and the last login. It also attaches a confirmation
 * dialog to the row's action button and a click listener to the whole row. Static accessors give
 * code that holds an adapter reference its list, offset and activity, and a way to open a user's
 * profile.
 */
package com.zallador.besteleven.game.schedule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.ScheduleRequest;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.friend.UserDetailActivity;
import com.zallador.besteleven.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import unnamed.GameScheduleViewHolder;
import unnamed.RequestItemClickListener;
import unnamed.RequestNameClickListener;
import unnamed.RequestReloadButtonListener;

public class RequestAdapter extends BaseAdapter {

    private Activity activity;
    private LayoutInflater inflater;
    private List<ScheduleRequest> requests;
    /**
     * The offset is kept only for the accessor; the window itself is cut once in the constructor
     * and is not recomputed if this value is later read.
     */
    private int offset;

    // Accessors used by the item listeners
    public static List requestsOf(RequestAdapter adapter) {
        // Returns the windowed list stored by the constructor, which is the caller's own list, a
        // subList view of it, or an empty ArrayList.
        return adapter.requests;
    }

    public static void showUserDetail(RequestAdapter adapter, int userId) {
        adapter.startUserDetail(userId);
    }

    public static int offsetOf(RequestAdapter adapter) {
        return adapter.offset;
    }

    public static Activity activityOf(RequestAdapter adapter) {
        return adapter.activity;
    }

    /**
     * Picks the rows to show. A list of fewer than 3 is used whole. If offset + 3 runs past the
     * end, the first three are used instead, e.g. size 5 and offset 4 gives items 0 to 2.
     * Otherwise items offset to offset + 2 are used, e.g. size 10 and offset 3 gives items 3, 4
     * and 5. A subList is a view backed by the source list, so structural changes to that list
     * afterwards invalidate it. A null list throws at size().
     */
    public RequestAdapter(List<ScheduleRequest> requests, Activity activity, int offset) {
        this.offset = offset;
        if (3 > requests.size()) {
            this.requests = requests;
        } else if (offset + 3 > requests.size()) {
            this.requests = requests.subList(0, 3);
        } else {
            try {
                this.requests = requests.subList(offset, offset + 3);
            } catch (IllegalArgumentException e) {
                this.requests = new ArrayList<ScheduleRequest>();
            }
        }
        this.activity = activity;
        // The inflater is fetched once and reused for every row inflated in getView.
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return requests != null ? requests.size() : 0;
    }

    @Override
    public ScheduleRequest getItem(int position) {
        // Positions at or past the end give null instead of throwing.
        return requests != null && position < getCount() ? requests.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The id is the item's hashCode, or 0 when there is no item at that position, so ids are
        // not guaranteed to be distinct.
        return requests != null && position < getCount() && getItem(position) != null ? getItem(position).hashCode() : 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Rows are recycled. A new row gets its child views looked up once and stored as a tag,
        // and a reused convertView hands back that holder.
        GameScheduleViewHolder holder = null;
        if (convertView == null) {
            holder = new GameScheduleViewHolder(this, null);
            // Inflated without a parent, so the root layout's own layout parameters from the XML
            // are not applied here.
            convertView = inflater.inflate(R.layout.game_history_item, null, false);
            Utils.scaleToFit(activity, convertView);
            if (convertView != null) {
                holder.teamNameText = (TextView) convertView.findViewById(R.id.item_title_label);
                holder.detailText = (TextView) convertView.findViewById(R.id.item_subtitle_label);
                holder.divider = convertView.findViewById(R.id.item_root_layout);
                holder.dateText = (TextView) convertView.findViewById(R.id.item_date);
                holder.headerText = (TextView) convertView.findViewById(R.id.item_time);
                holder.statusText = (TextView) convertView.findViewById(R.id.item_rating);
                holder.iconImage = (ImageView) convertView.findViewById(R.id.item_image);
                holder.actionButton = (Button) convertView.findViewById(R.id.item_action_button);
                holder.container = (FrameLayout) convertView.findViewById(R.id.item_container);
                convertView.setTag(holder);
            }
        } else {
            holder = (GameScheduleViewHolder) convertView.getTag();
        }

        holder.teamNameText.setText(getItem(position).getTeamName());
        holder.detailText.setText(getItem(position).getNickName());
        Utils.setBackgroundToView(holder.divider, loadLeagueIcon(getItem(position).getLeagueRank()));
        holder.dateText.setText(formatLeagueName(getItem(position).getLeagueName(), getItem(position).getLeagueRank()));
        // When the request has no captain, the header text and the card image are not touched and
        // keep what the view showed before.
        if (getItem(position).getCaptain() != null)
            holder.headerText.setText(formatPlayerLevel(getItem(position).getCaptain().getPlayerName(), getItem(position).getCaptain().getLevel()));
        holder.statusText.setText(getItem(position).getLastLogin());
        if (getItem(position).getCaptain() != null) {
            Utils.displayImage(getItem(position).getCaptain().getCardImage(), holder.iconImage);
        }
        // A new confirmation dialog is built on each bind and given, together with this row's
        // position, to the action button's listener.
        final AppAlertDialog confirmDialog = new AppAlertDialog(activity, activity.getString(R.string.friendly_match_request_cancel_alert_title), "", activity.getString(R.string.cancel_setteam), new RequestReloadButtonListener(this));
        // Listeners are replaced on every bind so that a recycled row acts on its current position
        // rather than the one it was first made for.
        holder.actionButton.setOnClickListener(new RequestNameClickListener(this, position, confirmDialog));
        holder.container.setOnClickListener(new RequestItemClickListener(this, position));

        return convertView;
    }

    private String formatPlayerLevel(String playerName, int level) {
        // The level follows the name with no space, e.g. ("Ace", 12) gives "AceLv.12".
        return playerName + "Lv." + String.valueOf(level);
    }

    private String formatLeagueName(String leagueName, int leagueRank) {
        // A rank of 0 is shown as "-", e.g. ("LeagueA", 0) gives "LeagueA(第-" followed by the
        // team_league_position string and ")".
        return leagueName + "(第" + (leagueRank == 0 ? "-" : String.valueOf(leagueRank)) + activity.getString(R.string.team_league_position) + ")";
    }

    /**
     * Here the value passed in is the request's league rank, e.g. 3 looks up the drawable named
     * "icon_league_3".
     */
    private Drawable loadLeagueIcon(int leagueType) {
        String imageName = "icon_league_" + leagueType;
        // getIdentifier returns 0 when no drawable has that name. getDrawable(0) then throws
        // NotFoundException, which switches to the fallback logo.
        int resourceId = activity.getResources().getIdentifier(imageName, "drawable", activity.getPackageName());
        Drawable icon;
        try {
            icon = activity.getResources().getDrawable(resourceId);
        } catch (Resources.NotFoundException e) {
            icon = activity.getResources().getDrawable(R.drawable.tmp_league_logo_jpl);
        }
        return icon;
    }

    private void startUserDetail(final int userId) {
        // The int id is widened to long before it is put into the "TargetUserId" extra.
        activity.startActivity(new Intent(activity, UserDetailActivity.class).putExtra("TargetUserId", (long) userId));
    }
}
