/*
 * Shows one page of up to six player-card thumbnails taken from the hosting PlayerActivity's
 * player detail. onCreateView inflates and scales the page and reads its page number, then
 * onActivityCreated fetches the card list and binds six fixed slots. A slot shows the card at
 * index pageNumber*6 plus the slot number, or is hidden when the list is too short. The two static
 * getters let listener objects read this fragment's private activity and player detail.
 */
package com.zallador.besteleven.collection;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.PlayerCard;
import com.zallador.besteleven.api.model.PlayerDetail;
import com.zallador.besteleven.utils.Utils;

import java.util.List;

import unnamed.PlayerCardOpenOldListener;
import unnamed.PlayerCardImageLoadingListener;

public class PlayerCardFragment extends Fragment{

	/**
	 * Kept from onCreateView so that bindCardSlot can look up slot layouts later, in
	 * onActivityCreated.
	 */
	private ViewGroup rootView;
	private PlayerActivity activity;
	private int pageNumber;
	private PlayerDetail playerDetail;
	private List<PlayerCard> cards;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		ViewGroup rootView = (ViewGroup) inflater.inflate(
				R.layout.fragment_card_slider, container, false);
		fitToScreen(rootView.findViewById(R.id.player_list_container));
		
		this.rootView = rootView;
		activity = (PlayerActivity) getActivity();
		// The fragment must be created with a "PageNumber" int argument, otherwise getArguments()
		// is null and this line throws.
		pageNumber = getArguments().getInt("PageNumber");
		return rootView;
	}

	private void fitToScreen(View view) {
		Utils.getLayoutHelper().scaleToFit(view, getActivity());
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		playerDetail = activity.getPlayerDetail();
		cards = playerDetail.getAppData().getPlayerCardList();
		// Example: on page 2 the slots show cards 12 to 17, and with 14 cards in the list, slots 2
		// to 5 are hidden.
		for (int i = 0; i < 6; i++) {
			bindCardSlot(i, pageNumber*6 + i);
		}
	}

	private void bindCardSlot(int slot, int cardIndex){
		
		// Slot views are found by name at runtime, so the layout must declare ids player_card0
		// through player_card5.
		int resourceId = getResources()
				.getIdentifier("player_card" + String.valueOf(slot),
						"id", activity.getPackageName());
		RelativeLayout cardLayout = (RelativeLayout) rootView
				.findViewById(resourceId);
		if(cardIndex < cards.size()){
			
			PlayerCard card = cards.get(cardIndex);
			cardLayout.setOnClickListener(new PlayerCardOpenOldListener(this, card));

			ImageView playerCardImage = (ImageView) cardLayout
					.findViewById(R.id.card_image);

			Utils.displayImage(card.getCardImage(), playerCardImage, new PlayerCardImageLoadingListener(this));
			
		}else{
			// INVISIBLE rather than GONE keeps the empty slot's space, so the remaining cards stay
			// in their grid positions.
			cardLayout.setVisibility(View.INVISIBLE);
		}
	}
	/**
	 * Static accessor so that classes outside this fragment can reach the private activity field.
	 */
	public static PlayerActivity getPlayerActivity(PlayerCardFragment playerCardOpenOldListener) {
		return playerCardOpenOldListener.activity;
	}
	public static PlayerDetail getPlayerDetail(PlayerCardFragment playerCardOpenOldListener) {
		return playerCardOpenOldListener.playerDetail;
	}
}
