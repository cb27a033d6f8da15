/*
 * Feeds DirectPurchaseItem rows into a list view: each row shows the item's display name and a
 * formatted number after the label_yen string, and is disabled when the item cannot be bought. Row
 * views are recycled through a view holder kept in the view's tag. A row tap plays a sound and
 * passes the item to every registered BuyItemListener in order.
 */
package com.zallador.besteleven.direct.purchase;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.DirectPurchaseItem;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.Utils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.ItemViewHolder;

public class ItemAdapter extends ArrayAdapter<DirectPurchaseItem> 
	implements AdapterView.OnItemClickListener
{
	private Activity activity;
	private List<BuyItemListener> buyItemListeners = new ArrayList<BuyItemListener>();
	private List<DirectPurchaseItem> items;
	
	public ItemAdapter(Activity activity, List<DirectPurchaseItem> items) {
		super(activity, R.id.item_list_name, items);
		this.activity = activity;
		this.items = items;
	}

	@Override
	public DirectPurchaseItem getItem(int position) {
		return super.getItem(position);
	}

	@Override
	public int getCount(){
		// Counts from the list passed to the constructor; a null list gives zero rows.
		return items == null ? 0 : items.size();
	}
	
	@Override
	public View getView(int position,View convertView,ViewGroup parent){
		View v = convertView;
		ItemViewHolder holder;

		// Inflates and scales a row only when none is recycled; otherwise the holder stored in the
		// tag is reused.
		if(v==null){
			LayoutInflater vi = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = vi.inflate(R.layout.linearlayout_item_direct_purchase, null,false);

			Utils.scaleToFit(activity, v);
			
			holder = new ItemViewHolder(this);

			holder.layout = (RelativeLayout) v.findViewById(R.id.item_list_layout);
			holder.nameView = (TextView) v.findViewById(R.id.item_list_name);
			holder.valueView = (TextView) v.findViewById(R.id.item_list_price);

			v.setTag(holder);
		}else{
			holder = (ItemViewHolder) v.getTag();
		}

		DirectPurchaseItem item = items.get(position);
		
		if(item!=null){
			holder.nameView.setText(item.getDisplayName());
			// The number from getDisplayOrder is formatted with US digit grouping, so 1200 becomes
			// 1,200.
			String price = NumberFormat.getNumberInstance(Locale.US).
					format(item.getDisplayOrder());
			holder.valueView.setText(activity.getString(R.string.label_yen) + price);
			
			if (!item.isCanPurchase()) holder.layout.setEnabled(false);
		}
		
		// Remove compound drawables
		holder.nameView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

		return v;

	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position,
			long rowId) {
		// play sound
		SoundManager.playSound(21, 1.0F);
		// Every listener gets the same item, in the order the listeners were added.
		DirectPurchaseItem item =getItem(position);
		for (BuyItemListener listener : buyItemListeners)
		{
			listener.onBuyItem(item);
		}
	}
	
	/**
	 * Adds to a list rather than replacing, so each call adds one more callback per tap.
	 */
	public void setBuyItemListener(BuyItemListener listener){
		buyItemListeners.add(listener);
	}
	
	public interface BuyItemListener{
		public void onBuyItem(DirectPurchaseItem item);
	}
}
