/*
 * Adapts a list of tactics to a ListView, showing each tactic's name in a title row. A view holder
 * stored in each row's tag lets recycled rows skip the layout lookup.
 */
package com.zallador.besteleven.team.management;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.Tactics;
import com.zallador.besteleven.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import unnamed.TitleViewHolder;

public class TacticsNamesListAdapter extends BaseAdapter {

	private Context context;
	private List<Tactics> tactics = new ArrayList<Tactics>();

	public TacticsNamesListAdapter(Context context, List<Tactics> tactics) {
		this.context = context;
		this.tactics = tactics;
	}

	@Override
	public int getCount() {
		return tactics.size();
	}

	@Override
	public Tactics getItem(int position) {
		return tactics.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Item ids come from the Tactics object's hashCode, not from its position.
		return tactics.get(position).hashCode();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		TitleViewHolder holder;
		// New rows are inflated with their text size set once. Recycled rows keep that size and
		// only get new text.
		if (view == null) {
			LayoutInflater inflater = LayoutInflater.from(context);
			view = inflater.inflate(R.layout.list_item_title, parent, false);
			TextView tv = (TextView)view;
			Activity activity = (Activity) context;
			// The context must be an Activity, because it is cast to one here to get the scale
			// factor for the 16-pixel base size.
			tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16f*Utils.getLayoutHelper().getK(activity));
			holder = new TitleViewHolder(tv);
			view.setTag(holder);
		} else {
			holder = (TitleViewHolder) view.getTag();
		}
		holder.nameView.setText(tactics.get(position).getTacticsName());
		return view;
	}
}
