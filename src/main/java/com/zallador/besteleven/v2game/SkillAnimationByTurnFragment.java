/*
 * Plays the skill animation for one match turn as up to three steps, where step n animates the
 * Battle at index n - 1 of the Turn's battle list. The host first calls animateTurn with a
 * BitmapManager, which builds bitmaps and frame animations, and then setAfterBitmap, which binds
 * them to views and starts the first step or a supporter video. Each step resets the shared fields
 * currentStep, battle, userWon and the two chain flags, then hands control to listener and
 * runnable objects. Those objects receive this fragment and call back through the static accessors
 * at the bottom, so the sequence moves between this class and them through animation-end callbacks
 * and Handler delays. A turn ends in finishTurnAnimation, either directly, after a skill or
 * supporter video fragment is removed, or through stopAllAnimationForSkip, which tears everything
 * down at once.
 */
package com.zallador.besteleven.v2game;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.Battle;
import com.zallador.besteleven.api.model.Turn;
import com.zallador.besteleven.application.BaseFragment;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.BitmapUtils;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.SimpleAutoFitTextView;

import unnamed.SkillIntroAnimListener;
import unnamed.SkillShowListener;
import unnamed.SkillResetListener;
import unnamed.SkillBackgroundSlideListener;
import unnamed.SkillBackgroundSlideListenerAlt;
import unnamed.SkillViewsRunnable;
import unnamed.SkillBackgroundRunnable;
import unnamed.SkillStateRunnable;
import unnamed.SkillFadeOutListener;
import unnamed.SkillEndAnimListener;
import unnamed.ShowTeamBarListener;
import unnamed.StopAnimatorsListener;
import unnamed.SlideOutListener;
import unnamed.ResetAnimListener;
import unnamed.StopAndClearListener;
import unnamed.SlideInListener;
import unnamed.TextSlideListener;
import unnamed.FadeViewsListener;
import unnamed.ScaleBackgroundListener;
import unnamed.ScaleThenFadeListener;
import unnamed.PlayerFadeRunnable;
import unnamed.MyDefSiluetRunnable;
import unnamed.TurnEndGoneMessageListener;
import unnamed.TurnEndGoneMessageCheckListener;
import unnamed.TurnEndGoneMessageRetryListener;
import unnamed.TurnEndContinueListener;
import unnamed.TurnEndContinueRetryListener;
import unnamed.SkillGlowChainRunnable;
import unnamed.SkillChainBackgroundRunnable;
import unnamed.SkillChainGlowRunnable;
import unnamed.AnimationEndFinishAdapter;
import unnamed.TargetDefSiluetRunnable;
import unnamed.ClearEffectOneListener;
import unnamed.ClearEffectTwoListener;
import unnamed.ClearEffectThreeListener;
import unnamed.ClearEffectFourListener;
import unnamed.ContinueTurnWhenFalseListener;
import unnamed.ContinueTurnWhenTrueListener;
import unnamed.SkillHitRunnable;
import unnamed.SkillFragmentHideListener;
import unnamed.SkillFragmentCleanupListener;
import unnamed.SkillFragmentStepRunnable;
import unnamed.ClearAnimationRunnable;
import unnamed.FadeOutThenResetListener;
import unnamed.ShowViewListener;
import unnamed.FragmentCallbackListener;
import unnamed.FadeOutRevealListener;
import unnamed.SiluetteFrameLoadTask;

/**
 * Its instance state lives for one turn and is shared by all three steps. The callback classes in
 * the unnamed package read and change that state only through the static call and get methods,
 * because they cannot reach private members directly.
 */
public class SkillAnimationByTurnFragment extends BaseFragment {

	/**
	 * Device scale factor from Utils.getK(). Every pixel offset in this class is multiplied by it:
	 * with a scale of 1.5, the 460 used by the intro slides becomes 690 pixels.
	 */
	private float scale;
	/**
	 * Deserialized from the "turn" argument in onCreateView. Its battle list is indexed by
	 * currentStep - 1 throughout the class.
	 */
	private Turn turn;
	/**
	 * Starts as battle 0, because currentStep starts at 1. prepareSecondStep and prepareThirdStep
	 * reassign it, and later code that reads battle therefore sees the current step's battle.
	 */
	private Battle battle;
	private TextView userTeamNameView, targetTeamNameView;
	/**
	 * Team name backgrounds built by loadBitmaps. Depending on isHome, one of the two is a
	 * red-to-blue converted copy.
	 */
	private Bitmap userTeamBackground, targetTeamBackground;
	private View animationOverlayView;
	private ImageView leftPortrait, rightPortrait;
	private FrameLayout frameRootLeft, userFrameFirst, userFrameSecond, userFrameThird;
	private FrameLayout targetFrameFirst, targetFrameSecond, targetFrameThird;
	private ImageView  userSiluetView, targetSiluetView;
	/**
	 * Side siluet images built in prepareAnimations and shown by setBitmaps. These are separate
	 * from the team background bitmaps above.
	 */
	private Bitmap userBackgroundBitmap, targetBackgroundBitmap;
	private FrameLayout videoContainer;
	/**
	 * Non-null only while a skill or supporter video fragment is added. removeFragment and
	 * stopAllAnimationForSkip remove it and set it back to null.
	 */
	private Fragment videoFragment;
	private FrameLayout skillNameContainer;
	private Bitmap skillNameBitmapUser, skillNameBitmapTarget;
	private TextView userSkillNameView, targetSkillNameView;
	/**
	 * Holds the grayed skill name bitmap produced whenever a skill name loses. It is reassigned on
	 * each such loss and recycled in recycleAllBitmaps.
	 */
	private Bitmap grayedBitmap;
	/**
	 * A is the decoded skill_group_team image, B is A flipped horizontally, and C is B flipped
	 * vertically. flashSkillBackground picks one of the three per side.
	 */
	private Bitmap flashBitmapA, flashBitmapB, flashBitmapC;

	/**
	 * Every frame drawable is created empty here and filled in prepareAnimations. stopAllAnimation
	 * later sets them all to null, which is why many methods null-check them before use.
	 */
	private CustomAnimationDrawable userSkillRedFrames = new CustomAnimationDrawable();
	private CustomAnimationDrawable userSkillBlueFrames = new CustomAnimationDrawable();
	private CustomAnimationDrawable offenceSiluetA = new CustomAnimationDrawable();
	private CustomAnimationDrawable offenceSiluetB = new CustomAnimationDrawable();
	private CustomAnimationDrawable userGlowA = new CustomAnimationDrawable();
	private CustomAnimationDrawable userGlowB = new CustomAnimationDrawable();
	private CustomAnimationDrawable skillParticles = new CustomAnimationDrawable();
	private CustomAnimationDrawable userSpecGlowA = new CustomAnimationDrawable();
	private CustomAnimationDrawable userSpecGlowB = new CustomAnimationDrawable();
	private CustomAnimationDrawable userSpecOffenceA = new CustomAnimationDrawable();
	private CustomAnimationDrawable userSpecOffenceB = new CustomAnimationDrawable();
	private CustomAnimationDrawable skillGoOffFrames = new CustomAnimationDrawable();

	/**
	 * Chain-skill (renkei) drawables use 40 ms frames instead of 35 ms. The tail variants loop,
	 * while the full versions play once.
	 */
	private CustomAnimationDrawable renkeiRedA = new CustomAnimationDrawable();
	private CustomAnimationDrawable renkeiRedB = new CustomAnimationDrawable();
	private CustomAnimationDrawable renkeiRedTailA = new CustomAnimationDrawable();
	private CustomAnimationDrawable renkeiRedTailB = new CustomAnimationDrawable();
	private CustomAnimationDrawable specialMarkA = new CustomAnimationDrawable();
	private CustomAnimationDrawable specialMarkB = new CustomAnimationDrawable();
	private CustomAnimationDrawable renkeiLightA = new CustomAnimationDrawable();
	private CustomAnimationDrawable renkeiLightB = new CustomAnimationDrawable();
	private CustomAnimationDrawable renkeiLightDefence = new CustomAnimationDrawable();

	/**
	 * isOffenceUser defaults to true and becomes false in animateTurn when the turn's offensive
	 * team is 1. isHome comes from the "is_home" argument and decides which side is tinted blue.
	 */
	private boolean isHome, isOffenceUser = true;
	/**
	 * Stored by setTurnFinishListener. Only callback classes read it, through
	 * getTurnFinishListener.
	 */
	private TurnAnimationFinishListener turnFinishListener;
	/**
	 * Read from the "turn_step" argument, defaulting to 1. It is forwarded unchanged to the video
	 * fragments.
	 */
	private int turnStep = -1;
	/**
	 * Set to 2 by animateTurn and passed to proceedToStep, which starts by the supporter bonus
	 * type rather than by this value.
	 */
	private int phaseState = 0;
	/**
	 * 1-based step number, kept between 1 and 3 by startFirstStep, prepareSecondStep and
	 * prepareThirdStep. Code indexes the battle list with currentStep - 1 and picks the first,
	 * second or third frame pair by it.
	 */
	private int currentStep = 1;
	private int animationType;
	private boolean userWon = true;
	/**
	 * Replaced by the manager passed to animateTurn before prepareAnimations reads its frame
	 * arrays.
	 */
	private BitmapManager bitmapManager = new BitmapManager();
	/**
	 * Bound to the looper of the thread that constructs the fragment. Every delayed step is posted
	 * here, so the removeCallbacksAndMessages(null) call in stopAllAnimationForSkip cancels all
	 * pending steps at once.
	 */
	private Handler handler = new Handler();
	/**
	 * 1 means a video fragment is still to be removed. onResume checks it and calls
	 * removeFragment, and removeFragment sets it back to 1 when the inherited isActive flag is
	 * false.
	 */
	private int pendingVideoState = 0;
	/**
	 * Makes finishTurnAnimation run its slide-out only once per fragment. Later calls, including
	 * one with a listener, do nothing.
	 */
	private boolean isFinishing = false;
	
	/**
	 * Public, so callback classes can read them. prepareSecondStep and prepareThirdStep reset both
	 * and then set them from the skill chain flags of neighbouring battles.
	 */
	public boolean userChainActive=false, targetChainActive=false;
	
	/**
	 * Inflates without attaching to the container and then scales the tree. It requires arguments
	 * holding a Turn under "turn" with at least one battle, because battle is taken from index
	 * currentStep - 1, which is 0 here.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.skill_animation_by_turn, container, false);
		Utils.scaleToFit(getActivity(), root);
		turn = (Turn) getArguments().getSerializable("turn");
		turnStep = getArguments().getInt("turn_step", 1);

		battle = turn.getBattleList().get(currentStep - 1);
		isHome = getArguments().getBoolean("is_home");
		scale = Utils.getK();

		return root;
	}

	/**
	 * Looks up the views here rather than in onCreateView. getView() returns the inflated root
	 * only after onCreateView has returned.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		initViews();
	}

	/**
	 * Caches view references once. Later code casts the name views and the chain band views to
	 * SimpleAutoFitTextView, and the team frames must hold at least five children, because indexes
	 * 0 to 4 are read elsewhere.
	 */
	private void initViews(){
		userTeamNameView = (TextView) getView().findViewById(R.id.img_vs_my_name);
		targetTeamNameView = (TextView) getView().findViewById(R.id.img_vs_op_name);
		animationOverlayView = getView().findViewById(R.id.skill_animation_overlay);
		leftPortrait = (ImageView) getView().findViewById(R.id.left_icon);
		rightPortrait = (ImageView) getView().findViewById(R.id.right_icon);

		frameRootLeft = (FrameLayout) getView().findViewById(R.id.team_animation_bar);
		userFrameFirst = (FrameLayout) getView().findViewById(R.id.bar_user_first);
		userFrameSecond = (FrameLayout) getView().findViewById(R.id.bar_user_second);
		userFrameThird = (FrameLayout) getView().findViewById(R.id.bar_user_third);
		targetFrameFirst = (FrameLayout) getView().findViewById(R.id.bar_target_first);
		targetFrameSecond = (FrameLayout) getView().findViewById(R.id.bar_target_second);
		targetFrameThird = (FrameLayout) getView().findViewById(R.id.bar_target_third);

		userSiluetView = (ImageView) getView().findViewById(R.id.user_skill_siluet);
		targetSiluetView = (ImageView) getView().findViewById(R.id.target_skill_siluet);

		videoContainer = (FrameLayout) getView().findViewById(R.id.skill_animation_video_container);

		skillNameContainer = (FrameLayout) getView().findViewById(R.id.skill_name_container);
		userSkillNameView = (TextView) getView().findViewById(R.id.user_skill_name);

		targetSkillNameView = (TextView) getView().findViewById(R.id.target_skill_name);
	}

