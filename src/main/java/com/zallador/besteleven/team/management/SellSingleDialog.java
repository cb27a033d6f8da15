/*
 * Shows a confirmation dialog for selling one card, which may be a player (FieldPlayer) or a coach
 * (TeamInfoUserCoachCard). The constructor records the card and counts and makes the context the
 * owner activity. onCreate inflates and scales the layout, and initViews looks up the views, sets
 * the title by card type and hands off to bindFieldPlayer or bindCoachCard. Each bind method fills
 * the card details, fame before and after, and card count before and after the sale, and it puts
 * one shared click listener object on both buttons. Static accessors expose the card, both buttons
 * and the listener set through setOnApiFinishedListener to code outside the class.
 */
package com.zallador.besteleven.team.management;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.TeamInfoUserCoachCard;
import com.zallador.besteleven.application.BaseDialog;
import com.zallador.besteleven.utils.Utils;

import unnamed.SellSingleClickListener;

public class SellSingleDialog extends BaseDialog {

	public interface OnApiFinishedListener {
		
		//called when the sell api request has finished
		public void onApiFinished(Object response);
	}

	/**
	 * Null until setOnApiFinishedListener is called.
	 */
	private OnApiFinishedListener apiFinishedListener;

	private Button cancelButton;
	private Button sellButton;

	/**
	 * A FieldPlayer or TeamInfoUserCoachCard; any other type leaves the views unfilled, the
	 * buttons without listeners and the title as the layout has it.
	 */
	private Object card;

	private TextView nameView;
	private View cardImageView;
	private TextView positionView;
	private TextView rankView;

	private TextView offenceView;
	private TextView defenceView;
	private TextView techniqueView;
	private TextView powerView;
	private TextView speedView;

	private TextView costView;
	private TextView levelView;
	private ProgressBar levelProgressBar;

	private TextView baseFameView;
	private TextView totalFameView;

	private TextView currentCountView;
	private TextView countAfterSellView;
	private TextView srRankWarningView;
	private TextView confirmBreakthroughView; 

	/**
	 * The count and fame defaults are replaced by the constructor arguments before any view is
	 * filled.
	 */
	private int currentCount = 0;
	private int baseFamePoint = 0;
	private int maxCount = 0;

	public static Object getCard(SellSingleDialog dialog) {
		return dialog.card;
	}

	public static Button getSellButton(SellSingleDialog dialog) {
		return dialog.sellButton;
	}

	public static OnApiFinishedListener getApiFinishedListener(SellSingleDialog dialog) {
		return dialog.apiFinishedListener;
	}

	public static Button getCancelButton(SellSingleDialog dialog) {
		return dialog.cancelButton;
	}

	/**
	 * The methods a to d return the same fields as getCard, getSellButton, getApiFinishedListener
	 * and getCancelButton.
	 */
	public static Object a(SellSingleDialog dialog) {
		return dialog.card;
	}

	public static Button b(SellSingleDialog dialog) {
		return dialog.sellButton;
	}

	public static OnApiFinishedListener c(SellSingleDialog dialog) {
		return dialog.apiFinishedListener;
	}

	public static Button d(SellSingleDialog dialog) {
		return dialog.cancelButton;
	}

