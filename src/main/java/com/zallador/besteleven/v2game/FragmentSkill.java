/*
 * Shows the offence and defence tactics of both sides, an image and a name for each, taken from
 * the host GameResultActivity's GameResult. It returns the layout unfilled when there is no
 * activity, no result or no app data, and each side's four fields are left alone when that side
 * has no tactics. The arrow images are chosen by whether the user is shown as away. When the
 * "isMyGame" argument is false, four labels are replaced with one string resource.
 */
package com.zallador.besteleven.v2game;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.GameResult;
import com.zallador.besteleven.api.model.UserTacticsSkillGame;
import com.zallador.besteleven.utils.Utils;
import com.zallador.layouthelper.LayoutHelperFactory;
import com.zallador.layouthelper.Resolution;

public class FragmentSkill extends Fragment{


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		View rootView = inflater.inflate(R.layout.fragment_skill, container, false);
		// Scales the scaleRootView subtree with the same portrait helper used by the result page.
		LayoutHelperFactory.createPortraitLayoutHelper(Resolution.IPHONE_5).scaleToFit(rootView.findViewById(R.id.scaleRootView), getActivity());
		
		ImageView offence = (ImageView)rootView.findViewById(R.id.image_off);
		ImageView defence = (ImageView)rootView.findViewById(R.id.image_def);
		
		TextView offenceTxt = (TextView)rootView.findViewById(R.id.name_off);
		TextView defenceTxt = (TextView)rootView.findViewById(R.id.name_def);
		
		ImageView offenceEnemy = (ImageView)rootView.findViewById(R.id.image_off_enemy);
		ImageView deffenceEnemy = (ImageView)rootView.findViewById(R.id.image_def_enemy);

		TextView offenceTxtEnemy = (TextView)rootView.findViewById(R.id.name_off_enemy);
		TextView defenceTxtEnemy = (TextView)rootView.findViewById(R.id.name_def_enemy);
		

		// With no activity, the inflated layout is returned with nothing filled in.
		if(getActivity()!=null){
					
			GameResult gameResult = ((GameResultActivity)getActivity()).getGameResult();
			
			// Returning early keeps the layout's default images and texts.
			if(gameResult == null || gameResult.getAppData() == null)
				return rootView;

			UserTacticsSkillGame userTactics = gameResult.getAppData().getUserTactics();
			
			// The null check is repeated before each field, so missing tactics leave all four user
			// fields as the layout defines them.
			if(userTactics!=null)
				Utils.displayBackground(userTactics.getOffenceTacticsImage(), offence);
			
			if(userTactics!=null)
				Utils.displayBackground(userTactics.getDefenceTacticsImage(), defence);
			
			if(userTactics!=null)
				offenceTxt.setText(userTactics.getOffenceTacticsName());
			
			if(userTactics!=null)
				defenceTxt.setText(userTactics.getDefenceTacticsName());
			
			
			UserTacticsSkillGame targetTactics = gameResult.getAppData().getTargetTactics();

			// Same rule for the target: with no target tactics, the enemy images and names keep
			// their layout defaults.
			if(targetTactics!=null)
				Utils.displayBackground(targetTactics.getOffenceTacticsImage(), offenceEnemy);

			if(targetTactics!=null)
				Utils.displayBackground(targetTactics.getDefenceTacticsImage(), deffenceEnemy);
			
			if(targetTactics!=null)
				offenceTxtEnemy.setText(targetTactics.getOffenceTacticsName());

			if(targetTactics!=null)
				defenceTxtEnemy.setText(targetTactics.getDefenceTacticsName());
			
			ImageView offenceTop = (ImageView)rootView.findViewById(R.id.image_off_enemy_1);
			ImageView offencebutToBtm = (ImageView)rootView.findViewById(R.id.image_off_enemy_2);
			ImageView deffenceTop = (ImageView)rootView.findViewById(R.id.image_def_enemy_1);
			ImageView deffenceBtm = (ImageView)rootView.findViewById(R.id.image_def_enemy_2);

			// On both branches, the two top images share one drawable and the two bottom images
			// share the other.
			if(!gameResult.getAppData().isHiddenHomeOrAway() && !gameResult.getAppData().isHome()){
				offenceTop.setImageResource(R.drawable.btm_to_top_arrow_on);
				offencebutToBtm.setImageResource(R.drawable.top_to_btm_arrow_on);
				deffenceTop.setImageResource(R.drawable.btm_to_top_arrow_on);
				deffenceBtm.setImageResource(R.drawable.top_to_btm_arrow_on);
			}else{
				offenceTop.setImageResource(2130839214);
				offencebutToBtm.setImageResource(2130839213);
				deffenceTop.setImageResource(2130839214);
				deffenceBtm.setImageResource(2130839213);
			}
		
			// Unlike FragmentResult, this reads getArguments() without a null check, so the
			// fragment must be created with an arguments bundle.
			if(!getArguments().getBoolean("isMyGame", true)){


		
				((TextView)rootView.findViewById(R.id.on_off_txt)).setText(2131165880);
				((TextView)rootView.findViewById(R.id.di_off_txt)).setText(2131165880);

				((TextView)rootView.findViewById(R.id.on_def_txt)).setText(2131165880);
				((TextView)rootView.findViewById(R.id.di_def_txt)).setText(2131165880);

			}
			
		}
		
		return rootView;
	}	

}
