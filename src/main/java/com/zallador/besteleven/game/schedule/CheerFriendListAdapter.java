/*
 * Backs the cheer-friend list by keeping each friend's tick state in a static map keyed by user
 * id, using the values 0, 1 and 2. The constructor rebuilds that map from the friend list, marking
 * already-cheered friends 2 and the rest 0. setAllChecked rewrites the map, refresh derives the
 * activity's all-selected flag from it, and getUserIdList reads back the ids in state 1. getView
 * draws each row from its FriendCheer item together with the map, so the map must hold an entry
 * for every item shown. Because the map is static, every instance sees the entries of the most
 * recently built adapter.
 */
package com.zallador.besteleven.game.schedule;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.FriendCheer;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.CheerFriendToggleClickListener;
import unnamed.ListItemViewHolder;

public class CheerFriendListAdapter extends BaseAdapter {

    // user id -> 0 not selected, 1 selected, 2 already cheered
    private static Map<Integer, Integer> selectionStates;
    private Activity activity;
    private List<FriendCheer> cheerFriends;
    private LayoutInflater inflater;
    /**
     * The same context cast to the activity type, used by refresh to report back; the constructor
     * throws ClassCastException for any other Activity.
     */
    private CheerFriendActivity cheerActivity;

    public CheerFriendListAdapter(Activity context, List<FriendCheer> items) {

        this.activity = context;
        this.cheerFriends = items;

        cheerActivity = (CheerFriendActivity) context;
        inflater = (LayoutInflater) this.activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

        // The map is created once and cleared on each later construction, so a new adapter
        // discards all previous selections.
        if (CheerFriendListAdapter.selectionStates == null) {
            CheerFriendListAdapter.selectionStates = new HashMap<>();
        } else {
            CheerFriendListAdapter.selectionStates.clear();
        }

        // Duplicate user ids collapse into one entry, and the later item's state wins.
        for (FriendCheer cheerFriend : items) {

            if (cheerFriend.isCheered()) {
                LogCS.d("tag", "ischeered");
                CheerFriendListAdapter.selectionStates.put(cheerFriend.getUserId(), 2);    //Already cheered
            } else {
                LogCS.d("tag", "not ischeered");
                CheerFriendListAdapter.selectionStates.put(cheerFriend.getUserId(), 0);
            }

        }


    }

    @Override
    public int getCount() {

        int result = cheerFriends.size();
        return result;
    }

    @Override
    public Object getItem(int position) {

        Object result = cheerFriends.get(position);
        return result;
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    public void setAllChecked(boolean checked) {

        // Works from a copy: the live map is emptied and refilled entry by entry from the copy,
        // and removing entries from the copy's iterator does not touch the map being filled.
        Map<Integer, Integer> old = new HashMap<>(CheerFriendListAdapter.selectionStates);
        CheerFriendListAdapter.selectionStates.clear();
        int newState = checked ? 1 : 0;

        Iterator it = old.entrySet().iterator();
        while (it.hasNext()) {

            Map.Entry pair = (Map.Entry) it.next();

            // Entries in state 2 keep it, and all others become 1 or 0; e.g. {5:0, 6:2} with
            // checked true becomes {5:1, 6:2}.
            if ((int) pair.getValue() != 2) {
                pair.setValue(newState);
            }

            CheerFriendListAdapter.selectionStates.put((Integer) pair.getKey(), (Integer) pair.getValue());

            it.remove();
        }

        // Only the rows are redrawn here; the activity's flag and send button are not updated by
        // this method.
        notifyDataSetChanged();
    }

    /**
     * True as soon as any entry is 1; an empty map, meaning no friends, gives false.
     */
    public boolean atLeastOneMatchIsSelected() {

        boolean result = false;

        Iterator<Map.Entry<Integer, Integer>> iterator = CheerFriendListAdapter.selectionStates.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, Integer> pairs = iterator.next();
            if (pairs.getValue() == 1) {
                result = true;
                break;
            }
        }

        return result;
    }

    /**
     * True if any entry is not 2, meaning some friend can still be cheered; an empty map gives
     * false.
     */
    public boolean atLeastOneMatchIsSelectable() {

        boolean result = false;

        Iterator<Map.Entry<Integer, Integer>> iterator = CheerFriendListAdapter.selectionStates.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, Integer> pairs = iterator.next();
            if (pairs.getValue() != 2) {
                result = true;
                break;
            }
        }

