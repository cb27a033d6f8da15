/*
 * Passes the skill of one NotLearningSkillInfo to the adapter's item-click listener when its view
 * is clicked.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.team.management.NotLearningSkillInfo;
import com.zallador.besteleven.team.management.SkillGridListAdapter;

public class SkillClickListener implements View.OnClickListener
{
    final SkillGridListAdapter adapter;
    final NotLearningSkillInfo info;

    public SkillClickListener(final SkillGridListAdapter adapter, final NotLearningSkillInfo info)
    {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View v)
    {
        // The listener is fetched from the adapter at click time, so a listener set on the adapter
        // after this object was made is still used.
        SkillGridListAdapter.getItemClickListener(adapter).onItemClick(info.getSkill());
    }
}
