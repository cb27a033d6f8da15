/*
 * Adapter that backs a cover flow with one ImageView per drawn card. It reuses recycled views and
 * loads each item's image through Utils.displayImage. Every newly created view is tracked through
 * a weak reference, so clearWeakreference can blank the views still alive without the adapter
 * keeping them from being collected.
 */
package com.zallador.besteleven.view.cover.flow;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.zallador.besteleven.api.model.GachaInformationModelForAnimation;
import com.zallador.besteleven.utils.Utils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The drawn cards of a scout result, one card image per item of the cover flow. The image views
 * are held weakly; clearWeakreference drops their images when the screen closes.
 */
public class GachaHistoryItemAdapter extends BaseAdapter {

	private final Context context;
	private final List<GachaInformationModelForAnimation> items;
	private final List<WeakReference<ImageView>> imageViews = new ArrayList<WeakReference<ImageView>>();

	public GachaHistoryItemAdapter(Context context, CoverFlow coverFlow, List<GachaInformationModelForAnimation> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position serves as the id, so ids follow list order rather than the card itself.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView = (ImageView) convertView;
		// A new view is registered only on creation, so a recycled view is never tracked twice.
		if (imageView == null) {
			imageView = new ImageView(context);
			// The view fills the gallery's height, and its width follows the image because
			// adjustViewBounds keeps the aspect ratio.
			imageView.setLayoutParams(new Gallery.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
			imageView.setAdjustViewBounds(true);
			imageViews.add(new WeakReference<ImageView>(imageView));
		}
		// Runs for recycled views too, so a reused view always shows the card at the current
		// position.
		Utils.displayImage(items.get(position).getImage(), imageView);
		return imageView;
	}

	public void clearWeakreference() {
		for (WeakReference<ImageView> reference : imageViews) {
			if (reference.get() != null) {
				reference.get().setImageDrawable(null);
			}
		}
		// Views created after this call are tracked again from an empty list.
		imageViews.clear();
	}
}
