/*
 * Supplies a list view with two kinds of rows: a header row that shows a skill category name, and
 * an item row that shows two skill cards side by side. Each row comes from a TwoItemListModel, and
 * its type picks the layout. A header reads a SkillSet from the left slot, and an item row reads
 * NotLearningSkillInfo from both the left and right slots. A fresh row is inflated, scaled and
 * tagged with a CardHolder, so a recycled row only needs rebinding. Each bound card's header gets
 * a SkillClickListener built from this adapter and that skill's info.
 */
package com.zallador.besteleven.team.management;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.Skill;
import com.zallador.besteleven.api.model.SkillSet;
import com.zallador.besteleven.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import unnamed.CardHolder;
import unnamed.NoOpSkillClickListener;
import unnamed.PlayerCardHolder;
import unnamed.SkillClickListener;

public class SkillGridListAdapter extends BaseAdapter {

    @Override
    public int getItemViewType(int position) {
        // The model's type doubles as the list view type, so it must be VIEW_TYPE_HEADER or
        // VIEW_TYPE_ITEM, inside the range 0 to getViewTypeCount() - 1.
        return items.get(position).getType();
    }

    @Override
    public int getViewTypeCount() {
        // One recycling pool for header rows and one for item rows, matching the two view type
        // constants.
        return 2;
    }

    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_ITEM = 1;

    public interface OnItemClickListener {
        void onItemClick(Skill skill);
    }

    private Activity activity;
    private List<TwoItemListModel<?>> items = new ArrayList<>();

    /**
     * A single no-op instance shared by all adapters, so itemClickListener starts out non-null
     * before setOnItemClickListener is called.
     */
    private static OnItemClickListener defaultItemClickListener = new NoOpSkillClickListener();

    private OnItemClickListener itemClickListener = defaultItemClickListener;

    /**
     * A static accessor that exposes the private listener to other classes.
     */
    public static OnItemClickListener getItemClickListener(SkillGridListAdapter adapter) {
        return adapter.itemClickListener;
    }

    public SkillGridListAdapter(Activity activity, List<TwoItemListModel<?>> items) {

        this.activity = activity;
        // The caller's list is stored by reference, so later changes to it show up in this
        // adapter.
        this.items = items;

    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public TwoItemListModel<?> getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return items.hashCode();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View retView = convertView;
        CardHolder holder = null;

        int type = getItemViewType(position);

        // Inflation happens only when the list view has no recycled row to reuse. Because
        // getItemViewType separates the pools, a recycled row always has the layout for its type.
        if (retView == null) {
            switch (type) {
                case VIEW_TYPE_ITEM:
                    retView = LayoutInflater.from(activity).inflate(R.layout.skill_grid_item_wrapper, parent, false);
                    // createDual builds two card holders. Their roots are added into the wrapper
                    // LinearLayout, which gives the row its left and right cells.
                    holder = CardHolder.createDual(retView);
                    ((LinearLayout)retView).addView(holder.primaryCard.root);
                    ((LinearLayout)retView).addView(holder.secondaryCard.root);
                    retView.setTag(holder);
                    break;
                default:
                    retView = LayoutInflater.from(activity).inflate(R.layout.skill_grid_item_header, parent, false);
                    holder = CardHolder.create(retView);
                    retView.setTag(holder);
            }

            // Only newly inflated rows are scaled, because a recycled row was already scaled when
            // it was created.
            Utils.getLayoutHelper().scaleToFit(retView, activity);

        } else {
            // Reuses the holder that was stored as the tag when this row was first inflated.
            holder = (CardHolder) convertView.getTag();
        }

        switch (type) {
            case VIEW_TYPE_HEADER:
                bindHeader((SkillSet) items.get(position).getLeft(), holder);
                break;
            case VIEW_TYPE_ITEM:
                // The right slot may hold null, for example when a category has an odd number of
                // skills; bindSkillItem then hides that card.
                bindSkillItem((NotLearningSkillInfo) items.get(position).getLeft(), holder.primaryCard);
                bindSkillItem((NotLearningSkillInfo) items.get(position).getRight(), holder.secondaryCard);
        }

        return retView;
    }

    private void bindHeader(SkillSet item, CardHolder holder) {
        holder.title.setText(item.getSkillCategoryName());
    }

    private void bindSkillItem(NotLearningSkillInfo notLearningSkillInfo, PlayerCardHolder holder) {

        // hide cells without a skill
        if(notLearningSkillInfo == null || notLearningSkillInfo.getSkill() == null) {
            // INVISIBLE rather than GONE keeps the empty cell's space in the row.
            holder.root.setVisibility(View.INVISIBLE);
            return;
        }
        // A recycled card may have been hidden for an earlier row, so visibility must be restored
        // here.
        holder.root.setVisibility(View.VISIBLE);

        holder.autoFitText.setText(notLearningSkillInfo.getSkill().getSkillName());
        holder.autoFitText.callOnMeasure();

        // Skill type 2 gets the all-round icon. Any other type clears the footer so a recycled
        // card doesn't keep an old icon.
        if(notLearningSkillInfo.getSkill().getSkillType() == 2) {
            Utils.setBackgroundToView(holder.footerView, R.drawable.t_icon_allround, activity);
        } else {
            Utils.setBackgroundNull(holder.footerView);
        }

        if(isRecommended(notLearningSkillInfo)) {
            holder.iconView.setVisibility(View.VISIBLE);
        } else {
            holder.iconView.setVisibility(View.INVISIBLE);
        }

        // Tactics type 1 shows the defensive header; every other value shows the attack header.
        if(notLearningSkillInfo.getSkill().getSkillTacticsType() == 1) {
            Utils.setBackgroundToView(holder.headerView, R.drawable.t_skill_defensive_market, activity);
        } else {
            Utils.setBackgroundToView(holder.headerView, R.drawable.t_skill_attack_market, activity);
        }

        // A new listener is set on each bind, so a recycled card's header always refers to the
        // skill it currently shows.
        holder.setHeaderClickListener(new SkillClickListener(this, notLearningSkillInfo));

    }

    /**
     * Returns true only outside edit mode, when the host is a TeamManagementActivity and the
     * skill's id is in the recommended list for the current field deck and this card. A null list
     * returns false.
     */
    private boolean isRecommended(NotLearningSkillInfo notLearningSkillInfo) {

        if(!TeamInformation.getInstance(activity).isEditMode()) {
            if(activity instanceof TeamManagementActivity) {

                TeamManagementActivity teamManagementActivity = (TeamManagementActivity)activity;

                List<Integer> skillIds = teamManagementActivity.getRecommendedSkillModel().getRecommendedSkillIdList(TeamInformation.getInstance(teamManagementActivity).getFieldDeck(), notLearningSkillInfo.getUserCardId());

                if(skillIds != null) {
                    for (int skillId : skillIds) {
                        if (skillId == notLearningSkillInfo.getSkill().getSkillId()) {
                            return true;
                        }
                    }
                }

            }
        }

        return false;
    }

}
