/*
 * Binds a list of Sponsor models to item_sponsor rows in a list view. Each row is inflated once,
 * scaled with Utils.scaleToFit, and its child views are cached in a SponsorViewHolder stored as
 * the view's tag, so recycled rows skip the lookups. Binding shows the sponsor image, name and
 * cost point for every sponsor, and league name and rank only for sponsor type 1.
 */
package com.zallador.besteleven.sponsor;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.Sponsor;
import com.zallador.besteleven.utils.Utils;

import java.util.List;

import unnamed.SponsorViewHolder;

public class SponsorsAdapter extends ArrayAdapter<Sponsor> {

    private Activity activity;
    /**
     * The same list passed to the superclass; getCount and getView read it directly.
     */
    private List<Sponsor> sponsors;

    public SponsorsAdapter(final Activity activity, final List<Sponsor> sponsors) {
        super(activity, R.id.sponsors_item_name_text, sponsors);
        this.activity = activity;
        this.sponsors = sponsors;
    }

    @Override
    public Sponsor getItem(final int position) {
        return super.getItem(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows instead of throwing.
        return sponsors == null ? 0 : sponsors.size();
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        SponsorViewHolder holder;
        // New row: inflate without a parent, scale it, and look up the child views once.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_sponsor, null, false);
            Utils.scaleToFit(activity, convertView);
            holder = new SponsorViewHolder(this);
            holder.flagIcon = (ImageView) convertView.findViewById(R.id.sponsors_item_flag_image);
            holder.logoIcon = (ImageView) convertView.findViewById(R.id.sponsors_item_logo_image);
            holder.nameText = (TextView) convertView.findViewById(R.id.sponsors_item_name_text);
            holder.priceText = (TextView) convertView.findViewById(R.id.sponsors_item_price_text);
            holder.detailText = (TextView) convertView.findViewById(R.id.sponsors_item_detail_text);
            holder.statusText = (TextView) convertView.findViewById(R.id.title_text_view);
            // The stored holder lets the else branch reuse the lookups when the row is recycled.
            convertView.setTag(holder);
        } else {
            holder = (SponsorViewHolder) convertView.getTag();
        }
        // Positions past the end of the list give an invisible row rather than an exception.
        if (position < sponsors.size()) {
            convertView.setVisibility(View.VISIBLE);
            Sponsor sponsor = sponsors.get(position);
            Utils.displayImage(sponsor.getSponsorImage(), holder.flagIcon);
            holder.nameText.setText(sponsor.getSponsorName());
            // Every branch sets visibility both ways, since a recycled row may still carry the
            // state of an earlier sponsor. Type 1 shows league name and rank plus three extra
            // views; other types hide them with INVISIBLE, which keeps their space so rows keep
            // one height.
            if (sponsor.getSponsorType() == 1) {
                holder.priceText.setText(sponsor.getGetLeagueName());
                holder.detailText.setText(String.valueOf(sponsor.getGetRank()));
                holder.priceText.setVisibility(View.VISIBLE);
                holder.detailText.setVisibility(View.VISIBLE);
                convertView.findViewById(R.id.item_sponsic_hole).setVisibility(View.VISIBLE);
                convertView.findViewById(R.id.sponsors_item_detail_meisaime).setVisibility(View.VISIBLE);
                convertView.findViewById(R.id.sponsors_item_detail_dui).setVisibility(View.VISIBLE);
            } else {
                holder.priceText.setVisibility(View.INVISIBLE);
                holder.detailText.setVisibility(View.INVISIBLE);
                convertView.findViewById(R.id.item_sponsic_hole).setVisibility(View.INVISIBLE);
                convertView.findViewById(R.id.sponsors_item_detail_meisaime).setVisibility(View.INVISIBLE);
                convertView.findViewById(R.id.sponsors_item_detail_dui).setVisibility(View.INVISIBLE);
            }
            // The status text shows the sponsor's cost point as a plain number.
            holder.statusText.setText(String.valueOf(sponsor.getGetCostPoint()));
            if (sponsor.isNew()) {
                holder.logoIcon.setVisibility(View.VISIBLE);
            } else {
                // GONE, unlike INVISIBLE above, also frees the badge's space when the sponsor is
                // not new.
                holder.logoIcon.setVisibility(View.GONE);
            }
        } else {
            convertView.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

}
