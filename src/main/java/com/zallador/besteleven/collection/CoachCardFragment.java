/*
 * Fills one page of the coach card grid with up to six cards from the hosting CoachActivity's
 * detail data. onCreateView inflates and scales the page and caches the root view, the activity
 * and the page number. onActivityCreated then uses them to bind slot i to card pageNumber * 6 + i.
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
import com.zallador.besteleven.api.model.CoachCard;
import com.zallador.besteleven.api.model.CoachDetail;
import com.zallador.besteleven.utils.Utils;

import java.util.List;

import unnamed.CoachCardItemClickListener;

public class CoachCardFragment extends Fragment {

	private int pageNumber;
	private List<CoachCard> cards;
	private ViewGroup rootView;
	private CoachActivity activity;
	private CoachDetail coachDetail;

	// Accessors used by the listener classes
	public static CoachActivity getCoachActivity(CoachCardFragment fragment) {
		return fragment.activity;
	}

	public static CoachDetail getCoachDetail(CoachCardFragment fragment) {
		return fragment.coachDetail;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_card_collection, container, false);
		scaleToScreen(rootView.findViewById(R.id.players_card_collection_root));
		this.rootView = rootView;
		// The host must be a CoachActivity, or this cast throws ClassCastException.
		activity = (CoachActivity) getActivity();
		pageNumber = getArguments().getInt("PageNumber");
		return rootView;
	}

	private void scaleToScreen(View view) {
		Utils.getLayoutHelper().scaleToFit(view, getActivity());
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		coachDetail = activity.getCoachDetail();

		cards = coachDetail.getAppData().getCouchCardList();

		// Six slots per page: on page 2, slot 3 shows card 2 * 6 + 3 = 15.
		for (int i = 0; i < 6; i++) {
			bindCard(i, pageNumber * 6 + i);
		}
	}

	private void bindCard(int index, int id) {
		// Slot views are looked up by name, so the layout must define player_card0 through
		// player_card5.
		int resID = getResources().getIdentifier("player_card" + String.valueOf(index), "id", activity.getPackageName());

		RelativeLayout card = (RelativeLayout) rootView.findViewById(resID);
		if (id < cards.size()) {
			final CoachCard curCard = cards.get(id);
			card.setOnClickListener(new CoachCardItemClickListener(this, curCard));
			ImageView img = (ImageView) card.findViewById(R.id.card_bottom_holder);
			Utils.displayImage(curCard.getCardImage(), img);
		} else {
			card.setVisibility(View.INVISIBLE);
		}
	}
}
