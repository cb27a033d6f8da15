/*
 * Loads the match's skill and scene animations as scaled frame bitmaps from ResourceManager paths
 * and keeps them in public arrays that drawing code reads directly. Frames are grouped by scene:
 * kick-off, match effects, per-turn skills, substitution, goal and score video, and time-up. Each
 * group has a set method that fills its arrays and a recycle method that releases them through
 * BitmapUtils. Set methods write into the same arrays on every call and replace references without
 * recycling the old bitmaps, so a group's recycle call is what frees its frames. Every load uses
 * the scale fixed in the constructor, and the two silhouette arrays are the only ones sized at
 * load time, according to the turn.
 */
package com.zallador.besteleven.v2game;

import android.content.Context;
import android.graphics.Bitmap;

import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.utils.BitmapUtils;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Utils;

public class BitmapManager {
	// Downscale factor for loaded bitmaps; doubled on small-heap devices
	private float bitmapScale = 2; 
	
	/**
	 * Each load loop runs to the array's length, so these fixed sizes are the number of numbered
	 * files requested per animation; resizing an array changes which files are read.
	 */
	public Bitmap mKickOffBitmaps[] = new Bitmap[45];
	public Bitmap mParticlesBitmaps[] = new Bitmap[12];
	public Bitmap mRedArrowsBitmaps[] = new Bitmap[34];
	public Bitmap mBlueArrowBitmaps[] = new Bitmap[34];
	public Bitmap mBreakBitmaps[] = new Bitmap[15];
	public Bitmap mPiecesBitmaps[] = new Bitmap[20];
	public Bitmap mStyleUpRed[] = new Bitmap[21];
	public Bitmap mStyleUpBlue[] = new Bitmap[21];
	/**
	 * Both stay null until getSiluets loads them, and their length (18 or 36 defence frames, 22 or
	 * 29 offence frames) depends on the turn index.
	 */
	public Bitmap mDefenceSiluet[];
	public Bitmap mOffenceSiluet[];

	public Bitmap mSkillImageRed[] = new Bitmap[26];
	
	public Bitmap mCardGlowOnOff[] = new Bitmap[42];
	public Bitmap mSkillParticles[] = new Bitmap[12];
	public Bitmap mCardSpecGlowOnOff[] = new Bitmap[39];
	public Bitmap mCardSpecOffenceFrame[] = new Bitmap[104];
	public Bitmap mSkillGoOff[] = new Bitmap[9];
	public Bitmap mSkillOffenceRenkeiRed[] = new Bitmap[30];
	public Bitmap mSpecialMark[] = new Bitmap[42];
	
	public Bitmap mRenkeiLight[] = new Bitmap[36];
	public Bitmap mRenkeiLightDefence[] = new Bitmap[37];
	
	public Bitmap mChangeAnimationBitmaps[] = new Bitmap[67];
	public Bitmap mChangeArrowsBitmap[] = new Bitmap[47];
	
	public Bitmap mGoalBitmap[] = new Bitmap[43];
	public Bitmap mNumberAnimateBitmap[] = new Bitmap[5];
	
	public Bitmap mNumberStay;

	public Bitmap mTimesUpBitmap[] = new Bitmap[45];
	
	/**
	 * The scale is written only here, so every bitmap this instance loads shares it, for example a
	 * quarter-size factor of 4 on a small heap instead of 2.
	 */
	public BitmapManager(){
		if(Utils.isSmallHeap())
			bitmapScale = 4;
	}
	
	public void setKickOffBitmap(Context context){
		LogCS.d("LOG", "BITMAP MANAGER GET KICKOFF BIMTMAP");
		
		for(int i=0;i<mKickOffBitmaps.length;i++){
			// Indexes are padded to two digits and placed after "00", so index 7 loads
			// skl_kickoff_0007.png and index 23 loads skl_kickoff_0023.png; the same pattern is
			// used by the other loops and only fits indexes below 100.
			String nr = (i<10) ? ("0"+i) : (i+"");
			mKickOffBitmaps[i] = Utils.scaleBitmapFromResourceManagerWithInputStream(ResourceManager.getFullPath("skill/skl_kickoff/skl_kickoff_00"+nr+".png"), bitmapScale, context, false);
		}
	}
	
