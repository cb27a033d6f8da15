/*
 * Renders one list row per Friend, reading its own copy of the list rather than the one held by
 * the ArrayAdapter superclass. A fragment fills the adapter with setData, re-marks chosen rows
 * with checkSelected, then calls notifyDataSetChanged. Selection lives on the Friend objects
 * themselves. The static accessors give the click-listener and view-holder classes in another
 * package a way to reach private state and to open the detail and player-card screens.
 * openCheckBox decides whether every row is shifted right to show its checkbox.
 */
package com.zallador.besteleven.friend;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.Friend;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.collection.PlayerCardActivity;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import unnamed.FriendActionClickListener;
import unnamed.FriendAltActionClickListener;
import unnamed.FriendCheckBoxClickListener;
import unnamed.FriendToggleClickListener;
import unnamed.FriendViewHolder;

public class FriendsAdapter extends ArrayAdapter<Friend> {

    /**
     * getCount and getView read this list. It is filled from the constructor argument and refilled
     * in place by setData, so its identity never changes.
     */
    private final List<Friend> friends = new ArrayList<Friend>();
    /**
     * When true, getView shifts each row's container sideways. It is read by the listeners through
     * openCheckBoxOf.
     */
    private boolean openCheckBox = false;
    private FriendActivity activity;

    /**
     * Installed by the owning fragment through setOnchangeCheckBoxListener. It stays null until
     * then, and the checkbox listener reads it via checkBoxListenerOf.
     */
    private OnCheckBoxChangedListener checkBoxListener;

    /**
     * Both the superclass and this copy start from objects. Later setData calls change only the
     * copy.
     */
    public FriendsAdapter(FriendActivity activity, List<Friend> objects) {
        super(activity, R.layout.fragment_friends_item, objects);
        this.activity = activity;
        friends.addAll(objects);
    }

    // accessors used by the click listeners and the view holder
    public static void openUserDetailOf(FriendsAdapter adapter, Friend friend) {
        adapter.openUserDetail(friend);
    }

    public static boolean openCheckBoxOf(FriendsAdapter adapter) {
        return adapter.openCheckBox;
    }

    /**
     * Returns the live list, not a copy, so a caller that edits it changes what getView draws.
     */
    public static List<Friend> friendsOf(FriendsAdapter adapter) {
        return adapter.friends;
    }

    public static void openPlayerCardOf(FriendsAdapter adapter, Friend friend) {
        adapter.openPlayerCard(friend);
    }

    public static OnCheckBoxChangedListener checkBoxListenerOf(FriendsAdapter adapter) {
        return adapter.checkBoxListener;
    }

    public static void openPlayerCardFlippedOf(FriendsAdapter adapter, Friend friend) {
        adapter.openPlayerCardFlipped(friend);
    }

    @Override
    public Friend getItem(int position) {
        return super.getItem(position);
    }

    /**
     * Copies the given friends, then clears every selection flag. Callers reapply selections with
     * checkSelected and must call notifyDataSetChanged themselves.
     */
    public void setData(List<Friend> friends) {
        this.friends.clear();
        this.friends.addAll(friends);
        for (Friend friend : this.friends) {
            friend.setSelected(false);
        }
    }

    @Override
    public int getCount() {
        return friends.size();
    }

    public void setOpenCheckBox(boolean openCheckBox) {
        this.openCheckBox = openCheckBox;
    }

    /**
     * Sets each friend's flag to whether its user id appears in selectedFriendIds. For example,
     * ids [7] with friends 7 and 9 selects the first and clears the second. An empty list clears
     * all flags.
     */
    public void checkSelected(List<Integer> selectedFriendIds) {
        for (Friend friend : friends) {
            if (selectedFriendIds.contains(friend.getUserId())) {
                friend.setSelected(true);
            } else {
                friend.setSelected(false);
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // New rows are inflated and wrapped in a FriendViewHolder. A recycled row's holder is read
        // back from the view's tag, so it must have been stored there.
        FriendViewHolder holder;
        View view;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater)
                    activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.fragment_friends_item, parent, false);

            // Scaling runs only on freshly inflated rows; recycled views already carry it.
            Utils.scaleToFit(activity, view);

            holder = new FriendViewHolder(FriendsAdapter.this, view);
        } else {
            view = convertView;
            holder = (FriendViewHolder) convertView.getTag();
        }

