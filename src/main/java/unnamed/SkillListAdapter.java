package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.Skill;
import com.zallador.besteleven.collection.PlayerCardActivity;
import com.zallador.besteleven.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * This ListAdapter is used to present Skills on the PlayerCardActivity
 */
public class SkillListAdapter extends BaseAdapter {
    List<Skill> skills;
    final PlayerCardActivity activity;

    /**
     * A null list becomes an empty one, so getCount() returns 0. A non-null list is kept as given,
     * not copied, so later changes to it show here.
     */
    public SkillListAdapter(final PlayerCardActivity playerCardActivity, final List skillList) {
        activity = playerCardActivity;
        if (skillList != null) {
            skills = skillList;
        } else {
            skills = new ArrayList<>();
        }
     }

    @Override
    public int getCount() {
        return skills.size();
    }

    @Override
    public Object getItem(final int position) {
        return skills.get(position);
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        final SkillViewHolder holder; // ViewHolder to insert the information into

        // If the layout doesn't exist, create a new one
        if(convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.skill_item, parent, false);
            // Scaling it to fit
            Utils.scaleToFit(activity, convertView);
            // The holder stores itself as the view's tag, and the recycled branch below reads it
            // back.
            holder = new SkillViewHolder(this, convertView);
        } else {
            holder = (SkillViewHolder) convertView.getTag();
        }

        // Bind the information to the views
        final Skill skill = skills.get(position);

        holder.nameView.setText(skill.getSkillName());
        // Tactics type 1 shows the tactics icon. Any other value shows the other image.
        holder.setTacticsIcon(skill.getSkillTacticsType() == 1); // Set the icon

        // Skill type 1 clears the highlight. Every other type gets it.
        holder.setTypeHighlight(skill.getSkillType() != 1);

        return convertView;
    }
}
