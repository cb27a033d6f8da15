/*
 * Binds each history entry's date and message into a recycled row, and shows a trophy button only
 * for entries whose display type is 1. Rows keep their views in a UserHistoryViewHolder stored as
 * the view tag. Registered OnFavoriteTrophyChangeListener objects are notified in order when
 * invokeListener runs, which is how UserHistoryActivity learns to ask for a profile request.
 */
package com.zallador.besteleven.friend;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.TargetHistory;
import com.zallador.besteleven.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import unnamed.UserHistoryTrophyClickListener;
import unnamed.UserHistoryViewHolder;

public class UserHistoryAdapter extends ArrayAdapter<TargetHistory> {

    /**
     * Exposed through getTargetUserId and getHostActivity for the row helper classes.
     */
    private long targetUserId;
    private Activity hostActivity;
    private List<TargetHistory> historyItems;
    /**
     * Created on the first registration and null until then.
     */
    private List<OnFavoriteTrophyChangeListener> favoriteListeners;

    public static long getTargetUserId(UserHistoryAdapter adapter) {
        return adapter.targetUserId;
    }

    public static Activity getHostActivity(UserHistoryAdapter adapter) {
        return adapter.hostActivity;
    }

    public UserHistoryAdapter(Activity context, long userId, List<TargetHistory> itemList) {
        super(context, R.id.user_history_item, itemList);
        hostActivity = context;
        historyItems = itemList;
        this.targetUserId = userId;
    }

    @Override
    public TargetHistory getItem(int position) {
        // Positions passed in are one row ahead of the item list
        position -= 1;
        // Example: position 3 returns list index 2.
        return super.getItem(position);
    }

    @Override
    public int getCount() {
        // A null item list counts as zero rows.
        return historyItems == null ? 0 : historyItems.size();
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {

        View itemView = view;
        UserHistoryViewHolder holder;

        // Inflation and scaleToFit happen once per new row; recycled rows reuse the holder from
        // their tag and are not scaled again.
        if (itemView == null) {
            LayoutInflater inflator = (LayoutInflater) hostActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            itemView = inflator.inflate(R.layout.user_history_list_item, null, false);
            Utils.scaleToFit(hostActivity, itemView);
            holder = new UserHistoryViewHolder(this);
            holder.titleView = (TextView) itemView.findViewById(R.id.history_title);
            holder.detailView = (TextView) itemView.findViewById(R.id.history_detail);
            holder.actionButton = (Button) itemView.findViewById(R.id.trophy_button);
            itemView.setTag(holder);
        } else {
            holder = (UserHistoryViewHolder) itemView.getTag();
        }

        // A position at or past the list size is hidden but still returned.
        if (i < historyItems.size()) {
            itemView.setVisibility(View.VISIBLE);

            final TargetHistory historyRow = historyItems.get(i);
            holder.titleView.setText(historyRow.getHistoryDate());
            holder.detailView.setText(historyRow.getMessage());

            // Only display type 1 shows the trophy button; any other type uses GONE so the row
            // collapses. The visibility is set in both branches because the button may come from a
            // recycled row.
            if (historyRow.getDisplayType() == 1) {
                holder.actionButton.setVisibility(View.VISIBLE);
                // The listener captures this row's entry, so a recycled button is rebound to the
                // new entry.
                holder.actionButton.setOnClickListener(new UserHistoryTrophyClickListener(this, historyRow));
            } else {
                holder.actionButton.setVisibility(View.GONE);
            }

        } else {
            itemView.setVisibility(View.INVISIBLE);
        }

        return itemView;
    }
    
    /**
     * A listener that is already registered is not added again.
     */
    public void setOnFavoriteTrophyChangedListener(OnFavoriteTrophyChangeListener listener) {
        if(favoriteListeners == null) {
            favoriteListeners = new ArrayList<OnFavoriteTrophyChangeListener>();
        }
        if(!favoriteListeners.contains(listener)) {
            favoriteListeners.add(listener);
        }
    }
    
    /**
     * Notifies listeners in registration order; does nothing when none was registered.
     */
    public void invokeListener() {
        if(favoriteListeners != null) {
            for(OnFavoriteTrophyChangeListener listener : favoriteListeners) {
                listener.onFavoriteTrophyChanged();
            }
        }
    }

}
