/*
 * Binds a shop item's ShopItemDetail entries to a list view, two to a row. Entry 2n fills the left
 * half and entry 2n+1 fills the right (badge) half. Each half shows a label and coin price, and
 * switches to beginner styling for shop types 1 and 2. A half whose entry can be bought gets a buy
 * click listener. Otherwise it loses its listener and shows that entry's cannot-buy image. Static
 * accessors expose the activity, item, label, listener list and buyable flag to the click-listener
 * classes.
 */
package com.zallador.besteleven.shop;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.ShopBuy;
import com.zallador.besteleven.api.model.ShopItem;
import com.zallador.besteleven.api.model.ShopItemDetail;
import com.zallador.besteleven.api.model.ShopItemList;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import unnamed.ShopBuyClickListener;
import unnamed.ShopDetailViewHolder;

/**
 * Lists the purchasable details of a shop item, two per row.
 */
public class ShopDetailAdapter extends ArrayAdapter<ShopItemDetail> {

    private ShopSingleItemActivity activity;

    private ShopItemList shopItemList;
    private List<ShopItemDetail> details;
    private ShopItem shopItem;
    /**
     * Filled by setShopItemListener. Nothing in this class removes entries.
     */
    private List<ShopItemListener> shopItemListeners = new ArrayList<>();
    /**
     * Read once from the label_berry string resource at construction.
     */
    private String itemLabel;
    /**
     * Starts true and changes only through setBuyable.
     */
    private boolean buyable = true;

    // Accessors used by the listener classes
    public static ShopSingleItemActivity getActivity(ShopDetailAdapter adapter) {
        return adapter.activity;
    }

    public static ShopItem getShopItem(ShopDetailAdapter adapter) {
        return adapter.shopItem;
    }

    public static List<ShopItemListener> getShopItemListeners(ShopDetailAdapter adapter) {
        return adapter.shopItemListeners;
    }

    public static String getItemLabel(ShopDetailAdapter adapter) {
        return adapter.itemLabel;
    }

    public static boolean isBuyable(ShopDetailAdapter adapter) {
        return adapter.buyable;
    }

    public static void setBuyable(ShopDetailAdapter adapter, boolean buyable) {
        adapter.buyable = buyable;
    }

    public ShopDetailAdapter(ShopSingleItemActivity activity, ShopItemList shopList,
                             List<ShopItemDetail> itemDetails, ShopItem shopItem) {
        super(activity, R.id.itemNumLabelText, itemDetails);
        this.activity = activity;
        this.shopItemList = shopList;
        this.details = itemDetails;
        this.shopItem = shopItem;

        // Needs the activity field, which is assigned a few lines above.
        itemLabel = this.activity.getString(R.string.label_berry);
    }

    public ShopItemDetail getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public int getCount() {
        // Rows hold two entries, rounded up: 5 details give ceil(2.5) = 3 rows, 4 give 2, and an
        // empty list gives 0. A null list also gives 0.
        return details == null ? 0 : (int) Math.ceil((double) details.size() / 2.0);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ShopDetailViewHolder holder = null;
        // A row is inflated only when no recycled view is offered, and the holder then keeps the
        // views of both halves.
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.item_shop_detail_single, null, false);

            Utils.scaleToFit(activity, convertView);