	public void recycleKickOff(){
		LogCS.d("LOG", "BITMAP MANAGER RECYCLE KICKOFF BIMTMAP");
		
		BitmapUtils.recycleArray(mKickOffBitmaps);
	}
	
	public void setGameMatchBitmaps(Context context){
		LogCS.d("LOG", "BITMAP MANAGER GET PREMATCH BIMTMAP");
		for(int i=0;i<mParticlesBitmaps.length;i++){
			String nr = (i<10) ? ("0"+i) : (i+"");
			mParticlesBitmaps[i] = Utils.scaleBitmapFromResourceManagerWithInputStream(ResourceManager.getFullPath("skill/skl_battle_name_particle/skl_battle_name_particle_00"+nr+".png"), bitmapScale, context, false);
		}
		for(int i=0;i<mRedArrowsBitmaps.length;i++){
			String nr = (i<10) ? ("0"+i) : (i+"");
			mRedArrowsBitmaps[i] = Utils.scaleBitmapFromResourceManagerWithInputStream(ResourceManager.getFullPath("skill/style_up_arrow/red/style_up_arrow_red_00"+nr+".png"), bitmapScale, context, false);
		}
		for(int i=0;i<mBlueArrowBitmaps.length;i++){
			String nr = (i<10) ? ("0"+i) : (i+"");
			mBlueArrowBitmaps[i] = Utils.scaleBitmapFromResourceManagerWithInputStream(ResourceManager.getFullPath("skill/style_up_arrow/blue/style_up_arrow_blue_00"+nr+".png"), bitmapScale, context, false);
		}
		for(int i=0;i<mBreakBitmaps.length;i++){
			// Indexes 0 to 2 and index 4 keep their own number, and every other index adds 24, so
			// index 3 loads frame 0027, index 5 loads 0029 and index 14 loads 0038.
			String nr = (i<3) ? ("0"+i) : ((i==4) ? ("0"+i) : ((i+24) +""));
			mBreakBitmaps[i] = Utils.scaleBitmapFromResourceManagerWithInputStream(ResourceManager.getFullPath("skill/style_break_mark/style_break_mark_00"+nr+".png"), bitmapScale, context, false);
		}
		for(int i=0;i<mPiecesBitmaps.length;i++){
			String nr = (i<10) ? ("0"+i) : (i+"");
			mPiecesBitmaps[i] = Utils.scaleBitmapFromResourceManagerWithInputStream(ResourceManager.getFullPath("skill/style_break_pieces/style_break_pieces_00"+nr+".png"), bitmapScale, context, false);
		}
		for(int i=0;i<mStyleUpRed.length;i++){
			String nr = (i<10) ? ("0"+i) : (i+"");
			mStyleUpRed[i] = Utils.scaleBitmapFromResourceManagerWithInputStream(ResourceManager.getFullPath("skill/style_up_light/red/style_up_light_red_00"+nr+".png"), bitmapScale, context, false);
		}
		for(int i=0;i<mStyleUpBlue.length;i++){
			String nr = (i<10) ? ("0"+i) : (i+"");
			mStyleUpBlue[i] = Utils.scaleBitmapFromResourceManagerWithInputStream(ResourceManager.getFullPath("skill/style_up_light/blue/style_up_light_blue_00"+nr+".png"), bitmapScale, context, false);
		}
	}
	
	public void recycleGameMatchBitmaps(){
		LogCS.d("LOG", "BITMAP MANAGER RECYCLE GAME PREMATCH");
		
		BitmapUtils.recycleArray(mParticlesBitmaps);
		BitmapUtils.recycleArray(mRedArrowsBitmaps);
		BitmapUtils.recycleArray(mBlueArrowBitmaps);
		BitmapUtils.recycleArray(mBreakBitmaps);
		BitmapUtils.recycleArray(mPiecesBitmaps);
		BitmapUtils.recycleArray(mStyleUpRed);
		BitmapUtils.recycleArray(mStyleUpBlue);
	}
		
