/*
 * Pager adapter with two fixed pages, the court page at position 0 and the substitution page at
 * position 1. Both are created once with the adapter and bound to the activity's fragment manager.
 */
package unnamed;

import android.app.Fragment;
import android.support.v13.app.FragmentStatePagerAdapter;

import com.zallador.besteleven.team.management.CourtFragment;
import com.zallador.besteleven.team.management.SubstitutionFragment;
import com.zallador.besteleven.team.management.TeamManagementActivity;

import java.util.ArrayList;
import java.util.List;

public class CourtSubstitutionPagerAdapter extends FragmentStatePagerAdapter{

    final TeamManagementActivity activity;
    
    private List<Fragment> fragments = new ArrayList<Fragment>();
    
    public CourtSubstitutionPagerAdapter(TeamManagementActivity activity){
        super(activity.getFragmentManager());
        
        this.activity = activity;
        
        fragments.add(new CourtFragment());
        fragments.add(new SubstitutionFragment());


    }


    @Override
    public Fragment getItem(int arg0) {
        return fragments.get(arg0);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }


    /**
     * Returning POSITION_NONE tells the pager that every item has changed, so notifyDataSetChanged
     * rebuilds the pages instead of keeping them.
     */
    @Override
    public int getItemPosition(Object object) {
         return POSITION_NONE;
    }
}