	public SellSingleDialog(Context context, Object card, int currentCount, int maxCount, int baseFamePoint) {
		// The context is cast to Activity and kept as the owner activity, which onCreate passes to
		// scaleToFit.
		super(context, 2131361800);
		this.setOwnerActivity((Activity) context);
		this.card = card;
		this.currentCount = currentCount;
		this.baseFamePoint = baseFamePoint;
		this.maxCount = maxCount;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130903207);
		Utils.getLayoutHelper().scaleToFit(findViewById(R.id.dialogSellSingleRoot), getOwnerActivity());
		initViews();
	}

	private void initViews() {

		cancelButton = (Button) findViewById(R.id.cancelButton);
		sellButton = (Button) findViewById(R.id.sellButton);

		nameView = (TextView) findViewById(R.id.nameTextView);
		cardImageView = findViewById(R.id.cardImageImageView);
		positionView = (TextView) findViewById(R.id.positionTextView);
		rankView = (TextView) findViewById(R.id.rankTextView);

		offenceView = (TextView) findViewById(R.id.offenceTextView);
		defenceView = (TextView) findViewById(R.id.defenceTextView);
		techniqueView = (TextView) findViewById(R.id.techniqueTextView);
		powerView = (TextView) findViewById(R.id.powerTextView);
		speedView = (TextView) findViewById(R.id.speedTextView);

		costView = (TextView) findViewById(R.id.costTextView);

		levelView = (TextView) findViewById(R.id.levelTextView);
		levelProgressBar = (ProgressBar) findViewById(R.id.levelProgressBar);

		baseFameView = (TextView) findViewById(R.id.baseFameTextView);
		totalFameView = (TextView) findViewById(R.id.totalFameTextView);

		currentCountView = (TextView) findViewById(R.id.cardCountTextView);
		countAfterSellView = (TextView) findViewById(R.id.cardCountAfterSellTextView);
		srRankWarningView = (TextView) findViewById(R.id.textViewSrRankWarning);
		confirmBreakthroughView = (TextView)findViewById(R.id.confirmBreakthroughTextView);
		TextView titleTextView = (TextView) findViewById(R.id.titleTextView);

		// The title and the bind method are chosen together by the card's runtime type.
		if (card instanceof FieldPlayer) {
			titleTextView.setText(mContext.getString(2131165770));
			bindFieldPlayer((FieldPlayer) card);
		} else if (card instanceof TeamInfoUserCoachCard) {
			titleTextView.setText(mContext.getString(2131165769));
			bindCoachCard((TeamInfoUserCoachCard) card);
		}
	}

	/**
	 * One instance is set on both the cancel and the sell button; it is built with this dialog.
	 */
	View.OnClickListener clickListener = new SellSingleClickListener(this);

	/**
	 * Coaches have no position, stats or level, so those views keep the content the layout gives
	 * them.
	 */
	private void bindCoachCard(TeamInfoUserCoachCard data) {
		cancelButton.setOnClickListener(clickListener);
		sellButton.setOnClickListener(clickListener);
		nameView.setText(data.getCoachName());
		Utils.displayBackground(data.getCardMediumImage(), cardImageView);
		rankView.setText(String.valueOf(data.getRank()));
		costView.setText(String.valueOf(data.getCostPoint()));
		baseFameView.setText(String.valueOf(baseFamePoint));
		totalFameView.setText(String.valueOf(baseFamePoint + data.getFamePoint()));
		currentCountView.setText(String.valueOf(currentCount + "/" + maxCount));
		// The subtraction runs before the concatenation; for example 30 cards, cost 4 and a
		// maximum of 50 give "26/50".
		countAfterSellView.setText(String.valueOf(currentCount - data.getCostPoint() + "/" + maxCount));
		// The warnings are only ever made visible here, never hidden, so their hidden state has to
		// come from the layout.
		if(data.isOverSRRank()){
			srRankWarningView.setVisibility(View.VISIBLE);
		}
		if(data.isNeedConfirmBreakthroughAndSell()){
			confirmBreakthroughView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Fills every stat view, the level text and the progress bar from the player's userCard.
	 */
	private void bindFieldPlayer(FieldPlayer data) {
		cancelButton.setOnClickListener(clickListener);
		sellButton.setOnClickListener(clickListener);
		nameView.setText(data.userCard.getPlayerName());
		Utils.displayBackground(data.userCard.getCardMediumImage(), cardImageView);
		positionView.setText(String.valueOf(data.userCard.getPositionName()));
		rankView.setText(String.valueOf(data.userCard.getRank()));
		offenceView.setText(String.valueOf(data.userCard.getOffence()));
		defenceView.setText(String.valueOf(data.userCard.getDefence()));
		techniqueView.setText(String.valueOf(data.userCard.getTechnique()));
		powerView.setText(String.valueOf(data.userCard.getPower()));
		speedView.setText(String.valueOf(data.userCard.getSpeed()));
		costView.setText(String.valueOf(data.userCard.getCostPoint()));
		levelView.setText(String.valueOf(data.userCard.getLevel()) + "/"
				+ String.valueOf(data.userCard.getMaxLevel()));
		// The max is set before the progress because ProgressBar clamps progress to the current
		// max; level 35 of 60 shows "35/60" with the bar at 35 of 60.
		levelProgressBar.setMax(data.userCard.getMaxLevel());
		levelProgressBar.setProgress(data.userCard.getLevel());
		baseFameView.setText(String.valueOf(baseFamePoint));
		totalFameView.setText(String.valueOf(baseFamePoint + data.userCard.getFamePoint()));
		currentCountView.setText(String.valueOf(currentCount + "/" + maxCount));
		countAfterSellView.setText(String.valueOf(currentCount - data.userCard.getCostPoint() + "/" + maxCount));
		// For players only the rank warning is checked; the breakthrough view is left as the
		// layout has it.
		if(data.userCard.isOverSRRank()){
			srRankWarningView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Stores the listener that getApiFinishedListener and c return.
	 */
	public void setOnApiFinishedListener(OnApiFinishedListener listener) {
		this.apiFinishedListener = listener;
	}

}
