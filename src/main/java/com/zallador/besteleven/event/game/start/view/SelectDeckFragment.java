/*
 * Builds one page of a deck picker and fills it with one deck's details. The create factory packs
 * the page index, the user info and the player's current game points into the fragment arguments,
 * and onCreate unpacks them into fields. onCreateView then reads the deck at that index, fills the
 * labels, colours the used part of the cost and point ratios, and switches the bonus indicators on
 * or off. Each bonus effect keeps its running AnimatorSet in its view's tag so that a later pass
 * can stop it first. When the player holds fewer game points than the deck needs, the point area
 * is greyed and an extra button is shown.
 */
package com.zallador.besteleven.event.game.start.view;

import android.animation.AnimatorSet;
import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.raid.model.Deck;
import com.zallador.besteleven.api.raid.model.UserInfo;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.Utils;
import com.zallador.layouthelper.LayoutHelperFactory;
import com.zallador.layouthelper.Resolution;

import java.util.List;

import unnamed.SelectDeckClickListener;

public class SelectDeckFragment extends Fragment {

	/**
	 * Argument keys that create writes and onCreate reads back, so each pair must use the same
	 * key.
	 */
	public static final String ARG_PAGE = "page";
	public static final String ARG_USER_INFO = "userInfo";
	public static final String ARG_GAME_POINT = "gamePoint";
	
	/**
	 * Index into deckList and the pager position this page was made for; it must be below the list
	 * size, or every deckList.get(page) in onCreateView throws.
	 */
	private int page;
	private List<Deck> deckList;
	private int maxCostPoint;
	private int gamePoint;

