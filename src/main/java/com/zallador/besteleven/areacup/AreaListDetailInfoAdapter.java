/*
 * Turns the model's list of AreaDetailInfo entries into two-text rows, an area name and a
 * description, for the detail panel of the area list screen. It has the same null-as-empty
 * behaviour as the ranking adapter. Rows are recycled through an AreaListDetailViewHolder stored
 * in each view's tag.
 */
package com.zallador.besteleven.areacup;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.AreaDetailInfo;
import com.zallador.besteleven.utils.Utils;

import java.util.List;

import unnamed.AreaListDetailViewHolder;

public class AreaListDetailInfoAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<AreaDetailInfo> details;

    public AreaListDetailInfoAdapter(Context context) {
        // The context is later cast to Activity for scaling, so it must be an Activity.
        inflater = (LayoutInflater)context.getSystemService("layout_inflater");
        this.context = context;
    }

    public void setData(List<AreaDetailInfo> details) {
        this.details = details;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getView below never reads a null list.
        return details != null ? details.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return details != null ? details.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The item id is the entry's area id, so it is not unique if two entries share an area.
        return details != null ? details.get(position).getAreaId() : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        AreaListDetailViewHolder holder;
        if (convertView == null)
        {
            view = inflater.inflate(R.layout.area_list_detail_item, null, false);
            Utils.scaleToFit((Activity) context, view);
            holder = new AreaListDetailViewHolder(this);
            AreaListDetailViewHolder.setNameText(holder, (TextView) view.findViewById(R.id.nameAreaListDetailItem));
            AreaListDetailViewHolder.setValueText(holder, (TextView) view.findViewById(R.id.valAreaListDetailItem));
            view.setTag(holder);
        }
        else
        {
            view = convertView;
            holder = (AreaListDetailViewHolder) view.getTag();
        }

        // Both texts are reset on every bind, so a recycled row never keeps the previous entry's
        // name or description.
        AreaListDetailViewHolder.getNameText(holder).setText(details.get(position).getAreaName());
        AreaListDetailViewHolder.getValueText(holder).setText(details.get(position).getDesc());

        return view;
    }


}
