/*
 * Holds the name, tactics and type views of one skill row and attaches itself to the row as its
 * tag, so SkillListAdapter can reuse it when the row is recycled.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallador.besteleven.R;

/**
 * This ViewHolder is used to hold views as a part of SkillListAdapter
 */
class SkillViewHolder {
    final SkillListAdapter adapter;
    public TextView nameView;
    private ImageView tacticsIcon;
    private ImageView typeIcon;

    public SkillViewHolder(final SkillListAdapter skillListAdapter, final View view) {
        adapter = skillListAdapter;

        // Binding the views
        nameView = (TextView) view.findViewById(R.id.skillItemTitle);
        tacticsIcon = (ImageView) view.findViewById(R.id.skillItemTacticsIcon);
        typeIcon = (ImageView) view.findViewById(R.id.skillTypeIcon);

        // Setting the tag lets getView get this holder back from a recycled convertView instead of
        // looking up the views again.
        view.setTag(this);
    }

    /**
     * True shows the tactics icon; false sets a different drawable and leaves the view visible.
     */
    public void setTacticsIcon(final boolean tacticsType) {
        if (tacticsType)
        {
            tacticsIcon.setImageResource(R.drawable.skill_tactics_on);
        } else {
            tacticsIcon.setImageResource(R.drawable.skill_dribble_off);
        }
    }
    public void setTypeHighlight(final boolean active) {
        if(active) {
            // Set image to active
            typeIcon.setBackgroundResource(R.drawable.list_item_deck);
        } else {
            // Colour 0 is fully transparent, which clears a highlight left on a reused row.
            typeIcon.setBackgroundColor(0);
        }
    }

}
