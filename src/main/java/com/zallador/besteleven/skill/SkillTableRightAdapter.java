/*
 * Feeds a list view with linkage skill rows. Each row shows the skill name, a background colour
 * chosen from the executed flag and the tactics type, and an icon that appears only for executed
 * skills. Rows are appended through addData and drawn by getView, which reuses recycled row views
 * through a holder stored in the view tag. Each row button gets a listener built from this adapter
 * and that row's skill. The static helpers reach the private showDetailDialog, which opens a
 * detail dialog with the category list held since construction.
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

import unnamed.SkillTableRightClickListener;
import unnamed.SkillTableRightViewHolder;

public class SkillTableRightAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * Starts empty and only grows, because addData appends and nothing clears it, so passing the
     * same skills twice shows them twice.
     */
    private List<LinkageSkill> skills = new ArrayList<>();
    private List<Category> categories;

    // Entry point for the row click listener to open the detail dialog
    public static void openDetailDialog(SkillTableRightAdapter adapter, LinkageSkill linkageSkill, Context context) {
        adapter.showDetailDialog(linkageSkill, context);
    }

    public static void showSkillDetail(SkillTableRightAdapter adapter, LinkageSkill skill, Context context) {
        adapter.showDetailDialog(skill, context);
    }

    public SkillTableRightAdapter(Context context, List<Category> categoies) {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.categories = categoies;
    }

    public void addData(List<LinkageSkill> skills) {
        this.skills.addAll(skills);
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
        SkillTableRightViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.cell_linkage_skill, parent, false);
            // Scaling runs only on freshly inflated rows, so a recycled row keeps the scaling it
            // got when it was first created.
            Utils.scaleToFit(convertView.getContext(), convertView);

            holder = new SkillTableRightViewHolder(this);

            holder.nameText = (TextView) convertView.findViewById(R.id.nameText);
            holder.container = (RelativeLayout) convertView.findViewById(R.id.container);

            holder.button = (Button) convertView.findViewById(R.id.button);

            holder.icon = convertView.findViewById(R.id.right_icon);

            convertView.setTag(holder);
        } else {
            holder = (SkillTableRightViewHolder) convertView.getTag();
        }

        LinkageSkill skill = skills.get(position);
        holder.nameText.setText(skill.getSkillName());

        // Black means not executed, whatever the type; an executed skill with tactics type 1 is
        // green, and any other executed type, for example 2, is red.
        if (!skill.isExecuted())
            holder.container
                    .setBackgroundResource(R.drawable.cell_linkage_skill_bg_black);
        else if (skill.getSkillTacticsType() == 1)
            holder.container
                    .setBackgroundResource(R.drawable.cell_linkage_skill_bg_green);
        else
            holder.container
                    .setBackgroundResource(R.drawable.cell_linkage_skill_bg_red);


        // Visibility is set on both branches because a recycled row may still carry the icon state
        // of its previous skill.
        if (skill.isExecuted())
            holder.icon.setVisibility(View.VISIBLE);
        else
            holder.icon.setVisibility(View.GONE);

        // A new listener is attached on every bind so that a recycled button acts on the skill now
        // in this row, not the one it showed before.
        holder.button.setOnClickListener(new SkillTableRightClickListener(this, skill));

        return convertView;
    }

    private void showDetailDialog(LinkageSkill linkageSkill, Context context){
        new LinkageSkillDetailDialog(context, linkageSkill, categories).show();
    }
}