	/**
	 * Decodes the normal and super team backgrounds and turns one of them blue. For example, with
	 * isHome true the super board is converted and its original recycled, so the user keeps the
	 * red normal board and the target gets the blue super board; with isHome false the normal
	 * board is converted instead.
	 */
	private void loadBitmaps(){			

		Bitmap board = BitmapFactory.decodeResource(getResources(), R.drawable.team_bg_normal), S_board = BitmapFactory.decodeResource(getResources(), R.drawable.team_bg_super);
		if(isHome){
			Bitmap tmp = BitmapUtils.convertRedToBlue(S_board);
			S_board.recycle();
			S_board = tmp;
		}else{
			Bitmap tmp = BitmapUtils.convertRedToBlue(board);
			board.recycle();
			board = tmp;
		}
		userTeamBackground = board;
		targetTeamBackground = S_board;		
	}
	
	/**
	 * getResources needs the fragment to be attached, so decoding is skipped when it is not.
	 */
	private void loadBitmapsIfAdded() {
		if(isAdded()) loadBitmaps();
	}

	/**
	 * Builds every bitmap and frame animation for the turn from the BitmapManager arrays. It does
	 * nothing when the fragment is detached, and in that case the drawables stay empty.
	 */
	private void prepareAnimations(){

		if(isAdded()){
			loadBitmaps();
			Bitmap siluetRed = BitmapFactory.decodeResource(getResources(), R.drawable.offence_skill_animation_defence_siluet),
			siluetRedTail = BitmapFactory.decodeResource(getResources(), R.drawable.offence_skill_middle_red);
			Bitmap siluetB = null, skillNameTmp = null;
			// The horizontally flipped image goes to the user side. When the user is on offence,
			// that is the middle image and the defence siluet goes to the target side. When the
			// user is on defence, the defence siluet is flipped for the user and the middle image
			// goes to the target.
			if(isOffenceUser){
				siluetB = BitmapUtils.flipHorizontal(siluetRedTail);
				siluetRedTail.recycle();
			}
			else {
				siluetB = BitmapUtils.flipHorizontal(siluetRed);
				siluetRed.recycle();
				siluetRed = siluetRedTail;
			}
			// Recolors whichever siluet belongs to the blue side: the target's when home and the
			// user's when away. The source bitmap is recycled once its converted copy replaces it.
			if(isHome){
				Bitmap tmp = BitmapUtils.convertRedToBlue(siluetRed);
				siluetRed.recycle();
				siluetRed = tmp;
			}else{
				Bitmap tmp = BitmapUtils.convertRedToBlue(siluetB);
				siluetB.recycle();
				siluetB = tmp;
			}

			userBackgroundBitmap = siluetB;
			targetBackgroundBitmap = siluetRed;
			
			skillNameBitmapUser = BitmapFactory.decodeResource(getResources(), R.drawable.ally_skill_name_normal);
			skillNameBitmapTarget = BitmapFactory.decodeResource(getResources(), R.drawable.enemy_skill_name_normal);
			// skillNameTmp keeps the decoded original that was replaced by its blue copy, so that
			// exactly one of the two originals is recycled below.
			if(isHome){
				skillNameTmp = skillNameBitmapTarget;
				skillNameBitmapTarget = BitmapUtils.convertRedToBlue(skillNameBitmapTarget);
			}else{ 
				skillNameTmp = skillNameBitmapUser;
				skillNameBitmapUser = BitmapUtils.convertRedToBlue(skillNameBitmapUser);
			}
			skillNameTmp.recycle();

			flashBitmapA = BitmapFactory.decodeResource(getResources(), R.drawable.skill_group_team);
			flashBitmapB = BitmapUtils.flipHorizontal(flashBitmapA);
			flashBitmapC = BitmapUtils.flipVertical(flashBitmapB);

			// Must run before the drawables are filled. It only adds frames when some battle
			// actually executes a skill.
			prepareSkillGoOff();

			for(int i = 0; i < bitmapManager.mSkillImageRed.length; i++){
				// The red and blue variants share the same source frames and differ only in the
				// color filter set below.
				userSkillRedFrames.addFrame(new BitmapDrawable(getResources(), bitmapManager.mSkillImageRed[i]), 35);
				userSkillBlueFrames.addFrame(new BitmapDrawable(getResources(), bitmapManager.mSkillImageRed[i]), 35);
			}
			userSkillRedFrames.setOneShot(true);
			userSkillRedFrames.setColorFilter(getUserColorFilter());
			userSkillBlueFrames.setOneShot(true);
			userSkillBlueFrames.setColorFilter(getTargetColorFilter());

			// Caches the animation type of the step's current battle. loadSiluetsForStep refreshes
			// it for later steps.
			this.animationType = battle.getAnimationType();



			// Offence frames go to B when the user is on offence and to A otherwise, and the
			// defence frames below go the other way. A always gets the user filter and B the
			// target filter. Only these two arrays are null-checked.
			if(bitmapManager.mOffenceSiluet != null){
				for(int i = 0 ; i < bitmapManager.mOffenceSiluet.length; i++){
					if(isOffenceUser){
						offenceSiluetB.addFrame(new BitmapDrawable(getResources(), bitmapManager.mOffenceSiluet[i]), 35);
					}
					else{
						offenceSiluetA.addFrame(new BitmapDrawable(getResources(), bitmapManager.mOffenceSiluet[i]), 35);	
					}

				}
			}

			if(bitmapManager.mDefenceSiluet != null){
				for(int i = 0 ; i < bitmapManager.mDefenceSiluet.length; i++){
					if(isOffenceUser){
						offenceSiluetA.addFrame(new BitmapDrawable(getResources(), bitmapManager.mDefenceSiluet[i]), 35);
					}
					else{
						offenceSiluetB.addFrame(new BitmapDrawable(getResources(), bitmapManager.mDefenceSiluet[i]), 35);	
					}

				}
			}
			offenceSiluetA.setOneShot(true);
			offenceSiluetA.setColorFilter(getUserColorFilter());
			offenceSiluetB.setOneShot(true);
			offenceSiluetB.setColorFilter(getTargetColorFilter());

			for(int i = 0; i < bitmapManager.mCardGlowOnOff.length; i++){
				userGlowA.addFrame(new BitmapDrawable(getResources(), bitmapManager.mCardGlowOnOff[i]), 35);
				userGlowB.addFrame(new BitmapDrawable(getResources(), bitmapManager.mCardGlowOnOff[i]), 35);
			}
			userGlowA.setOneShot(true);
			userGlowB.setOneShot(true);

			for(int i = 0; i < bitmapManager.mCardSpecGlowOnOff.length; i++){
				userSpecGlowA.addFrame(new BitmapDrawable(getResources(), bitmapManager.mCardSpecGlowOnOff[i]), 35);
				userSpecGlowB.addFrame(new BitmapDrawable(getResources(), bitmapManager.mCardSpecGlowOnOff[i]), 35);
			}
			userSpecGlowA.setOneShot(true);
			userSpecGlowB.setOneShot(true);

			for(int i = 0; i < bitmapManager.mSkillParticles.length; i++){
				skillParticles.addFrame(new BitmapDrawable(getResources(), bitmapManager.mSkillParticles[i]), 35);
			}
			skillParticles.setOneShot(true);

			for(int i = 0; i < bitmapManager.mCardSpecOffenceFrame.length; i++){
				userSpecOffenceA.addFrame(new BitmapDrawable(getResources(), bitmapManager.mCardSpecOffenceFrame[i]), 35);
				userSpecOffenceB.addFrame(new BitmapDrawable(getResources(), bitmapManager.mCardSpecOffenceFrame[i]), 35);
			}
			// These offence frames loop, so they keep running until finishStepCleanup,
			// stopRunningAnimations or stopAllAnimation stops them.
			userSpecOffenceA.setOneShot(false);
			userSpecOffenceA.setColorFilter(getUserColorFilter());
			userSpecOffenceB.setOneShot(false);
			userSpecOffenceB.setColorFilter(getTargetColorFilter());			

			for(int i = 0; i < bitmapManager.mSkillOffenceRenkeiRed.length; i++){
				renkeiRedA.addFrame(new BitmapDrawable(getResources(), bitmapManager.mSkillOffenceRenkeiRed[i]), 40);
				renkeiRedB.addFrame(new BitmapDrawable(getResources(), bitmapManager.mSkillOffenceRenkeiRed[i]), 40);
			}
			renkeiRedA.setOneShot(true);
			renkeiRedA.setColorFilter(getUserColorFilter());
			renkeiRedB.setOneShot(true);
			renkeiRedB.setColorFilter(getTargetColorFilter());

			// looping tail of the chain animation starts at frame 23
			for(int i = 23; i < bitmapManager.mSkillOffenceRenkeiRed.length; i++){
				renkeiRedTailA.addFrame(new BitmapDrawable(getResources(), bitmapManager.mSkillOffenceRenkeiRed[i]), 40);
				renkeiRedTailB.addFrame(new BitmapDrawable(getResources(), bitmapManager.mSkillOffenceRenkeiRed[i]), 40);
			}
			// With 30 source frames, for example, the tails hold frames 23 to 29: seven frames at
			// 40 ms, repeating every 280 ms. A source with 23 or fewer frames leaves both tails
			// empty.
			renkeiRedTailA.setOneShot(false);
			renkeiRedTailA.setColorFilter(getUserColorFilter());
			renkeiRedTailB.setOneShot(false);
			renkeiRedTailB.setColorFilter(getTargetColorFilter());

			for(int i = 0; i < bitmapManager.mSpecialMark.length; i++){
				specialMarkA.addFrame(new BitmapDrawable(getResources(), bitmapManager.mSpecialMark[i]), 40);
				specialMarkB.addFrame(new BitmapDrawable(getResources(), bitmapManager.mSpecialMark[i]), 40);
			}
			specialMarkA.setOneShot(true);
			specialMarkB.setOneShot(true);

			for(int i =0; i < bitmapManager.mRenkeiLight.length; i++){
				renkeiLightA.addFrame(new BitmapDrawable(getResources(), bitmapManager.mRenkeiLight[i]), 35);
				renkeiLightB.addFrame(new BitmapDrawable(getResources(), bitmapManager.mRenkeiLight[i]), 35);
			}
			renkeiLightA.setOneShot(false);			
			renkeiLightB.setOneShot(false);


			// Unlike the other pairs, the defence light is a single looping drawable without a
			// color filter.
			for(int i =0; i < bitmapManager.mRenkeiLightDefence.length; i++){
				renkeiLightDefence.addFrame(new BitmapDrawable(getResources(), bitmapManager.mRenkeiLightDefence[i]), 35);
			}
			renkeiLightDefence.setOneShot(false);

		}
	}			


	/**
	 * A home user keeps the original red art, and an away user gets a red-to-blue filter.
	 * getTargetColorFilter is its exact mirror, so the two sides always differ.
	 */
	private ColorFilter getUserColorFilter() {
		return isHome ? BitmapUtils.getDoNothingColorFilter() : BitmapUtils.getRedToBlueFilter(); 
	}

	private ColorFilter getTargetColorFilter() {
		return isHome ? BitmapUtils.getRedToBlueFilter() : BitmapUtils.getDoNothingColorFilter();
	}

	/**
	 * Loads siluets only when every battle was won or every battle was lost; a mixed result
	 * changes nothing. It uses the current step's animation type, then re-reads animationType from
	 * battle, which is already the current step's battle.
	 */
	private void loadSiluetsForStep(final boolean allWon, final boolean allLost){		
		if(allWon || allLost){		
			bitmapManager.getSiluets(allWon, allLost, turn.getBattleList().get(currentStep -1).getAnimationType(), getActivity());
			this.animationType = battle.getAnimationType();


		}
	}

	/**
	 * Returns true at the first battle where both players can execute a skill and at least one of
	 * them does. For example, if the user can and does execute but the target cannot, that battle
	 * does not count.
	 */
	private boolean hasSkillExecution(){
		boolean ret = false;
		for(Battle battle : turn.getBattleList() ){
			if(battle.getTargetPlayer().isCanExecSkill() && battle.getUserPlayer().isCanExecSkill()){
				if(battle.getTargetPlayer().isExecSkill() || battle.getUserPlayer().isExecSkill()) {
					ret = true;
					break;
				}
			}
		}
		return ret;
	}
	
	/**
	 * Fills skillGoOffFrames only when some battle executes a skill. Otherwise the drawable stays
	 * empty but non-null.
	 */
	private void prepareSkillGoOff(){
		if(isAdded()){
			if(getView() == null) return;
			if(hasSkillExecution()){
				for(int i =0; i < bitmapManager.mSkillGoOff.length; i++){
					skillGoOffFrames.addFrame(new BitmapDrawable(getResources(), bitmapManager.mSkillGoOff[i]), 35);
				}
				skillGoOffFrames.setOneShot(true);
			}
		}
	}
	