        // A position past the end of the list yields an invisible row instead of an index error.
        if (position < friends.size()) {
            view.setVisibility(View.VISIBLE);
            Friend friend = friends.get(position);

            // captain
            if (friend.getCaptain() != null) {
                Image captainIcon = friend.getCaptain().getCardImage();
                Utils.displayImage(captainIcon, holder.avatar);
                // Produces text such as "Name Lv 12/50" from the captain's name, level and maximum
                // level.
                holder.teamName.setText(friend.getCaptain().getPlayerName()
                        + " Lv " + String.valueOf(friend.getCaptain().getLevel())
                        + "/" + String.valueOf(friend.getCaptain().getMaxLevel()));
                holder.teamName.callOnMeasure();
            }

            holder.name.setText(friend.getTeamName());
            holder.level.setText(friend.getNickName() + " (Lv" + String.valueOf(friend.getLevel()) + ")");
            int rank = friend.getLeagueRank();
            String status = activity.getString(R.string.fragment_stadium_rank);
            // With rank 3, every "-" in the rank string becomes "3". A rank of zero or less shows
            // the resource string unchanged.
            if (rank > 0) {
                status = status.replace("-", String.valueOf(rank));
            }
            holder.status.setText(friend.getLeagueName() + " " + status);

            // Rows never show the reject button; acceptButton serves as the row's checkbox.
            holder.rejectButton.setVisibility(View.GONE);
            holder.acceptButton.setOnClickListener(createButtonListener(position, holder.acceptButton));
            holder.statusText.setText(friend.getLastLogin());
            // Listeners are rebuilt on every bind, so a recycled view acts on the friend now
            // shown, not on an earlier one.
            holder.overlayLayout.setOnClickListener(new FriendToggleClickListener(this, friend));
            holder.avatar.setOnClickListener(new FriendActionClickListener(this, friend));
            holder.actionText.setOnClickListener(new FriendAltActionClickListener(this, friend));
            // The 150-unit shift is scaled by Utils.getK(). The else branch resets it, because a
            // recycled row may still carry the shift.
            if (openCheckBox) {
                holder.container.setTranslationX(150.0F * Utils.getK());
            } else {
                holder.container.setTranslationX(0);
            }
            // The checkbox image follows the friend's selected flag, which setData and
            // checkSelected maintain.
            if (!friend.isSelected()) {
                holder.acceptButton.setBackgroundResource(R.drawable.checkbox_not_selected);
            } else {
                holder.acceptButton.setBackgroundResource(R.drawable.checkbox_selected);
            }
            holder.actionText.setText(String.valueOf(friend.getAcquiredSkillCount()));

            // The skill icon is shown only when a newest skill name is present.
            if (!TextUtils.isEmpty(friend.getNewestSkillName())) {
                holder.infoText.setText(friend.getNewestSkillName());
                holder.icon.setVisibility(View.VISIBLE);
            } else {
                holder.icon.setVisibility(View.GONE);
            }
        } else {
            view.setVisibility(View.INVISIBLE);
        }
        return view;
    }

    public void setOnchangeCheckBoxListener(OnCheckBoxChangedListener listener) {
        this.checkBoxListener = listener;
    }

    private View.OnClickListener createButtonListener(int position, Button holder) {
        return new FriendCheckBoxClickListener(this, position, holder);
    }

    /**
     * Plays sound 21 and opens UserDetailActivity. It passes the friend's user id widened to long,
     * plus a music path.
     */
    private void openUserDetail(Friend friend) {
        SoundManager.playSound(21, 1f);
        Intent intent = new Intent(activity, UserDetailActivity.class);
        intent.putExtra("TargetUserId", (long) friend.getUserId());
        intent.putExtra("ExtraMusic", "sound/mp3/18_bgm_information.mp3");
        activity.startActivity(intent);
    }

    /**
     * Requires a captain, because getCaptain() is dereferenced without a check. It opens
     * PlayerCardActivity for that captain's card with information type 15.
     */
    private void openPlayerCard(Friend friend) {
        SoundManager.playSound(21, 1f);
        long userCardId = friend.getCaptain().getUserCardId();
        Intent intent = new Intent(activity, PlayerCardActivity.class);
        intent.putExtra("extra_user_card_id", userCardId);
        intent.putExtra("extra_music_type", "sound/mp3/18_bgm_information.mp3");
        intent.putExtra("extra_information_type", 15);
        activity.startActivity(intent);
    }

    /**
     * Same as openPlayerCard, but also asks the card screen to flip when it starts.
     */
    private void openPlayerCardFlipped(Friend friend) {
        SoundManager.playSound(21, 1f);
        long userCardId = friend.getCaptain().getUserCardId();
        Intent intent = new Intent(activity, PlayerCardActivity.class);
        intent.putExtra("extra_user_card_id", userCardId);
        intent.putExtra("extra_should_flip_on_start", true);
        intent.putExtra("extra_music_type", "sound/mp3/18_bgm_information.mp3");
        intent.putExtra("extra_information_type", 15);
        activity.startActivity(intent);
    }

    public interface OnCheckBoxChangedListener {
        /**
         * Called when a checkbox in the list has been toggled.
         */
        void onCheckBoxChanged(List<Friend> selectedFriends);
    }

}
