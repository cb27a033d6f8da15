/*
 * Builds a confirmation dialog for selling several cards at once. The constructor stores the
 * selected cards and counts, onCreate inflates and scales the layout, and initViews looks up the
 * views and then calls updateView to fill them. updateView adds one scaled tile per player or
 * coach entry. It sums fame and cost points over the same list to show totals before and after the
 * sale, picks a title from the card kinds it saw, and shows warning texts when a card calls for
 * them. Both buttons get listener objects built with this dialog, the caller's OnClickListener is
 * stored by setOnClickListener, and the back key does nothing.
 */
package com.zallador.besteleven.team.management;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.TeamInfoUserCoachCard;
import com.zallador.besteleven.application.BaseDialog;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.BaseButton;
import com.zallador.besteleven.view.PlayerLayout;
import com.zallador.besteleven.view.PlayerLayoutFactory;

import java.util.List;

import unnamed.SellMultiCancelClickListener;
import unnamed.SellMultiSellClickListener;

public class SellMultiDialog extends BaseDialog {

	//Interface definition for click listener in sell multiple dialog
	public interface OnClickListener {

		//sell btn click listener
		public void onClickSell(View v);

		//cancel btn click listener
		public void onClickCancel(View v);
	}

	private LinearLayout layoutContainer;
	private TextView baseFameView;
	private TextView totalFameView;
	private TextView cardCountView;
	private TextView cardCountAfterSellView;
	private BaseButton cancelButton;
	private BaseButton sellButton;
	private TextView titleView;
	private TextView srRankWarningView;
	private TextView confirmBreakthroughView;
	
	/**
	 * Both flags are only ever set to true while updateView walks the cards, never back to false,
	 * and they decide whether the two warning texts are visible.
	 */
	private boolean hasSrRankPlayer=false;
	private boolean needsConfirmSell=false;

	private OnClickListener listener;

	/**
	 * Entries may be FieldPlayer or TeamInfoUserCoachCard; an entry of any other type gets no tile
	 * and adds nothing to either sum.
	 */
	private List<Object> selectedCards;
	private int baseFamePoint;
	/**
	 * Shown as "current/max"; the after-sale text subtracts the summed cost points, so 40 and 50
	 * with card costs 3 and 2 show 40/50 and 35/50.
	 */
	private int currentCount;
	private int maxCount;

	private Context context;

	/**
	 * Lets code outside the class read the listener stored by setOnClickListener; it is null until
	 * that method is called.
	 */
	public static OnClickListener getListener(SellMultiDialog dialog) {
		return dialog.listener;
	}

	/**
	 * Returns the same field as getListener.
	 */
	public static OnClickListener a(SellMultiDialog dialog) {
		return dialog.listener;
	}

