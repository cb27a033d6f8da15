/*
 * Shows a match result page: the possession bar and percentages, the MVP card with a coloured
 * badge, a six-axis graph comparing the user's status with the target's, the fame, supporters and
 * formation changes, and the team bonus counts. Every value is read from the GameResult of the
 * host activity, which must be a GameResultActivity because getActivity() is cast to it
 * throughout. onCreateView builds the finished state at once when the activity reports its
 * animation done. Otherwise the views are filled step by step through animate, animateSecond,
 * setGraphAnimate and setAnimateLastCardAndName, each of which passes this fragment into a
 * completion listener.
 */
package com.zallador.besteleven.v2game;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.animationsprite.PanelForSpriteArray;
import com.zallador.besteleven.api.model.AppDataGameResult;
import com.zallador.besteleven.api.model.GameResult;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Utils;
import com.zallador.layouthelper.LayoutHelperFactory;
import com.zallador.layouthelper.Resolution;
import com.zallador.polygonview.view.PolygonView;

import unnamed.GameLogButtonClickListener;
import unnamed.TeamBonusDialogClickListener;
import unnamed.TeamBonusDialogClickHandler;
import unnamed.SpriteEffectFinishListener;
import unnamed.ResultTextRevealer;
import unnamed.GraphFinishListener;
import unnamed.SpriteRunOnUiFinish;

public class FragmentResult extends Fragment{

	/**
	 * Cached in onCreateView; the animation steps and setDesc read it without fetching it again,
	 * so they must run only after the view has been created.
	 */
	private GameResult gameResult;
	
	/**
	 * Stays true unless the "isMyGame" argument says otherwise; when false, the MVP and
	 * description panels are hidden.
	 */
	private boolean myGame = true;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		
		LogCS.d("LOG", "on create view");

		// With no arguments bundle, myGame keeps its default of true.
		if(getArguments()!=null)
			myGame = getArguments().getBoolean("isMyGame", true);


		View rootView = inflater.inflate(R.layout.fragment_result, container, false);
		// Scales the scaleRootView subtree with a portrait layout helper built for
		// Resolution.IPHONE_5, before any views are filled.
		LayoutHelperFactory.createPortraitLayoutHelper(Resolution.IPHONE_5).scaleToFit(rootView.findViewById(R.id.scaleRootView), getActivity());