	/**
	 * The red glow frames and both silhouettes are loaded on every call; every other group is
	 * loaded only when its flag is true, and a skipped array keeps whatever it last held. index is
	 * passed to getSiluets as the turn index.
	 */
	public void setSkillByTurnBitmaps( int index, Context context, 
			boolean getParticles,
			boolean getOffceFrame,
			boolean getSkillOff,
			boolean getRenkei,
			boolean getSpecMark,
			boolean getRenkeiLightOffence,
			boolean getRenkeiLightDefence,
			boolean getCardGlow,
			boolean getCardSpecGlow
			){
		LogCS.d("LOG", "BITMAP MANAGER GET TURN BIMTMAP");
		if(getSkillOff){
			LogCS.w("LOG", "GETTING SKILL GO OFF");
			for(int i=0;i<mSkillGoOff.length;i++){
				String nr = (i<10) ? ("0"+i) : (i+"");
				mSkillGoOff[i] = Utils.scaleBitmapFromResourceManagerWithInputStream(ResourceManager.getFullPath("skill/skl_name_off/skl_offence_name_off/skl_offence_name_off_00"+nr+".png"), bitmapScale, context, false);
			}
		}
		
		for(int i=0;i<mSkillImageRed.length;i++){
			String nr = (i<10) ? ("0"+i) : (i+"");
			mSkillImageRed[i] = Utils.scaleBitmapFromResourceManagerWithInputStream(ResourceManager.getFullPath("skill/skl_battle_od_glow_on/skl_battle_offence_glow_on00"+nr+".png"), bitmapScale, context, false);
		}
		
		// Turn indexes other than 1, 2 and 4 load nothing here and leave the previous silhouettes
		// in place.
		getSiluets(true,true,index,context);
		
		if(getCardGlow){
			LogCS.w("LOG", "GETTING CARD GO ON OFF");
			for(int i=0;i<mCardGlowOnOff.length;i++){
				// Indexes 0 to 15 are the 16 "on" frames, and indexes 16 to 41 are the 26 "off"
				// frames renumbered from 0, so index 30 loads skl_card_glow_off_0014.png.
				String nr = ((i<10) ? ("skl_card_glow_on_000"+i+".png") : (i < 16) ? ("skl_card_glow_on_00"+i+".png") : ( (i<26) ? ("skl_card_glow_off_000"+(i-16)+".png") : ("skl_card_glow_off_00"+(i-16)+".png"))); 
			
				mCardGlowOnOff[i] = Utils.scaleBitmapFromResourceManagerWithInputStream(ResourceManager.getFullPath("skill/skl_card_glow/"+ nr), bitmapScale, context, false);
			}
		}
		
		if(getCardSpecGlow){
			LogCS.w("LOG", "GETTING SPEC CARD GO ON OFF");
			for(int i=0;i<mCardSpecGlowOnOff.length;i++){
				// Indexes 0 to 14 are the 15 "on" frames, and indexes 15 to 38 are the 24 "off"
				// frames renumbered from 0, so index 27 loads skl_special_card_glow_off_0012.png.
				String nr = ((i<10) ? ("skl_special_card_glow_on_000"+i+".png") : (i < 15) ? ("skl_special_card_glow_on_00"+i+".png") : ( (i<25) ? ("skl_special_card_glow_off_000"+(i-15)+".png") : ("skl_special_card_glow_off_00"+(i-15)+".png"))); 
				
				mCardSpecGlowOnOff[i] = Utils.scaleBitmapFromResourceManagerWithInputStream(ResourceManager.getFullPath("skill/skl_special_card_glow/"+ nr), bitmapScale, context, false);
			}
		}
	
		if(getParticles){
			LogCS.w("LOG", "GETTING PARTICLES");
			for (int i=0;i<mSkillParticles.length;i++){
				String nr = (i<10) ? ("0"+i) : (i+"");
				// These are the same files as mParticlesBitmaps, but they are kept in a separate
				// array so the per-turn recycle can free them without touching the match set.
				mSkillParticles[i] = Utils.scaleBitmapFromResourceManagerWithInputStream(ResourceManager.getFullPath("skill/skl_battle_name_particle/skl_battle_name_particle_00"+nr+".png"), bitmapScale, context, false);
			}
		}
			
		if(getOffceFrame){
			LogCS.w("LOG", "GETTING OFFENCE FRAME");
			for (int i=0;i<mCardSpecOffenceFrame.length;i++){
				// The number is padded to three digits after a leading "0", giving four digits for
				// up to 104 frames: index 7 gives 0007, 57 gives 0057 and 103 gives 0103.
				String nr = (i<10) ? ("00"+i) : (i<100) ? ("0"+i) : (i+"");
				mCardSpecOffenceFrame[i] = Utils.scaleBitmapFromResourceManagerWithInputStream(ResourceManager.getFullPath("skill/skl_special_offence_frame/skl_offence_special_frame_0"+nr+".png"), bitmapScale, context, false);
			}
		}
		
		if(getRenkei){
			LogCS.w("LOG", "GETTING RENKEI");
			for(int i=0;i<mSkillOffenceRenkeiRed.length;i++){
				String nr = (i<10) ? ("0"+i) : (i+"");
				mSkillOffenceRenkeiRed[i] = Utils.scaleBitmapFromResourceManagerWithInputStream(ResourceManager.getFullPath("skill/skl_offence_renkei/skl_offence_renkei/skl_offence_renkei_00"+nr+".png"), bitmapScale, context, false);
			}
		}
		if(getSpecMark){
			LogCS.w("LOG", "GETTING SPECIAL SIGN");
			for(int i=0;i<mSpecialMark.length;i++){
				String nr = (i<10) ? ("0"+i) : (i+"");
				mSpecialMark[i] = Utils.scaleBitmapFromResourceManagerWithInputStream(ResourceManager.getFullPath("skill/skl_special_s_mark/skl_special_mark_00"+nr+".png"), bitmapScale, context, false);
			}
		}

		if(getRenkeiLightOffence){
			LogCS.w("LOG", "GETTING RENKEI LIGHT");
			for(int i=0;i<mRenkeiLight.length;i++){
				String nr = (i<10) ? ("0"+i) : (i+"");
				mRenkeiLight[i] = Utils.scaleBitmapFromResourceManagerWithInputStream(ResourceManager.getFullPath("skill/renkei_light/skl_renkei_light_00"+nr+".png"), bitmapScale, context, false);
			}
		}
		
		if(getRenkeiLightDefence){
			LogCS.w("LOG", "GETTING RENKEI LIGHT DEFENCE");
			for(int i=0;i<mRenkeiLightDefence.length;i++){
				// Defence light frames start at index 4
				String nr = ((i+4)<10) ? ("0"+(i+4)) : ((i+4)+"");
				mRenkeiLightDefence[i] = Utils.scaleBitmapFromResourceManagerWithInputStream(ResourceManager.getFullPath("skill/renkei_light_defence/skl_renkei_light_defence_00"+nr+".png"), bitmapScale, context, false);
			}
		}
	}
	
