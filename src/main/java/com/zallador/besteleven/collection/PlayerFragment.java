/*
 * Shows one page of up to eight players from the hosting ClubActivity's player list. onCreateView
 * inflates and scales the page and reads its page number. onActivityCreated then shows the
 * activity's hover view, copies the list, binds eight fixed slots and hides the hover view again.
 * Each filled slot gets rank icons, both names, a small image and a click listener, and slots past
 * the end of the list are made invisible. getClubActivity exposes the private activity field to
 * outside classes.
 */
package com.zallador.besteleven.collection;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.PlayerListItem;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.AutoFitTextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.PlayerItemClickListener;

public class PlayerFragment extends Fragment {

	private ViewGroup rootView;
	private ClubActivity activity;
	private int pageNumber;
	private List<PlayerListItem> players = new ArrayList<PlayerListItem>();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		ViewGroup rootView = (ViewGroup) inflater.inflate(
				R.layout.fragment_player_list, container, false);
		fitToScreen(rootView.findViewById(R.id.player_list_container));
		this.rootView = rootView;
		activity = (ClubActivity) getActivity();
		// Requires a "PageNumber" int argument, otherwise getArguments() is null and this line
		// throws.
		pageNumber = getArguments().getInt("PageNumber");
		return rootView;
	}

	private void fitToScreen(View view) {
		Utils.getLayoutHelper().scaleToFit(view, getActivity());
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The hover view stays shown only while the slots are being bound, and is hidden again
		// after the loop.
		activity.showHoverView();
		players.addAll(activity.getPlayersList());
		// Slot i shows player pageNumber*8+i, so page 1 covers players 8 to 15.
		for (int i = 0; i < 8; i++) {
			bindPlayerSlot(i, pageNumber * 8 + i);
		}
		activity.hideHoverView();
	}

	private void bindPlayerSlot(int slot, int playerIndex) {

		// Slot ids are resolved by name, so the layout must declare player0 through player7.
		int resourceId = getResources().getIdentifier(
				"player" + String.valueOf(slot), "id", activity.getPackageName());
		RelativeLayout playerLayout = (RelativeLayout) rootView.findViewById(resourceId);
		// Applied to every slot, including the ones hidden below.
		Utils.disableTouchForView(playerLayout, 1500);
		if (playerIndex < players.size()) {
			PlayerListItem player = players.get(playerIndex);
			showRankIcons(playerLayout, player.getHasRankList());
			playerLayout
					.setOnClickListener(new PlayerItemClickListener(this, player));

			AutoFitTextView nameText = (AutoFitTextView) playerLayout
					.findViewById(R.id.player_name_text);
			nameText.setText(player.getPlayerName());

			AutoFitTextView englishNameText = (AutoFitTextView) playerLayout
					.findViewById(R.id.player_english_name_text);
			englishNameText.setText(player.getPlayerEnglishName());

			// Set icon
			ImageView playerImage = (ImageView) playerLayout
					.findViewById(R.id.player_image);
			Utils.displayImage(player.getPlayerSmallImage(), playerImage);
		} else {
			// INVISIBLE keeps the slot's space, so the remaining players stay in their grid
			// positions.
			playerLayout.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * First logs each rank, then inflates one icon view per rank and appends it to the slot's rank
	 * row. An empty array adds nothing, and a null array throws.
	 */
	private void showRankIcons(RelativeLayout playerLayout, String[] ranks) {

		for(int i = 0; i < ranks.length; ++i){
			LogCS.d("hasRank " + String.valueOf(i), ranks[i]);
		}
		
		LinearLayout rankLayout = (LinearLayout) playerLayout
				.findViewById(R.id.hasrank_list_layout);
		for (int r = 0; r < ranks.length; r++) {
			LayoutInflater lf = getActivity().getLayoutInflater();
			// With a null root the attach flag has no effect, so the view is added to the row
			// explicitly with addView.
			View rankView = lf.inflate(R.layout.has_rank_icon, null, true);
			setRarityImage((ImageView) rankView.findViewById(R.id.rarity_img),
					ranks[r]);
			rankLayout.addView(rankView);
			fitToScreen(rankView.findViewById(R.id.rank_icon_layout));
		}
	}

	/**
	 * The drawable is found by name: for example, rank "X" becomes "rarity_x".
	 */
	private void setRarityImage(ImageView imageView, String rank) {
		rank = rank.toLowerCase();
		int resourceId = getResources().getIdentifier("rarity_" + rank,
				"drawable", getActivity().getPackageName());
		imageView.setImageResource(resourceId);
	}

	public static ClubActivity getClubActivity(PlayerFragment playerFragment) {
		return playerFragment.activity;
	}
}
