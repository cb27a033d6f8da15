/*
 * Splits a list into pages of a fixed size for a view pager, in a mode chosen by the constructor:
 * team management with FieldPlayer entries, or trade scout with UserCard entries. Each constructor
 * sizes the page list by rounding the count up. getItem picks the mode by whether cards is set,
 * slices that page's entries and stores them as the fragment's arguments. Because getItemPosition
 * reports every item as changed, a data set change makes the pager call getItem again and so
 * refreshes every slice.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.support.v13.app.FragmentStatePagerAdapter;
import android.view.View;

import com.zallador.besteleven.api.tradescout.model.UserCard;
import com.zallador.besteleven.team.management.FieldPlayer;
import com.zallador.besteleven.team.management.ListHolder;
import com.zallador.besteleven.team.management.PlayerGridFragment;
import com.zallador.besteleven.team.management.TeamInformation;
import com.zallador.besteleven.team.management.TeamManagementActivity;
import com.zallador.besteleven.tradescout.TradeScoutPlayerSelectActivity;
import com.zallador.besteleven.view.PlayerLayout.NAME_PLATE;

import java.io.Serializable;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of at most 20 players each. Every fragment is created up front, and getItem only hands it
 * fresh arguments. It serves team management's player grid and, with user cards, the trade scout's
 * card grid.
 */
public class PlayerGridPagerAdapter extends FragmentStatePagerAdapter {
   
	/**
	 * Exactly one of teamActivity and activity is non-null, depending on which constructor ran.
	 */
	final TeamManagementActivity teamActivity;
	final TradeScoutPlayerSelectActivity activity;
	
    private List<Fragment> pages;
    private boolean shouldDarken;
    private List<FieldPlayer> players;
    private Activity context;
	/**
	 * Non-null only in card mode, and getItem uses that to choose its path.
	 */
	private List<UserCard> cards;
	/**
	 * Filled only by the card constructor and holds the same fragments as pages, typed as the
	 * trade scout fragment so the setters at the end can reach them.
	 */
	private List<com.zallador.besteleven.tradescout.PlayerGridFragment> fragments;

    public PlayerGridPagerAdapter(TeamManagementActivity activity,
            FragmentManager fm,
            List _players, boolean darkenPlayers,Activity context) {
        super(fm);
        teamActivity=activity;
        this.activity = null;
        shouldDarken = darkenPlayers;
        players = _players;
        this.context=context;

        // 20 players per page
        pages = new ArrayList<Fragment>();
        // Java integer division rounds the page count up here: 45 players give 44 / 20 = 2, so
        // pages 0 to 2, and an empty list gives -1 / 20 = 0, so still one page.
        for (int i = 0; i <= (_players.size() - 1) / 20; i++) {
            pages.add(new PlayerGridFragment());
        }
        
        // The pager starts on page 0, so the right arrow shows only when a second page exists and
        // the left arrow starts hidden.
        if(pages.size()>1)
        TeamManagementActivity.getPlayerRightArrow(activity).setVisibility(View.VISIBLE);
        else TeamManagementActivity.getPlayerRightArrow(activity).setVisibility(View.GONE);
        
        TeamManagementActivity.getPlayerLeftArrow(activity).setVisibility(View.GONE);
    }

	public PlayerGridPagerAdapter(TradeScoutPlayerSelectActivity activity, FragmentManager fm, final List<UserCard> cards) {
		super(fm);
		this.teamActivity = null;
		this.activity = activity;
		this.cards = cards;

		pages = new ArrayList<Fragment>();
		fragments = new ArrayList<com.zallador.besteleven.tradescout.PlayerGridFragment>();

        for(int position = 0; position <= (cards.size() - 1) / 20; position++)
        {
			com.zallador.besteleven.tradescout.PlayerGridFragment fragment = new com.zallador.besteleven.tradescout.PlayerGridFragment();
			fragments.add(fragment);
			pages.add(fragment);
			// Each page gets the activity's player click listener once, at creation, since getItem
			// only replaces its arguments.
			fragment.setOnClickPlayerListener(TradeScoutPlayerSelectActivity.getPlayerClickListener(activity));

        }

	}

