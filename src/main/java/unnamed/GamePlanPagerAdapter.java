/*
 * Pages through one GamePlanFragment per GamePlan. The page list is stored on the
 * SubstitutionFragment, not in the adapter. The constructor creates or empties that list and
 * refills it in input order, and getItem and getCount read it back. Building a new adapter
 * therefore replaces the pages of any earlier adapter that shares the fragment.
 */
package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;
import android.support.v13.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.zallador.besteleven.api.model.GamePlan;
import com.zallador.besteleven.team.management.GamePlanFragment;
import com.zallador.besteleven.team.management.SubstitutionFragment;

import java.util.ArrayList;
import java.util.List;

public class GamePlanPagerAdapter extends FragmentStatePagerAdapter
{
    final SubstitutionFragment fragment;

    public GamePlanPagerAdapter(SubstitutionFragment fragment, FragmentManager manager,
            List<GamePlan> stanceObjects)
    {
        super(manager);

        this.fragment = fragment;
        // A null list is replaced by a new one; an existing list is cleared, so the same list
        // object stays on the fragment.
        if (SubstitutionFragment.getGamePlanFragments(fragment) == null)
        {
            SubstitutionFragment.setGamePlanFragments(fragment, new ArrayList<GamePlanFragment>());
        }
        else
        {
            SubstitutionFragment.getGamePlanFragments(fragment).clear();
        }

        // A null stanceObjects leaves the list empty, so getCount returns 0.
        if (stanceObjects != null)
        {
            for (int i = 0; i < stanceObjects.size(); i++)
            {
                // The loop index is passed as the page's position, so page i holds
                // stanceObjects.get(i).
                GamePlanFragment gamePlanFragment = GamePlanFragment.newInstance(stanceObjects.get(i), i);
                SubstitutionFragment.getGamePlanFragments(fragment).add(gamePlanFragment);
            }
        }
    }

    @Override
    public Fragment getItem(int position)
    {
        return SubstitutionFragment.getGamePlanFragments(fragment).get(position);
    }

    @Override
    public int getCount()
    {
        return SubstitutionFragment.getGamePlanFragments(fragment).size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        super.destroyItem(container, position, object);
    }

    /**
     * Returning POSITION_NONE for every object makes the pager treat all pages as removed on
     * notifyDataSetChanged, so it recreates them from the current list.
     */
    @Override
    public int getItemPosition(Object object)
    {
        return POSITION_NONE;
    }

}