            holder = new ShopDetailViewHolder(this);
            holder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.itemLayout);
            // Both halves use the same child ids, so each lookup is scoped to that half's layout
            // rather than to convertView.
            holder.nameView = (TextView) holder.itemLayout.findViewById(R.id.itemNumLabelText);
            holder.priceView = (TextView) holder.itemLayout.findViewById(R.id.coinCountText);
            holder.countView = (TextView) holder.itemLayout.findViewById(R.id.itemCountText);
            holder.descView = (TextView) holder.itemLayout.findViewById(R.id.unitText);

            holder.badgeLayout = (RelativeLayout) convertView.findViewById(R.id.badgeLayout);
            holder.badgeTitleView = (TextView) holder.badgeLayout.findViewById(R.id.itemNumLabelText);
            holder.badgeTextView = (TextView) holder.badgeLayout.findViewById(R.id.coinCountText);
            holder.extraView = (TextView) holder.badgeLayout.findViewById(R.id.itemCountText);
            holder.extraTextView = (TextView) holder.badgeLayout.findViewById(R.id.unitText);

            /* for beginner icon */
            holder.iconView = (ImageView) convertView.findViewById(R.id.checkIcon);
            // The fade loops start only when a row is first inflated, so a recycled row keeps its
            // running loops.
            AnimUtils.fadeInOutLoopAnim(holder.iconView, 1.f, 0.f, 800);
            holder.badgeIconView = (ImageView) convertView.findViewById(R.id.badgeCheckIcon);
            AnimUtils.fadeInOutLoopAnim(holder.badgeIconView, 1.f, 0.f, 800);


            convertView.setTag(holder);
        } else {
            holder = (ShopDetailViewHolder) convertView.getTag();
        }

        Resources resources = activity.getResources();

        // A row position maps to its left entry, so row 2 reads index 4.
        int index = position * 2;
        ShopItemDetail detail = details.get(index);
        holder.nameView.setText(detail.getItemNumLabel());
        holder.priceView.setText(String.valueOf(detail.getCoin()));

        // The type is read through getItem, which indexes the list given to super, while the text
        // is read from details. Both use the same index.
        if (getItem(index).getShopType() == 1 || getItem(index).getShopType() == 2) {
            holder.iconView.setVisibility(View.VISIBLE);
            Utils.displayImage(shopItemList.getAppData().getCoinDescription().getBeginnerIconImage(), holder.iconView);

            holder.priceView.setTextColor(resources.getColor(R.color.text_color));
            holder.nameView.setTextColor(resources.getColor(R.color.text_color));
            holder.countView.setTextColor(resources.getColor(R.color.text_color));
            holder.descView.setTextColor(resources.getColor(R.color.text_color));
        } else {
            holder.iconView.setVisibility(View.INVISIBLE);

            holder.priceView.setTextColor(resources.getColor(android.R.color.white));
            holder.nameView.setTextColor(resources.getColor(android.R.color.white));
            holder.countView.setTextColor(resources.getColor(android.R.color.white));
            holder.descView.setTextColor(resources.getColor(android.R.color.white));
        }

        // This check runs after the styling, so the cannot-buy image replaces a beginner icon on
        // the same view.
        if (detail.isCanBuy()) {
            holder.itemLayout.setOnClickListener(new ShopBuyClickListener(this, detail, index));
        } else {
            // Clearing the listener stops a recycled row from keeping a handler bound to another
            // entry.
            holder.itemLayout.setOnClickListener(null);

            holder.iconView.setVisibility(View.VISIBLE);
            Utils.displayImage(detail.getCannotBuyImage(), holder.iconView);
        }

        // With 5 details, row 2 has index 4, and 5 < 5 fails, so the right half is hidden.
        if (index + 1 < details.size()) {
            final int nextIndex = index + 1;
            // a recycled row may have had its second half hidden
            holder.badgeLayout.setVisibility(View.VISIBLE);
            // From here, detail refers to the right-hand entry.
            detail = details.get(nextIndex);
            holder.badgeTitleView.setText(detail.getItemNumLabel());
            holder.badgeTextView.setText(String.valueOf(detail.getCoin()));

            if (getItem(nextIndex).getShopType() == 1 || getItem(nextIndex).getShopType() == 2) {
                holder.badgeIconView.setVisibility(View.VISIBLE);
                Utils.displayImage(shopItemList.getAppData().getCoinDescription().getBeginnerIconImage(), holder.badgeIconView);

                holder.badgeTextView.setTextColor(resources.getColor(R.color.text_color));
                holder.badgeTitleView.setTextColor(resources.getColor(R.color.text_color));
                holder.extraView.setTextColor(resources.getColor(R.color.text_color));
                holder.extraTextView.setTextColor(resources.getColor(R.color.text_color));
            } else {
                holder.badgeIconView.setVisibility(View.INVISIBLE);

                holder.badgeTextView.setTextColor(resources.getColor(android.R.color.white));
                holder.badgeTitleView.setTextColor(resources.getColor(android.R.color.white));
                holder.extraView.setTextColor(resources.getColor(android.R.color.white));
                holder.extraTextView.setTextColor(resources.getColor(android.R.color.white));
            }

            if (detail.isCanBuy()) {
                holder.badgeLayout.setOnClickListener(new ShopBuyClickListener(this, detail, nextIndex));
            } else {
                holder.badgeLayout.setOnClickListener(null);

                holder.badgeIconView.setVisibility(View.VISIBLE);
                Utils.displayImage(detail.getCannotBuyImage(), holder.badgeIconView);
            }
        } else {
            // The hidden half also loses its listener and icon, so a recycled row can't show or
            // accept a stale entry.
            holder.badgeLayout.setVisibility(View.INVISIBLE);
            holder.badgeLayout.setOnClickListener(null);
            holder.badgeIconView.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    public void setShopItemListener(ShopItemListener listener) {
        shopItemListeners.add(listener);
    }

    /**
     * Receives a ShopBuy together with a retry flag. Implementations are added through
     * setShopItemListener.
     */
    public interface ShopItemListener {
        void onShopItemBuy(ShopBuy shopBuy, boolean shouldRetry);
    }

}