    @Override
    public Fragment getItem(int position) {
        // A trade scout page gets that page's slice of the cards.
        if (cards != null) {
            Bundle arguments = new Bundle();
            arguments.putInt("position", position);
            // A page past the end of the cards gets null here, which passes through the cast
            // unchanged.
            arguments.putSerializable("player_list", (Serializable)PlayerGridPagerAdapter.sliceCards(cards, position));
            fragments.get(position).setArguments(arguments);
            return fragments.get(position);
        }
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putBoolean("should_darken", shouldDarken);

        ListHolder playerHolder = new ListHolder();
        // The base enhance player is removed before slicing, so page boundaries are counted over
        // the filtered list and that player appears on no page.
        playerHolder.setPlayerListHolder(getPagePlayers(
                withoutPlayer(players, TeamInformation.getInstance(context)
                        .getBaseEnhanceFieldPlayer()),
                position));
        // Tells the page that player_list holds a ListHolder, next to the should_darken flag given
        // to the constructor.
        args.putBoolean("is_player_list", true);
        args.putSerializable("player_list", playerHolder);
        pages.get(position).setArguments(args);
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    /**
     * Returns indices position * 20 up to but not including position * 20 + 20, clipped to the
     * list end, as a view backed by the list: with 45 players page 2 gives 40 to 44, a start equal
     * to the size gives an empty list and a start past it gives null.
     */
    private List<FieldPlayer> getPagePlayers(List<FieldPlayer> player_list,
            int position) {
        int startIndex = position * 20;
        int endIndex = startIndex + 20;
        return startIndex > player_list.size() ? null
                : player_list.subList(startIndex,
                        endIndex > player_list.size() ? player_list.size()
                                : endIndex);
    }

    private List<FieldPlayer> withoutPlayer(List<FieldPlayer> list,
            FieldPlayer player) {
        // With no player to exclude, the caller's list itself is returned rather than a copy.
        if (player == null) {
            return list;
        }
        List<FieldPlayer> newList = new ArrayList<FieldPlayer>();
        for (FieldPlayer match : list) {
            // Entries are matched by user card id, so every entry carrying that id is dropped.
            if (match.userCard.getUserCardId() != player.userCard.getUserCardId()) {
                newList.add(match);
            }
        }
        return newList;
    }

    /**
     * POSITION_NONE marks every fragment as possibly changed, so notifyDataSetChanged rebuilds all
     * pages through getItem.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

	/**
	 * This setter and the two below pass one value to every fragment in fragments, so they reach
	 * only card pages.
	 */
	public void setNameOrLevel(final NAME_PLATE nameOrLevel) {
		for(com.zallador.besteleven.tradescout.PlayerGridFragment fragment:fragments)
			fragment.switchNameOrLevel(nameOrLevel);
	}

	/**
	 * Slices like getPagePlayers but copies the range into a new ArrayList: with 45 cards page 1
	 * covers 20 to 39 and page 2 covers 40 to 44.
	 */
	private static List<UserCard> sliceCards(List<UserCard> cards, int currentPage) {
		final int CARDS_PER_PAGE = 20;
		int preCardsCount =  CARDS_PER_PAGE * (currentPage);
		int postCardsCount = preCardsCount + CARDS_PER_PAGE;
		List<UserCard> tmpArrayList = null;

		if (preCardsCount <= cards.size()){
			if (postCardsCount > cards.size()) postCardsCount = cards.size();
			tmpArrayList = new ArrayList<UserCard>(cards.subList(preCardsCount,postCardsCount));
		}
		return tmpArrayList;
	}

	public void setSelectedCard(final UserCard selectedCard) {
		for(com.zallador.besteleven.tradescout.PlayerGridFragment fragment:fragments)
			fragment.setSelected(selectedCard, false);
	}

	public void setHoverCard(final UserCard hoverCard) {
		for(com.zallador.besteleven.tradescout.PlayerGridFragment fragment:fragments)
			fragment.setHover(hoverCard, false);
	}


}