	/**
	 * Resets the go-off tint and applies a red-to-gray filter for result 2 or 1. Result 2 passes
	 * (1, -1) to Utils.scaleShape for target_finish_bg, and result 1 passes (-1, 1) for
	 * my_finish_bg. Any other result leaves the filter cleared and both finish views untouched.
	 */
	private void updateBattleResultTint(){
		if(getView() == null) return;
		Battle currentBattle = turn.getBattleList().get(currentStep -1);
		if(skillGoOffFrames != null)
			skillGoOffFrames.clearColorFilter();
		//Opponent
		if(currentBattle.getBattleResult() == 2){
			if(skillGoOffFrames != null)
				skillGoOffFrames.setColorFilter(BitmapUtils.getRedToGrayFilter());
			if(getView() != null) Utils.scaleShape(getView().findViewById(R.id.target_finish_bg), 1, -1);
		} 
		//User
		else if(currentBattle.getBattleResult() == 1){
			if(skillGoOffFrames != null)
				skillGoOffFrames.setColorFilter(BitmapUtils.getRedToGrayFilter());
			
			if(getView() != null) Utils.scaleShape(getView().findViewById(R.id.my_finish_bg), -1, 1);
		}
	}


	private void setBackgrounds(){
		Utils.setBackgroundToView(userTeamNameView, userTeamBackground, getResources());
		Utils.setBackgroundToView(targetTeamNameView, targetTeamBackground, getResources());

		userTeamNameView.setVisibility(View.VISIBLE);
		targetTeamNameView.setVisibility(View.VISIBLE);

	}

	/**
	 * Names come only from a GameMatchAnimationActivity host. After each setText the auto-fit view
	 * is asked to measure again so the new text is sized.
	 */
	private void setTeamNames(){
		if(getActivity() instanceof GameMatchAnimationActivity){
			userTeamNameView.setText(((GameMatchAnimationActivity)getActivity()).getMyTeamName());
			((SimpleAutoFitTextView)userTeamNameView).callOnMeasure();
		}
		if(getActivity() instanceof GameMatchAnimationActivity){
			targetTeamNameView.setText(((GameMatchAnimationActivity)getActivity()).getTargetTeamName());
			((SimpleAutoFitTextView)targetTeamNameView).callOnMeasure();
		}
	}

	/**
	 * An ImageView cannot draw a recycled bitmap, so an image that is already recycled is not set
	 * and the view keeps its previous content.
	 */
	private void setBitmaps(){
		
		if(!userBackgroundBitmap.isRecycled())
			userSiluetView.setImageBitmap(userBackgroundBitmap);
		if(!targetBackgroundBitmap.isRecycled())
			targetSiluetView.setImageBitmap(targetBackgroundBitmap);
	}

	//Start Loading Cards
	private void displayCardImages(){
		// Each size check guards one pair, so a turn with fewer than three battles leaves the
		// later frames empty. Child 2 of each team frame is the card ImageView.
		if(turn.getBattleList().size() > 0){
			Utils.displayImage(turn.getBattleList().get(0).getUserPlayer().getCardImage(),(ImageView) userFrameFirst.getChildAt(2));
			Utils.displayImage(turn.getBattleList().get(0).getTargetPlayer().getCardImage(),(ImageView) targetFrameFirst.getChildAt(2));
		}
		if(turn.getBattleList().size() > 1){
			Utils.displayImage(turn.getBattleList().get(1).getUserPlayer().getCardImage(), (ImageView) userFrameSecond.getChildAt(2));
			Utils.displayImage(turn.getBattleList().get(1).getTargetPlayer().getCardImage(),(ImageView) targetFrameSecond.getChildAt(2));			
		}		
		if(turn.getBattleList().size() > 2){
			Utils.displayImage(turn.getBattleList().get(2).getUserPlayer().getCardImage(),(ImageView) userFrameThird.getChildAt(2));
			Utils.displayImage(turn.getBattleList().get(2).getTargetPlayer().getCardImage(),(ImageView) targetFrameThird.getChildAt(2));
		}		
	}

	/**
	 * Starts the step by the turn's supporter bonus type. The step argument is not read.
	 */
	private void proceedToStep(int step) {		
		startStepByBonus();
	}

	/**
	 * Bonus type 0 plays the normal steps, type 1 shows the supporter video for the user's team,
	 * and type 2 shows it for the target's team. Any other value starts nothing.
	 */
	private void startStepByBonus() {
		if(turn.getSupporterBonusType() == 0) startFirstStep();
		else if(turn.getSupporterBonusType() == 1) finishWithSupporterVideo(true);
		else if(turn.getSupporterBonusType() == 2) finishWithSupporterVideo(false);
	}

	private void animateFirstStepStart(){

		// The activity call is wrapped so that a detached or changing host cannot interrupt the
		// animation. Any exception is swallowed.
		try{
			if(getActivity() instanceof GameMatchAnimationActivity && isAdded() && getView() != null){
				((GameMatchAnimationActivity)getActivity()).setAnimateMessage(battle.getMessage());
			}
		}catch(Exception e){

		}

		// A special skill loops its offence frames on child 0 of the first frame.
		// finishStepCleanup stops them again for step 1.
		if(battle.getUserPlayer().isSpecialSkill()){
			startOffenceDrawable(userFrameFirst.getChildAt(0), true);
		}

		if(battle.getTargetPlayer().isSpecialSkill()){
			startOffenceDrawable(targetFrameFirst.getChildAt(0), false);			
		}

		slideOutRightFirst();
		slideOutLeftFirst();

	}

	//Opponent
	private void slideOutRightFirst(){
		targetFrameFirst.setVisibility(View.VISIBLE);
		targetFrameFirst.bringToFront();
		// Slides the target's first frame from 460 * scale to 0 over 100 ms. With a scale of 1.5
		// that is 690 to 0 pixels. The listener receives this fragment to continue the intro.
		AnimUtils.translateX(targetFrameFirst, 460 * scale, 0, 100, new SkillIntroAnimListener(SkillAnimationByTurnFragment.this));
	}

	//My
	private void slideOutLeftFirst(){
		userFrameThird.setVisibility(View.VISIBLE);
		// This moves the user's third frame, not the first, in from -460 * scale. Its listener is
		// the second intro callback.
		AnimUtils.translateX(userFrameThird, -460 * scale, 0, 100, new ShowTeamBarListener(SkillAnimationByTurnFragment.this));
	}

	/**
	 * Returns siluets and chain or effect views to their start state and stops the looping chain
	 * lights. It then plays the offence side's siluet at once and the other side's 250 ms later,
	 * and after 2000 ms posts the runnable that moves the turn on.
	 */
	private void resetAnimationPositions(){	
		
		if(getView() == null) return;
		
		GameAnimHelper.setInitialPosAndFade(targetSiluetView);
		GameAnimHelper.setInitialPosAndFade(userSiluetView);


		targetSiluetView.clearColorFilter();		
		userSiluetView.clearColorFilter();
		
		GameAnimHelper.setInitialPosAndFade(findViewById(R.id.renkei_light_user_bg));
		GameAnimHelper.setInitialPosAndFade(findViewById(R.id.renkei_light_target_bg));
		GameAnimHelper.setInitialPosAndFade(findViewById(R.id.renkei_light_user_fg));
		GameAnimHelper.setInitialPosAndFade(findViewById(R.id.renkei_light_user_behind));
		GameAnimHelper.setInitialPosAndFade(findViewById(R.id.renkei_light_target_fg));
		GameAnimHelper.setInitialPosAndFade(findViewById(R.id.renkei_light_target_behind));
		GameAnimHelper.setInitialPosAndFade(findViewById(R.id.effect_user_target_effect));
		GameAnimHelper.setInitialPosAndFade(findViewById(R.id.effect_user_target_effect_weak));
		GameAnimHelper.setInitialPosAndFade(findViewById(R.id.effect_target_target_effect));
		GameAnimHelper.setInitialPosAndFade(findViewById(R.id.effect_target_target_effect_weak));

		if(renkeiLightA != null) renkeiLightA.stop();
		if(renkeiLightB != null) renkeiLightB.stop();
		if(renkeiLightDefence != null) renkeiLightDefence.stop();

		if(isOffenceUser){
			targetSiluetView.setVisibility(View.VISIBLE);
			// The target side is the offence animation when the user is on offence. The user's
			// defence siluet follows in MyDefSiluetRunnable after 250 ms.
			GameAnimHelper.animateTargetOffSiluets(targetSiluetView, null);
			handler.postDelayed(new MyDefSiluetRunnable(SkillAnimationByTurnFragment.this), 250);
		}else{
			userSiluetView.setVisibility(View.VISIBLE);
			GameAnimHelper.animateMyOffSiluets(userSiluetView,  null);
			handler.postDelayed(new TargetDefSiluetRunnable(SkillAnimationByTurnFragment.this), 250);
		}

		handler.postDelayed(new SkillFragmentStepRunnable(SkillAnimationByTurnFragment.this), 2000);
	}

	/**
	 * Only the target's return animation carries a listener, so whatever follows step 1 waits on
	 * that animation ending.
	 */
	private void returnFirstPlayersHome(){
		
		GameAnimHelper.animateMyFirstPlayerGoBack(userFrameFirst, null);

		GameAnimHelper.animateTargetFirstPlayerGoBack(targetFrameFirst, new FadeOutThenResetListener(SkillAnimationByTurnFragment.this));

	}	

	private void playSecondStepAnimation(boolean allWon){
		try{
			if(getActivity() instanceof GameMatchAnimationActivity && isAdded() && getView() != null){
				((GameMatchAnimationActivity)getActivity()).setAnimateMessage(battle.getMessage());
			}
		}catch(Exception e){

		}

		// When allWon is true, the looping offence frames are not started for this step even if a
		// player has a special skill.
		if(!allWon){
			if(battle.getUserPlayer().isSpecialSkill()){
				startOffenceDrawable(userFrameSecond.getChildAt(0), true);
			}
			if(battle.getTargetPlayer().isSpecialSkill()){
				startOffenceDrawable(targetFrameSecond.getChildAt(0), false);			
			}
		}

		// The user's frame is brought forward last, so it ends above the target frame.
		// Invalidating the parent redraws with the new child order.
		targetFrameSecond.bringToFront();
		userFrameSecond.bringToFront();
		frameRootLeft.invalidate();
		AnimUtils.fadeSingleAnim(animationOverlayView, 0,  1, 300, 150, new ShowViewListener(SkillAnimationByTurnFragment.this));

		animateSpecialSkillEnd(userFrameSecond, targetFrameSecond);

		GameAnimHelper.animateTargetSecondPlayer(targetFrameSecond, null);
		// Both players animate at once, but only the user's animation carries the listener that
		// continues the turn.
		GameAnimHelper.animateMySecondPlayer(userFrameSecond, new FragmentCallbackListener(SkillAnimationByTurnFragment.this));
	}

	private void returnSecondPlayersHome(){
		GameAnimHelper.animateMySecondPlayerGoBack(userFrameSecond, null);
		// As in step 1, the turn continues only from the target's return animation.
		GameAnimHelper.animateTargetSecondPlayerGoBack(targetFrameSecond, new FadeOutRevealListener(SkillAnimationByTurnFragment.this));
 	}

	private void playThirdStepAnimation(boolean allWon){
		try{
			if(getActivity() instanceof GameMatchAnimationActivity && isAdded() && getView() != null){
				((GameMatchAnimationActivity)getActivity()).setAnimateMessage(battle.getMessage());
			}
		}catch(Exception e){

		}

		if(!allWon){
			if(battle.getUserPlayer().isSpecialSkill()){
				startOffenceDrawable(userFrameThird.getChildAt(0), true);
			}
			if(battle.getTargetPlayer().isSpecialSkill()){
				startOffenceDrawable(targetFrameThird.getChildAt(0), false);			
			}
		}		

		targetFrameThird.bringToFront();
		userFrameThird.bringToFront();
		frameRootLeft.invalidate();
		// Same layout as step 2, but the overlay fade and the user animation carry different
		// continuation listeners.
		AnimUtils.fadeSingleAnim(animationOverlayView, 0,  1, 300, 150, new SkillShowListener(SkillAnimationByTurnFragment.this));

		animateSpecialSkillEnd(userFrameThird, targetFrameThird);

		GameAnimHelper.animateTargetThirdPlayer(targetFrameThird, null);
		GameAnimHelper.animateMyThirdPlayer(userFrameThird, new SkillResetListener(SkillAnimationByTurnFragment.this));
	}

	/**
	 * Slides each executing skill's name in from 350 * scale toward the centre over 250 ms. It
	 * posts chain and dual-skill follow-ups at 250 ms and the state runnable at 700 ms when any
	 * skill runs, or at 0 ms when none does. A lost view returns early after the runnables are
	 * posted, which skips the special-mark animations.
	 */
	private void animateTextSlides(boolean userSkill, boolean targetSkill){
		if(getView() == null) return;		
		
		final View iconUser = getView().findViewById(R.id.skill_band_user);
		final View iconTarget = getView().findViewById(R.id.skill_band_target);

		int skillDelay = 0;
		if(userSkill) AnimUtils.translateX(userSkillNameView, -350 * scale, 0, 250, new SkillBackgroundSlideListener(SkillAnimationByTurnFragment.this, iconUser));
		if(targetSkill) AnimUtils.translateX(targetSkillNameView, 350 * scale, 0, 250, new SkillBackgroundSlideListenerAlt(SkillAnimationByTurnFragment.this, iconTarget));
		
		if(userChainActive || targetChainActive) handler.postDelayed(new SkillViewsRunnable(SkillAnimationByTurnFragment.this), 250);
		if(userSkill && targetSkill) handler.postDelayed(new SkillBackgroundRunnable(SkillAnimationByTurnFragment.this), 250);
		if(userSkill || targetSkill) skillDelay = 700;

		handler.postDelayed(new SkillStateRunnable(SkillAnimationByTurnFragment.this), skillDelay);
		if(battle.getUserPlayer().isSpecialSkill()){if(getView() == null) return; startViewDrawable(getView().findViewById(R.id.skill_user_background), specialMarkA);};
		if(battle.getTargetPlayer().isSpecialSkill()){if(getView() == null) return; startViewDrawable(getView().findViewById(R.id.skill_target_background), specialMarkB);};
	}

