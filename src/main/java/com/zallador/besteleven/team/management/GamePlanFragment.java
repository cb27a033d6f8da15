/*
 * Shows one game plan as three substitute slots that take part in drag and drop of player cards.
 * newInstance puts the plan and its index into the arguments, and onCreate reads them back and
 * drops every player on the active deck's court from all game plans. onCreateView labels the page,
 * registers this fragment as the drag listener of each slot and calls refresh. refresh rebuilds
 * the slots from the active deck's substitutes in this plan, while drops call setView or
 * replaceView, which update both the slots and the deck's plan membership. dragState carries a
 * pending removal across all three slots from the start of a drag to its end.
 */
package com.zallador.besteleven.team.management;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.GamePlan;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.NumberUtils;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.PlayerLayout;
import com.zallador.besteleven.view.PlayerLayoutFactory;

import java.util.ArrayList;
import java.util.List;

import unnamed.DisplayUpdateButtonsTask;

public class GamePlanFragment extends Fragment implements View.OnDragListener {
	/**
	 * Used as fixed drag states: NONE; REMOVE, while a plan player is dragged out of its slot;
	 * MOVE, once that player is dropped back onto a slot.
	 */
	private static int STATE_NONE = -1;
	private static int STATE_PENDING_REMOVE = 0;
	private static int STATE_PENDING_MOVE = 1;
    
	private GamePlan gamePlan;
	private int planIndex;
	PlayerLayoutFactory layoutFactory;
	private List<PlayerSlotLayout> slotLayouts = new ArrayList<PlayerSlotLayout>();
	
	int dragState = STATE_NONE;
	
	public static GamePlanFragment newInstance(GamePlan plan, int planIndex) {
		GamePlanFragment ret= new GamePlanFragment();
		Bundle args = new Bundle();
		args.putSerializable("argument_game_plan", plan);
		args.putInt("game_plan_index", planIndex);
		ret.setArguments(args);
		return ret;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.game_plan_content, container, false);
		Utils.scaleToFit(getActivity(), view);

		// Labels are set only when a plan was found in the arguments. The plan index doubles as
		// the index into the title array.
		if (view != null && gamePlan != null) {
			((TextView) view.findViewById(R.id.gamePlanName)).setText(getStringForPlanType(planIndex));
			((TextView) view.findViewById(R.id.substitutionTime)).setText(getStringForSubstituteTimeType(gamePlan.getSubstituteTimeType()));
		}
		
		
		// The list is cleared before the slots are added, so it holds only the slots of the newest
		// view.
		slotLayouts.clear();
		slotLayouts.add((PlayerSlotLayout)view.findViewById(R.id.ps1));
		slotLayouts.add((PlayerSlotLayout)view.findViewById(R.id.ps2));
		slotLayouts.add((PlayerSlotLayout)view.findViewById(R.id.ps3));
		for(PlayerSlotLayout  o : slotLayouts){
			o.setOnDragListener(GamePlanFragment.this);
		}

		refresh();
		
