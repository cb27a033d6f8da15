/*
 * Adapts the sorted area ranking list into rows for the area list screen. Each row has a crown for
 * the top three, a rank label, the area name, total points and an action button. The adapter and
 * its AreaItemClickListener share a tap lock through static accessors, and the activity clears
 * that lock on resume with enableTap. Rows are recycled through an AreaListViewHolder kept in each
 * view's tag.
 */
package com.zallador.besteleven.areacup;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.AreaGameAreaRanking;
import com.zallador.besteleven.utils.Utils;

import java.util.List;

import unnamed.AreaItemClickListener;
import unnamed.AreaListViewHolder;

public class AreaListAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<AreaGameAreaRanking> areaRankings;
    /**
     * A flag stored for click handlers to read and set through the static accessors. enableTap
     * resets it to false.
     */
    private boolean tapLocked = false;

    public static boolean isTapLocked(AreaListAdapter adapter) {
        return adapter.tapLocked;
    }

    public static boolean setTapLocked(AreaListAdapter adapter, boolean value) {
        adapter.tapLocked = value;
        return value;
    }

    public static Context getContext(AreaListAdapter adapter) {
        return adapter.context;
    }

    public static List getAreaRankings(AreaListAdapter adapter) {
        return adapter.areaRankings;
    }

    public AreaListAdapter(Context context) {
        // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE. The context is later
        // cast to Activity for scaling, so it must be an Activity.
        inflater = (LayoutInflater)context.getSystemService("layout_inflater");
        this.context = context;
    }

    public void enableTap() {
        tapLocked = false;
    }

    /**
     * Stores the caller's list itself, not a copy, so sorting that list later changes the order
     * shown.
     */
    public void setData(List<AreaGameAreaRanking> areaRankings) {
        this.areaRankings = areaRankings;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView never asks getView for a row and the
        // unguarded list reads in getView are not reached.
        return areaRankings != null ? areaRankings.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return areaRankings != null ? areaRankings.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Row ids are the area ids, not the positions.
        return areaRankings != null ? areaRankings.get(position).getAreaId() : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;

        AreaListViewHolder holder;
        if (convertView == null)
        {
            // New rows are scaled once when inflated. Recycled rows reuse the views cached in the
            // holder, so findViewById runs only once per row view.
            view = inflater.inflate(R.layout.area_list_item_v2, null, false);
            Utils.scaleToFit((Activity) context, view);
            holder = new AreaListViewHolder(this);
            AreaListViewHolder.setRankText(holder, (TextView) view.findViewById(R.id.rankAreaListItem));
            AreaListViewHolder.setAreaNameText(holder, (TextView) view.findViewById(R.id.areaAreaListItem));
            AreaListViewHolder.setDetailText(holder, (TextView) view.findViewById(R.id.detailAreaListItem));
            AreaListViewHolder.setAreaImage(holder, (ImageView) view.findViewById(R.id.areaImageAreaListItem));
            AreaListViewHolder.setActionButton(holder, (Button) view.findViewById(R.id.actionAreaListItem));
            view.setTag(holder);
        }
        else
        {
            view = convertView;
            holder = (AreaListViewHolder) view.getTag();
        }

        if(areaRankings.get(position).getRank() == 1) {
            AreaListViewHolder.getAreaImage(holder).setImageResource(R.drawable.icon_crown_top);
        } else if(areaRankings.get(position).getRank() == 2) {
            AreaListViewHolder.getAreaImage(holder).setImageResource(R.drawable.icon_crown_2nd);
        }  else if(areaRankings.get(position).getRank() == 3) {
            AreaListViewHolder.getAreaImage(holder).setImageResource(R.drawable.icon_crown_3rd);
        } else {
            // A recycled row may still hold a crown, so ranks 4 and lower set resource 0 to clear
            // the image.
            AreaListViewHolder.getAreaImage(holder).setImageResource(0);
        }

        // The rank number is followed by a localized suffix string. Points show as, for example,
        // "1200 pt".
        AreaListViewHolder.getRankText(holder).setText(areaRankings.get(position).getRank() + context.getResources().getString(R.string.teamarea_activity_26));
        AreaListViewHolder.getAreaNameText(holder).setText(areaRankings.get(position).getAreaName());
        AreaListViewHolder.getDetailText(holder).setText(areaRankings.get(position).getAreaTotalPoint() + " pt");
        // The player's own area gets a blank, unclickable button. Every other row gets a fresh
        // listener bound to its current position, because a recycled view may still carry an
        // earlier position.
        if(areaRankings.get(position).isMyArea()) {
            AreaListViewHolder.getActionButton(holder).setBackgroundResource(R.drawable.area_list_item_button_chose_off);
            AreaListViewHolder.getActionButton(holder).setText("");
            AreaListViewHolder.getActionButton(holder).setClickable(false);
        } else {
            AreaListViewHolder.getActionButton(holder).setBackgroundResource(R.drawable.area_list_item_button_chose_on);
            AreaListViewHolder.getActionButton(holder).setText(context.getResources().getString(R.string.area_detail_1));
            AreaListViewHolder.getActionButton(holder).setClickable(true);
            AreaListViewHolder.getActionButton(holder).setOnClickListener(new AreaItemClickListener(this, position));
        }

        return view;
    }

}
