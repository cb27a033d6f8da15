/*
 * Adapts a list of help detail entries to a ListView that shows one title per row. setData
 * replaces the list without calling notifyDataSetChanged. Rows reuse a HelpDetailListViewHolder
 * stored in the view tag.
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
import com.zallador.besteleven.api.model.HelpDetailMaster;
import com.zallador.besteleven.utils.Utils;

import java.util.List;

import unnamed.HelpDetailListViewHolder;

public class HelpDetailListAdapter extends BaseAdapter {

	private List<HelpDetailMaster> details;
	private LayoutInflater inflater = null;
	private Context context;

	public HelpDetailListAdapter(Context context) {
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
	}

	public void setData(List<HelpDetailMaster> details) {
		this.details = details;
	}

	@Override
	public int getCount() {
		// Before setData is called, the list reports zero rows, getItem returns null and getItemId
		// returns 0.
		return details != null ? details.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return details != null ? details.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		// The row id is the entry's help detail id rather than its position.
		return details != null ? details.get(position).getHelpDetailId() : 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {

		HelpDetailListViewHolder viewHolder = null;
		if (view == null) {
			// The row layout is scaled with the context cast to Activity, so the adapter must be
			// built with an Activity.
			view = inflater.inflate(R.layout.language_option_item, null, false);
			Utils.scaleToFit((Activity) context, view);

			viewHolder = new HelpDetailListViewHolder(this);
			HelpDetailListViewHolder.setTitleText(viewHolder, (TextView) view
					.findViewById(R.id.textViewTitle));

			view.setTag(viewHolder);
		} else
			viewHolder = (HelpDetailListViewHolder) view.getTag();

		HelpDetailListViewHolder.getTitleText(viewHolder).setText(
				details.get(position).getTitle());
		return view;
	}
}