	/**
	 * Values travel in the argument Bundle rather than in a constructor, so the framework can
	 * rebuild the fragment with the same arguments; putSerializable compiles only because UserInfo
	 * is Serializable.
	 */
	public static SelectDeckFragment create(int pageNumber, UserInfo userInfo,
			int gamePoint) {
		SelectDeckFragment fragment = new SelectDeckFragment();
		Bundle args = new Bundle();
		args.putInt(ARG_PAGE, pageNumber);
		args.putSerializable(ARG_USER_INFO, userInfo);
		args.putInt(ARG_GAME_POINT, gamePoint);
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// onCreate runs before onCreateView, so these fields are already set when the views are
		// filled.
		page = getArguments().getInt(ARG_PAGE);
		gamePoint = getArguments().getInt(ARG_GAME_POINT);

		UserInfo userInfo = (UserInfo) getArguments().getSerializable(
				ARG_USER_INFO);
		deckList = userInfo.getDeckList();
		maxCostPoint = userInfo.getMaxCostPoint();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(
				R.layout.fragment_select_deck, container, false);

		// scale the inner layout
		LayoutHelperFactory
				.createPortraitLayoutHelper(Resolution.IPHONE_5)
				.scaleToFit(rootView.findViewById(R.id.mainFrame),
				getActivity());

		TextView deckName = (TextView) rootView
				.findViewById(R.id.fragment_select_deck_label_deck_name);
		TextView formationName = (TextView) rootView.findViewById(R.id.fragment_select_deck_label_formation_name);
		TextView teamType = (TextView) rootView
				.findViewById(R.id.fragment_select_deck_team_type);
		TextView costPoint = (TextView) rootView
				.findViewById(R.id.fragment_select_deck_label_cost_point);

		TextView needGamePoint = (TextView) rootView
				.findViewById(R.id.fragment_select_deck_label_game_point);
		TextView offence = (TextView) rootView
				.findViewById(R.id.fragment_select_deck_offence);
		TextView defence = (TextView) rootView
				.findViewById(R.id.fragment_select_deck_defence);
		TextView offenceUp = (TextView) rootView
				.findViewById(R.id.fragment_select_deck_offence_up);
		TextView defenceUp = (TextView) rootView
				.findViewById(R.id.fragment_select_deck_defence_up);
		TextView tacticOffence = (TextView) rootView
				.findViewById(R.id.fragment_select_deck_offence_tactic_name);
		TextView tacticDefence = (TextView) rootView
				.findViewById(R.id.fragment_select_deck_defence_tactic_name);
		View offenceUpPlain = rootView
				.findViewById(R.id.fragment_select_deck_label_offence_up);
		View defenceUpPlain = rootView
				.findViewById(R.id.fragment_select_deck_label_defence_up);
		View offenceUpEffectOut = rootView.findViewById(R.id.fragment_select_deck_offence_up_effect_out);
		View offenceUpEffectIn = rootView.findViewById(R.id.fragment_select_deck_offence_up_effect_in);
		View defenceUpEffectOut = rootView.findViewById(R.id.fragment_select_deck_defence_up_effect_out);
		View defenceUpEffectIn = rootView.findViewById(R.id.fragment_select_deck_defence_up_effect_in);
		
		// The formation label joins the name, "Lv." and the level, so a level of 3 ends the text
		// with "Lv.3".
		deckName.setText(deckList.get(page).getDeckName());
		formationName.setText(deckList.get(page).getFormationName() + "Lv." + deckList.get(page).getFormationLevel());
		teamType.setText(deckList.get(page).getTeamTypeName());

		// With a deck cost of 12 and a maximum of 30, the text is "12/30", and only the first 2
		// characters take the cost colour; SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing
		// over text inserted at its edges.
		String strCostPoint = "" + deckList.get(page).getCostPoint();
		String strMCost = "/" + maxCostPoint;

		Spannable wordCost = new SpannableString(strCostPoint + strMCost);
		wordCost.setSpan(
				new ForegroundColorSpan(getActivity().getResources().getColor(
						R.color.deck_cost_color)), 0, strCostPoint.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		costPoint.setText(wordCost);

		String strBGamePoint = "" + deckList.get(page).getNeedGamePoint();
		String strGamePoint = "/" + gamePoint;

		// This uses the same scheme as the cost, plus a "pt" suffix: needing 5 while holding 20
		// gives "5/20pt" with only "5" coloured.
		Spannable wordGamePoint = new SpannableString(strBGamePoint
				+ strGamePoint + "pt");

		wordGamePoint.setSpan(
				new ForegroundColorSpan(getActivity().getResources().getColor(
						R.color.deck_cost_color)), 0, strBGamePoint.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		needGamePoint.setText(wordGamePoint);

		offence.setText(Integer.toString(deckList.get(page).getOffence()));
		defence.setText(Integer.toString(deckList.get(page).getDefence()));
		tacticDefence.setText(deckList.get(page).getDefenceTacticsName());
		tacticOffence.setText(deckList.get(page).getOffenceTacticsName());

		// get the deck resource for bg
		deckName.setBackgroundResource(getActivity().getResources()
				.getIdentifier(
						"team_name_" + deckList.get(page).getDeckId(),
						"drawable", getActivity().getPackageName()));
		
		
		// Both branches set every related view, so a page never keeps state from an earlier deck.
		// The plain number becomes INVISIBLE rather than GONE, so it keeps its place in the layout
		// while the arrowed copy, such as "↑850", is shown.
		if(deckList.get(page).isOffenceBonus()) {
			
			offenceUp.setText("↑" + deckList.get(page).getOffence());
			offence.setVisibility(View.INVISIBLE);
			offenceUp.setVisibility(View.VISIBLE);
			
			// Any set stored earlier in the tag is stopped before a new one is created, so two
			// loops never run on the same view; the else branch stops them too, so the effects end
			// once the bonus is gone.
			Utils.stopAnimatorSetFromTag(offenceUpEffectIn);
			Utils.stopAnimatorSetFromTag(offenceUpEffectOut);
			
			// The two effect views get opposite alpha ranges, 0 to 1 and 1 to 0, over 1000; each
			// set is stored as its view's tag so the stop calls can find it on the next pass.
			AnimatorSet offenceUpIn = AnimUtils.fadeInOutLoopAnim(offenceUpEffectIn, 0.0f, 1.0f, 1000);
			AnimatorSet offenceUpOut = AnimUtils.fadeInOutLoopAnim(offenceUpEffectOut, 1.0f, 0.0f, 1000);
			
			offenceUpEffectIn.setTag(offenceUpIn);
			offenceUpEffectOut.setTag(offenceUpOut);
			
			offenceUpEffectOut.setVisibility(View.VISIBLE);
			offenceUpEffectIn.setVisibility(View.VISIBLE);
			
			offenceUpPlain.setVisibility(View.INVISIBLE);
		} else {
			offence.setVisibility(View.VISIBLE);
			offenceUp.setVisibility(View.GONE);

			Utils.stopAnimatorSetFromTag(offenceUpEffectIn);
			Utils.stopAnimatorSetFromTag(offenceUpEffectOut);
			
			offenceUpEffectOut.setVisibility(View.GONE);
			offenceUpEffectIn.setVisibility(View.GONE);
			
			offenceUpPlain.setVisibility(View.VISIBLE);
		}
		
			
		// This mirrors the offence branch for defence, with the same views stopped, tagged and
		// toggled.
		if(deckList.get(page).isDefenceBonus()) {
			defence.setVisibility(View.INVISIBLE);
			defenceUp.setText("↑" + deckList.get(page).getDefence());
			defenceUp.setVisibility(View.VISIBLE);
			
			Utils.stopAnimatorSetFromTag(defenceUpEffectIn);
			Utils.stopAnimatorSetFromTag(defenceUpEffectOut);
			
			AnimatorSet defenceUpIn = AnimUtils.fadeInOutLoopAnim(defenceUpEffectIn, 0.0f, 1.0f, 1000);
			AnimatorSet defenceUpOut = AnimUtils.fadeInOutLoopAnim(defenceUpEffectOut, 1.0f, 0.0f, 1000);
			
			defenceUpEffectIn.setTag(defenceUpIn);
			defenceUpEffectOut.setTag(defenceUpOut);
			
			defenceUpEffectOut.setVisibility(View.VISIBLE);
			defenceUpEffectIn.setVisibility(View.VISIBLE);
			
			defenceUpPlain.setVisibility(View.INVISIBLE);
		} else {
			defence.setVisibility(View.VISIBLE);
			defenceUp.setVisibility(View.GONE);
			
			Utils.stopAnimatorSetFromTag(defenceUpEffectIn);
			Utils.stopAnimatorSetFromTag(defenceUpEffectOut);
			
			defenceUpEffectOut.setVisibility(View.GONE);
			defenceUpEffectIn.setVisibility(View.GONE);
			
			defenceUpPlain.setVisibility(View.VISIBLE);
		}
		

		// game point check
		if (gamePoint < deckList.get(page).getNeedGamePoint()) {
			// The test is strictly less than, so holding exactly the needed points (20 of 20)
			// counts as enough and changes nothing; otherwise the area gets the not-possible image
			// on black, and the button's listener receives this fragment.
			ImageView areaGpColor = (ImageView) rootView
					.findViewById(R.id.fragment_select_deck_area_gp_color);
			areaGpColor.setImageResource(R.drawable.area_gp_notpossible_base);
			areaGpColor.setBackgroundColor(Color.BLACK);

			Button btnGetEp = (Button) rootView
					.findViewById(R.id.fragment_select_deck_get_ep);
			btnGetEp.setVisibility(View.VISIBLE);
			btnGetEp.setOnClickListener(new SelectDeckClickListener(this));
		}

		return rootView;
	}

	/**
	 * Returns the page index read from the arguments in onCreate.
	 */
	public int getPageNumber() {
		return page;
	}
}
