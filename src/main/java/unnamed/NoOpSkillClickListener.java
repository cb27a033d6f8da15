/*
 * Implements the skill grid item-click callback with an empty body, so clicking a skill in a grid
 * that uses it does nothing.
 */
package unnamed;

import com.zallador.besteleven.api.model.Skill;
import com.zallador.besteleven.team.management.SkillGridListAdapter;

public final class NoOpSkillClickListener implements SkillGridListAdapter.OnItemClickListener
{
    @Override
    public void onItemClick(final Skill skill)
    {
        // No Op
    }
}
