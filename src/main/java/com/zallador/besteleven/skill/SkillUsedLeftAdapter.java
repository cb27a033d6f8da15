/*
 * Feeds a list view with individual skill rows grouped under category headers. Each row shows the
 * name, the detail text, a green or red background from the tactics type, and a divider for skill
 * type 2. addData appends rows and categories and stores the AllSkill object; refillData replaces
 * only the rows and keeps the categories and AllSkill from earlier calls. getView reuses row views
 * through a holder in the view tag and calls bindCategoryHeader, which compares each row with the
 * one above it. The private showDetailDialog needs addData to have run first, because allSkill is
 * only set there.
 */
package com.zallador.besteleven.skill;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.AllSkill;
import com.zallador.besteleven.api.model.Category;
import com.zallador.besteleven.api.model.IndividualSkillList;
import com.zallador.besteleven.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import unnamed.SkillUsedLeftClickListener;
import unnamed.SkillUsedLeftViewHolder;

public class SkillUsedLeftAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<IndividualSkillList> skillLists = new ArrayList<>();
    /**
     * Grows with each addData call and is never cleared, so repeated calls can hold the same
     * category more than once; getCategoryName takes the first match.
     */
    private List<Category> categories = new ArrayList<>();
    private AllSkill allSkill;

    // Entry point for the row click listener to open the detail dialog
    public static void openDetailDialog(SkillUsedLeftAdapter adapter, IndividualSkillList skill, Context context) {
        adapter.showDetailDialog(skill, context);
    }

    public static void showSkillDetail(SkillUsedLeftAdapter adapter, IndividualSkillList skill, Context context) {
        adapter.showDetailDialog(skill, context);
    }

    public SkillUsedLeftAdapter(Context context) {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void addData(List<IndividualSkillList> data, List<Category> categories, AllSkill allSkill) {
        this.skillLists.addAll(data);
        this.categories.addAll(categories);
        this.allSkill = allSkill;
        notifyDataSetChanged();
    }

    public void refillData(List<IndividualSkillList> data){
        // Clearing before the add makes the new data replace the rows instead of following them.
        skillLists.clear();
        this.skillLists.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return skillLists.size();
    }

    @Override
    public Object getItem(int position) {
        return skillLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SkillUsedLeftViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.cell_skill, parent, false);
            // Runs only when a row is first inflated; recycled rows keep the scaling they already
            // had.
            Utils.scaleToFit(convertView.getContext(), convertView);

            holder = new SkillUsedLeftViewHolder(this);

            holder.nameText = (TextView) convertView.findViewById(R.id.nameText);
            holder.levelText = (TextView) convertView.findViewById(R.id.levelText);
            holder.container = (RelativeLayout) convertView.findViewById(R.id.container);
            holder.button = (Button) convertView.findViewById(R.id.button);

            holder.countText = (TextView) convertView.findViewById(R.id.countText);
            holder.icon = convertView.findViewById(R.id.icon);
            holder.divider = convertView.findViewById(R.id.divider);

            convertView.setTag(holder);
        } else {
            holder = (SkillUsedLeftViewHolder) convertView.getTag();
        }

        IndividualSkillList skill = skillLists.get(position);
        holder.nameText.setText(skill.getSkillName());
        holder.levelText.setText(skill.getSkillDetail());

        // Only tactics type 1 gives green; every other value, including 0, gives red. Rows here
        // have no black state for unexecuted skills.
        if (skill.getSkillTacticsType() == 1)
            holder.container.setBackgroundResource(R.drawable.cell_linkage_skill_bg_green);
        else
            holder.container.setBackgroundResource(R.drawable.cell_linkage_skill_bg_red);

        // Both branches set visibility because a recycled row may still show the divider from its
        // previous skill.
        if (skill.getSkillType() == 2)
            holder.divider.setVisibility(View.VISIBLE);
        else
            holder.divider.setVisibility(View.GONE);

        bindCategoryHeader(holder.countText, holder.icon, skill, position);
        // A fresh listener on each bind makes a recycled button point at the skill now in this
        // row.
        holder.button.setOnClickListener(new SkillUsedLeftClickListener(this, skill));

        return convertView;
    }

    // Shows the category header only on the first row of each category
    private void bindCategoryHeader(final TextView countTextView, View icon, IndividualSkillList skill, int position) {
        // This assumes rows arrive grouped by category. With ids [4, 4, 7], rows 0 and 2 show a
        // header and row 1 hides it, while ids [4, 7, 4] would show a header on every row.
        if (position > 0) {
            if (skill.getCategoryId() == skillLists.get(position - 1).getCategoryId()) {
                // The text and the icon are both hidden so that a recycled row that was a header
                // stops showing one.
                countTextView.setVisibility(View.GONE);
                icon.setVisibility(View.GONE);
            } else {
                countTextView.setText(getCategoryName(skill.getCategoryId()));
                countTextView.setVisibility(View.VISIBLE);
                icon.setVisibility(View.VISIBLE);
            }
        } else {
            countTextView.setText(getCategoryName(skill.getCategoryId()));
            countTextView.setVisibility(View.VISIBLE);
            icon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Scans the categories in order and returns the name of the first matching id, or an empty
     * string when none matches, so the header then stays visible with blank text.
     */
    private String getCategoryName(int categoryId) {

        String categoryName = "";

        for (Category category : categories) {
            if (category.getCategoryId() == categoryId) {
                categoryName = category.getCategoryName();
                break;
            }
        }
        return categoryName;
    }

    private void showDetailDialog(IndividualSkillList skill, Context context) {
        // allSkill is read when the dialog opens, so the dialog gets the AllSkill from the most
        // recent addData.
        new IndividualSkillDetailDialog(context, skill, allSkill.getAppData()).show();
    }
}
