/*
 * Binds ShopItem entries to rows that show an icon, name, description, owned count and beginner
 * badge. The badge's fade loop is kept as a tag on the row view and reused when the view is
 * rebound. A row click plays a sound and opens ShopSingleItemActivity for a result. The intent
 * carries the item, the whole ShopItemList and three origin flags read from ShopItemsActivity.
 */
package com.zallador.besteleven.shop;

import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.ShopItem;
import com.zallador.besteleven.api.model.ShopItemList;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.Utils;

import java.util.List;

import unnamed.ShopItemViewHolder;

/**
 * Lists the shop items; a click opens the item's detail screen.
 */
public class ShopItemAdapter extends ArrayAdapter<ShopItem> implements AdapterView.OnItemClickListener {

    private ShopItemsActivity activity;
    private List<ShopItem> items;

    private ShopItemList shopItemList;

    public ShopItemAdapter(ShopItemsActivity activity, List<ShopItem> items, ShopItemList shopItemList) {
        super(activity, R.id.itemNameText, items);
        this.activity = activity;
        this.items = items;
        this.shopItemList = shopItemList;
    }

    public ShopItem getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ShopItemViewHolder holder;
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating against the parent without attaching lets the row take the list's layout
            // params.
            convertView = layoutInflater.inflate(R.layout.item_shop_single_list, parent, false);

            Utils.scaleToFit(activity, convertView);

            holder = new ShopItemViewHolder(this);
            holder.icon = (ImageView) convertView.findViewById(R.id.icon);
            holder.titleView = (TextView) convertView.findViewById(R.id.itemNameText);
            holder.subtitleView = (TextView) convertView.findViewById(R.id.itemDescText);
            holder.priceView = (TextView) convertView.findViewById(R.id.priceText);
            holder.checkIcon = (ImageView) convertView.findViewById(R.id.beginnerIcon);
            // The holder is stored under its own tag key so the animator can sit under a second
            // key on the same view.
            convertView.setTag(R.id.item_holder, holder);
        } else {
            holder = (ShopItemViewHolder) convertView.getTag(R.id.item_holder);
        }

        ShopItem item = items.get(position);
        // A null entry leaves the recycled row's previous content and animation as they were.
        if (item != null) {
            Utils.displayImage(item.getItemSmallImage(), holder.icon);
            holder.titleView.setText(item.getShopItemName());
            holder.subtitleView.setText(item.getDescription());
            // The price text shows the item's getHasNum value.
            holder.priceView.setText(String.valueOf(item.getHasNum()));

            if (item.isBeginnerItem()) {
                // The badge image comes from the shop list's coin description, so every beginner
                // row shows the same image.
                Utils.displayImage(shopItemList.getAppData().getCoinDescription().getBeginnerIconImage(), holder.checkIcon);
                holder.checkIcon.setVisibility(View.VISIBLE);
            } else {
                holder.checkIcon.setVisibility(View.INVISIBLE);
            }

            AnimatorSet animatorSet = null;
            // The first bind of a view creates the fade loop and stores it. Later binds of that
            // view cancel and restart the stored set, so animations don't pile up. This also runs
            // for non-beginner rows, on their hidden icon.
            if (convertView.getTag(R.id.item_aniamtor_id) == null) {
                animatorSet = AnimUtils.fadeInOutLoopAnim(holder.checkIcon, 1.f, 0.f, 800);
                convertView.setTag(R.id.item_aniamtor_id, animatorSet);
            } else {
                animatorSet = (AnimatorSet) convertView.getTag(R.id.item_aniamtor_id);
                if (animatorSet != null) {
                    animatorSet.cancel();
                    animatorSet.start();
                }
            }
        }
        return convertView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        SoundManager.playSound(21, 1.0F);
        ShopItem shopItem = getItem(position);

        Intent intent = new Intent(activity, ShopSingleItemActivity.class);
        // Intent extras must be Serializable or Parcelable, so both ShopItem and ShopItemList have
        // to be one of them.
        intent.putExtra("ShopItem", shopItem);
        intent.putExtra("Shop", shopItemList);
        intent.putExtra("fromDuty", activity.isFromDuty);
        intent.putExtra("fromArea", activity.isFromArea);
        intent.putExtra("fromSkill", activity.isFromSkill);
        // 44 is the request code ShopItemsActivity receives back when the detail screen finishes.
        activity.startActivityForResult(intent, 44);
    }
}
