package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.support.v13.app.FragmentStatePagerAdapter;
import android.view.View;

import com.zallador.besteleven.team.management.FieldPlayer;
import com.zallador.besteleven.team.management.ListHolder;
import com.zallador.besteleven.team.management.PlayerGridFragment;
import com.zallador.besteleven.team.management.TeamInformation;
import com.zallador.besteleven.team.management.TeamManagementActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of at most 20 players each. Every fragment is created up front, and getItem only hands it
 * fresh arguments.
 */
public class PlayerGridPagerAdapter extends FragmentStatePagerAdapter {
   
	final TeamManagementActivity teamActivity;
	
    private List<Fragment> pages;
    private boolean shouldDarken;
    private List<FieldPlayer> players;
    private Activity context;

    public PlayerGridPagerAdapter(TeamManagementActivity activity,
            FragmentManager fm,
            List _players, boolean darkenPlayers,Activity context) {
        super(fm);
        teamActivity=activity;
        shouldDarken = darkenPlayers;
        players = _players;
        this.context=context;

        // 20 players per page
        pages = new ArrayList<Fragment>();
        // Integer division gives the page count. With 45 players, (45 - 1) / 20 = 2, so there are
        // 3 pages. An empty list gives (0 - 1) / 20 = 0, so there is still one page.
        for (int i = 0; i <= (_players.size() - 1) / 20; i++) {
            pages.add(new PlayerGridFragment());
        }
        
        if(pages.size()>1)
        TeamManagementActivity.getPlayerRightArrow(activity).setVisibility(View.VISIBLE);
        else TeamManagementActivity.getPlayerRightArrow(activity).setVisibility(View.GONE);
        
        // The grid always opens on page 0, so there is no left arrow.
        TeamManagementActivity.getPlayerLeftArrow(activity).setVisibility(View.GONE);
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putBoolean("should_darken", shouldDarken);

        ListHolder playerHolder = new ListHolder();
        // The page is cut from the list after the base enhance player has been removed, while the
        // page count comes from the unfiltered list.
        playerHolder.setPlayerListHolder(getPagePlayers(
                withoutPlayer(players, TeamInformation.getInstance(context)
                        .getBaseEnhanceFieldPlayer()),
                position));
        args.putBoolean("is_player_list", true);
        args.putSerializable("player_list", playerHolder);
        pages.get(position).setArguments(args);
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    private List<FieldPlayer> getPagePlayers(List<FieldPlayer> player_list,
            int position) {
        int startIndex = position * 20;
        int endIndex = startIndex + 20;
        // A start equal to the size yields an empty sublist, and a start past the size yields
        // null. For page 2 of 45 players, the range is 40 to 45. The sublist is a view of
        // player_list, not a copy.
        return startIndex > player_list.size() ? null
                : player_list.subList(startIndex,
                        endIndex > player_list.size() ? player_list.size()
                                : endIndex);
    }

    private List<FieldPlayer> withoutPlayer(List<FieldPlayer> list,
            FieldPlayer player) {
        // A null player returns the list itself unchanged. Otherwise every entry with a matching
        // user card id is dropped, duplicates included.
        if (player == null) {
            return list;
        }
        List<FieldPlayer> newList = new ArrayList<FieldPlayer>();
        for (FieldPlayer match : list) {
            if (match.userCard.getUserCardId() != player.userCard.getUserCardId()) {
                newList.add(match);
            }
        }
        return newList;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, so getItem
        // runs again with current arguments.
        return POSITION_NONE;
    }


}
