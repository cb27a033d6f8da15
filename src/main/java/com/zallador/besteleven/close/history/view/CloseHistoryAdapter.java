/*
 * Feeds history entries into a ListView, one row per entry showing the date and the message. Rows
 * are recycled, with a view holder kept in each view's tag. For an entry with a non-zero display
 * type, the adapter asks the hosting LastHistoryActivity for the matching trophy. If one is found,
 * it shows a button whose listener gets this adapter and the trophy, and showTrophy opens a
 * TrophyLocalDetailDialog. Every row is disabled, so the list itself does not react to item
 * clicks.
 */
package com.zallador.besteleven.close.history.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.TargetTrophy;
import com.zallador.besteleven.close.history.api.response.AppDataCloseHistoryInfo;
import com.zallador.besteleven.close.history.scene.LastHistoryActivity;
import com.zallador.besteleven.trophy.view.TrophyLocalDetailDialog;
import com.zallador.besteleven.utils.Utils;

import java.util.List;

import unnamed.CloseHistoryClickListener;
import unnamed.CloseHistoryViewHolder;

public class CloseHistoryAdapter extends BaseAdapter {

    private Activity activity;
    private List<AppDataCloseHistoryInfo> items;

    public CloseHistoryAdapter(Activity c, List<AppDataCloseHistoryInfo> items) {
        this.activity = c;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CloseHistoryViewHolder holder;

        // Inflates and scales a new row only when no recycled view is passed in; a reused row gets
        // its holder back from the tag instead of calling findViewById again.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.list_item_history_last_scene, null, false);
            Utils.scaleToFit(activity, convertView.findViewById(R.id.container));

            holder = new CloseHistoryViewHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.nameView);
            holder.valueView = (TextView) convertView.findViewById(R.id.valueView);
            holder.actionButton = (Button) convertView.findViewById(R.id.actionButton);

            convertView.setTag(holder);
        } else {
            holder = (CloseHistoryViewHolder) convertView.getTag();
        }

        AppDataCloseHistoryInfo model = getItem(position);
        if (model != null) {
            holder.nameView.setText(model.getHistoryDate());
            holder.valueView.setText(model.getMessage());

            // Each branch below sets the button's visibility, because a recycled row keeps
            // whatever state it had for its previous entry.
            if (model.getDisplayType() == 0) {
                holder.actionButton.setVisibility(View.INVISIBLE);
            } else {

                TargetTrophy trophyModel = null;
                // Only LastHistoryActivity can supply trophies, so under any other host activity a
                // row with a non-zero type also gets no button.
                if (!(activity instanceof LastHistoryActivity)) {
                    trophyModel = null;
                } else {
                    LastHistoryActivity lastHistoryActivity = (LastHistoryActivity) activity;
                    trophyModel = lastHistoryActivity.getTrophy(model.getTrophyId());
                }

                if (trophyModel == null) {
                    holder.actionButton.setVisibility(View.INVISIBLE);
                } else {
                    holder.actionButton.setVisibility(View.VISIBLE);
                    // A new listener is attached each time the row is bound, replacing the one
                    // left from the row's previous entry.
                    holder.actionButton.setOnClickListener(new CloseHistoryClickListener(CloseHistoryAdapter.this,trophyModel));
                }

            }
        }

        return convertView;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    /**
     * Returning false for every position keeps rows from being clicked or selected, so only the
     * button responds.
     */
    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the entry's hashCode, so two entries with equal fields share an id.
        return items.get(position).hashCode();
    }

    @Override
    public AppDataCloseHistoryInfo getItem(int position) {
        return items.get(position);
    }

    /**
     * Static bridge to the private dialog method, taking the adapter explicitly so that code
     * outside this class can open the dialog for a given trophy.
     */
    public static void showTrophy(CloseHistoryAdapter adapter, TargetTrophy trophy) {
        adapter.showTrophyDialog(trophy);
    }

    private void showTrophyDialog(TargetTrophy trophy) {
        new TrophyLocalDetailDialog(activity, trophy).show();
    }
}