        return result;

    }

    /**
     * The list counts as all selected when no entry is 0, so cheered friends in state 2 count as
     * selected. For example, {5:1, 6:2} gives true, and an empty map also gives true. The result
     * is passed to the activity before the rows redraw.
     */
    public void refresh() {

        boolean result = true;

        Iterator<Map.Entry<Integer, Integer>> iterator = CheerFriendListAdapter.selectionStates.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, Integer> pairs = iterator.next();
            if (pairs.getValue() == 0) {
                result = false;
                break;
            }
        }

        cheerActivity.setAllAreSelected(result);

        notifyDataSetChanged();
    }

    /**
     * The order follows HashMap iteration, not the order on screen.
     */
    public List<Integer> getUserIdList() {

        List<Integer> userIdList = new ArrayList<>();

        Iterator<Map.Entry<Integer, Integer>> iterator = CheerFriendListAdapter.selectionStates.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, Integer> pairs = iterator.next();
            if (pairs.getValue() == 1) {
                userIdList.add(pairs.getKey());
            }
        }

        return userIdList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ListItemViewHolder holder;

        // Views are inflated, scaled and looked up only for new rows; recycled rows reuse the
        // holder stored as their tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.cheer_friend_item, parent, false);

            Utils.scaleToFit(activity, convertView);

            holder = new ListItemViewHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.m_logo);
            holder.checkIcon = (ImageView) convertView.findViewById(R.id.checkboxholder);
            holder.nameView = (TextView) convertView.findViewById(2131560638);
            holder.levelView = (TextView) convertView.findViewById(R.id.text_level);
            holder.detailView = (TextView) convertView.findViewById(R.id.detail_text);
            holder.badgeView = (TextView) convertView.findViewById(2131560645);
            holder.statusView = (TextView) convertView.findViewById(R.id.status_text);

            convertView.setTag(holder);
        } else {
            holder = (ListItemViewHolder) convertView.getTag();
        }

        FriendCheer cheerFriend = cheerFriends.get(position);
        holder.nameView.setText(cheerFriend.getTeamName());
        holder.levelView.setText(cheerFriend.getNickName() + " (LV " + cheerFriend.getLevel() + ")");
        holder.detailView.setText(cheerFriend.getLeagueName() +
                activity.getString(R.string.suggestions_friendlymatch_item_detailtext) +
                cheerFriend.getLeagueRank() +
                activity.getString(R.string.suggestions_friendlymatch_item_detailtext_rank));

        holder.badgeView.setText(cheerFriend.getCaptain().getPlayerName() +
                "Lv." +
                cheerFriend.getCaptain().getLevel() +
                "/" +
                cheerFriend.getCaptain().getMaxLevel());

        holder.statusView.setText(cheerFriend.getTargetTeamName());

        Utils.displayImage(cheerFriend.getCaptain().getCardImage(), holder.icon);

        // set checked image
        switch (CheerFriendListAdapter.selectionStates.get(cheerFriend.getUserId())) {

            // The switch unboxes the map value, so every shown user id needs an entry, which the
            // constructor provides. States 0 and 1 both keep the icon enabled and differ only in
            // its selected look.
            case 0:
                holder.checkIcon.setSelected(false);    //Not selected
                holder.checkIcon.setEnabled(true);
                break;

            case 1:
                holder.checkIcon.setSelected(true);    //Selected
                holder.checkIcon.setEnabled(true);
                break;

            case 2:
                // Rows that are already cheered show a disabled check icon.
                holder.checkIcon.setEnabled(false);    //Already cheered
                break;
        }

        // A fresh listener is made on every bind with the current position, so a recycled row's
        // icon acts on the item it now shows.
        holder.checkIcon.setOnClickListener(new CheerFriendToggleClickListener(this, position));

        return convertView;

    }

    // Static accessors used by the listeners and runnables of this class.
    public static List<FriendCheer> getCheerFriends(CheerFriendListAdapter a) { return a.cheerFriends; }
    /**
     * Returns the live shared map, not a copy, so changes made through it are seen by every
     * adapter instance.
     */
    public static Map<Integer, Integer> getSelectionStates() { return selectionStates; }
}