	/**
	 * An index of 999 or 9 selects the 36-frame C set, and any other index selects the 18-frame D
	 * set. The previous array goes to BitmapUtils.recycleArray and a collection is requested
	 * before any new frame is decoded.
	 */
	private void loadDefenceSiluet(int index, Context context){
		BitmapUtils.recycleArray(mDefenceSiluet);
		
		System.gc();
		
		if(index==999 || index==9)
			mDefenceSiluet = new Bitmap[36];
		else
			mDefenceSiluet = new Bitmap[18];
		for(int i=0;i<mDefenceSiluet.length;i++){
			String nr = (i<10) ? ("0"+i) : (""+i);
			if(index==999 || index==9)
				mDefenceSiluet[i] = Utils.scaleBitmapFromResourceManagerWithInputStream(ResourceManager.getFullPath("skill/skl_defence_sil_ABCD/skl_defence_sil_C/skl_defence_sil_C_00"+nr+".png"), bitmapScale, context, false);
			else
				mDefenceSiluet[i] = Utils.scaleBitmapFromResourceManagerWithInputStream(ResourceManager.getFullPath("skill/skl_defence_sil_ABCD/skl_defence_sil_D/skl_defence_sil_D_00"+nr+".png"), bitmapScale, context, false);
		}
	}
	
