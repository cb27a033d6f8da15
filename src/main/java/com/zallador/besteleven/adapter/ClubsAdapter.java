/*
 * Backs a list of TutorialClub rows with one inflated layout per row, and reuses recycled rows
 * through a ClubViewHolder kept in the view's tag. changeBackground stores a single selected
 * position and asks the list to redraw. getView then tints only the row whose position matches.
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
import com.zallador.besteleven.api.model.TutorialClub;

import java.util.List;

import unnamed.ClubViewHolder;

/**
 * Drop-down rows of club names; the row chosen through changeBackground is highlighted.
 */
public class ClubsAdapter extends ArrayAdapter<TutorialClub> {

    private final int textViewResourceId;
    /**
     * Starts at INVALID_POSITION (-1), which no row has, so nothing is tinted until
     * changeBackground is called.
     */
    private int selectedPosition = ListView.INVALID_POSITION;

    public ClubsAdapter(Context context, int textViewResourceId, List<TutorialClub> items) {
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
        ClubViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.x__spinner_dropdown_item, parent, false);
            holder = new ClubViewHolder(this);
            holder.rootView = convertView;
            holder.textView = (TextView) convertView.findViewById(textViewResourceId);
            // The tag keeps the holder, so a recycled row skips findViewById.
            convertView.setTag(holder);
        } else {
            holder = (ClubViewHolder) convertView.getTag();
        }
        holder.textView.setText(getItem(position).getClubName());
        // Every row sets its colour, so a recycled row that was tinted is cleared; the 0x66 alpha
        // makes the tint partly transparent.
        holder.rootView.setBackgroundColor(position == selectedPosition ? 0x66FFD700 : Color.TRANSPARENT);
        return convertView;
    }
}
