/*
 * Fills a list with one text row per string record, and recycles row views through a holder stored
 * as each view's tag. The owning RankingCupActivity supplies the inflater service and the context
 * used to scale new rows.
 */
package com.zallador.besteleven.ranking;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.utils.Utils;

import java.util.List;

import unnamed.CupBattleRecordHolder;

public class CupBattleRecordAdapter extends ArrayAdapter<String> {

    /**
     * Backs getCount and getView. setData replaces it without notifying, so the list redraws only
     * after notifyDataSetChanged is called.
     */
    private List<String> records;
    private RankingCupActivity activity;
    private LayoutInflater inflater;

    public CupBattleRecordAdapter(RankingCupActivity _activity, List<String> _records) {
        super(_activity, 2131558935, _records);
        this.activity = _activity;
        this.records = _records;
        this.inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setData(List<String> _records) {
        this.records = _records;
    }

    @Override
    public int getCount() {
        // A null list shows as an empty list instead of throwing.
        return records == null ? 0 : records.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        CupBattleRecordHolder holder;

        // Only a fresh row is inflated, scaled and given a holder. A recycled row already carries
        // its holder as the tag, so these lookups happen once per view.
        if (convertView == null) {
            convertView = inflater.inflate(2130903419, parent, false);
            Utils.scaleToFit(activity, convertView);

            holder = new CupBattleRecordHolder(this);
            holder.container = (RelativeLayout) convertView.findViewById(2131561629);
            holder.title = (TextView) convertView.findViewById(2131561630);
            holder.divider = convertView.findViewById(R.id.divider);

            convertView.setTag(holder);

        } else {
            holder = (CupBattleRecordHolder) convertView.getTag();

        }

        // The text is set on every call because a recycled row still shows the record it last
        // held.
        holder.title.setText(records.get(position));

        return convertView;
    }
}
