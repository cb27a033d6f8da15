/*
 * Feeds a list view with linkage skill rows grouped under category headers, where each row is
 * either a filled skill or an empty slot. addData appends rows and categories, refillData replaces
 * only the rows, and getView binds each row through a holder kept in the view tag. A filled row
 * shows the left container with name, detail and a background from the executed flag and tactics
 * type, and gets a click listener. An empty slot shows the right container with the text EMPTY.
 * Both kinds pass through bindCategoryHeader, and the static helpers reach the private
 * showDetailDialog.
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
import com.zallador.besteleven.api.model.Category;
import com.zallador.besteleven.api.model.LinkageSkill;
import com.zallador.besteleven.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import unnamed.SkillUsedRightClickListener;
import unnamed.SkillUsedRightViewHolder;

public class SkillUsedRightAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<LinkageSkill> skills = new ArrayList<>();
    /**
     * Only ever appended to by addData, so repeated calls can hold duplicates; lookups stop at the
     * first match.
     */
    private List<Category> categories = new ArrayList<>();

    // Entry point for the row click listener to open the detail dialog
    public static void openDetailDialog(SkillUsedRightAdapter adapter, LinkageSkill skill, Context context) {
        adapter.showDetailDialog(skill, context);
    }

    public static void showSkillDetail(SkillUsedRightAdapter adapter, LinkageSkill skill, Context context) {
        adapter.showDetailDialog(skill, context);
    }

    public SkillUsedRightAdapter(Context context) {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void addData(List<LinkageSkill> data, List<Category> categories) {
        this.skills.addAll(data);
        this.categories.addAll(categories);
        notifyDataSetChanged();
    }

    public void refillData(List<LinkageSkill> data) {
        // Clearing first makes the new data replace the rows, while the categories gathered by
        // addData are kept.
        this.skills.clear();
        this.skills.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return skills.size();
    }

    @Override
    public Object getItem(int position) {
        return skills.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SkillUsedRightViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.cell_skill, parent, false);
            // Scaling is applied once, at inflation; recycled rows keep the scaling they already
            // had.
            Utils.scaleToFit(convertView.getContext(), convertView);

            holder = new SkillUsedRightViewHolder(this);

            holder.nameText = (TextView) convertView.findViewById(R.id.nameText);
            holder.levelText = (TextView) convertView.findViewById(R.id.levelText);
            holder.container = (RelativeLayout) convertView.findViewById(R.id.container);
            holder.button = (Button) convertView.findViewById(R.id.button);

            holder.countText = (TextView) convertView.findViewById(R.id.countText);
            holder.icon = convertView.findViewById(R.id.icon);
            holder.divider = convertView.findViewById(R.id.divider);

            // The two containers swap visibility from row to row, so both are looked up once here
            // and toggled on every bind.
            holder.leftContainer = (RelativeLayout) convertView.findViewById(R.id.left_container);
            holder.rightContainer = (RelativeLayout) convertView.findViewById(R.id.right_container);

            convertView.setTag(holder);
        } else {
            holder = (SkillUsedRightViewHolder) convertView.getTag();
        }

        LinkageSkill skill = skills.get(position);

        // A skill id of -1 marks an empty slot
        if (skill.getSkillId() == -1) {
            // Empty slots still take part in grouping, so an empty slot whose category differs
            // from the row above shows that category's header.
            holder.nameText.setText("EMPTY");

            bindCategoryHeader(holder.countText, holder.icon, skill, position);

            // Both containers are set on each branch because a recycled row may have been the
            // other kind of row.
            holder.leftContainer.setVisibility(View.GONE);
            holder.rightContainer.setVisibility(View.VISIBLE);
        } else {
            holder.leftContainer.setVisibility(View.VISIBLE);
            holder.rightContainer.setVisibility(View.GONE);

            holder.nameText.setText(skill.getSkillName());
            holder.levelText.setText(skill.getSkillDetail());

            // Not executed gives black whatever the type; an executed skill with tactics type 1
            // gives green, and an executed skill with type 2, for example, gives red.
            if (!skill.isExecuted())
                holder.container.setBackgroundResource(R.drawable.cell_linkage_skill_bg_black);
            else if (skill.getSkillTacticsType() == 1)
                holder.container.setBackgroundResource(R.drawable.cell_linkage_skill_bg_green);
            else
                holder.container.setBackgroundResource(R.drawable.cell_linkage_skill_bg_red);

            // The divider is always hidden for filled rows here, so a recycled row never keeps it
            // visible.
            holder.divider.setVisibility(View.GONE);

            bindCategoryHeader(holder.countText, holder.icon, skill, position);
            // The listener is rebuilt on each bind so a recycled button acts on the skill now
            // shown in this row.
            holder.button.setOnClickListener(new SkillUsedRightClickListener(this, skill));
        }

        return convertView;
    }

    // Shows the category header only on the first row of each category
    private void bindCategoryHeader(final TextView countTextView, View icon, LinkageSkill skill, int position) {
        // Compares with the previous row in skills, whether it is filled or empty. For ids [2, 2,
        // 6] with row 1 empty, row 0 shows category 2, row 1 hides its header and row 2 shows
        // category 6.
        if (position > 0) {
            if (skill.getCategoryId() == skills.get(position - 1).getCategoryId()) {
                countTextView.setVisibility(View.GONE);
                // The text and the icon are hidden together so a recycled header row does not keep
                // its header.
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
     * Scans in order and takes the first match; an unknown id gives an empty string, so the header
     * stays visible with blank text.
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

    private void showDetailDialog(LinkageSkill skill, Context context) {
        // Passes this adapter's categories field, which is the same list that addData appends to.
        new LinkageSkillDetailDialog(context, skill, categories).show();
    }
}