	/**
	 * Adds a temporary sibling view with the skill view's layout params and bitmap, then washes it
	 * white. LightingColorFilter multiplies by white and adds white, so every RGB channel
	 * saturates. Both views then slide in from 500 * scale, from the left for the user and from
	 * the right for the target, and the listener receives the flash view so it can deal with it
	 * afterwards.
	 */
	private void flashSkillBackground(final View skillView, final boolean isUser){
		if(getView() == null) return;
		
		final View flashView = new View(getActivity());
		((ViewGroup)skillView.getParent()).addView(flashView);
		flashView.setLayoutParams(skillView.getLayoutParams());
		
		if(isUser){
			Utils.setBackgroundToView(flashView, flashBitmapA, getResources());
			Utils.setBackgroundToView(skillView, flashBitmapA, getResources());
		}else{
			// Only the target's window_skill_target uses the vertically flipped bitmap C and is
			// brought to the front. Other target views use B.
			if(skillView.getId() == R.id.window_skill_target){
				Utils.setBackgroundToView(flashView, flashBitmapC, getResources());
				Utils.setBackgroundToView(skillView, flashBitmapC, getResources());
				skillView.bringToFront();
				flashView.bringToFront();
				((ViewGroup)skillView.getParent()).invalidate();
			}
			else{
				Utils.setBackgroundToView(flashView, flashBitmapB, getResources());
				Utils.setBackgroundToView(skillView, flashBitmapB, getResources());				
			}
		}		
		BitmapUtils.convertBackgroundWithFilter(flashView, new LightingColorFilter(0xFFFFFFFF  , 0xFFFFFFFF));

		skillView.setVisibility(View.VISIBLE);
		skillView.setAlpha(1f);
		
		int translationX = isUser ? -500 : 500;
		
		// Two identical 175 ms translations are started on the skill view. Only the second carries
		// the fade-out listener.
		AnimUtils.translateX(skillView, translationX * scale, 0, 175, null);
		AnimUtils.translateX(skillView, translationX * scale, 0, 175, new SkillFadeOutListener(SkillAnimationByTurnFragment.this, isUser, flashView, skillView));				
	}

	/**
	 * Resolves the current battle's skill flags, the winner and the chain views to move with each
	 * name, then plays a clash, slide or shake and a sound. The target chain name is
	 * window_band_target and its effect is effect_animation_M only when both sides chain; a
	 * target-only chain uses window_skill_target and effect_animation_R.
	 */
	private void animateSkillResult(boolean afterSlide){
		if(getView() == null) return;

		boolean userSkill = turn.getBattleList().get(currentStep - 1).getUserPlayer().isExecSkill();
		boolean userWin = turn.getBattleList().get(currentStep - 1).getBattleResult() == 1;
		TextView userChainName = null;
		if(userChainActive) userChainName = (TextView) findViewById(R.id.window_band_user);
		View userChainEffect = null;
		if(userChainActive) userChainEffect = findViewById(R.id.effect_animation_L);

		boolean targetSkill = turn.getBattleList().get(currentStep - 1).getTargetPlayer().isExecSkill();
		boolean targetWin = turn.getBattleList().get(currentStep - 1).getBattleResult() == 2;
		TextView targetChainName;
		if(targetChainActive){
			if(userChainActive) targetChainName = (TextView) findViewById(R.id.window_band_target);
			else targetChainName = (TextView) findViewById(R.id.window_skill_target);
		}else{
			targetChainName = null;
		}
		View targetChainEffect = null;
		if(targetChainActive && userChainActive) targetChainEffect = findViewById(R.id.effect_animation_M);
		else if(targetChainActive) targetChainEffect = findViewById(R.id.effect_animation_R);

		// When both sides used a skill, the loser's name bitmap is grayed and the winner is passed
		// first to animateSkillClash. A result other than 1 or 2 skips the clash and goes straight
		// to finishSkillStep.
		if(targetSkill && userSkill){
			if(targetWin){
				grayedBitmap = getGrayUserSkillBitmap(skillNameBitmapUser);
				animateSkillClash(targetSkillNameView, targetChainName, targetChainEffect, userSkillNameView, userChainName, userChainEffect, getView().findViewById(R.id.target_finish_bg), false);
			}else if(userWin){
				grayedBitmap = getGrayTargetSkillBitmap(skillNameBitmapTarget);
				animateSkillClash(userSkillNameView, userChainName, userChainEffect, targetSkillNameView, targetChainName, targetChainEffect, getView().findViewById(R.id.my_finish_bg), true);
			}else{
				finishSkillStep();
			}
		}else{
			// With only one side, or neither, using a skill, a winning name slides out and a
			// losing one shakes. With no skill at all, nothing moves here.
			if(userSkill && userWin) slideOutUserSkillName();
			else if(userSkill) shakeUserSkillName();

			if(targetSkill && targetWin) slideOutTargetSkillName();
			else if(targetSkill) shakeTargetSkillName();
		}

		// Sound 70 plays for any dual skill, and 66 or 67 for a decided result depending on
		// whether either player has a special skill. A single-sided draw plays nothing.
		if(targetSkill && userSkill){
			SoundManager.playSound(70, 1f);
		}else if(userWin || targetWin){
			if(!battle.getTargetPlayer().isSpecialSkill() && !battle.getUserPlayer().isSpecialSkill()){
				SoundManager.playSound(66, 1f);
			}else{
				SoundManager.playSound(67, 1f);
			}
		}
	}

	/**
	 * A home user's skill art is red and an away user's is blue, so the matching gray conversion
	 * is chosen. getGrayTargetSkillBitmap mirrors this for the target.
	 */
	private Bitmap getGrayUserSkillBitmap(Bitmap bitmap){
		return isHome ? BitmapUtils.convertRedToGray(bitmap) : BitmapUtils.convertBlueToGray(bitmap);
	}

	private Bitmap getGrayTargetSkillBitmap(Bitmap bitmap){
		return isHome ? BitmapUtils.convertBlueToGray(bitmap) : BitmapUtils.convertRedToGray(bitmap);
	}

	/**
	 * Moves the target name 640 * scale to the left over 315 ms while fading it out. The chain
	 * view picked here matches animateSkillResult: window_skill_target when only the target
	 * chains.
	 */
	private void slideOutTargetSkillName(){
		AnimUtils.translateX(targetSkillNameView, 0f, scale * -640f, 315, new SkillEndAnimListener(SkillAnimationByTurnFragment.this));
		AnimUtils.fadeSingleAnim(targetSkillNameView, 1f, 0f, 315);
		if(targetChainActive && getView() != null){
			View chainName = findViewById(R.id.window_band_target);
			if(!userChainActive) chainName = findViewById(R.id.window_skill_target);
			AnimUtils.translateX(chainName, 0f, scale * -640f, 315, null);
			AnimUtils.fadeSingleAnim(chainName, 1f, 0f, 315);
			AnimUtils.fadeSingleAnim(findViewById(R.id.effect_animation_R), 1f, 0f, 315);
			AnimUtils.translateX(findViewById(R.id.effect_animation_R), 0f, scale * -640f, 315, new StopAnimatorsListener(SkillAnimationByTurnFragment.this));
		}
	}

	/**
	 * Grays the name and jolts it 50 * scale to the left. A second translation from -50 to -20 is
	 * issued with an extra timing argument of 105. If the view is gone with a chain active, the
	 * method returns before the final translation, so SlideOutListener is never attached.
	 */
	private void shakeTargetSkillName(){
		grayedBitmap = getGrayTargetSkillBitmap(skillNameBitmapTarget);
		AnimUtils.translateX(targetSkillNameView, 0f, scale * -50f, 105, null);
		if(targetChainActive){
			if(getView() == null) return;
			AnimUtils.translateX(findViewById(R.id.window_skill_target), 0f, scale * -50f, 105, null);
			AnimUtils.translateX(findViewById(R.id.window_skill_target), scale * -50f, scale * -20f, 105, 105, null);
			AnimUtils.translateX(findViewById(R.id.effect_animation_R), 0f, scale * -50f, 105, null);
			AnimUtils.translateX(findViewById(R.id.effect_animation_R), scale * -50f, scale * -20f, 105, 105, null);
		}
		AnimUtils.translateX(targetSkillNameView, scale * -50f, scale * -20f, 105, 105, new SlideOutListener(SkillAnimationByTurnFragment.this));
	}

	/**
	 * Mirror of slideOutTargetSkillName: it moves right by 640 * scale. The chain band and
	 * effect_animation_L follow only when the user's chain is active.
	 */
	private void slideOutUserSkillName(){
		AnimUtils.translateX(userSkillNameView, 0f, scale * 640f, 315, new ResetAnimListener(SkillAnimationByTurnFragment.this));
		AnimUtils.fadeSingleAnim(userSkillNameView, 1f, 0f, 315);
		if(userChainActive && getView() != null){
			AnimUtils.translateX(findViewById(R.id.window_band_user), 0f, scale * 640f, 315, null);
			AnimUtils.fadeSingleAnim(findViewById(R.id.window_band_user), 1f, 0f, 315);
			AnimUtils.fadeSingleAnim(findViewById(R.id.effect_animation_L), 1f, 0f, 315);
			AnimUtils.translateX(findViewById(R.id.effect_animation_L), 0f, scale * 640f, 315, new StopAndClearListener(SkillAnimationByTurnFragment.this));
		}
	}

	/**
	 * Mirror of shakeTargetSkillName, with positive offsets. The early return on a lost view
	 * likewise skips the SlideInListener.
	 */
	private void shakeUserSkillName(){
		grayedBitmap = getGrayUserSkillBitmap(skillNameBitmapUser);
		AnimUtils.translateX(userSkillNameView, 0f, scale * 50f, 105, null);
		if(userChainActive){
			if(getView() == null) return;
			AnimUtils.translateX(findViewById(R.id.window_band_user), 0f, scale * 50f, 105, null);
			AnimUtils.translateX(findViewById(R.id.window_band_user), scale * 50f, scale * 20f, 105, 105, null);
			AnimUtils.translateX(findViewById(R.id.effect_animation_L), 0f, scale * 50f, 105, null);
			AnimUtils.translateX(findViewById(R.id.effect_animation_L), scale * 50f, scale * 20f, 105, 105, null);
		}
		AnimUtils.translateX(userSkillNameView, scale * 50f, scale * 20f, 105, 105, new SlideInListener(SkillAnimationByTurnFragment.this));
	}

	/**
	 * Ends the whole turn for battles with an animation type other than 1, 2 or 3, unless this is
	 * step 3. For example, type 4 at step 1 calls finishTurn, while type 4 at step 3 or type 2 at
	 * any step goes to finishStepCleanup. The cast assumes a GameMatchAnimationActivity host.
	 */
	private void finishSkillStep(){
		if(turn.getBattleList().get(currentStep - 1).getAnimationType() != 1
				&& turn.getBattleList().get(currentStep - 1).getAnimationType() != 2
				&& turn.getBattleList().get(currentStep - 1).getAnimationType() != 3 && currentStep != 3){
			finishTurn();
			((GameMatchAnimationActivity)getActivity()).setAnimateGoneMessage();
		}else{
			finishStepCleanup();
		}
	}

	/**
	 * Nudges the winner's and loser's names and chain views by 50 * scale: to the left when
	 * moveLeft is true, which is the user-wins case, and to the right otherwise. Null chain views
	 * are skipped. The loser's name translation carries a listener holding every view plus the
	 * finish background for the next phase.
	 */
	private void animateSkillClash(TextView firstName, TextView firstChainName, View firstChainEffect, TextView secondName,
			TextView secondChainName, View secondChainEffect, View finishView, boolean moveLeft){
		float offset = -50f * scale;
		if(!moveLeft) offset = 50f * scale;

		AnimUtils.translateX(firstName, 0f, offset, 105, null);
		if(firstChainName != null) AnimUtils.translateX(firstChainName, 0f, offset, 105, null);
		if(firstChainEffect != null) AnimUtils.translateX(firstChainEffect, 0f, offset, 105, null);
		if(secondChainName != null) AnimUtils.translateX(secondChainName, 0f, offset, 105, null);
		if(secondChainEffect != null) AnimUtils.translateX(secondChainEffect, 0f, offset, 105, null);
		AnimUtils.translateX(secondName, 0f, offset, 105, new TextSlideListener(SkillAnimationByTurnFragment.this, moveLeft, firstName, firstChainName, firstChainEffect, secondChainName, secondChainEffect, secondName, finishView));
	}

