/*
 * Binds a list of Mission objects to item_mission rows in a ListView, reusing inflated rows
 * through a MissionViewHolder stored as the view tag. Cleared missions get the jade background and
 * a visible action button whose click handler is built with this adapter and the row position.
 * Uncleared missions get the gray background and a hidden button. The OnMissionListener passed in
 * is kept for handler classes and exposed through the static getMissionListener.
 */
package com.zallador.besteleven.mission;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.Mission;
import com.zallador.besteleven.utils.Utils;

import java.util.List;

import unnamed.MissionItemClickListener;
import unnamed.MissionViewHolder;

public class MissionAdapter extends BaseAdapter {
    /**
     * Not copied: the adapter reads the caller's list directly, so changes to it appear on the
     * next redraw.
     */
    private List<Mission> missions;
    private Activity activity;
    private LayoutInflater inflater;
    private MissionAdapter$OnMissionListener missionListener;
    private Drawable clearedBackground;
    private Drawable unclearedBackground;

    public static MissionAdapter$OnMissionListener getMissionListener(MissionAdapter adapter) {
        return adapter.missionListener;
    }

    public MissionAdapter (Activity context, List<Mission> missionList, MissionAdapter$OnMissionListener listener) {
        // Both checks fail in the constructor rather than on the first getView; a null listener is
        // still accepted.
        if (missionList == null) {
            throw new NullPointerException("MissionList must not be null when setting an adapter");
        }
        if (context == null) {
            throw new NullPointerException("Activity must not be null. Are you setting this adapter from non-attached activity?");
        }
        missions = missionList;
        activity = context;
        missionListener = listener;

        // The drawables are loaded once here and shared by every row instead of being reloaded in
        // getView.
        clearedBackground = activity.getResources().getDrawable(R.drawable.button_border_jade_off);
        unclearedBackground = activity.getResources().getDrawable(R.drawable.button_border_gray_off);
        
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return missions.size();
    }

    @Override
    public Mission getItem(int position) {
        return missions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the mission id, so each id stays tied to its mission rather than to its
        // position.
        return missions.get(position).getMissionId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MissionViewHolder holder;

        // A new row is inflated, scaled, has each child looked up once and cached in the holder
        // tag; a recycled row reuses that holder.
        if (convertView == null) {
            holder = new MissionViewHolder(this);
            convertView = inflater.inflate(R.layout.item_mission, null, false);
            Utils.scaleToFit(activity, convertView);
            holder.container = (FrameLayout)convertView.findViewById(R.id.mission_item_container);

            holder.titleText = (TextView)convertView.findViewById(R.id.mission_item_title);
            holder.subtitleText = (TextView)convertView.findViewById(R.id.mission_item_subtitle);
            holder.detailText = (TextView)convertView.findViewById(R.id.mission_item_detail);
            holder.valueText = (TextView)convertView.findViewById(R.id.mission_value);
            holder.actionButton = (Button)convertView.findViewById(R.id.mission_action_button);
            holder.iconView = convertView.findViewById(R.id.mission_new_view);

            convertView.setTag(holder);
        } else {
            holder = (MissionViewHolder)convertView.getTag();
        }

        // The title shows the id, so mission id 7 renders as No.7.
        holder.titleText.setText("No." + getItem(position).getMissionId());
        holder.subtitleText.setText(getItem(position).getMissionTitle());
        holder.detailText.setText(getItem(position).getClearTerms());
        holder.valueText.setText(getItem(position).getRewardName());

        // Both branches set the background and the button visibility, because a recycled row may
        // still carry the other state from a previous mission.
        if (getItem(position).isClear()) {
            Utils.setBackgroundToView(holder.container, clearedBackground);
            holder.actionButton.setVisibility(View.VISIBLE);
            // A fresh listener on every bind captures the current position and replaces any
            // listener left on a recycled view.
            holder.actionButton.setOnClickListener(new MissionItemClickListener(this,position));
        } else {
            Utils.setBackgroundToView(holder.container, unclearedBackground);
            holder.actionButton.setVisibility(View.GONE);
        }
        // isNew toggles the new-marker view in both directions for the same recycling reason.
        if (getItem(position).isNew()) {
            holder.iconView.setVisibility(View.VISIBLE);
        } else {
            holder.iconView.setVisibility(View.GONE);
        }

        return convertView;
    }
}
