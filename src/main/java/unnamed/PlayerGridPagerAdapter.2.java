package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.support.v13.app.FragmentStatePagerAdapter;

import com.zallador.besteleven.api.tradescout.model.UserCard;
import com.zallador.besteleven.tradescout.PlayerGridFragment;
import com.zallador.besteleven.tradescout.TradeScoutPlayerSelectActivity;
import com.zallador.besteleven.view.PlayerLayout.NAME_PLATE;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PlayerGridPagerAdapter extends FragmentStatePagerAdapter {

	final TradeScoutPlayerSelectActivity activity;
	
	private List<UserCard> cards;
	private List<PlayerGridFragment> fragments;
	
	public PlayerGridPagerAdapter(TradeScoutPlayerSelectActivity activity, FragmentManager fm, final List<UserCard> cards) {
		super(fm);
		this.activity = activity;
		this.cards = cards;

		
		fragments = new ArrayList<PlayerGridFragment>();	
		
        // One page per 20 cards, and always at least one. 0 or 20 cards give 1 page and 21 give 2,
        // because (0 - 1) / 20 truncates to 0.
        for(int position = 0; position <= (cards.size() - 1) / 20; position++)
        {
			PlayerGridFragment fragment = new PlayerGridFragment();
			fragments.add(fragment);	
			fragment.setOnClickPlayerListener(TradeScoutPlayerSelectActivity.getPlayerClickListener(activity));

        }
		
	}

	/**
	 * Returns the prebuilt fragment for this position after refreshing its arguments with that
	 * page's slice.
	 */
	@Override
	public Fragment getItem(int position) {

		Bundle arguments = new Bundle();
		arguments.putInt("position", position);
		arguments.putSerializable("player_list", (Serializable)PlayerGridPagerAdapter.sliceCards(cards, position));
		fragments.get(position).setArguments(arguments);
		
		return fragments.get(position);

	}

	@Override
	public int getCount() {
		return fragments.size();
	}
	
	/**
	 * POSITION_NONE marks every page as changed, so notifyDataSetChanged rebuilds all pages.
	 */
	@Override
	public int getItemPosition(Object object) {
	  return POSITION_NONE;
	}
	
	/**
	 * Applies to every fragment, including pages not on screen.
	 */
	public void setNameOrLevel(final NAME_PLATE nameOrLevel) {
		for(PlayerGridFragment fragment:fragments)
			fragment.switchNameOrLevel(nameOrLevel);
	}
	
	/**
	 * Returns a copy of the cards for currentPage, e.g. 45 cards on page 2 gives cards 40..44.
	 * Returns null when the page starts past the end.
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
		for(PlayerGridFragment fragment:fragments)
			fragment.setSelected(selectedCard, false);
	}
	
	public void setHoverCard(final UserCard hoverCard) {
		for(PlayerGridFragment fragment:fragments)
			fragment.setHover(hoverCard, false);
	}

}