	/**
	 * Both chain lights get the same drawable and then fade in, turn from 180 to 0 degrees and
	 * scale from 1.5 to 0.8 over 280 ms. Only the user light's scale animation has a listener, and
	 * it receives both views.
	 */
	private void animateChainLights(){
		if(getView() == null) return;

		findViewById(R.id.renkei_light_user_bg).setBackgroundResource(R.drawable.renkei_light);
		findViewById(R.id.renkei_light_target_bg).setBackgroundResource(R.drawable.renkei_light);
		View userLight = findViewById(R.id.renkei_light_user_bg);
		userLight.setVisibility(View.VISIBLE);
		View targetLight = findViewById(R.id.renkei_light_target_bg);
		targetLight.setVisibility(View.VISIBLE);

		AnimUtils.fadeSingleAnim(userLight, 0f, 1f, 280);
		AnimUtils.rotation(userLight, 180f, 0f, 280);
		AnimUtils.scaleShape(userLight, 1.5f, 0.8f, 280, new FadeViewsListener(SkillAnimationByTurnFragment.this, userLight, targetLight));

		AnimUtils.fadeSingleAnim(targetLight, 0f, 1f, 280);
		AnimUtils.rotation(targetLight, 180f, 0f, 280);
		AnimUtils.scaleShape(targetLight, 1.5f, 0.8f, 280, null);
	}

	/**
	 * Fades both glow views to 0.2 over 280 ms. Each fade gets its own listener, and the second
	 * one also holds the first view.
	 */
	private void fadeGlowViews(View firstView, View secondView){
		AnimUtils.fadeSingleAnim(firstView, 1f, 0.2f, 280, new ScaleBackgroundListener(SkillAnimationByTurnFragment.this, firstView));
		AnimUtils.fadeSingleAnim(secondView, 1f, 0.2f, 280, new ScaleThenFadeListener(SkillAnimationByTurnFragment.this, secondView, firstView));
	}

	private void postPlayerFade(View firstView, View secondView){
		// Defers the pair fade by 350 ms on the shared handler, so a skip cancels it.
		handler.postDelayed(new PlayerFadeRunnable(SkillAnimationByTurnFragment.this, firstView, secondView), 350);
	}

	/**
	 * Chooses the siluet outcome by the current battle's animation type. Type 5 plays sound 65
	 * with a different animation and listener depending on which side is on offence. Type 4 plays
	 * sound 65 with the ball-cutting defence. Type 2 plays sound 64 with a defence failure. Types
	 * 1 and 3 play sound 64 with an attack success. Any other type plays nothing and attaches no
	 * listener, so the turn does not continue from here.
	 */
	private void animateSiluetResult(){
		int type = turn.getBattleList().get(currentStep - 1).getAnimationType();
		if(type == 5){
			SoundManager.playSound(65, 1f);
			if(isOffenceUser){
				SiluetAnimHelper.myDefenceWinWithAttackFailure(targetSiluetView, userSiluetView, new TurnEndGoneMessageListener(SkillAnimationByTurnFragment.this));
			}else{
				SiluetAnimHelper.targetDefenceWithAttackFailure(targetSiluetView, userSiluetView, new TurnEndGoneMessageCheckListener(SkillAnimationByTurnFragment.this));
			}
		}else if(type == 4){
			SoundManager.playSound(65, 1f);
			SiluetAnimHelper.defenceWinByCuttingBall(handler, getView(), isOffenceUser, offenceSiluetA, offenceSiluetB, new TurnEndGoneMessageRetryListener(SkillAnimationByTurnFragment.this), userSiluetView, targetSiluetView);
		}else if(type != 1 && type != 3){
			if(type == 2){
				SoundManager.playSound(64, 1f);
				SiluetAnimHelper.attackWinByDefenceFailure(handler, getView(), isOffenceUser, offenceSiluetA, offenceSiluetB, new TurnEndContinueRetryListener(SkillAnimationByTurnFragment.this), userSiluetView, targetSiluetView);
			}
		}else{
			SoundManager.playSound(64, 1f);
			SiluetAnimHelper.attackWinBySuccess(handler, getView(), isOffenceUser, offenceSiluetA, offenceSiluetB, new TurnEndContinueListener(SkillAnimationByTurnFragment.this), userSiluetView, targetSiluetView);
		}
	}

	/**
	 * First public entry point of a turn. The offensive team must be known before
	 * prepareAnimations, because isOffenceUser decides which siluet frames go to which drawable.
	 * The manager must likewise be stored before prepareAnimations reads its arrays.
	 */
	public void animateTurn(BitmapManager bitmapManager){
		if(turn.getOffensiveTeam() == 1) isOffenceUser = false;
		loadBitmapsIfAdded();
		this.bitmapManager = bitmapManager;
		prepareAnimations();
		phaseState = 2;
	}

	/**
	 * Second public entry point. Call it after animateTurn, because setBitmaps reads siluet
	 * bitmaps that only prepareAnimations creates. It does nothing while the fragment is detached.
	 */
	public void setAfterBitmap(){
		if(isAdded()){
			setBackgrounds();
			setTeamNames();
			setBitmaps();
			displayCardImages();
			setAfterBitmapStep();
		}
	}

	/**
	 * Step 1 does not reassign battle; it relies on the value set in onCreateView, which already
	 * points at battle 0.
	 */
	public void startFirstStep(){
		currentStep = 1;
		userWon = turn.getBattleList().get(0).getBattleResult() == 1;
		updateBattleResultTint();
		animateFirstStepStart();
	}

	/**
	 * Moves to battle index 1 and recomputes the chain flags. A side chains here when its players
	 * in battles 0 and 1 both have a skill chain and its player in battle 2 does not. For example,
	 * chain flags true, true, false give an active chain, while true, true, true do not. At least
	 * three battles are required, since index 2 is read.
	 */
	private void prepareSecondStep(){
		currentStep = 2;
		battle = turn.getBattleList().get(currentStep - 1);
		userWon = turn.getBattleList().get(1).getBattleResult() == 1;
		updateBattleResultTint();
		userChainActive = false;
		targetChainActive = false;
		if(turn.getBattleList().get(0).getTargetPlayer().isSkillChain()
				&& turn.getBattleList().get(1).getTargetPlayer().isSkillChain()
				&& !turn.getBattleList().get(2).getTargetPlayer().isSkillChain()){
			targetChainActive = true;
		}
		if(turn.getBattleList().get(0).getUserPlayer().isSkillChain()
				&& turn.getBattleList().get(1).getUserPlayer().isSkillChain()
				&& !turn.getBattleList().get(2).getUserPlayer().isSkillChain()){
			userChainActive = true;
		}
		// Loads this step's siluette frames asynchronously. The task receives this fragment and
		// continues the step from there.
		new SiluetteFrameLoadTask(SkillAnimationByTurnFragment.this).execute(new Void[0]);
	}

	private void prepareThirdStep(){
		currentStep = 3;
		battle = turn.getBattleList().get(currentStep - 1);
		userWon = turn.getBattleList().get(2).getBattleResult() == 1;
		updateBattleResultTint();
		userChainActive = false;
		targetChainActive = false;
		// For step 3 a side chains when its players in battles 1 and 2 both have a skill chain.
		// Battle 0 is not considered.
		if(turn.getBattleList().get(1).getTargetPlayer().isSkillChain()
				&& turn.getBattleList().get(2).getTargetPlayer().isSkillChain()){
			targetChainActive = true;
		}
		if(turn.getBattleList().get(1).getUserPlayer().isSkillChain()
				&& turn.getBattleList().get(2).getUserPlayer().isSkillChain()){
			userChainActive = true;
		}
		new SiluetteFrameLoadTask(SkillAnimationByTurnFragment.this).execute(new Void[0]);
	}

	/**
	 * Plays the chain-skill frames on the two renkei containers. chainStep 2 shifts them by -50
	 * and -70 scaled pixels at once, plays sound 68 and posts the glow runnable after 280 ms. Any
	 * other step plays sound 69, offsets each side by 0 if its battle 0 player chained or else by
	 * 60 or 70 scaled pixels, starts the drawables directly and posts a background runnable at
	 * 1250 ms and a glow runnable at 280 ms.
	 */
	private void animateChainSkills(boolean userSkill, boolean targetSkill, int chainStep, final CustomGameAnimListener listener){

		if(getView() == null) return;
		
		final View userSkillRenkeiView = getView().findViewById(R.id.user_skill_animation_container);
		final View targetSkillRenkeiView = getView().findViewById(R.id.target_skill_animation_container);

		if(userSkill) Utils.setBackgroundToView(userSkillRenkeiView, renkeiRedA);
		if(targetSkill) Utils.setBackgroundToView(targetSkillRenkeiView, renkeiRedB);


		if(chainStep == 2){
			SoundManager.playSound(68, 1f);
			AnimUtils.translateX(userSkillRenkeiView, 0, -50 * scale, 0, null);
			AnimUtils.translateX(targetSkillRenkeiView, 0, -70 * scale, 0, null);

			if(userSkill) GameAnimHelper.startDrawableAnimationAndStopIt(handler, userSkillRenkeiView, renkeiRedA, 0, null);
			if(targetSkill) GameAnimHelper.startDrawableAnimationAndStopIt(handler, targetSkillRenkeiView, renkeiRedB, 0, null);


			handler.postDelayed(new SkillGlowChainRunnable(SkillAnimationByTurnFragment.this, userSkill, targetSkill, listener), 280);

		}else{
			SoundManager.playSound(69, 1f);
			if(turn.getBattleList().get(0).getUserPlayer().isSkillChain()){
				AnimUtils.translateX(userSkillRenkeiView, 0, 0, 0, null);
			}else AnimUtils.translateX(userSkillRenkeiView, 0, 60 * scale, 0, null);

			if(turn.getBattleList().get(0).getTargetPlayer().isSkillChain()){
				AnimUtils.translateX(targetSkillRenkeiView, 0, 0, 0, null);
			} else{
				AnimUtils.translateX(targetSkillRenkeiView, 0, 70 * scale, 0, null);
			}


			if(userSkill){
				if(renkeiRedA != null) renkeiRedA.start();
			}
			if(targetSkill){
				if(renkeiRedB != null) renkeiRedB.start();
			}

			handler.postDelayed(new SkillChainBackgroundRunnable(SkillAnimationByTurnFragment.this, userSkillRenkeiView, userSkill, targetSkillRenkeiView, targetSkill), 1250);
			handler.postDelayed(new SkillChainGlowRunnable(SkillAnimationByTurnFragment.this, userSkill, targetSkill, listener), 280);
		}
	}

	private void startViewDrawable(View view, CustomAnimationDrawable frameAnim){

		// Hands the frame animation to GameAnimHelper with this fragment's handler, so a skip also
		// cancels any delayed stop it posts.
		GameAnimHelper.startDrawableAnimationAndStopIt(handler, view, frameAnim, 0, null);

	}

	private void finishTurn(){		
		finishTurnAnimation(null);		
	}


	/**
	 * Slides the user frames off to the left (third to -560, second to -410, first to -260, all
	 * times scale) and the target frames off to the right over 150 ms. It then fades the overlay
	 * out over 500 ms, and the adapter receives onFinish, which may be null. isFinishing drops
	 * every call after the first, including its onFinish.
	 */
	private void finishTurnAnimation(final TurnAnimationFinishListener onFinish){

		if(!isFinishing){
			isFinishing = true;
			leftPortrait.setVisibility(View.INVISIBLE);
			rightPortrait.setVisibility(View.INVISIBLE);	

			AnimUtils.translateX(userFrameThird, userFrameThird.getX(), -560 * scale, 150, null);
			AnimUtils.translateX(userFrameSecond, userFrameSecond.getX(), -410 * scale, 150, null);
			AnimUtils.translateX(userFrameFirst, userFrameFirst.getX(), -260 * scale, 150, null);		

			AnimUtils.translateX(targetFrameFirst, targetFrameFirst.getX(), 560 * scale, 150, null);
			AnimUtils.translateX(targetFrameSecond, targetFrameSecond.getX(), 410 * scale, 150, null);
			AnimUtils.translateX(targetFrameThird, targetFrameThird.getX(), 260 * scale, 150, null);
			AnimUtils.fadeSingleAnim(animationOverlayView, 1f, 0f, 500, new AnimationEndFinishAdapter(SkillAnimationByTurnFragment.this, onFinish));
		}
		
	}

	/**
	 * Stores the listener that the callback classes read through getTurnFinishListener.
	 */
	public void setTurnFinishListener(TurnAnimationFinishListener onFinish){
		this.turnFinishListener = onFinish;
	}