	/**
	 * An index of 1 or 111 selects the 22-frame A set, whose file names put the suffix after the
	 * number (skl_offence_sil_0007_A.png). Any other index selects the 29-frame B set. The
	 * previous array is recycled first, as for defence.
	 */
	private void loadOffenceSiluet(int index, Context context){
		BitmapUtils.recycleArray(mOffenceSiluet);
		
		System.gc();
		
		if(index==1 || index==111)
			mOffenceSiluet = new Bitmap[22];
		else
			mOffenceSiluet = new Bitmap[29];
		for(int i=0;i<mOffenceSiluet.length;i++){
			String nr = (i<10) ? ("0"+i) : (""+i);
			if(index==1 || index==111)
				mOffenceSiluet[i] = Utils.scaleBitmapFromResourceManagerWithInputStream(ResourceManager.getFullPath("skill/skl_offence_sil_ABCD/skl_offence_sil_A/skl_offence_sil_00"+nr+"_A.png"), bitmapScale, context, false);
			else
				mOffenceSiluet[i] = Utils.scaleBitmapFromResourceManagerWithInputStream(ResourceManager.getFullPath("skill/skl_offence_sil_ABCD/skl_offence_sil_B/skl_offence_sil_B_00"+nr+".png"), bitmapScale, context, false);
		}
	}
	
	/**
	 * Maps the turn to silhouette sets: turn 1 loads defence C and offence A, turn 2 loads defence
	 * D and offence A, and turn 4 loads defence C and offence B. Any other turn, or both flags
	 * false, loads nothing.
	 */
	public void getSiluets(boolean getDefence, boolean getOffence, int turnIndex, Context context){
		
		if(getDefence || getOffence){
			if(turnIndex==1){
				if(getDefence){
					loadDefenceSiluet(9,context);
					
				}
				if(getOffence){
					loadOffenceSiluet(1,context);
				}
			}
			else{
				if(turnIndex==2){
					if(getDefence){
						loadDefenceSiluet(99,context);
					}
					if(getOffence){
						loadOffenceSiluet(1,context);
					}
				}
				else{
					if(turnIndex==4){
						if (getDefence){
							loadDefenceSiluet(9,context);
						}
						if (getOffence){
							loadOffenceSiluet(11,context);
						}
					}
				}
			}
		}
	}

	/**
	 * Frees every per-turn array, but the special mark only when recycleSpecMark is true, so a
	 * false value keeps the mark frames available for a later turn.
	 */
	public void recycleSkillByTurnBitmaps(boolean recycleSpecMark){
		LogCS.d("LOG", "BITMAP MANAGER RECYCLE BY TURN, special: " + recycleSpecMark);
		
		BitmapUtils.recycleArray(mSkillImageRed);
		BitmapUtils.recycleArray(mDefenceSiluet);
		BitmapUtils.recycleArray(mOffenceSiluet);
		BitmapUtils.recycleArray(mCardGlowOnOff);
		BitmapUtils.recycleArray(mSkillParticles);
		BitmapUtils.recycleArray(mCardSpecGlowOnOff);
		BitmapUtils.recycleArray(mCardSpecOffenceFrame);
		BitmapUtils.recycleArray(mSkillGoOff);
		BitmapUtils.recycleArray(mSkillOffenceRenkeiRed);
		BitmapUtils.recycleArray(mRenkeiLight);
		BitmapUtils.recycleArray(mRenkeiLightDefence);
		
		if(recycleSpecMark){
			BitmapUtils.recycleArray(mSpecialMark);
		}
	}
	
	/**
	 * This overload also frees the special mark frames.
	 */
	public void recycleSkillByTurnBitmaps(){
		recycleSkillByTurnBitmaps(true);
	}
	
	public void setSubstitutionBitmap(Context context){
		LogCS.d("LOG", "BITMAP MANAGER GET SUBSTITUTION BIMTMAP");

		for(int i=0;i<mChangeAnimationBitmaps.length;i++){
			String nr = (i<10) ? ("0"+i) : (i+"");
			mChangeAnimationBitmaps[i] = Utils.scaleBitmapFromResourceManagerWithInputStream(ResourceManager.getFullPath("skill/change_animation/change_animation_00"+nr+".png"), bitmapScale, context, false);
		}
		
		for(int i=0;i<mChangeArrowsBitmap.length;i++){
			String nr = (i<10) ? ("0"+i) : (i+"");
			mChangeArrowsBitmap[i] = Utils.scaleBitmapFromResourceManagerWithInputStream(ResourceManager.getFullPath("skill/change_arrow/change_arrow_00"+nr+".png"), bitmapScale, context, false);
		}
	}
	