	public SellMultiDialog(Context context, List<Object> selectedCards,
			int baseFamePoint, int currentCount, int maxCount) {
		
		// The context must be an Activity, because onCreate and updateView cast it to one.
		super(context, 2131361800);
		
		this.selectedCards = selectedCards;
		this.baseFamePoint = baseFamePoint;
		this.currentCount = currentCount;
		this.maxCount = maxCount;
		this.context = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130903194);
		// Scales the root view to the screen using the activity cast from the stored context.
		Utils.scaleToFit((Activity) context,
				findViewById(R.id.dialogSellRoot));
		initViews();
	}

	private void initViews() {
		layoutContainer = (LinearLayout) findViewById(R.id.LayoutContainer);
		baseFameView = (TextView) findViewById(R.id.baseFameTextView);
		totalFameView = (TextView) findViewById(R.id.totalFameTextView);
		cardCountView = (TextView) findViewById(R.id.cardCountTextView);
		cardCountAfterSellView = (TextView) findViewById(R.id.cardCountAfterSellTextView);
		titleView = (TextView) findViewById(R.id.titleTextView);
		sellButton = (BaseButton) findViewById(R.id.sellButton);
		cancelButton = (BaseButton) findViewById(R.id.cancelButton);
		srRankWarningView=(TextView)findViewById(R.id.textViewSrRankWarning);
		confirmBreakthroughView=(TextView)findViewById(R.id.confirmBreakthroughTextView);
		updateView();
	}

	private void updateView() {
	
		// Records which card kinds were seen: 0 none, 1 players only, 2 coaches only, 3 both; for
		// example a player then a coach moves it 0 to 1 to 3. With an empty list it stays 0 and no
		// title is set.
		int type = 0;
		//layout scale factor
		float k = Utils.getLayoutHelper().getK((Activity)context);
	    for(Object obj:selectedCards){
	    	PlayerLayout pl=null;
	    	//player card
	    	if(obj instanceof FieldPlayer){
	    		pl = new PlayerLayoutFactory(context).build(((FieldPlayer)obj).userCard.getPositionId(),
	    				((FieldPlayer)obj).userCard.getPlayerNameShorten(),((FieldPlayer)obj).userCard.getCardImage(),((FieldPlayer)obj).userCard.getBasePosition(),false);
	    		
	    		// A player moves 0 to 1 and 2 to 3; at 1 or 3 the value is kept.
	    		switch(type){
	    		case 0:
	    			//player
	    			type = 1;
	    			break;
	    			//coach
	    		case 2:
	    			//multi
	    			type = 3;
	    			break;
	    			
	    		}
	    		if(!hasSrRankPlayer && ((FieldPlayer)obj).userCard.isOverSRRank()){
	    			hasSrRankPlayer=true;
	    		}
	    	//coach card
	    	}else if(obj instanceof TeamInfoUserCoachCard
					){
	    		// Coach tiles pass 0 as both position id and base position, and get the coach
	    		// bonus text added to the tile.
	    		pl = new PlayerLayoutFactory(context).build(0,
	    				((TeamInfoUserCoachCard)obj).getCoachNameShorten(),((TeamInfoUserCoachCard)obj).getCardImage(), 0,false);
	    		pl.setCoachBonusDateWithShrink(((TeamInfoUserCoachCard)obj).getBonusShortMessage());
	    		// A coach moves 0 to 2 and 1 to 3; at 2 or 3 the value is kept.
	    		switch(type){
	    		case 0:
	    			//coach
					type = 2;
					break;
					//player
	    		case 1:
	    			//multi
					type = 3;
	    			break;
	    		
	    		}
	    		if(!hasSrRankPlayer && ((TeamInfoUserCoachCard)obj).isOverSRRank()){
	    			hasSrRankPlayer=true;
	    		}
	    		// Only coach cards can turn on the breakthrough confirmation text.
	    		if(((TeamInfoUserCoachCard)obj).isNeedConfirmBreakthroughAndSell()){
	    			needsConfirmSell=true;
	    		}
	    		
	    	}
	    	// Tile size is 100 by 105 units times k; with k = 1.5 that is 150 by 157 pixels, since
	    	// the cast drops the fraction.
	    	int w = (int) (100 * k);
			int h = (int) (105 * k);

			// On narrow screens the container gets 30-unit side margins and tiles shrink to 97
			// units wide; the margins are set again on each pass with the same values.
			if (Utils.isScreenWidthBelow600(context)) {
				((RelativeLayout.LayoutParams) layoutContainer
						.getLayoutParams()).rightMargin = (int) (30*k);
				((RelativeLayout.LayoutParams) layoutContainer
						.getLayoutParams()).leftMargin = (int) (30*k);
				w = (int) (97 * k);
				h = (int) (105 * k);
			}
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w, h);
			params.setMargins((int) (0 * k), (int) (10 * k), (int) (0 * k),
					(int) (10 * k));
			// pl stays null for entries of neither type, so they are skipped here.
			if(pl !=null){
				layoutContainer.addView(pl, params);
			}
	    }
		baseFameView.setMaxWidth((int)(130 * k));
		totalFameView.setMaxWidth((int)(130 * k));
		baseFameView.setText(String.valueOf(baseFamePoint));
		// With an empty list the sum is 0 and the total equals baseFamePoint.
		totalFameView.setText(String.valueOf(baseFamePoint
				+ sumFamePoints(selectedCards)));
		cardCountView.setMaxWidth((int)(180 * k));
		cardCountAfterSellView.setMaxWidth((int)(180 * k));
		cardCountView.setText(String.valueOf(currentCount + "/" + maxCount));
		// The subtraction is done before the string concatenation, so the text is the numeric
		// result followed by "/max".
		cardCountAfterSellView.setText(String.valueOf(currentCount
				- sumCostPoints(selectedCards) + "/" + maxCount));
		
		switch(type){
		case 1:
			titleView.setText(context.getString(2131165770));
			break;
		case 2:
			titleView.setText(context.getString(2131165769));
			break;
		case 3:
			titleView.setText(context.getString(2131165379));
			break;
		
		}
		// The listener fields are created by field initializers before the constructor body runs,
		// so they exist by the time this line executes.
		cancelButton.setOnClickListener(cancelClickListener);
		sellButton.setOnClickListener(sellClickListener);
			
		if(hasSrRankPlayer){
			srRankWarningView.setVisibility(View.VISIBLE);
		}else{
			// INVISIBLE rather than GONE keeps the warning's space in the layout, so the dialog
			// size does not depend on the warning.
			srRankWarningView.setVisibility(View.INVISIBLE);
		}
		if(needsConfirmSell){
			confirmBreakthroughView.setVisibility(View.VISIBLE);
		}else{
			confirmBreakthroughView.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Each listener object holds this dialog; the static accessors are how code outside the class
	 * reaches the private listener field.
	 */
	View.OnClickListener sellClickListener = new SellMultiSellClickListener(this);
	View.OnClickListener cancelClickListener = new SellMultiCancelClickListener(this);

	public void setOnClickListener(OnClickListener listener) {
		this.listener = listener;
	}

	/**
	 * Overridden without calling super, so the back key leaves the dialog open.
	 */
	@Override
	public void onBackPressed() {
		// disable back button
	}


	/**
	 * Adds the fame points of player and coach entries and ignores other types; an empty list
	 * gives 0.
	 */
	private int sumFamePoints(List<Object> cardList) {
		
		int result = 0;
		for (Object obj : cardList) {
			//player card
			if (obj instanceof FieldPlayer) {
				result = result + ((FieldPlayer)obj).userCard.getFamePoint();
			//coach card
			}else if (obj instanceof TeamInfoUserCoachCard) {
				result = result + ((TeamInfoUserCoachCard)obj).getFamePoint();
			}

		}
		return result;
	}

	/**
	 * Same walk as sumFamePoints but over cost points; the result is what updateView subtracts
	 * from currentCount.
	 */
	private int sumCostPoints(List<Object> cardList) {
		
		int result = 0;
		for (Object obj : cardList) {
			//player card
			if (obj instanceof FieldPlayer) {
				result = result + ((FieldPlayer)obj).userCard.getCostPoint();
			//coach card
			}else if (obj instanceof TeamInfoUserCoachCard) {
				result = result + ((TeamInfoUserCoachCard)obj).getCostPoint();
			}

		}
		return result;
	}

}