	/**
	 * Attaches the one-shot glow to the view and starts it. The finish listener receives the view
	 * so that it can handle the view once the frames end.
	 */
	private void startSiluetDrawable(final View v, final boolean isMe){
		if(isMe){
			if(userGlowA != null){
				Utils.setBackgroundToView(v, userGlowA);
				if(userGlowA != null) userGlowA.start();
				userGlowA.setAnimationFinishListener(new ClearEffectOneListener(SkillAnimationByTurnFragment.this, v));
			}
		}else{
			if(userGlowB != null){
				Utils.setBackgroundToView(v, userGlowB);
				if(userGlowB != null) userGlowB.start();
				userGlowB.setAnimationFinishListener(new ClearEffectTwoListener(SkillAnimationByTurnFragment.this, v));				
			}
		}
	}

	/**
	 * Same pattern as startSiluetDrawable, with the special-skill glow frames and their own finish
	 * listeners.
	 */
	private void startGlowDrawable(View v, final boolean isMe){
		if(isMe){
			if(userSpecGlowA != null){
				Utils.setBackgroundToView(v, userSpecGlowA);
				if(userSpecGlowA != null) userSpecGlowA.start();
				if(userSpecGlowA != null) userSpecGlowA.setAnimationFinishListener(new ClearEffectThreeListener(SkillAnimationByTurnFragment.this, v));
			}
		}else{
			if(userSpecGlowB != null){
				Utils.setBackgroundToView(v, userSpecGlowB);
				if(userSpecGlowB != null) userSpecGlowB.start();
				if(userSpecGlowB != null) userSpecGlowB.setAnimationFinishListener(new ClearEffectFourListener(SkillAnimationByTurnFragment.this, v));				
			}
		}
	}

	/**
	 * The offence frames loop and have no finish listener. They run until a cleanup or skip method
	 * stops them.
	 */
	private void startOffenceDrawable(View v, final boolean isMe){
		if(isMe){
			if(userSpecOffenceA != null){
				Utils.setBackgroundToView(v, userSpecOffenceA);
				if(userSpecOffenceA != null) userSpecOffenceA.start();
			}
		}else{
			if(userSpecOffenceB != null){
				Utils.setBackgroundToView(v, userSpecOffenceB);
				if(userSpecOffenceB != null) userSpecOffenceB.start();
			}
		}
	}


	/**
	 * When either player executes a skill, both frames get the color hit animation: the user's
	 * with the user color and the first flag inverted, and the target's with the target color. The
	 * two overlay resources swap with isHome. When neither does, both frames are simply dimmed or
	 * flashed.
	 */
	private void animateSkillEffectOnFrames(FrameLayout meFrame, FrameLayout targetFrame, boolean first){		

		boolean isUserSkill = turn.getBattleList().get(currentStep - 1).getUserPlayer().isExecSkill();
		boolean isTargetSkill = turn.getBattleList().get(currentStep - 1).getTargetPlayer().isExecSkill();

		if(isUserSkill || isTargetSkill ){

			int redId = isHome ? R.drawable.skill_frame_skill_movie : R.drawable.skill_frame_skill_movie_reverse,
					blueId = isHome ? R.drawable.skill_frame_skill_movie_reverse : R.drawable.skill_frame_skill_movie;
			animateFrameWithColor(meFrame, this.getUserColor(), redId, !first, isUserSkill, new ContinueTurnWhenFalseListener(SkillAnimationByTurnFragment.this, first));
			animateFrameWithColor(targetFrame, this.getTargetColor(), blueId, first, isTargetSkill, new ContinueTurnWhenTrueListener(SkillAnimationByTurnFragment.this, first));

		}else{
			animateFrameDim(meFrame, !first, null);
			animateFrameDim(targetFrame, first, null);
		}
	}




	/**
	 * A home user is drawn red and the target blue; away swaps them. This matches the color
	 * filters above.
	 */
	private int getUserColor(){
		return isHome ? Color.RED : Color.BLUE;
	}

	private int getTargetColor(){
		return isHome ? Color.BLUE : Color.RED;
	}

	/**
	 * A frame not marked first flashes white and grows from scale 2 to 2.25 over 105 ms. A first
	 * frame turns its card gray, gets a black dim with alpha 0xA0 (about 63 percent) that fades
	 * in, and shrinks to 1.6 over 175 ms.
	 */
	private void animateFrameDim(final FrameLayout meFrame, final boolean first, final CustomGameAnimListener listener){

		final ImageView imgView = (ImageView) meFrame.getChildAt(2);
		final View dim = meFrame.getChildAt(3);
		if(!first){
			dim.setBackgroundColor(Color.WHITE);
			dim.setAlpha(0f);
			AnimUtils.scaleShape(meFrame, 2.f, 2.25f, 105, null);
			AnimUtils.fadeSingleAnim(dim, 0, 1, 30, 70, null);
			AnimUtils.fadeSingleAnim(dim, 1f, 0f ,105, 140, null);
		}else{
			GameAnimHelper.grayscaleAnimation(imgView, null);
			dim.setBackgroundColor(Color.parseColor("#A0000000"));
			AnimUtils.fadeSingleAnim(dim, 0, 1,175);
			AnimUtils.scaleShape(meFrame, 2.f, 1.6f, 175, null);			
		}
	}

	/**
	 * Uses children 1 to 4 as tail, card image, dim and hit layers. Only the side that executed
	 * its skill gets a colored dim, and the other side's dim is transparent. The hit layer is
	 * preset to white at 0.4 alpha and scale 0.75 by 0.8, and the rest runs in SkillHitRunnable
	 * after 450 ms.
	 */
	private void animateFrameWithColor(final FrameLayout meFrame, final int color, final int overlayId, final boolean first, final boolean isUser, final CustomGameAnimListener listener){

		final ImageView imgView = (ImageView) meFrame.getChildAt(2);
		final View dim = meFrame.getChildAt(3);
		final View tail = meFrame.getChildAt(1);
		final View hit = meFrame.getChildAt(4);

		if(isUser){
			dim.setBackgroundColor(color);
		}else dim.setBackgroundColor(Color.TRANSPARENT);
		dim.setAlpha(0f);

		hit.setBackgroundColor(Color.WHITE);
		hit.setAlpha(0.4f);
		hit.setScaleX(0.75f);
		hit.setScaleY(0.8f);

		handler.postDelayed(new SkillHitRunnable(SkillAnimationByTurnFragment.this, imgView, isUser, tail, overlayId, first, listener, dim, hit), 450);

	}

	private void finishStepCleanup(){
		
		try{			
			if(getActivity() instanceof GameMatchAnimationActivity) 
				((GameMatchAnimationActivity)getActivity()).setAnimateGoneMessage();
		}catch(Exception e){

		}

		// Stops the looping offence frames and clears their view's background for steps 1 and 2
		// only. In step 3 they keep running until stopRunningAnimations or stopAllAnimation.
		if(userSpecOffenceA != null && userSpecOffenceA.isRunning()){
			if(userSpecOffenceA != null) userSpecOffenceA.stop();
			if(currentStep == 1){
				Utils.setBackgroundNull(userFrameFirst.getChildAt(0));
			}else if(currentStep == 2){
				Utils.setBackgroundNull(userFrameSecond.getChildAt(0));
			}
		}

		if(userSpecOffenceB != null && userSpecOffenceB.isRunning()){
			if(userSpecOffenceB != null) userSpecOffenceB.stop();
			if(currentStep == 1){
				Utils.setBackgroundNull(targetFrameFirst.getChildAt(0));
			}else if(currentStep == 2){
				Utils.setBackgroundNull(targetFrameSecond.getChildAt(0));
			}
		}
		// Steps 1 and 2 return their players, and the return listeners continue the turn. Step 3
		// stops the chain lights, hides the chain and effect views, and routes to a finishing
		// video or the end of the turn.
		switch(currentStep){
		case 1:
			returnFirstPlayersHome();
			break;
		case 2:
			returnSecondPlayersHome();
			break;
		case 3:
			if(renkeiLightA != null) renkeiLightA.stop();
			if(renkeiLightB != null) renkeiLightB.stop();
			if(renkeiLightDefence != null) renkeiLightDefence.stop();
			try{
				findViewById(R.id.effect_animation_L).setVisibility(View.INVISIBLE);
				findViewById(R.id.effect_animation_M).setVisibility(View.INVISIBLE);
				findViewById(R.id.effect_animation_R).setVisibility(View.INVISIBLE);
				findViewById(R.id.window_band_target).setVisibility(View.INVISIBLE);
				findViewById(R.id.window_skill_target).setVisibility(View.INVISIBLE);
				findViewById(R.id.window_band_user).setVisibility(View.INVISIBLE);
			}catch(Exception e){
				
			}
			finishAfterSkillRouting();
			break;
		}
		
	}

	
	private void finishAfterSkillRouting(){

		// With finish movies present, the video is told whether the winner used a special skill.
		// For example, result 2 with a special target skill passes true, and result 1 with no
		// special user skill passes false. With no movies the turn ends directly.
		if(turn.getFinishMovieList().length > 0){
			if((battle.getBattleResult() == 1 && battle.getUserPlayer().isSpecialSkill()) ||
					(battle.getBattleResult() == 2 && battle.getTargetPlayer().isSpecialSkill())){
				finishWithSkillVideo(true);
			}else{
				finishWithSkillVideo(false);						
			}
		}else{
			finishTurn();
		}
	
	}
	
	
	
	/**
	 * A special target skill takes precedence: the target glows and the user gets the plain glow.
	 * A special user skill does the reverse, and otherwise both sides get the plain glow.
	 */
	private void animateSpecialSkillEnd(final FrameLayout meFrame, final FrameLayout target){

		if(battle.getTargetPlayer().isSpecialSkill()){
			startGlowDrawable(target, false);
			startSiluetDrawable(meFrame, true);

		}else if(battle.getUserPlayer().isSpecialSkill()){
			startSiluetDrawable(target, false);
			startGlowDrawable(meFrame, true); 
		}else{
			startSiluetDrawable(target, false);
			startSiluetDrawable(meFrame, true); 
		}
	}	

	
	private void finishTurnDefault(){
		finishTurn();
	}
	
	private void setSkillLabels(){

		// Shows and fits the name label of each side that executes a skill, using the side's
		// tinted name bitmap.
		boolean userSkill = (turn.getBattleList().get(currentStep - 1).getUserPlayer().isExecSkill());
		boolean targetSkill = (turn.getBattleList().get(currentStep - 1).getTargetPlayer().isExecSkill());

		if(userSkill) {
			skillNameContainer.setVisibility(View.VISIBLE);
			userSkillNameView.setVisibility(View.VISIBLE);
			userSkillNameView.setText(String.valueOf(battle.getUserPlayer().getSkillName()));
			((SimpleAutoFitTextView) userSkillNameView).callOnMeasure();
			userSkillNameView.setAlpha(1f);
			Utils.setBackgroundToView(userSkillNameView, skillNameBitmapUser, getResources());
		}
		if(targetSkill){
			skillNameContainer.setVisibility(View.VISIBLE);
			targetSkillNameView.setVisibility(View.VISIBLE);
			targetSkillNameView.setText(String.valueOf(battle.getTargetPlayer().getSkillName()));
			((SimpleAutoFitTextView)targetSkillNameView).callOnMeasure();
			targetSkillNameView.setAlpha(1f);
			Utils.setBackgroundToView(targetSkillNameView, skillNameBitmapTarget, getResources());
		}

		
		// Defence chain names go to both target chain views when the offensive team is 1,
		// otherwise to the user band. Offence chain names below use the opposite mapping with team
		// 2. A lost view returns before animateTextSlides, so nothing slides in.
		if(turn.getDefenceChainSkillName() != null){
			if(turn.getOffensiveTeam() == 1){
				if(getView() == null) return;
				((TextView)findViewById(R.id.window_band_target)).setText(turn.getDefenceChainSkillName());
				((TextView)findViewById(R.id.window_skill_target)).setText(turn.getDefenceChainSkillName());
				((SimpleAutoFitTextView)findViewById(R.id.window_band_target)).callOnMeasure();
				((SimpleAutoFitTextView)findViewById(R.id.window_skill_target)).callOnMeasure();
			}else{
				if(getView() == null) return;
				((TextView)findViewById(R.id.window_band_user)).setText(turn.getDefenceChainSkillName());
				((SimpleAutoFitTextView)findViewById(R.id.window_band_user)).callOnMeasure();
			}
		}
		
		if(turn.getOffenceChainSkillName() != null){
			if(turn.getOffensiveTeam() == 2){
				if(getView() == null) return;
				((TextView)findViewById(R.id.window_band_target)).setText(turn.getOffenceChainSkillName());
				((TextView)findViewById(R.id.window_skill_target)).setText(turn.getOffenceChainSkillName());
				((SimpleAutoFitTextView)findViewById(R.id.window_band_target)).callOnMeasure();
				((SimpleAutoFitTextView)findViewById(R.id.window_skill_target)).callOnMeasure();
			}else{
				if(getView() == null) return;
				((TextView)findViewById(R.id.window_band_user)).setText(turn.getOffenceChainSkillName());
				((SimpleAutoFitTextView)findViewById(R.id.window_band_user)).callOnMeasure();
			}
		}
		animateTextSlides(userSkill, targetSkill);
	}

