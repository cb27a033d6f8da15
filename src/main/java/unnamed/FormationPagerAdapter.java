/*
 * Pager adapter with one FormationSelectionFragment per formation in the given list, all built up
 * front in the constructor. Each fragment gets its formation and the field deck's current default
 * deck as arguments, and getItem just returns the stored fragment.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.support.v13.app.FragmentStatePagerAdapter;

import com.zallador.besteleven.api.model.Formation;
import com.zallador.besteleven.team.management.FormationSelectionFragment;
import com.zallador.besteleven.team.management.TeamInformation;
import com.zallador.besteleven.team.management.TeamManagementActivity;

import java.util.ArrayList;
import java.util.List;

public class FormationPagerAdapter extends FragmentStatePagerAdapter{

    final TeamManagementActivity activity;
    
    private List<Fragment> fragments = new ArrayList<Fragment>();
    
    private Activity context;

    /**
     * formationList is cast unchecked to List<Formation>, so other element types throw
     * ClassCastException in the loop. An empty list gives a pager with no pages.
     */
    public FormationPagerAdapter(TeamManagementActivity activity, FragmentManager fragmentManager, List formationList, Activity act){
        super(fragmentManager);

        this.activity = activity;
        
        this.context = act;

        for(Formation f : (List<Formation>)formationList){
            FormationSelectionFragment fragment = new FormationSelectionFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("formation", f);
            // The default deck is looked up once per formation, through the passed Activity rather
            // than through the TeamManagementActivity.
            bundle.putSerializable("deck", TeamInformation.getInstance(context).getFieldDeck().getDefaultDeck());
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }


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