		return view;
	}
	
	
	/**
	 * Index 0 of the time array is never returned. Types below 1 or past the end give an empty
	 * string.
	 */
	public String getStringForSubstituteTimeType(int substituteTimeType){
		String[] list = getResources().getStringArray(R.array.substitute_time_array);
		if(substituteTimeType>=1 && substituteTimeType<list.length)
			return list[substituteTimeType];
		
		return "";
	}
	public String getStringForPlanType(int planType){
		String[] list = getResources().getStringArray(R.array.plan_title_array);
		if(planType>=0 && planType<list.length)
			return list[planType];
		
		return "";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		gamePlan = (GamePlan) getArguments().getSerializable("argument_game_plan");
		planIndex = getArguments().getInt("game_plan_index");
		layoutFactory = new PlayerLayoutFactory(getActivity());
		
		{
			// Every card on the active court is removed from every game plan, so no court player
			// stays in a plan once this fragment is created.
			if(TeamInformation.getInstance(getActivity()).getFieldDeck()!=null
					&& TeamInformation.getInstance(getActivity()).getFieldDeck().getActiveDeckCourt()!=null){
				
				List<FieldPlayer> gotList = TeamInformation.getInstance(getActivity()).getFieldDeck().getActiveDeckCourt();
				
				for(int i=0; i<gotList.size(); i++){
					TeamInformation.getInstance(getActivity())
					.getFieldDeck().getActiveDeck().removeFromAllGamePlans(gotList.get(i).userCard.getUserCardId());
				}
			} 
			
			
			
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}
	
	@Override
	public boolean onDrag(View v, DragEvent event) {
		switch (event.getAction()) {
		// Every slot receives this event. Only the slot that is the parent of a dragged plan
		// player (previousPosition 1) marks a pending removal. Returning true keeps the slot
		// receiving the later events of this drag.
		case DragEvent.ACTION_DRAG_STARTED:
			View startLayout = (View) event.getLocalState();
			if (startLayout instanceof PlayerLayout) {
				PlayerLayout playerLayout = (PlayerLayout) startLayout;
				if (playerLayout.previousPosition == 1 && playerLayout.getParent() != null) {
					if (v == (View) playerLayout.getParent()) {
						dragState = STATE_PENDING_REMOVE;
					}
				}
			}
			return true;
		case DragEvent.ACTION_DRAG_LOCATION:
			return true;
		case DragEvent.ACTION_DRAG_ENTERED:
			return true;
		case DragEvent.ACTION_DROP:
			View dropstartLayout = (View) event.getLocalState();
			if (dropstartLayout instanceof PlayerLayout) {
				PlayerLayout playerLayout = (PlayerLayout) dropstartLayout;
				// A player from outside the plan (previousPosition 2) dropped on an empty target
				// goes to the first empty slot, which need not be the target. Dropped on an
				// occupied target, it replaces that slot's player.
				if (playerLayout.previousPosition == 2) {
					if (((PlayerSlotLayout) v).isEmpty) {
						setView(playerLayout);
					}
					// slot occupied, replace
					else {
						replaceView(playerLayout, (PlayerSlotLayout) v);
					}
				} else if (playerLayout.previousPosition == 1) {
					// A plan player dropped on any slot cancels the pending removal and stays in
					// its own slot.
					dragState = STATE_PENDING_MOVE;
				}
			}
			return true;
		case DragEvent.ACTION_DRAG_EXITED:
			return true;
		case DragEvent.ACTION_DRAG_ENDED:
			// A drag that was not dropped on one of this fragment's slots removes the player's
			// card from this plan. dragState is shared, so only the first slot to see the end does
			// this, and the others find STATE_NONE.
			if (dragState == STATE_PENDING_REMOVE) {
				dragState = STATE_NONE;
				PlayerLayout startedLayout = (PlayerLayout) event.getLocalState();
				LogCS.d("REMOVE", "GP: " + NumberUtils.parseLong(startedLayout.getTag().toString()));
				
				TeamInformation.getInstance(getActivity())
				.getFieldDeck().getActiveDeck().removeFromGamePlan(planIndex, NumberUtils.parseLong(startedLayout.getTag().toString()) );
				
				refresh();
				// Posting to a Handler runs the button update after the current drag event has
				// been handled.
				Handler h=new Handler();
				h.post(new DisplayUpdateButtonsTask(GamePlanFragment.this));
			}
			dragState = STATE_NONE;
			return true;
		}
		return false;
	}
	
	/**
	 * Fills the first empty slot without touching plan membership. If all three slots are full,
	 * the new layout is thrown away.
	 */
	public void initialSetView(FieldPlayer fiedlPlayer) {
		PlayerLayout newPlayerLayout = generatePlayer(fiedlPlayer); 
		for(int i=0; i<slotLayouts.size(); i++){
			if(slotLayouts.get(i).isEmpty){
				slotLayouts.get(i).setView(newPlayerLayout);
				slotLayouts.get(i).setFieldPlayer(NumberUtils.parseLong(newPlayerLayout.getTag().toString()));
				newPlayerLayout.previousPosition = 1;
				break;
			}
		}
	}
	
	public void setView(PlayerLayout oldPlayerLayout) {
		//check if added before
		for(int i=0; i<slotLayouts.size(); i++){
			if(slotLayouts.get(i).userCardId == NumberUtils.parseLong(oldPlayerLayout.getTag().toString())){
				LogCS.d("Not ADDED To GamePlan", oldPlayerLayout.getTag().toString());
				return;
			}
		}
		
		// A fresh layout is built from the dragged layout's FieldPlayer, so the dragged view
		// itself stays where it came from.
		PlayerLayout newPlayerLayout = generatePlayer((FieldPlayer)oldPlayerLayout.getDataTag()); 
		for(int i=0; i<slotLayouts.size(); i++){
			if(slotLayouts.get(i).isEmpty){
				slotLayouts.get(i).setView(newPlayerLayout);
				slotLayouts.get(i).setFieldPlayer(NumberUtils.parseLong(newPlayerLayout.getTag().toString()));
				newPlayerLayout.previousPosition = 1;

				// Membership changes only when a slot was free; with three full slots nothing
				// happens.
				TeamInformation.getInstance(getActivity())
				.getFieldDeck().getActiveDeck().addToGamePlan(planIndex, NumberUtils.parseLong(oldPlayerLayout.getTag().toString()));
				
				LogCS.d("Added To GamePlan", oldPlayerLayout.getTag().toString());
				((TeamManagementActivity)getActivity()).displayUpdateButtons(true);
				break;
			}
		}
	}


	public void replaceView(PlayerLayout oldPlayerLayout , PlayerSlotLayout currentView) {
		//check if added before
		for(int i=0; i<slotLayouts.size(); i++){
			if(slotLayouts.get(i).userCardId == NumberUtils.parseLong(oldPlayerLayout.getTag().toString())){
				LogCS.i("Not Replaced In GamePlan", oldPlayerLayout.getTag().toString());
				return;
			}
		}

		LogCS.i("Replaced In GamePlan", oldPlayerLayout.getTag().toString() + " " +currentView.userCardId);
		
		//remove current view
		TeamInformation.getInstance(getActivity())
			.getFieldDeck().getActiveDeck().removeFromGamePlan(planIndex, currentView.userCardId);
		
		//add new view
		PlayerLayout newPlayerLayout = generatePlayer((FieldPlayer)oldPlayerLayout.getDataTag()); 
		
		{			
			// By this point the old card has already been taken out of the plan. The target slot
			// is then emptied and refilled, and the new card is added.
			currentView.clear();
			currentView.setView(newPlayerLayout);
			currentView.setFieldPlayer(NumberUtils.parseLong(newPlayerLayout.getTag().toString()));
			newPlayerLayout.previousPosition = 1;

			TeamInformation.getInstance(getActivity())
			.getFieldDeck().getActiveDeck().addToGamePlan(planIndex, NumberUtils.parseLong(oldPlayerLayout.getTag().toString()));
		}
		
		((TeamManagementActivity)getActivity()).displayUpdateButtons(true);
		
	}
	
	public void clear(){
		for(int i=0; i<slotLayouts.size(); i++){
			slotLayouts.get(i).clear();
		}
	}
	
	/**
	 * Rebuilds the slots from the current deck state. With no field deck or no substitutes the
	 * slots stay empty and a log line is written.
	 */
	public void refresh(){
		clear();
		
		if(TeamInformation.getInstance(getActivity()).getFieldDeck()!=null
				&& TeamInformation.getInstance(getActivity()).getFieldDeck().getActiveDeckSubs()!=null )
		{
			
			List<FieldPlayer> gotList = TeamInformation.getInstance(getActivity()).getFieldDeck().getActiveDeckSubs();

			List<FieldPlayer> currentList = new ArrayList<FieldPlayer>();
			
			for(int i=0; i<gotList.size(); i++){
				if(TeamInformation.getInstance(getActivity()).getFieldDeck().getActiveDeck()
						.isInGamePlan(this.planIndex, gotList.get(i).userCard.getUserCardId() ))
					currentList.add(gotList.get(i));
			}

			// Players are placed by their position in the plan's substitute id list, and only its
			// first three entries count. For example, a list of 30, 10, 20 with plan members 10
			// and 30 puts card 30 in slot 1 and card 10 in slot 2. Empty positions collapse, and
			// members outside those entries are not shown.
			FieldPlayer arr[] = new FieldPlayer[3];
			
			int m = gamePlan.getEasySubstituteUserCardIdList() == null ? 0
					: gamePlan.getEasySubstituteUserCardIdList().size();
			
			// order the players as in the plan's substitute list
			for(int i=0; i<currentList.size(); i++){
		
				if(m>0 && currentList.get(i).userCard.getUserCardId() == gamePlan.getEasySubstituteUserCardIdList().get(0))
					arr[0] = currentList.get(i);
				else if(m>1 && currentList.get(i).userCard.getUserCardId() == gamePlan.getEasySubstituteUserCardIdList().get(1))
					arr[1] = currentList.get(i);
				else if(m>2 && currentList.get(i).userCard.getUserCardId() == gamePlan.getEasySubstituteUserCardIdList().get(2))
					arr[2] = currentList.get(i);
			}
			
			for(FieldPlayer o : arr){
				if(o != null)
					initialSetView(o);
			}
			
		} else {
			LogCS.i("LOG", "BUG Skill 509 in GAME PLAN FRAGMENT");
		}
		
	}
	
	public PlayerLayout generatePlayer(FieldPlayer fieldPlayer) {
		PlayerLayout playerLayout = layoutFactory.build(
				fieldPlayer.userCard.getPositionId(),
				fieldPlayer.userCard.getPlayerNameShorten(),
				fieldPlayer.userCard.getCardImage(),
				FieldPlayer.getPositionBias(fieldPlayer),
				true);
		
		// The view id is the player id, not the user card id.
		playerLayout.setId(fieldPlayer.userCard.getPlayerId());
		// Cards can be dragged only while the animation state is FIELDS.
		playerLayout.setTouchEventEnabled(AnimationState.getInstance().getState().equals(AnimationState.State.FIELDS));
		if (fieldPlayer.userCard.isRental()) {
			playerLayout.setRental(fieldPlayer.userCard.getRentalRestNum());
		}
		if (fieldPlayer.userCardShort.isCaptain()) {
			playerLayout.setCaptain();
		}
		playerLayout.setLock(fieldPlayer.userCardShort.isLock());
		
		playerLayout.setDataTag(fieldPlayer);
		// The tag holds the user card id as text, which the drag code parses back with
		// NumberUtils.parseLong to check and update plan membership. The data tag keeps the
		// FieldPlayer used to build copies.
		playerLayout.setTag(String.valueOf(fieldPlayer.userCard.getUserCardId()));
		
		
		return playerLayout;
	}

}