	private void stopRunningAnimations(){

		try{			//Stop running skill animations

			// Every drawable here may already be null after stopAllAnimation. The surrounding try
			// then swallows the resulting exception and skips any remaining checks in the block.
			if(userSpecOffenceA.isRunning()){
				userSpecOffenceA.stop();
				Utils.setBackgroundNull(userFrameFirst.getChildAt(0));				
			}

			if(renkeiRedTailA.isRunning()){ //Renkei Tag Animation for me
				renkeiRedTailA.stop();
				Utils.setBackgroundNull(findViewById(R.id.user_skill_animation_container));
			}


			if(userSpecOffenceB.isRunning()){
				userSpecOffenceB.stop();
				Utils.setBackgroundNull(targetFrameFirst.getChildAt(0));
			}


			if(renkeiRedTailB.isRunning()){
				renkeiRedTailB.stop();
				Utils.setBackgroundNull(findViewById(R.id.target_skill_animation_container));
			}

			if(specialMarkA.isRunning()){//SpecialEffect
				specialMarkA.stop();
				Utils.setBackgroundNull(findViewById(R.id.skill_user_background));
			}
			if(specialMarkB.isRunning()){//SpecialEffect
				specialMarkB.stop();
				Utils.setBackgroundNull(findViewById(R.id.skill_target_background));
			}

			offenceSiluetA.stop();
			offenceSiluetB.stop();

		}catch(Exception e){
			
		}
		// These clears run outside the try, so effect and chain backgrounds are removed even if a
		// drawable check above failed.
		Utils.setBackgroundNullWithCheck(findViewById(R.id.renkei_light_user_fg));
		Utils.setBackgroundNullWithCheck(findViewById(R.id.renkei_light_user_behind));
		Utils.setBackgroundNullWithCheck(findViewById(R.id.renkei_light_target_fg));
		Utils.setBackgroundNullWithCheck(findViewById(R.id.renkei_light_target_behind));
		Utils.setBackgroundNullWithCheck(findViewById(R.id.effect_target_target_effect));
		Utils.setBackgroundNullWithCheck(findViewById(R.id.effect_target_target_effect_weak));
		Utils.setBackgroundNullWithCheck(findViewById(R.id.effect_user_target_effect));
		Utils.setBackgroundNullWithCheck(findViewById(R.id.effect_user_target_effect_weak));
	}

	/**
	 * Stops the running frames, recycles the manager's skill bitmaps and requests a GC before a
	 * skill video is added. pendingVideoState is set to 1 first, so a later onResume removes the
	 * video and finishes the turn.
	 */
	private void finishWithSkillVideo(boolean specialSkillWon){

		stopRunningAnimations();		
		bitmapManager.recycleSkillByTurnBitmaps(true);
		System.gc();
		pendingVideoState = 1;

		if(getView() != null && isActive){
			FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();			
			videoFragment = new SkillVideoFragment();
			Bundle args = new Bundle();
			args.putSerializable("data", turn);
			args.putInt("turn_step", turnStep);
			args.putBoolean("special" , specialSkillWon);
			args.putBoolean("is_home" , isHome);
			videoFragment.setArguments(args);
			// The video fragment goes into videoContainer with a tag built from its class name.
			// Its arguments carry the turn, step, special flag and home flag.
			fragmentTransaction.add(videoContainer.getId(), videoFragment,"fragment_" + videoFragment.getClass().getSimpleName());
			fragmentTransaction.commit();

			// Sets the container to 680 * scale pixels tall and pivots it at (320, 380) scaled, so
			// the 0.2-to-1 zoom over 500 ms grows around that point.
			videoContainer.getLayoutParams().height = (int) (680*scale);

			videoContainer.setPivotX(320*scale);
			videoContainer.setPivotY(380*scale);

			AnimUtils.scaleShape(videoContainer, 0.2f, 1.f, 500, new SkillFragmentHideListener(SkillAnimationByTurnFragment.this));
		}
		else{
			stopAllAnimationForSkip(null);
		}
	}

	/**
	 * Same flow as finishWithSkillVideo, except that the manager's bitmaps are not recycled. It
	 * also posts a message naming the team whose supporter bonus is shown: the user's when
	 * myTeamWon is true, the target's otherwise.
	 */
	private void finishWithSupporterVideo(boolean myTeamWon){
		stopRunningAnimations();					
		System.gc();

		pendingVideoState = 1;

		if(getView() != null && isActive){
			String teamName = null;
			if(myTeamWon) teamName = ((GameMatchAnimationActivity)getActivity()).getMyTeamName();
			else teamName = ((GameMatchAnimationActivity)getActivity()).getTargetTeamName();
			try{
				if(getActivity() instanceof GameMatchAnimationActivity && isAdded() && getView() != null){
					((GameMatchAnimationActivity)getActivity()).setAnimateMessage(teamName + "サポーターの応援がスタジアムに響き渡り、" + teamName + "の選手たちが一気に攻め上がる!!");
				}
			}catch(Exception e){

			}

			FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();			
			videoFragment = new SupporterBonusVideoFragment();
			Bundle args = new Bundle();
			args.putSerializable("data", turn);
			args.putInt("turn_step", turnStep);
			args.putBoolean("is_my_supporter_bonus", myTeamWon);
			args.putBoolean("is_home", isHome);
			videoFragment.setArguments(args);
			fragmentTransaction.add(videoContainer.getId(), videoFragment,"fragment_" + videoFragment.getClass().getSimpleName());
			fragmentTransaction.commit();

			videoContainer.getLayoutParams().height = (int) (680*scale);

			videoContainer.setPivotX(320*scale);
			videoContainer.setPivotY(380*scale);

			AnimUtils.scaleShape(videoContainer, 0.2f, 1.f, 500, new SkillFragmentCleanupListener(SkillAnimationByTurnFragment.this));
		}
		else{
			stopAllAnimationForSkip(null);
		}

	}

	public void removeFragment(){
		removeFragment(false);
	}

