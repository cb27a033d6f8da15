/*
 * Pager adapter holding a single DeckListFragment created once in the constructor, so the pager
 * has exactly one page and getItem works only for position 0.
 */
package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;
import android.support.v13.app.FragmentStatePagerAdapter;

import com.zallador.besteleven.team.management.DeckListFragment;
import com.zallador.besteleven.team.management.TeamManagementActivity;

import java.util.ArrayList;
import java.util.List;

public class DeckListPagerAdapter extends FragmentStatePagerAdapter{

    final TeamManagementActivity activity;
    
    private List<Fragment> fragments = new ArrayList<Fragment>();
    
    public DeckListPagerAdapter(TeamManagementActivity activity, FragmentManager fragmentManager){
        super(fragmentManager);
        
        this.activity = activity;
        
        fragments.add(new DeckListFragment());
    }

    @Override
    public Fragment getItem(int arg0) {
        return fragments.get(arg0);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
    
    
}