		gameResult = ((GameResultActivity)getActivity()).getGameResult();
		
		
		// When the activity reports the animation as finished, every animated view is put straight
		// into its end state instead of being revealed step by step.
		if(((GameResultActivity)getActivity()).getIsAnimationFinish()){
			gameResult = ((GameResultActivity)getActivity()).getGameResult();
			
			TextView textLeft= (TextView)rootView.findViewById(R.id.text_left);
			textLeft.setVisibility(View.VISIBLE);
			textLeft.setText(gameResult.getAppData().getGameResultDetail().getPossesionPercent()+"%");
			
			TextView textRight= (TextView)rootView.findViewById(R.id.text_right);
			textRight.setVisibility(View.VISIBLE);
			// The right label shows the remainder, so 62% on the left gives 38% on the right; both
			// assume a percentage from 0 to 100.
			textRight.setText(100-gameResult.getAppData().getGameResultDetail().getPossesionPercent()+"%");
			
			rootView.findViewById(R.id.image_eff).setVisibility(View.INVISIBLE);
			
			ImageView image_mvp = (ImageView)rootView.findViewById(R.id.image_mvp);
			image_mvp.setVisibility(View.VISIBLE);
			Utils.displayImage(gameResult.getAppData().getGameResultDetail().getMvpCardImage(), image_mvp);
			
			TextView textMvpName = (TextView)rootView.findViewById(R.id.text_mvp_name);
			textMvpName.setVisibility(View.VISIBLE);
			textMvpName.setText(gameResult.getAppData().getGameResultDetail().getMvpName());
			
			// The badge takes the colour of the side that owns the MVP. A user shown as away plays
			// in blue, so a user MVP is blue and an opponent MVP is red; otherwise the user is red
			// and the opponent blue.
			if(!gameResult.getAppData().isHiddenHomeOrAway() && !gameResult.getAppData().isHome()){

				if(!gameResult.getAppData().getGameResultDetail().isMvpMine()){
					textMvpName.setBackgroundResource(R.drawable.image_bagde_red);
				}else{
					textMvpName.setBackgroundResource(R.drawable.image_bagde_blue);
				}
				
			}else{
				if(!gameResult.getAppData().getGameResultDetail().isMvpMine()){
					textMvpName.setBackgroundResource(R.drawable.image_bagde_blue);
				}else{
					textMvpName.setBackgroundResource(R.drawable.image_bagde_red);
				}
				
			}
			
			if(!gameResult.getAppData().getGameResultDetail().isMvpMine() && (gameResult.getAppData().isHiddenHomeOrAway() || gameResult.getAppData().isHome())){
				textMvpName.setBackgroundResource(R.drawable.image_bagde_blue);
			}
			
			FrameLayout layoutParent = (FrameLayout)rootView.findViewById(R.id.layout_parent);
			
			rootView.findViewById(R.id.image_flash).setVisibility(View.VISIBLE);
			layoutParent.setVisibility(View.VISIBLE);
			
			// Adds the graph already drawn in full, with none of the fade used in setGraphAnimate.
			addStatusGraph(layoutParent, gameResult);
			
			rootView.findViewById(R.id.desc_view).setVisibility(View.VISIBLE);
			
			setDesc(rootView);
	
			ProgressBar progressBar = (ProgressBar) rootView.findViewById(R.id.progress_bar);
			progressBar.setProgress(gameResult.getAppData().getGameResultDetail().getPossesionPercent());
			
			// An away user, with the side shown, gets the bar_possession_e drawable; in every
			// other case the layout's own drawable stays.
			if(!gameResult.getAppData().isHiddenHomeOrAway() && !gameResult.getAppData().isHome()){
				progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.bar_possession_e));
			} 
			
		}
		
		// Runs on both paths, so for another player's game the MVP and description panels end up
		// hidden even after the finished-state setup made them visible.
		if(!myGame){
			rootView.findViewById(R.id.mvp_view).setVisibility(View.INVISIBLE);
			rootView.findViewById(R.id.desc_view).setVisibility(View.INVISIBLE);
		}
		
		Button seeGameLog = (Button)rootView.findViewById(R.id.btn_see_game_log);
		seeGameLog.setOnClickListener(new GameLogButtonClickListener(this,seeGameLog));
		
		// Entry 0 of the bonus list feeds the left controls and entry 1 the right, so the list
		// must hold at least two entries.
		AppDataGameResult.TeamBonusResult homeResult = gameResult.getAppData().getTeamBonusList().get(0);
		
		// An empty list leaves the count badge as the layout defines it; three bonuses show "3".
		if(homeResult.getBonusList().size()!=0){
			Button bonusNumL = (Button)rootView.findViewById(R.id.team_bonus_num_l);
			bonusNumL.setVisibility(View.VISIBLE);
			bonusNumL.setText(homeResult.getBonusList().size()+"");
			
		}
		
	 	Button bonusLI = (Button)rootView.findViewById(R.id.team_bonus_l);
	 	// The listener is attached even when the list is empty, so the bonus button still
	 	// responds.
	 	bonusLI.setOnClickListener(new TeamBonusDialogClickListener(this, homeResult));
		
	 	AppDataGameResult.TeamBonusResult awayResult = gameResult.getAppData().getTeamBonusList().get(1);
	 	
	 	if(awayResult.getBonusList().size()!=0){
			Button bonusNumR = (Button)rootView.findViewById(R.id.team_bonus_num_r);
			bonusNumR.setVisibility(View.VISIBLE);
			bonusNumR.setText(awayResult.getBonusList().size()+"");
		}
		
		Button bonusR = (Button)rootView.findViewById(R.id.team_bonus_r);
		bonusR.setOnClickListener(new TeamBonusDialogClickHandler(this, awayResult));
		
 		return rootView;
	}
	
	/**
	 * First animation step. If the view no longer exists, the bar is skipped and the activity is
	 * asked to start the header result directly, so the sequence still goes on; if the activity is
	 * gone too, nothing happens. Otherwise the possession percent, the Utils.getK() scale factor,
	 * the bar, the effect image and the sprite container go to animateBar, with a listener that
	 * carries cardBitmap forward.
	 */
	public void animate(final AnimationClass animationClass,final Bitmap cardBitmap){
		
		if(getView()==null){
			if(getActivity()!=null){
				((GameResultActivity)getActivity()).startHeaderResult();
			}
		}else{
		
			ProgressBar progressBar = (ProgressBar) getView().findViewById(R.id.progress_bar);
			
			// Repeated here because onCreateView swaps this drawable only on the finished-state
			// path.
			if(!gameResult.getAppData().isHiddenHomeOrAway() && !gameResult.getAppData().isHome()){
				progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.bar_possession_e));
			} 
	
			ImageView image_eff = (ImageView)getView().findViewById(R.id.image_eff);
			image_eff.setImageBitmap(ResourceManager.getBitmapFromResource("anime_result/result_barEff@2x.png"));
			
			FrameLayout framelayoutSL = (FrameLayout)getView().findViewById(R.id.layout_sprite_container);
			
			animationClass.animateBar(gameResult.getAppData().getGameResultDetail().getPossesionPercent(), Utils.getK(), progressBar, image_eff, framelayoutSL, new SpriteEffectFinishListener(this, image_eff, cardBitmap, framelayoutSL));
			
		}
		
	}
	
	/**
	 * Needs the view to exist. Fills both percentage labels, then fades each from alpha 0 to 1
	 * over 800 ms; only the left fade carries a ResultTextRevealer listener.
	 */
	public void animateSecond(AnimationClass animationClass){
		
		TextView textLeft= (TextView)getView().findViewById(R.id.text_left);
		TextView textRight= (TextView)getView().findViewById(R.id.text_right);
		
		int possesionrate = gameResult.getAppData().getGameResultDetail().getPossesionPercent();
		
		textLeft.setText(possesionrate+"%");
		textRight.setText(100-possesionrate+"%");
		
		animationClass.alphaAnimation(textRight, 0, 1, 800, null);
		animationClass.alphaAnimation(textLeft, 0, 1, 800, new ResultTextRevealer(this, textLeft, textRight));
	}
	
	/**
	 * Draws the finished hexagon graph with no fade. The user's status goes first and the target's
	 * second. Axes run MF, GK, DF, FW, total, supporters. The two colours swap when the user is
	 * away.
	 */
	private void addStatusGraph( FrameLayout layoutPer, GameResult gameResult){

		LogCS.d("LOG", "set graph");

		// Six sides, one per axis of the status arrays below.
		PolygonView polygremPoyonView = new PolygonView(getActivity(), 6);
		
		polygremPoyonView.getMainPaint().setColor(Color.TRANSPARENT);

		Paint p = new Paint();
		
		if(!this.gameResult.getAppData().isHiddenHomeOrAway() && !this.gameResult.getAppData().isHome()){
	    	p.setColor(Color.BLUE);
		}else{
			p.setColor(Color.RED);
		}
		
		
		p.setStrokeWidth(4f);

		// Each value goes through clampPercent to stay within this maximum of 100, so a status of
		// 130 is plotted as 100.
		polygremPoyonView.setArbitraryMaxValue(100);
		polygremPoyonView.setPolygonalGraph(p, new double[]{clampPercent(gameResult.getAppData().getStatus().getMfStatus()),clampPercent(gameResult.getAppData().getStatus().getGkStatus()),
													        clampPercent(gameResult.getAppData().getStatus().getDfStatus()),clampPercent(gameResult.getAppData().getStatus().getFwStatus()),
													        clampPercent(gameResult.getAppData().getStatus().getTotalStatus()),clampPercent(gameResult.getAppData().getStatus().getSuppotersStatus())});

		polygremPoyonView.setBackgroundBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.cool_result_bar_mybc));
		
		Paint targetPaint = new Paint();
		
		if(!this.gameResult.getAppData().isHiddenHomeOrAway() && !this.gameResult.getAppData().isHome()){
		    targetPaint.setColor(Color.RED);
		}else{
			targetPaint.setColor(Color.BLUE);
		}
		
		targetPaint.setStrokeWidth(4f);

		polygremPoyonView.setPolygonalGraph(targetPaint, new double[]{
				clampPercent(gameResult.getAppData().getTargetStatus().getMfStatus()),clampPercent(gameResult.getAppData().getTargetStatus().getGkStatus()),
				clampPercent(gameResult.getAppData().getTargetStatus().getDfStatus()),clampPercent(gameResult.getAppData().getTargetStatus().getFwStatus()),
				clampPercent(gameResult.getAppData().getTargetStatus().getTotalStatus()),clampPercent(gameResult.getAppData().getTargetStatus().getSuppotersStatus())});

		layoutPer.addView(polygremPoyonView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT));
		
		// Unlike setGraphAnimate, this path sets the increment itself instead of leaving it to a
		// finish listener.
		polygremPoyonView.setIncrement(1f,0f);
		
	}
	
	/**
	 * Builds the same two-graph view as addStatusGraph, with the same colours, axis order and
	 * clamping, so any change to either method must be made in both. It adds no increment itself.
	 * Instead it fades the flash image and the graph container in over 800 ms, and only the
	 * container's fade carries a GraphFinishListener, which receives the graph view.
	 */
	public void setGraphAnimate(AnimationClass animationClass){

		LogCS.d("LOG", "set graph");
		
		FrameLayout layoutPer = (FrameLayout)getView().findViewById(R.id.layout_parent);

		PolygonView polygremPoyonView = new PolygonView(getActivity(), 6);
		
		polygremPoyonView.getMainPaint().setColor(Color.TRANSPARENT);

		Paint p = new Paint();
		
		if(!gameResult.getAppData().isHiddenHomeOrAway() && !gameResult.getAppData().isHome()){
	    	p.setColor(Color.BLUE);
		}else{
			p.setColor(Color.RED);
		}
		
		p.setStrokeWidth(4f);

		polygremPoyonView.setArbitraryMaxValue(100);
		polygremPoyonView.setPolygonalGraph(p, new double[]{clampPercent(gameResult.getAppData().getStatus().getMfStatus()),clampPercent(gameResult.getAppData().getStatus().getGkStatus()),
													        clampPercent(gameResult.getAppData().getStatus().getDfStatus()),clampPercent(gameResult.getAppData().getStatus().getFwStatus()),
													        clampPercent(gameResult.getAppData().getStatus().getTotalStatus()),clampPercent(gameResult.getAppData().getStatus().getSuppotersStatus())});

		polygremPoyonView.setBackgroundBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.cool_result_bar_mybc));
		
		Paint targetPaint = new Paint();
		
		if(!gameResult.getAppData().isHiddenHomeOrAway() && !gameResult.getAppData().isHome()){
		    targetPaint.setColor(Color.RED);
		}else{
			targetPaint.setColor(Color.BLUE);
		}
		
		targetPaint.setStrokeWidth(4f);

		polygremPoyonView.setPolygonalGraph(targetPaint, new double[]{clampPercent(gameResult.getAppData().getTargetStatus().getMfStatus()),clampPercent(gameResult.getAppData().getTargetStatus().getGkStatus()),
				clampPercent(gameResult.getAppData().getTargetStatus().getDfStatus()),clampPercent(gameResult.getAppData().getTargetStatus().getFwStatus()),
				clampPercent(gameResult.getAppData().getTargetStatus().getTotalStatus()),clampPercent(gameResult.getAppData().getTargetStatus().getSuppotersStatus())});

		layoutPer.addView(polygremPoyonView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT));
		
		animationClass.alphaAnimation(getView().findViewById(R.id.image_flash), 0, 1, 800, null);

		animationClass.alphaAnimation(layoutPer, 0, 1, 800, new GraphFinishListener(this, layoutPer, polygremPoyonView));
	}
	
	/**
	 * Bounds a status to 0..100: 130 gives 100, -5 gives 0 and 42.5 is returned unchanged. NaN
	 * also passes through unchanged, because both comparisons are false.
	 */
	private double clampPercent(double percent){
		
		if(percent>100)
			return 100;
		else if(percent<0)
			return 0;
		else
			return percent;
		
	}

	/**
	 * Fills the fame and supporters lines as "before⇒after" with a change arrow, then the
	 * formation change. Each getter returns the total after the game, so the before value is that
	 * total minus the gain: a total of 120 with a gain of 15 shows "105⇒120↑" with a red arrow. It
	 * is called from onCreateView and from setAnimateLastCardAndName.
	 */
	public void setDesc(View rootView){

		int gameMode = ((GameResultActivity)getActivity()).getMatchType();

		TextView faumPoint = (TextView)rootView.findViewById(R.id.famepoint);
		
		int prevFame = gameResult.getAppData().getGameResultDetail().getHasFamepoint();
		int increseFame = gameResult.getAppData().getGameResultDetail().getGetFamePoint();
		
		String arrow1;
		int color1;
		
		// For fame, no change gives a white right arrow, a loss a blue down arrow and a gain a red
		// up arrow.
		if(increseFame == 0){
			
			arrow1 = "\u2192" ;
			
			color1 = Color.WHITE;
			
		}else if(increseFame < 0){
			
			arrow1 = "\u2193";
			
			color1 = Color.BLUE;
			
		}else{
			
			arrow1 = "\u2191";
			
			color1 = Color.RED;
			
		}

		// match type 9 without a parameter increase shows no arrow
		if(gameMode == 9 && gameResult.getAppData().isParameterUp() == false){
			arrow1= "";	
		}
		
		String str1 = (prevFame - increseFame) + "\u21d2"  + prevFame + arrow1;
		
		Spannable spann1 = new SpannableString(str1);
		// The "⇒" is always white; indexOf finds the separator because the numbers around it
		// contain no such character.
		spann1.setSpan(new ForegroundColorSpan(Color.WHITE), str1.indexOf("\u21d2"), str1.indexOf("\u21d2") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		
		// Skipped for an empty arrow, since indexOf("") returns 0 and would colour the first digit
		// instead.
		if(arrow1.length()>0)
			spann1.setSpan(new ForegroundColorSpan(color1), str1.indexOf(arrow1), str1.indexOf(arrow1) + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		
		faumPoint.setText(spann1);
        
		TextView textSupporters = (TextView)rootView.findViewById(R.id.supporters);
		
		int prevSupport = gameResult.getAppData().getGameResultDetail().getSupportersNum();
		int increseSupport = gameResult.getAppData().getGameResultDetail().getGetSupportersNum();
	
        String arrow2;
		int color = -1;
		
		// Unlike fame, a supporters change of zero shows no arrow at all.
		if(increseSupport==0){
			
			arrow2 ="";

			color = getResources().getColor(R.color.light_blue_txt);
			
		}else if(increseSupport<0){

			arrow2 ="\u2193";
			
			color = Color.BLUE;
			
		}else{
			
			arrow2 = "\u2191";

			color = Color.RED;
			
		}
		
		if(gameMode == 9 && gameResult.getAppData().isParameterUp() == false){
			arrow2= "";	
		}
		
		// Example: 500 supporters after a loss of 20 shows "520⇒500↓".
		String str = (prevSupport - increseSupport) + "\u21d2"  + prevSupport + arrow2;
		
		
		Spannable spann = new SpannableString(str);
		spann.setSpan(new ForegroundColorSpan(Color.WHITE), str.indexOf("\u21d2"), str.indexOf("\u21d2") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		if(arrow2.length()>0)
			spann.setSpan(new ForegroundColorSpan(color), str.indexOf(arrow2), str.indexOf(arrow2) + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		
		textSupporters.setText(spann);
		
		
		TextView formation =  (TextView)rootView.findViewById(R.id.formation_name);
				
		formation.setText(gameResult.getAppData().getGameResultDetail().getFormationName());
		
		
		TextView formationP =  (TextView)rootView.findViewById(R.id.formation_percent);
		
		// Match type 9 without a parameter increase hides the percentage. A maxed formation shows
		// the formation_max view and leaves formationP unchanged. Otherwise the change is written
		// out: 0 gives "(±0)", -3 gives "(-3↓)" and 5 gives "(+5↑)".
		if(gameMode == 9 && gameResult.getAppData().isParameterUp() == false){
			formationP.setVisibility(View.INVISIBLE);
		}else if(gameResult.getAppData().getGameResultDetail().isMaxFormationPercentage()){

			rootView.findViewById(R.id.formation_max).setVisibility(View.VISIBLE);


		}else{

			if(gameResult.getAppData().getGameResultDetail().getGetPercentage() == 0){

				
				formationP.setText("(\u00b10)");

			}else if(gameResult.getAppData().getGameResultDetail().getGetPercentage() < 0){
			
				formationP.setText("(" + "-" + Math.abs(gameResult.getAppData().getGameResultDetail().getGetPercentage()) + "\u2193)"  );

			}else{

				formationP.setText("(" +"+" + gameResult.getAppData().getGameResultDetail().getGetPercentage() + "\u2191)"  );

			}
		
		}

	}

	/**
	 * Last animation step. It loads the MVP image, refreshes the description text, then adds a
	 * sprite panel that plays cardBitmap inside fl. The listener carries trainingCardBitmap,
	 * layoutType and the MVP image forward for the next step.
	 */
	public void setAnimateLastCardAndName(final Bitmap cardBitmap,final Bitmap trainingCardBitmap,final AnimationClass animationClass, final int layoutType,final FrameLayout fl){

		LogCS.d("LOG", "set animate last card in fragment");

		ImageView image_mvp = (ImageView)getView().findViewById(R.id.image_mvp);

		Utils.displayImage(gameResult.getAppData().getGameResultDetail().getMvpCardImage(), image_mvp);

		setDesc(getView());
		
		// The first two and last two size arguments are multiplied by Utils.getK() and truncated
		// to int, so with a factor of 2.0 the value 195 becomes 390.
		PanelForSpriteArray pfs = new PanelForSpriteArray(getActivity(), cardBitmap,
                new int[]{(int)(195 * Utils.getK())},
                new int[]{(int)(180 * Utils.getK())},
                250,
                150,
                5,
                6,
                6,
                1,(int)(250 * Utils.getK()),(int)(150 * Utils.getK()));

		pfs.setListener(new SpriteRunOnUiFinish(this, animationClass, layoutType, image_mvp, fl, trainingCardBitmap));
		
		fl.addView(pfs);
		
	}

	/**
	 * Gives outside code the private result, which is null until onCreateView has run.
	 */
	public static GameResult getGameResult2(FragmentResult fragmentResult) {
	    return fragmentResult.gameResult;
    }

	/**
	 * Gives outside code the "isMyGame" flag as set in onCreateView; before that it is true.
	 */
	public static boolean isMyGame(FragmentResult fragmentResult) {
	    return fragmentResult.myGame;
    }
	
}
