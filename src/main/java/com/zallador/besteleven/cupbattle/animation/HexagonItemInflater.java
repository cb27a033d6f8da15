/*
 * Caches six views in a static singleton: three detail views inflated from the same
 * half-background layout and three front views from separate layouts, each set keyed by the cup,
 * challenge-match and player-bet tags. Views are inflated and scaled once, on the first
 * getInstance call, and then handed out again and again, so callers share the same View objects.
 * destruct drops the instance so the next getInstance inflates fresh views.
 */
package com.zallador.besteleven.cupbattle.animation;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.zallador.besteleven.R;
import com.zallador.besteleven.utils.Utils;

import java.util.HashMap;
import java.util.Map;

public class HexagonItemInflater {
	
	public static HexagonItemInflater sInstance;
	
	private Map<String, View> frontViews;
	private Map<String, View> detailViews;
	
	public static final String CP = "cup";
	public static final String CM = "challenge_match";
	public static final String PB = "player_bet";
	
	/**
	 * The context is used only on the first call; later calls return the cached instance whatever
	 * context they pass. It must be an Activity because populateViews casts it.
	 */
	public static HexagonItemInflater getInstance(Context context) {
		if(sInstance == null) sInstance = new HexagonItemInflater(context);
		return sInstance;
	}
	
	public static void destruct() {
		sInstance = null;
	}
	
	private HexagonItemInflater(Context context) {
		frontViews = new HashMap<String, View>();
		detailViews = new HashMap<String, View>();
		populateViews(context);
	}
	
	private void populateViews(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		//populate details
		View cup = inflater.inflate(R.layout.slide_background_half, null, false);
		// Each view is inflated without a parent, then scaled to the screen before it is cached.
		Utils.getLayoutHelper().scaleToFit(cup, (Activity) context);
		detailViews.put(CP, cup);
		
		View match = inflater.inflate(R.layout.slide_background_half, null, false);
		Utils.getLayoutHelper().scaleToFit(match, (Activity) context);
		detailViews.put(CM, match);
		
		View bet = inflater.inflate(R.layout.slide_background_half, null, false);
		Utils.getLayoutHelper().scaleToFit(bet, (Activity) context);
		detailViews.put(PB, bet);
		
		//populate front views
		cup = inflater.inflate(R.layout.slide_cup_view, null, false);
		Utils.getLayoutHelper().scaleToFit(cup, (Activity) context);
		frontViews.put(CP, cup);
		
		match = inflater.inflate(R.layout.slide_player_bets_view, null, false);
		Utils.getLayoutHelper().scaleToFit(match, (Activity) context);
		frontViews.put(CM, match);
		
		bet = inflater.inflate(R.layout.slide_my_bets_view, null, false);
		Utils.getLayoutHelper().scaleToFit(bet, (Activity) context);
		frontViews.put(PB, bet);
	}
	
	/**
	 * A null tag throws from equals; an unknown tag returns null.
	 */
	public View getViewByTag(String tagKey) {
		
		return 
				tagKey.equals(CP) ? getCupFrontView() : 
				tagKey.equals(CM) ? getChallengeMatchFrontView() : 
				tagKey.equals(PB) ? getPlayerBetFrontView() : null;
	}
	
	public View getCupFrontView() {
		return frontViews.get(CP);
	}	
	
	public View getChallengeMatchFrontView() {
		return frontViews.get(CM);
	}
	
	public View getPlayerBetFrontView() {
		return frontViews.get(PB);
	}
	
	/**
	 * Same key rules as getViewByTag; the three detail views are separate instances of one layout.
	 */
	public View getDetailView(String tagKey) {
		
		return 
				tagKey.equals(CP) ? detailViews.get(CP) : 
				tagKey.equals(CM) ? detailViews.get(CM) : 
				tagKey.equals(PB) ? detailViews.get(PB) : null;
	}
}
