/*
 * Same row-recycling and highlight scheme as the club list, but the items are plain strings
 * written straight into the text view. A SpinnerViewHolder in each row's tag holds the root and
 * text views. The position stored by changeBackground decides which single row is tinted on
 * redraw.
 */
package com.zallador.besteleven.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zallador.besteleven.R;

import java.util.List;

import unnamed.SpinnerViewHolder;

/**
 * Drop-down rows of plain strings; the row chosen through changeBackground is highlighted.
 */
public class SpinnerAdapter extends ArrayAdapter<String> {

    private final int textViewResourceId;
    /**
     * INVALID_POSITION (-1) matches no row, so the list starts untinted.
     */
    private int selectedPosition = ListView.INVALID_POSITION;

    public SpinnerAdapter(Context context, int textViewResourceId, List<String> items) {
        super(context, R.layout.x__spinner_dropdown_item, textViewResourceId, items);
        this.textViewResourceId = textViewResourceId;
    }

    /**
     * Highlights the row at position; INVALID_POSITION clears the highlight.
     */
    public void changeBackground(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SpinnerViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.x__spinner_dropdown_item, parent, false);
            holder = new SpinnerViewHolder(this);
            holder.rootView = convertView;
            // Finds the text view by the id given to the constructor, inside the layout inflated
            // just above.
            holder.textView = (TextView) convertView.findViewById(textViewResourceId);
            convertView.setTag(holder);
        } else {
            holder = (SpinnerViewHolder) convertView.getTag();
        }
        holder.textView.setText(getItem(position));
        // Set on every call so a recycled row loses an old tint.
        holder.rootView.setBackgroundColor(position == selectedPosition ? 0x66FFD700 : Color.TRANSPARENT);
        return convertView;
    }
}