	/**
	 * Removes the video and resets the pending state while active. Unless force is true it then
	 * ends the turn. While inactive it only marks the removal as pending, and onResume calls it
	 * again.
	 */
	public void removeFragment(boolean force){
		if(isActive){
			FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
			if(videoFragment != null) fragmentTransaction.remove(videoFragment);
			videoFragment = null;
			fragmentTransaction.commit();
			pendingVideoState = 0;
			if(!force)finishTurnDefault();
		}
		else{
			pendingVideoState = 1;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Performs a removal that was deferred while inactive. This also finishes the turn,
		// because the no-argument overload passes force false.
		if(pendingVideoState == 1){
			removeFragment();
			pendingVideoState = 0;
		}
	}	

	
	private void setAfterBitmapStep(){
		proceedToStep(phaseState);
	}

	public void stopAllAnimationForSkip(final TurnAnimationFinishListener onFinish){		
		// Pending runnables are dropped first, so no delayed step runs against the views cleared
		// below. The order then matters: backgrounds are cleared while the drawables still exist,
		// and stopAllAnimation nulls the drawables afterwards.
		handler.removeCallbacksAndMessages(null);		
		
		removeAllAnimation();
		stopAllAnimation();
		hideInitialViews();
		
		if(getActivity() != null) ((GameMatchAnimationActivity)getActivity()).setAnimateMessage("");
		
		if(isActive){
			if(videoFragment != null){
				FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
				fragmentTransaction.remove(videoFragment);
				videoFragment = null;
				fragmentTransaction.commit();
			}
		}
		
		// Runs through isFinishing. If a finish is already in progress, this call does nothing and
		// onFinish is not used.
		finishTurnAnimation(onFinish);
		
	}

	/**
	 * Stops every running frame animation, cancels view animations on the siluets and skill names,
	 * then nulls every drawable field. Once this has run, all later uses depend on the null checks
	 * elsewhere.
	 */
	public void stopAllAnimation(){
		if(userSkillRedFrames != null && userSkillRedFrames.isRunning()) userSkillRedFrames.stop();
		if(userSkillBlueFrames != null && userSkillBlueFrames.isRunning()) userSkillBlueFrames.stop();
		if(offenceSiluetA != null && offenceSiluetA.isRunning()) offenceSiluetA.stop();
		if(offenceSiluetB != null && offenceSiluetB.isRunning()) offenceSiluetB.stop();
		if(userGlowA != null && userGlowA.isRunning()) userGlowA.stop();
		if(userGlowB != null && userGlowB.isRunning()) userGlowB.stop();
		if(skillParticles != null && skillParticles.isRunning()) skillParticles.stop();
		if(userSpecGlowA != null && userSpecGlowA.isRunning()) userSpecGlowA.stop();
		if(userSpecGlowB != null && userSpecGlowB.isRunning()) userSpecGlowB.stop();
		if(userSpecOffenceA != null && userSpecOffenceA.isRunning()) userSpecOffenceA.stop();
		if(userSpecOffenceB != null && userSpecOffenceB.isRunning()) userSpecOffenceB.stop();
		if(skillGoOffFrames != null && skillGoOffFrames.isRunning()) skillGoOffFrames.stop();
		if(renkeiRedA != null&& renkeiRedA.isRunning()) renkeiRedA.stop();
		if(renkeiRedB != null&& renkeiRedB.isRunning()) renkeiRedB.stop();
		if(renkeiRedTailA != null&& renkeiRedTailA.isRunning()) renkeiRedTailA.stop();
		if(renkeiRedTailB != null && renkeiRedTailB.isRunning()) renkeiRedTailB.stop();
		if(specialMarkA != null && specialMarkA.isRunning()) specialMarkA.stop();
		if(specialMarkB != null && specialMarkB.isRunning()) specialMarkB.stop();
		if(renkeiLightA != null && renkeiLightA.isRunning()) renkeiLightA.stop();
		if(renkeiLightB != null && renkeiLightB.isRunning()) renkeiLightB.stop();
		if(renkeiLightDefence != null && renkeiLightDefence.isRunning()) renkeiLightDefence.stop();

		if(userSiluetView.getAnimation() != null)userSiluetView.getAnimation().cancel();
		if(targetSiluetView.getAnimation() != null)targetSiluetView.getAnimation().cancel();

		if(userSkillNameView.getAnimation()!= null)userSkillNameView.getAnimation().cancel();
		if(targetSkillNameView.getAnimation()!= null)targetSkillNameView.getAnimation().cancel();

		userSkillRedFrames = null;
		userSkillBlueFrames = null;
		offenceSiluetA = null;
		offenceSiluetB = null;
		userGlowA = null;
		userGlowB = null;
		skillParticles = null;
		userSpecGlowA = null;
		userSpecGlowB =  null;
		userSpecOffenceA = null;
		userSpecOffenceB = null;
		skillGoOffFrames = null;
		renkeiRedA = null;
		renkeiRedB = null;
		renkeiRedTailA = null;
		renkeiRedTailB = null;
		specialMarkA = null;
		specialMarkB = null;
		renkeiLightA = null;
		renkeiLightB = null;
		renkeiLightDefence = null;
	}

	/**
	 * Clears shared effect backgrounds. For the team frames it clears only the pair belonging to
	 * currentStep, both the frame and its child 0.
	 */
	public void removeAllAnimation(){
		
		if(getView() == null) return;
		
		Utils.setBackgroundNullWithCheck(getView().findViewById(R.id.team_anim_left_icon));
		Utils.setBackgroundNullWithCheck(getView().findViewById(R.id.team_anim_right_icon));

		Utils.setBackgroundNullWithCheck(getView().findViewById(R.id.renkei_light_user_fg));
		Utils.setBackgroundNullWithCheck(getView().findViewById(R.id.renkei_light_user_behind));
		Utils.setBackgroundNullWithCheck(getView().findViewById(R.id.renkei_light_target_fg));
		Utils.setBackgroundNullWithCheck(getView().findViewById(R.id.renkei_light_target_behind));
		Utils.setBackgroundNullWithCheck(getView().findViewById(R.id.effect_user_target_effect));
		Utils.setBackgroundNullWithCheck(getView().findViewById(R.id.effect_user_target_effect_weak));
		Utils.setBackgroundNullWithCheck(getView().findViewById(R.id.effect_target_target_effect));
		Utils.setBackgroundNullWithCheck(getView().findViewById(R.id.effect_target_target_effect_weak));

		if(currentStep == 1){
			Utils.setBackgroundNullWithCheck(userFrameFirst);
			Utils.setBackgroundNullWithCheck(targetFrameFirst);
		}else if(currentStep == 2){
			Utils.setBackgroundNullWithCheck(userFrameSecond);
			Utils.setBackgroundNullWithCheck(targetFrameSecond);
		}else if(currentStep == 3){
			Utils.setBackgroundNullWithCheck(userFrameThird);
			Utils.setBackgroundNullWithCheck(targetFrameThird);
		}

		Utils.setBackgroundNullWithCheck(getView().findViewById(R.id.white_overlay));

		if(currentStep == 1){
			Utils.setBackgroundNullWithCheck(userFrameFirst.getChildAt(0));
			Utils.setBackgroundNullWithCheck(targetFrameFirst.getChildAt(0));
		}else if(currentStep == 2){
			Utils.setBackgroundNullWithCheck(userFrameSecond.getChildAt(0));
			Utils.setBackgroundNullWithCheck(targetFrameSecond.getChildAt(0));
		}else if(currentStep == 3){
			Utils.setBackgroundNullWithCheck(userFrameThird.getChildAt(0));
			Utils.setBackgroundNullWithCheck(targetFrameThird.getChildAt(0));	
		}

		Utils.setBackgroundNullWithCheck(getView().findViewById(R.id.target_finish_bg));
		Utils.setBackgroundNullWithCheck(getView().findViewById(R.id.my_finish_bg));
		Utils.setBackgroundNullWithCheck(getView().findViewById(R.id.user_skill_animation_container));
		Utils.setBackgroundNullWithCheck(getView().findViewById(R.id.target_skill_animation_container));

		Utils.setBackgroundNullWithCheck(getView().findViewById(R.id.skill_user_background));
		Utils.setBackgroundNullWithCheck(getView().findViewById(R.id.skill_target_background));
		Utils.setBackgroundNullWithCheck(getView().findViewById(R.id.effect_animation_L));
		Utils.setBackgroundNullWithCheck(getView().findViewById(R.id.effect_animation_M));
		Utils.setBackgroundNullWithCheck(getView().findViewById(R.id.effect_animation_R));
	}
	

	private void hideInitialViews(){
		userSiluetView.setVisibility(View.INVISIBLE);
		targetSiluetView.setVisibility(View.INVISIBLE);
		skillNameContainer.setVisibility(View.INVISIBLE);
		// The view is checked again before each lookup, so a teardown partway through stops at the
		// first missing view.
		if(getView() == null) return;
		findViewById(R.id.team_anim_left_icon).setVisibility(View.INVISIBLE);
		if(getView() == null) return;
		findViewById(R.id.team_anim_right_icon).setVisibility(View.INVISIBLE);
		if(getView() == null) return;
		findViewById(R.id.renkei_light_user_bg).setVisibility(View.INVISIBLE);		
		if(getView() == null) return;
		findViewById(R.id.renkei_light_target_bg).setVisibility(View.INVISIBLE);
	}


	/**
	 * Returns only the user-side special mark; the target-side one has no getter.
	 */
	public CustomAnimationDrawable getSpecialMarkAniamtion(){
		return specialMarkA;
	}


	/**
	 * Stops the animations first so that no drawable is drawing while the bitmaps are recycled.
	 * runOnUiThread runs the clearing runnable at once on the UI thread and otherwise queues it,
	 * in which case the recycling below can happen before it runs.
	 */
	public void recycleAllBitmaps(){
		LogCS.d("LOG","start recycilng in turn");
		stopAllAnimation();
		
		if(getActivity() != null) getActivity().runOnUiThread(new ClearAnimationRunnable(SkillAnimationByTurnFragment.this));

		
		BitmapUtils.recycleBitmap(userBackgroundBitmap);
		BitmapUtils.recycleBitmap(targetBackgroundBitmap);
		BitmapUtils.recycleBitmap(skillNameBitmapUser);
		BitmapUtils.recycleBitmap(skillNameBitmapTarget);
		BitmapUtils.recycleBitmap(grayedBitmap);
		BitmapUtils.recycleBitmap(flashBitmapA);
		BitmapUtils.recycleBitmap(flashBitmapB);
		BitmapUtils.recycleBitmap(flashBitmapC);
		LogCS.d("LOG","end recycilng in turn");
	}

	// Static accessors used by the listeners, runnables and tasks of this fragment.
	public static void callAnimateBorderPulse(SkillAnimationByTurnFragment f) { f.animateChainLights(); }
	/**
	 * Each accessor forwards to a private member, so the callback classes in the unnamed package
	 * can drive private steps and read private fields they cannot reach directly.
	 */
	public static void callAnimateChainSkills(SkillAnimationByTurnFragment f, boolean userSkill, boolean targetSkill, int chainStep, CustomGameAnimListener listener) { f.animateChainSkills(userSkill, targetSkill, chainStep, listener); }
	public static void callAnimateSkillEffectOnFrames(SkillAnimationByTurnFragment f, FrameLayout meFrame, FrameLayout targetFrame, boolean first) { f.animateSkillEffectOnFrames(meFrame, targetFrame, first); }
	public static void callAnimateSpecialSkillEnd(SkillAnimationByTurnFragment f, FrameLayout meFrame, FrameLayout target) { f.animateSpecialSkillEnd(meFrame, target); }
	public static void callCheckStepFinish(SkillAnimationByTurnFragment f) { f.finishSkillStep(); }
	public static void callDelayedPairFade(SkillAnimationByTurnFragment f, View firstView, View secondView) { f.postPlayerFade(firstView, secondView); }
	public static void callFinishStepCleanup(SkillAnimationByTurnFragment f) { f.finishStepCleanup(); }
	public static void callFinishTurn(SkillAnimationByTurnFragment f) { f.finishTurn(); }
	public static void callFlashSkillBackground(SkillAnimationByTurnFragment f, View skillView, boolean isUser) { f.flashSkillBackground(skillView, isUser); }
	/**
	 * callGetNoFilter returns the user-side filter, which makes no change only when isHome is true
	 * and converts red to blue otherwise. callGetOppositeFilter returns the target-side filter.
	 */
	public static ColorFilter callGetNoFilter(SkillAnimationByTurnFragment f) { return f.getUserColorFilter(); }
	public static ColorFilter callGetOppositeFilter(SkillAnimationByTurnFragment f) { return f.getTargetColorFilter(); }
	public static int callGetTargetColor(SkillAnimationByTurnFragment f) { return f.getTargetColor(); }
	/**
	 * Returns the user's color int (red when home, blue when away), not a drawable.
	 */
	public static int getUserGlowDrawable(SkillAnimationByTurnFragment f) { return f.getUserColor(); }
	public static void callLoadSiluets(SkillAnimationByTurnFragment f, boolean allWon, boolean allLost) { f.loadSiluetsForStep(allWon, allLost); }
	public static void callPairFade(SkillAnimationByTurnFragment f, View firstView, View secondView) { f.fadeGlowViews(firstView, secondView); }
	public static void callPlayHitEffects(SkillAnimationByTurnFragment f, boolean afterSlide) { f.animateSkillResult(afterSlide); }
	public static void callPlaySecondStep(SkillAnimationByTurnFragment f, boolean allWon) { f.playSecondStepAnimation(allWon); }
	public static void callPlayThirdStep(SkillAnimationByTurnFragment f, boolean allWon) { f.playThirdStepAnimation(allWon); }
	public static void callPlaySiluetAnimation(SkillAnimationByTurnFragment f) { f.animateSiluetResult(); }
	public static void callResetAnimationPositions(SkillAnimationByTurnFragment f) { f.resetAnimationPositions(); }
	public static void callSetSkillLabels(SkillAnimationByTurnFragment f) { f.setSkillLabels(); }
	public static void callStartSecondStep(SkillAnimationByTurnFragment f) { f.prepareSecondStep(); }
	public static void callStartThirdStep(SkillAnimationByTurnFragment f) { f.prepareThirdStep(); }
	public static void callStartSiluetDrawable(SkillAnimationByTurnFragment f, View v, boolean isMe) { f.startSiluetDrawable(v, isMe); }
	/**
	 * Returns the cached animationType, which prepareAnimations and loadSiluetsForStep set from
	 * the current battle.
	 */
	public static int getAnimationType2(SkillAnimationByTurnFragment f) { return f.animationType; }
	public static Battle getBattle(SkillAnimationByTurnFragment f) { return f.battle; }
	public static Turn getTurn(SkillAnimationByTurnFragment f) { return f.turn; }
	public static BitmapManager getBitmapManager(SkillAnimationByTurnFragment f) { return f.bitmapManager; }
	public static int getCurrentStep(SkillAnimationByTurnFragment f) { return f.currentStep; }
	public static boolean getUserWon(SkillAnimationByTurnFragment f) { return f.userWon; }
	public static boolean getIsHome(SkillAnimationByTurnFragment f) { return f.isHome; }
	public static boolean isOffenceUser(SkillAnimationByTurnFragment f) { return f.isOffenceUser; }
	public static float getScale(SkillAnimationByTurnFragment f) { return f.scale; }
	public static Handler getHandler(SkillAnimationByTurnFragment f) { return f.handler; }
	public static View getOverlayView(SkillAnimationByTurnFragment f) { return f.animationOverlayView; }
	public static TurnAnimationFinishListener getTurnFinishListener(SkillAnimationByTurnFragment f) { return f.turnFinishListener; }
	public static ImageView getLeftPortrait(SkillAnimationByTurnFragment f) { return f.leftPortrait; }
	/**
	 * Returns rightPortrait.
	 */
	public static ImageView getLeftIconView(SkillAnimationByTurnFragment f) { return f.rightPortrait; }
	public static FrameLayout getUserFrameFirst(SkillAnimationByTurnFragment f) { return f.userFrameFirst; }
	public static FrameLayout getUserFrameSecond(SkillAnimationByTurnFragment f) { return f.userFrameSecond; }
	public static FrameLayout getUserFrameThird(SkillAnimationByTurnFragment f) { return f.userFrameThird; }
	public static FrameLayout getTargetFrameFirst(SkillAnimationByTurnFragment f) { return f.targetFrameFirst; }
	public static FrameLayout getTargetFrameSecond(SkillAnimationByTurnFragment f) { return f.targetFrameSecond; }
	public static FrameLayout getTargetFrameThird(SkillAnimationByTurnFragment f) { return f.targetFrameThird; }
	public static ImageView getUserSiluetView(SkillAnimationByTurnFragment f) { return f.userSiluetView; }
	public static ImageView getTargetSiluetView(SkillAnimationByTurnFragment f) { return f.targetSiluetView; }
	public static TextView getUserSkillNameView(SkillAnimationByTurnFragment f) { return f.userSkillNameView; }
	public static TextView getTargetSkillNameView(SkillAnimationByTurnFragment f) { return f.targetSkillNameView; }
	public static Bitmap getSkillNameBitmapUser(SkillAnimationByTurnFragment f) { return f.skillNameBitmapUser; }
	public static Bitmap getSkillNameBitmapTarget(SkillAnimationByTurnFragment f) { return f.skillNameBitmapTarget; }
	public static Bitmap getGrayedBitmap(SkillAnimationByTurnFragment f) { return f.grayedBitmap; }
	public static CustomAnimationDrawable getUserSkillRedFrames(SkillAnimationByTurnFragment f) { return f.userSkillRedFrames; }
	public static CustomAnimationDrawable getUserSkillBlueFrames(SkillAnimationByTurnFragment f) { return f.userSkillBlueFrames; }
	/**
	 * Returns skillGoOffFrames.
	 */
	public static CustomAnimationDrawable getUserSkillRedFramesAlt(SkillAnimationByTurnFragment f) { return f.skillGoOffFrames; }
	public static CustomAnimationDrawable getOffenceSiluetA(SkillAnimationByTurnFragment f) { return f.offenceSiluetA; }
	public static CustomAnimationDrawable getOffenceSiluetB(SkillAnimationByTurnFragment f) { return f.offenceSiluetB; }
	/**
	 * Lets callback code replace the siluet drawables. Whatever is stored here is also what
	 * stopAllAnimation stops and sets to null.
	 */
	public static void setOffenceSiluetA(SkillAnimationByTurnFragment f, CustomAnimationDrawable d) { f.offenceSiluetA = d; }
	public static void setOffenceSiluetB(SkillAnimationByTurnFragment f, CustomAnimationDrawable d) { f.offenceSiluetB = d; }
	public static CustomAnimationDrawable getSkillParticles(SkillAnimationByTurnFragment f) { return f.skillParticles; }
	public static CustomAnimationDrawable getUserSpecGlowA(SkillAnimationByTurnFragment f) { return f.userSpecGlowA; }
	public static CustomAnimationDrawable getUserSpecGlowB(SkillAnimationByTurnFragment f) { return f.userSpecGlowB; }
	public static CustomAnimationDrawable getRenkeiRedA(SkillAnimationByTurnFragment f) { return f.renkeiRedA; }
	public static CustomAnimationDrawable getRenkeiRedB(SkillAnimationByTurnFragment f) { return f.renkeiRedB; }
	public static CustomAnimationDrawable getRenkeiRedTailA(SkillAnimationByTurnFragment f) { return f.renkeiRedTailA; }
	public static CustomAnimationDrawable getRenkeiRedTailB(SkillAnimationByTurnFragment f) { return f.renkeiRedTailB; }
	public static CustomAnimationDrawable getRenkeiLightA(SkillAnimationByTurnFragment f) { return f.renkeiLightA; }
	public static CustomAnimationDrawable getRenkeiLightB(SkillAnimationByTurnFragment f) { return f.renkeiLightB; }
	public static CustomAnimationDrawable getRenkeiDefenceDrawable(SkillAnimationByTurnFragment f) { return f.renkeiLightDefence; }
}
