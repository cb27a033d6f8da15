/*
 * Renders a list of HelpMaster entries as rows that each show a title. setData stores the list
 * reference without notifying, so callers follow it with notifyDataSetChanged. getView inflates
 * and scales a row only when no recycled view is supplied. It caches the title TextView in a
 * HelpMasterListViewHolder kept as the view's tag, and recycled rows reuse that holder.
 */
package com.zallador.besteleven.help;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.HelpMaster;
import com.zallador.besteleven.utils.Utils;

import java.util.List;

import unnamed.HelpMasterListViewHolder;

public class HelpMasterListAdapter extends BaseAdapter{
    // Instance fields --------------------------------------------------------
    private Context context;
    private LayoutInflater inflater;
    /**
     * Null until setData runs; getCount, getItem and getItemId treat null as an empty list.
     */
    private List<HelpMaster> masters;

    // Constructor ------------------------------------------------------------
    public HelpMasterListAdapter(Context context) {
        inflater = (LayoutInflater)context.getSystemService
            (Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
    }

    // Public methods ---------------------------------------------------------
    public void setData(List<HelpMaster> masters) {
        this.masters = masters;
    }
    
    // Overridden methods -----------------------------------------------------
    @Override
    public int getCount() {
        return masters != null ? masters.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return masters != null ? masters.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The row id is the entry's help id, so ids follow the data rather than the row position.
        return masters != null ? masters.get(position).getHelpId() : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HelpMasterListViewHolder holder;
        if(convertView == null){
            convertView = inflater.inflate(R.layout.help_master_list_item_layout,
                                            null, false);
            // The cast requires the Context passed to the constructor to be an Activity.
            Utils.scaleToFit((Activity)context, convertView);
            
            holder = new HelpMasterListViewHolder(this);
            
            HelpMasterListViewHolder.setTitleText(holder, (TextView)convertView.
                    findViewById(R.id.txt_help_master_title));
                    
            // Storing the holder as the tag lets recycled rows skip findViewById.
            convertView.setTag(holder);
        }
        else{
            holder = (HelpMasterListViewHolder)convertView.getTag();
        }

        // Reads masters without a null check; a list view calls getView only for positions below
        // getCount, so masters is set here.
        HelpMasterListViewHolder.getTitleText(holder)
                .setText(masters.get(position).getTitle());

        return convertView;
    }
}
