/*
 * Supplies the rows of an Android list of skills and reuses row views through a LevelUpViewHolder
 * kept in each view's tag. Each row shows the skill name and a background chosen from the skill's
 * type and tactics type. The holder's button view is shown only when one of the skill's exec
 * tactics ids equals the active deck's offence or defence tactics id, both read from the
 * TeamInformation singleton on every getView call.
 */
package com.zallador.besteleven.team.management;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.Skill;
import com.zallador.besteleven.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import unnamed.LevelUpViewHolder;

public class AcquiredSkillListAdapter extends BaseAdapter {

    private Context context;
    private List<Skill> skills=new ArrayList<>();

    public AcquiredSkillListAdapter(Context context, List<Skill> skills) {
        this.context = context;
        // The caller's list is stored by reference, not copied, so the initial empty ArrayList is
        // always replaced and a null list would make getCount throw.
        this.skills=skills;
    }

    @Override
    public int getCount() {
        return skills.size();
    }

    @Override
    public Skill getItem(int i) {
        return skills.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id comes from Skill's hashCode, so two skills with equal hashes get the same id.
        return skills.get(i).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v;
        LevelUpViewHolder holder;
        // A null convertView means a new row is inflated and its holder is attached as the tag;
        // otherwise the tag of a recycled row is cast back, which only works for rows this adapter
        // created.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            v = inflater.inflate(R.layout.item_levelup_skill, parent, false);
            holder = new LevelUpViewHolder(v);
            v.setTag(holder);
        } else {
            v = convertView;
            holder = (LevelUpViewHolder) v.getTag();
        }

        Skill item = getItem(position);
        holder.titleText.setText(item.getSkillName());

        // Type 2 gets the team icon, and every other type clears the background so that a recycled
        // row does not keep the previous skill's icon.
        if (item.getSkillType() == 2){
            Utils.setBackgroundToView(holder.background, R.drawable.ic_skillscreen_team, context);
        }else{
            Utils.setBackgroundNull(holder.background);
        }

        // Any tactics type other than 1 gets the defence card.
        if (item.getSkillTacticsType() == 1) {// offence
            Utils.setBackgroundToView(holder.container, R.drawable.card_offence_bonus, context);
        }else{
            Utils.setBackgroundToView(holder.container, R.drawable.card_defence_bonus, context);
        }

        // the skill is marked when it runs with the active deck's offence or defence tactics
        boolean fromActiveDeck = false;

        for (Integer tacticsId : item.getExecTacticsIdList()){
            if (tacticsId == TeamInformation.getInstance(context).getFieldDeck().getActiveDeck().getOffenceTacticsId()){
                fromActiveDeck = true;
                break;
            }
        }

        // The defence id is checked only when no exec id matched the offence id.
        if (!fromActiveDeck){
            for (Integer tacticsId : item.getExecTacticsIdList()){
                if (tacticsId == TeamInformation.getInstance(context).getFieldDeck().getActiveDeck().getDefenceTacticsId()){
                    fromActiveDeck = true;
                    break;
                }
            }
        }

        // GONE also removes the button's space from the row.
        if (fromActiveDeck == true){
            holder.buttonView.setVisibility(View.VISIBLE);
        }else{
            holder.buttonView.setVisibility(View.GONE);
        }

        return v;
    }
}
