/*
 * Binds a list of Coin entries to list rows and also serves as that list's click handler. Each row
 * shows the coin's display name and a yen-prefixed number. A click plays a sound and hands the
 * tapped Coin to every registered BuyCoinListener, in the order they were added. The adapter keeps
 * the caller's list and reads each row straight from it.
 */
package com.zallador.besteleven.shop;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.Coin;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.Utils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.CoinViewHolder;

public class CoinAdapter extends ArrayAdapter<Coin> implements AdapterView.OnItemClickListener {

    private Activity mActivity;

    private List<Coin> mCoinList;
    /**
     * Listeners only accumulate, since nothing in this class removes them, so adding the same one
     * twice makes it fire twice per click.
     */
    private List<BuyCoinListener> mBuyCoinLisenters = new ArrayList<>();

    public CoinAdapter(Activity activity, List<Coin> coinList) {
        super(activity, R.id.coinNameText, coinList);
        mActivity = activity;
        mCoinList = coinList;
    }

    @Override
    public Coin getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero rows instead of failing.
        return mCoinList == null ? 0 : mCoinList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CoinViewHolder holder = null;
        // A row is inflated only when no recycled view is offered, and its holder is stored as the
        // view's tag so later binds skip the findViewById lookups.
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.item_coin_single, null, false);

            Utils.scaleToFit(mActivity, convertView);

            holder = new CoinViewHolder(this);
            holder.nameView = (TextView) convertView.findViewById(R.id.coinNameText);
            holder.priceView = (TextView) convertView.findViewById(R.id.coinPriceText);
            convertView.setTag(holder);
        } else {
            holder = (CoinViewHolder) convertView.getTag();
        }

        Coin item = mCoinList.get(position);
        // A null entry leaves whatever text the recycled row already had.
        if (item != null) {
            holder.nameView.setText(item.getDisplayName());

            // US grouping is used, so a display order of 1200 becomes "1,200" and the row reads
            // the unit_yen string followed by "1,200".
            String formattedInt = NumberFormat.getNumberInstance(Locale.US).format(item.getDisplayOrder());
            holder.priceView.setText(mActivity.getString(R.string.unit_yen) + formattedInt);
        }
        return convertView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        SoundManager.playSound(21, 1.0F);
        Coin item = getItem(position);

        for (BuyCoinListener listener : mBuyCoinLisenters) {
            listener.onBuyCoin(item);
        }

    }

    public void setBuyCoinListener(BuyCoinListener listener) {
        mBuyCoinLisenters.add(listener);
    }

    public interface BuyCoinListener {
        void onBuyCoin(Coin item);
    }

}
