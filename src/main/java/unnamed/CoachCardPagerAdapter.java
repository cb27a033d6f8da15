/*
 * Pager adapter that splits a coach card list into pages of 20, with one PlayerGridFragment per
 * page. The constructor fixes the page count and sets the page indicators. getItem then cuts out
 * the slice for the requested page and hands it to that page's fragment as arguments.
 */
package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.support.v13.app.FragmentStatePagerAdapter;
import android.view.View;

import com.zallador.besteleven.api.model.TeamInfoUserCoachCard;
import com.zallador.besteleven.team.management.ListHolder;
import com.zallador.besteleven.team.management.PlayerGridFragment;
import com.zallador.besteleven.team.management.TeamManagementActivity;

import java.util.ArrayList;
import java.util.List;

public class CoachCardPagerAdapter extends FragmentStatePagerAdapter{

    final TeamManagementActivity activity;
    
    private List<Fragment> fragments = new ArrayList<Fragment>();
    private List<TeamInfoUserCoachCard> coachCards;
    
    public CoachCardPagerAdapter(TeamManagementActivity activity, FragmentManager fragmentManager, List coachCards){
        super(fragmentManager);
        
        this.activity = activity;
        
        this.coachCards = coachCards;
        
        fragments = new ArrayList<Fragment>();
        
        // one page per 20 coach cards
        for(int i = 0; i <= (coachCards.size()-1)/20; i++){
            // The loop bound is (size-1)/20 with integer division. 45 cards give 44/20 = 2, so
            // three pages, while an empty list gives -1/20 = 0, so still one page.
            fragments.add(new PlayerGridFragment());
        }
        
        
        // The primary indicator shows only when there is more than one page, and the secondary one
        // is always hidden here.
        if(fragments.size()>1){
            activity.getPageIndicator(activity).setVisibility(View.VISIBLE);
        }else{
            activity.getPageIndicator(activity).setVisibility(View.GONE);
        }
        activity.getSecondaryPageIndicator(activity).setVisibility(View.GONE);
    }

    @Override
    public Fragment getItem(int arg0) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", arg0);

        ListHolder holder = new ListHolder();
        List<TeamInfoUserCoachCard> coachCard = getCoachCardPage(coachCards, arg0);
        holder.setCoachListHolder(coachCard);
        bundle.putBoolean("is_player_list", false);
        bundle.putSerializable("player_list", holder);
        // The same fragment instance is returned for a position every time, with its arguments
        // replaced by a fresh bundle on each call.
        fragments.get(arg0).setArguments(bundle);
        return fragments.get(arg0);
    }
    
    private List<TeamInfoUserCoachCard> getCoachCardPage(List<TeamInfoUserCoachCard> initialList, int page){
    	
    	final int coachListSublistStartIndex = page * 20;
    	final int coachListSublistEndIndex = coachListSublistStartIndex + 20;
    	
    	// A start past the end yields null. A start equal to the size, as for an empty list on
    	// page 0, yields an empty sublist.
    	if(coachListSublistStartIndex > initialList.size()){
    		return null;
    	}else{
    		// The end is clamped to the size: page 2 of 45 cards covers indexes 40 to 44.
    		int tempEnd = coachListSublistEndIndex > initialList.size() ? 
	                      initialList.size()
	                      :
	                      coachListSublistEndIndex;
			return initialList.subList(coachListSublistStartIndex, tempEnd);
    	}


    }

    @Override
    public int getCount() {
        return fragments.size();
    }

}