	public void recycleSubstitutionBitmaps(){
		LogCS.d("LOG", "BITMAP MANAGER RECYCLE SUBSTITUTION");
		
		BitmapUtils.recycleArray(mChangeArrowsBitmap);
		BitmapUtils.recycleArray(mChangeAnimationBitmaps);
	}
	
	/**
	 * type 2 makes the animated score frames use oldResultRed, and any other type uses
	 * oldResultBlue. Each score folder is named after the transition from the old score to the
	 * next one.
	 */
	public void setVideosBitmaps(int oldResultBlue, int oldResultRed, int type, Context context){
		LogCS.d("LOG", "BITMAP MANAGER GET VIDEOS BIMTMAP");
		
		for(int i=0;i<mGoalBitmap.length;i++){
			String nr = (i<10) ? ("0"+i) : (i+"");
			mGoalBitmap[i] = Utils.scaleBitmapFromResourceManagerWithInputStream(ResourceManager.getFullPath("skill/skl_goal_ef/skl_goal_ef_00"+nr+".png"), bitmapScale, context, false);
		}
			
		for(int i=0;i<mNumberAnimateBitmap.length;i++){
			int r = (type==2) ? oldResultRed : oldResultBlue;
			// r is re-read on each pass and the operands are evaluated left to right, so with r =
			// 1 and i = 3 the path is skill/scoer/1_2/score_1_2_03.png; the r++ does not carry
			// over to the next frame.
			mNumberAnimateBitmap[i] = Utils.scaleBitmapFromResourceManagerWithInputStream(ResourceManager.getFullPath("skill/scoer/"+r+"_"+(r+1)+"/score_"+(r++)+"_"+(r)+"_0"+i+".png"), bitmapScale, context, false);
		}
		
		// The still image is frame 00 of a transition. It uses oldResultRed only when type is 1
		// and oldResultBlue otherwise, and both branches below build the same path.
		int r = oldResultBlue;
		if(type==1){
			r = oldResultRed;
		}
		
		if(type==2){
			mNumberStay = Utils.scaleBitmapFromResourceManagerWithInputStream(ResourceManager.getFullPath("skill/scoer/"+r+"_"+(r+1)+"/score_"+r+"_"+(r+1)+"_00.png"), bitmapScale, context, false);
		}else{
			mNumberStay = Utils.scaleBitmapFromResourceManagerWithInputStream(ResourceManager.getFullPath("skill/scoer/"+r+"_"+(r+1)+"/score_"+r+"_"+(r+1)+"_00.png"), bitmapScale, context, false);
		}
	}
	
	public void recycleVideosBitmaps(){
		LogCS.d("LOG", "BITMAP MANAGER RECYCLE VIDEOS BIMTMAP");
		
		BitmapUtils.recycleArray(mGoalBitmap);
		BitmapUtils.recycleArray(mNumberAnimateBitmap);
		// mNumberStay is a single bitmap, so it is released with recycleBitmap instead of
		// recycleArray.
		BitmapUtils.recycleBitmap(mNumberStay);
	}
	
	public void setTimesUpBitmap(Context context){
		LogCS.d("LOG", "BITMAP MANAGER GET TUMESUP BIMTMAP");		
		
		for(int i=0;i<mTimesUpBitmap.length;i++){
			String nr = (i<10) ? ("0"+i) : (i+"");
			mTimesUpBitmap[i] = Utils.scaleBitmapFromResourceManagerWithInputStream(ResourceManager.getFullPath("skill/skl_timesup/timesup_00"+nr+".png"), bitmapScale, context, false);
		}
	}
	
	/**
	 * recycleAll does not call this method, so the time-up frames have to be released here.
	 */
	public void recycleTimesUp(){
		LogCS.d("LOG", "BITMAP MANAGER RECYCLE TIMESUP BIMTMAP");
		
		BitmapUtils.recycleArray(mTimesUpBitmap);
	}

	/**
	 * Runs the recycle methods for the match, kick-off, per-turn (special mark included),
	 * substitution and goal-video groups.
	 */
	public void recycleAll(){
		recycleGameMatchBitmaps();
		recycleKickOff();
		recycleSkillByTurnBitmaps();
		recycleSubstitutionBitmaps();
		recycleVideosBitmaps();
	}
}
