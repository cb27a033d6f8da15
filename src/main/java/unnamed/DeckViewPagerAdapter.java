/*
 * Pager adapter that shows a deck as a single grid page, with the player grid or the coach grid
 * chosen by the deck type. Both constructors hide both page indicators. The second also keeps a
 * player list, which getItem wraps in a ListHolder and passes to the page fragment as arguments
 * each time the page is requested.
 */
package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.support.v13.app.FragmentStatePagerAdapter;
import android.view.View;

import com.zallador.besteleven.team.management.DeckListViewCoachGridFragment;
import com.zallador.besteleven.team.management.DeckListViewPlayerGridFragment;
import com.zallador.besteleven.team.management.FieldPlayer;
import com.zallador.besteleven.team.management.ListHolder;
import com.zallador.besteleven.team.management.TeamManagementActivity;

import java.util.ArrayList;
import java.util.List;

public class DeckViewPagerAdapter extends FragmentStatePagerAdapter{

    final TeamManagementActivity activity;
    
    private List<Fragment> fragments = new ArrayList<Fragment>();
    private List<FieldPlayer> playerList;
    
    /**
     * Any deckType other than -1 or 1 adds no fragment, so getCount returns 0 and the pager stays
     * empty.
     */
    public DeckViewPagerAdapter(TeamManagementActivity activity, FragmentManager fragmentManager, int deckType){
        super(fragmentManager);
        
        this.activity = activity;
        
        // -1 selects the player grid, 1 the coach grid
        if(-1 == deckType){
            fragments.add(new DeckListViewPlayerGridFragment());
        }else if(1 == deckType){
            fragments.add(new DeckListViewCoachGridFragment());
        }

        
        activity.getPageIndicator(activity).setVisibility(View.GONE);
        activity.getSecondaryPageIndicator(activity).setVisibility(View.GONE);
    }

    public DeckViewPagerAdapter(TeamManagementActivity activity, FragmentManager fragmentManager, int deckType, List playerList){
        super(fragmentManager);

        this.activity = activity;

        if(-1 == deckType){
            fragments.add(new DeckListViewPlayerGridFragment());
        }else if(1 == deckType){
            fragments.add(new DeckListViewCoachGridFragment());
        }

        
        
        activity.getPageIndicator(activity).setVisibility(View.GONE);
        activity.getSecondaryPageIndicator(activity).setVisibility(View.GONE);
        
        // A null list here makes getItem behave as it does with the first constructor.
        this.playerList = playerList;

    }
    
    @Override
    public Fragment getItem(int arg0) {
    	// Without a player list the fragment keeps whatever arguments it already had. With one, it
    	// gets a fresh bundle holding the position, the player-list flag set to true and the list.
    	if(playerList != null){
    		Bundle bundle = new Bundle();
    		bundle.putInt("position", arg0);
    		ListHolder holder = new ListHolder();
    		holder.setPlayerListHolder(playerList);
    		bundle.putBoolean("is_player_list", true);
    		bundle.putSerializable("player_list", holder);
    		fragments.get(arg0).setArguments(bundle);
    	}

        return fragments.get(arg0);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
    
    
}
