/*
 * Fills and animates the encounter panel of an InspectionMainActivity for one opponent, then wires
 * up its cancel and accept buttons. Callers set the accept listener and then call
 * setEncountAnimation, which stores the context and looks up the panel's layouts and image view.
 * Those fields stay null until that call, so the static accessors and requestCancelEncount rely on
 * it coming first. The static methods let listener classes reach private state and helpers: the
 * accept listener, the layouts, the handler and a runnable they store with setRunnable. Cancelling
 * shows a loading dialog and sends a CancelEncountRequest as JSON through CancelEncountClient.
 */
package com.zallador.besteleven.inspection;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Interpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.CancelEncountClient;
import com.zallador.besteleven.api.model.CancelEncountRequest;
import com.zallador.besteleven.api.model.Deck;
import com.zallador.besteleven.api.model.Encount;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.api.model.StatusInfo;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.AutoFitTextView;
import com.google.gson.Gson;

import java.util.List;

import unnamed.BlinkInAnimationListener;
import unnamed.BlinkInListenerFactory;
import unnamed.BlinkOutAnimationListener;
import unnamed.BlinkOutListenerFactory;
import unnamed.EncountAcceptClickListener;
import unnamed.EncountAnimationListener;
import unnamed.EncountApiListener;
import unnamed.EncountClickListener;

public class EncountAnimation {

	private Context context;
	private RelativeLayout topLayout, bottomLayout;
	private ImageView imageView;

	/**
	 * Created together with this object, so it binds to that thread's Looper. The object must
	 * therefore be built on a thread that has one, such as the main thread.
	 */
	private Handler handler = new Handler();
	/**
	 * Written and read only through the static setRunnable and getRunnable, so listener classes
	 * can store a runnable and later retrieve it.
	 */
	private Runnable runnable;
	
	private OnAcceptListener acceptListener;

	public interface OnAcceptListener {
		void onAccept(Encount encount);
	}

	// Accessors used by the listener classes
	public static TranslateAnimation buildTranslateAnimation(EncountAnimation animation, float fromXDelta, float toXDelta, float fromYDelta, float toYDelta, int duration, int startOffset, Object interpolator) {
		return animation.createTranslateAnimation(fromXDelta, toXDelta, fromYDelta, toYDelta, duration, startOffset, interpolator);
	}

	public static OnAcceptListener getAcceptListener(EncountAnimation animation) {
		return animation.acceptListener;
	}

	/**
	 * Returns its argument, so a caller can store the runnable and use it in one expression.
	 */
	public static Runnable setRunnable(EncountAnimation animation, Runnable runnable) {
		animation.runnable = runnable;
		return runnable;
	}

	public static void requestCancelEncount(EncountAnimation animation, int practice, int categoryId) {
		animation.cancelEncount(practice, categoryId);
	}

	public static Context getContext(EncountAnimation animation) {
		return animation.context;
	}

	public static RelativeLayout getTopLayout(EncountAnimation animation) {
		return animation.topLayout;
	}

	public static RelativeLayout getBottomLayout(EncountAnimation animation) {
		return animation.bottomLayout;
	}

	public static ImageView getImageView(EncountAnimation animation) {
		return animation.imageView;
	}

	/**
	 * This method and getBlinkInListener build a new listener on every call rather than returning
	 * a shared one.
	 */
	public static Animation.AnimationListener getBlinkOutListener(EncountAnimation animation) {
		return animation.createBlinkOutListener();
	}

	public static Animation.AnimationListener getBlinkInListener(EncountAnimation animation) {
		return animation.createBlinkInListener();
	}

	public static Runnable getRunnable(EncountAnimation animation) {
		return animation.runnable;
	}

	public static Handler getHandler(EncountAnimation animation) {
		return animation.handler;
	}
	
	public void setOnAcceptListener(OnAcceptListener l) {
		this.acceptListener = l;
	}
	
	/**
	 * Preconditions: context must be an InspectionMainActivity, and the encount's deck list must
	 * not be empty, because the default deck's point cost is read with get.
	 * disableHomeAndBack(true) is called before any view is touched.
	 */
	public void setEncountAnimation(final Context context, final Encount encount, final int practice, StatusInfo nameInfo, float heightScale, final int categoryId, final int treasureChanceCount, Image treasureImage) {
		this.context = context;
		InspectionMainActivity targetActivity = (InspectionMainActivity) context;
		targetActivity.disableHomeAndBack(true);

		// Entrance animation: the panel grows vertically from half height about its centre over
		// 200 ms. It slides down from 20% of its own height above, starting at 180 ms and ending
		// at 380 ms, and fades from 0.2 to full opacity over 350 ms. All three share one
		// accelerate-decelerate interpolator.
		ScaleAnimation scaleAnimation = new ScaleAnimation(1, 1, 0.5f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		scaleAnimation.setDuration(200);
		TranslateAnimation translateAnimation = createTranslateAnimation(0, 0, -0.2f, 0, 200, 180, null);
		AlphaAnimation alphaAnimation = new AlphaAnimation(0.2f, 1.0f);
		alphaAnimation.setDuration(350);

		AnimationSet animationSet = new AnimationSet(true);
		animationSet.setInterpolator(new AccelerateDecelerateInterpolator());
		animationSet.addAnimation(scaleAnimation);
		animationSet.addAnimation(translateAnimation);
		animationSet.addAnimation(alphaAnimation);

		topLayout = (RelativeLayout) ((Activity)context).findViewById(R.id.layoutEncount);
		bottomLayout = (RelativeLayout) ((Activity)context).findViewById(R.id.encountBottomLayout);
		imageView = (ImageView) ((Activity)context).findViewById(R.id.imageView);

		// In practice mode the panel height is scaled from 870; for example, heightScale 0.5 gives
		// 435 px after truncation to int. The practice value and category are also saved in
		// preferences.
		if (practice != 0) {
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
			layoutParams.height = (int)(870f * heightScale);
			topLayout.setLayoutParams(layoutParams);
			BestElevenApp.getPreferences().setPraticeForCancelMatch(practice, categoryId);
		}
		animationSet.setAnimationListener(createSetAnimationListener());
		// Views are filled before the animation starts, so the first animated frame already shows
		// this opponent.
		setupEncountViews(encount, practice, treasureChanceCount);
		topLayout.startAnimation(animationSet);
		SoundManager.playSound(14, 1);

		Button cancelButton = (Button)((Activity)context).findViewById(R.id.cancelButton);
		if (practice != 0) {
			String cancelButtonText = context.getResources().getString(R.string.encount_cancel);
			String cancelButtonAdd = encount.getCancelButtonMessage();
			// A treasure chance of exactly 100, or a missing or empty extra message, keeps the
			// plain label. Outside practice mode the cancel text is not changed here at all.
			if(treasureChanceCount == 100 || cancelButtonAdd == null || cancelButtonAdd.length() == 0) {
				cancelButton.setText(cancelButtonText);
			} else {
				Spannable styledText = new SpannableString(cancelButtonText + "\n" + cancelButtonAdd);
				TextView tv = new TextView(context);
				styledText.setSpan(tv, 0, cancelButtonText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				// The small span starts at the newline and runs to the end of the string. For
				// example, a 6-character label plus a 3-character message gives a 10-character
				// string, with the 0.6 size span covering 6 to 10.
				styledText.setSpan(new RelativeSizeSpan(0.6f), cancelButtonText.length(), cancelButtonText.length() + cancelButtonAdd.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				cancelButton.setText(styledText);
			}
		}
		cancelButton.setOnClickListener(new EncountClickListener(this, categoryId, practice));
		
		Button acceptButton = (Button)((Activity)context).findViewById(R.id.acceptButton);
		// The default deck sets the point cost shown. setupEncountViews has already written the
		// normal start label, and practice mode overwrites it here.
		int deckIndex = findDefaultDeckIndex(encount.getDeckList());
		if (practice != 0) {
			String acceptButtonAdd = context.getResources().getString(R.string.encount_practice_accept);
			String needGamePoint = "(" + encount.getDeckList().get(deckIndex).getNeedGamePoint() + context.getResources().getString(R.string.point) + "pt)";
			Spannable styledText = new SpannableString(acceptButtonAdd + "\n" + needGamePoint);
			TextView tv = new TextView(context);
			styledText.setSpan(tv, 0, acceptButtonAdd.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			styledText.setSpan(new RelativeSizeSpan(0.6f), acceptButtonAdd.length(), acceptButtonAdd.length() + needGamePoint.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			acceptButton.setText(styledText);
		}
		// The accept listener is given both buttons together with all the encounter data passed
		// in.
		acceptButton.setOnClickListener(new EncountAcceptClickListener(this, acceptButton, cancelButton, encount, practice, nameInfo, categoryId, treasureChanceCount, treasureImage));

		ImageView notWinIconImageView = (ImageView) ((Activity)context).findViewById(R.id.notWinIconImageView);
		// The not-won icon is shown only when the encount is flagged; otherwise it is made
		// invisible but keeps its space.
		if (encount.isHasNotWon()) {
			Utils.displayBackground(encount.getNotWinIconImage(), notWinIconImageView);
			notWinIconImageView.setVisibility(View.VISIBLE);
		} else {
			notWinIconImageView.setVisibility(View.INVISIBLE);
		}

		ImageView rivalBackgroundImageView = (ImageView) ((Activity)context).findViewById(R.id.rivalBackgroundImageView);
		if (encount.isRivalTeam()) {
			Utils.displayBackground(encount.getRivalFrameImage(), rivalBackgroundImageView);
			rivalBackgroundImageView.setVisibility(View.VISIBLE);
			((TextView) ((Activity)context).findViewById(R.id.categoryNameTextView)).setText(context.getResources().getString(R.string.category_rival_team));
			TextView blinkTextView = (TextView)((Activity)context).findViewById(R.id.blinkTextView);
			// A rival team shows the blinking message only when one is present. Every other path
			// clears the text and animation and sets the view GONE, so nothing from an earlier
			// encounter remains.
			if (encount.getBlinkMessage() != null) {
				blinkTextView.setText(encount.getBlinkMessage());
				blinkTextView.setVisibility(View.VISIBLE);
				startBlink(blinkTextView);
			} else {
				blinkTextView.setText("");
				blinkTextView.clearAnimation();
				blinkTextView.setVisibility(View.GONE);
			}
		} else {
			((TextView) ((Activity)context).findViewById(R.id.categoryNameTextView)).setText(context.getResources().getString(R.string.category_normal));
			TextView blinkTextView = (TextView)((Activity)context).findViewById(R.id.blinkTextView);
			blinkTextView.setText("");
			blinkTextView.clearAnimation();
			blinkTextView.setVisibility(View.GONE);
			rivalBackgroundImageView.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Builds two 800 ms fades and starts the fade-in. Each fade then gets a listener holding this
	 * object, the text view and the opposite fade.
	 */
	private void startBlink(TextView blinkTextView) {
		AlphaAnimation appearAnimation = new AlphaAnimation(0.0f, 1.0f);
		appearAnimation.setDuration(800);
		AlphaAnimation disappearAnimation = new AlphaAnimation(1.0f, 0.0f);
		disappearAnimation.setDuration(800);

		blinkTextView.startAnimation(appearAnimation);
		appearAnimation.setAnimationListener(new BlinkInAnimationListener(this, blinkTextView, disappearAnimation));
		disappearAnimation.setAnimationListener(new BlinkOutAnimationListener(this, blinkTextView, appearAnimation));
	}

	/**
	 * Writes the opponent's name, attack, defence, style and tactics into the panel and prepares
	 * the accept label with the default deck's cost. A bonus flag puts an up arrow before the
	 * number and colours it red; otherwise the number is white.
	 */
	private void setupEncountViews(Encount encount, int practice, int treasureChanceCount) {
		TextView teamNameTextView = (TextView)((Activity)context).findViewById(R.id.teamNameTextView);
		teamNameTextView.setText(encount.getTargetTeamName());

		TextView attackValueTextView = (TextView)((Activity)context).findViewById(R.id.attackValueTextView);
		if(encount.isTargetOffenceBonus()) {
			attackValueTextView.setText("↑" + Integer.toString(encount.getTargetOffence()));
			attackValueTextView.setTextColor(Color.RED);
		} else {
			attackValueTextView.setText(Integer.toString(encount.getTargetOffence()));
			attackValueTextView.setTextColor(Color.WHITE);
		}

		TextView defenceValueTextView = (TextView)((Activity)context).findViewById(R.id.defenceValueTextView);
		if(encount.isTargetDefenceBonus()) {
			defenceValueTextView.setText("↑" + Integer.toString(encount.getTargetDefence()));
			defenceValueTextView.setTextColor(Color.RED);
		} else {
			defenceValueTextView.setText(Integer.toString(encount.getTargetDefence()));
			defenceValueTextView.setTextColor(Color.WHITE);
		}

		AutoFitTextView styleTextView = (AutoFitTextView)((Activity)context).findViewById(R.id.styleTextView);
		styleTextView.setText(encount.getTargetTeamTypeName());


		ImageView tacticsImageView = (ImageView) ((Activity)context).findViewById(R.id.tacticsImageView);
		tacticsImageView.setImageResource(R.drawable.encount_tactics);

		ImageView attackBonusImageView = (ImageView) ((Activity)context).findViewById(R.id.attackBonusImageView);
		// Outside a bonus period both bonus images are made invisible. During one, each image gets
		// an up or down picture according to its own flag, and its visibility is left unchanged.
		if (!encount.isDuringBonus()) {
			attackBonusImageView.setVisibility(View.INVISIBLE);
		} else {
			if (!encount.isTargetOffenceBonus()) {
				attackBonusImageView.setImageResource(R.drawable.encount_down);
			} else {
				attackBonusImageView.setImageResource(R.drawable.encount_up);
			}
		}

		ImageView defenceBonusImageView= (ImageView) ((Activity)context).findViewById(R.id.defenceBonusImageView);
		if (!encount.isDuringBonus()) {
			defenceBonusImageView.setVisibility(View.INVISIBLE);
		} else {
			if (!encount.isTargetDefenceBonus()) {
				defenceBonusImageView.setImageResource(R.drawable.encount_down);
			} else {
				defenceBonusImageView.setImageResource(R.drawable.encount_up);
			}
		}

		String text = context.getResources().getString(R.string.encount_start);
		int textSize = text.length();

		// With a cost of 30, the second line reads "(30", then the point string, then "pt)". It is
		// set at 0.6 size beneath the start label.
		String needGamePoint = "(" + encount.getDeckList().get(findDefaultDeckIndex(encount.getDeckList())).getNeedGamePoint() + context.getResources().getString(R.string.point) + "pt)";
		int needGamePointLength = needGamePoint.length();
		Spannable styledText = new SpannableString(text + "\n" + needGamePoint);

		TextView tv = new TextView(context);
		styledText.setSpan(tv, 0, textSize, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		styledText.setSpan(new RelativeSizeSpan(0.6f), textSize, textSize + needGamePointLength + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		Button acceptButton = (Button)((Activity)context).findViewById(R.id.acceptButton);
		acceptButton.setText(styledText);

		// The notice line is shown only in practice mode with a treasure chance below 100. At 100
		// or above it is GONE, and outside practice mode it is left as it was.
		if(practice != 0) {
			TextView noticeTextView = (TextView) ((Activity)context).findViewById(R.id.noticeTextView);
			if(treasureChanceCount < 100) {
				noticeTextView.setText(encount.getNoticeMessage());
				noticeTextView.setVisibility(View.VISIBLE);
			} else {
				noticeTextView.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Returns the index of the first deck flagged as default; for example, decks [A, B*, C*] give
	 * 1. When no deck is flagged it returns 0, so callers need at least one deck.
	 */
	private int findDefaultDeckIndex(List<Deck> list) {
		for(int i = 0 ; i < list.size() ; i++ ) {
			if( list.get(i).isDefaultDeck() ) {
				return i;
			}
		}
		return 0;
	}

	private Animation.AnimationListener createSetAnimationListener() {
		return new EncountAnimationListener(this);
	}

	private Animation.AnimationListener createBlinkInListener() {
		return new BlinkInListenerFactory(this);
	}

	private Animation.AnimationListener createBlinkOutListener() {
		return new BlinkOutListenerFactory(this);
	}

	/**
	 * Deltas are fractions of the view's own size, so -0.2 starts the view 20% of its height above
	 * its resting place. A zero offset is left at the default. Because of the cast, the
	 * interpolator must be an Interpolator or null.
	 */
	private TranslateAnimation createTranslateAnimation(float fromXDelta, float toXDelta, float fromYDelta, float toYDelta, int duration, int startOffset, Object interpolator) {
		TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromXDelta, Animation.RELATIVE_TO_SELF, toXDelta,
			Animation.RELATIVE_TO_SELF, fromYDelta, Animation.RELATIVE_TO_SELF, toYDelta);
		translateAnimation.setDuration(duration);
		if (startOffset != 0) {
			translateAnimation.setStartOffset(startOffset);
		}
		if (interpolator != null) {
			translateAnimation.setInterpolator((Interpolator) interpolator);
		}
		return translateAnimation;
	}

	/**
	 * Shows a loading dialog, then sends the category and practice values as a JSON
	 * CancelEncountRequest. EncountApiListener is given this object and the dialog.
	 */
	private void cancelEncount(int practice, int categoryId) {
		LoadingDialog loadingDialog = new LoadingDialog((Activity)context);
		loadingDialog.show();
		new CancelEncountClient((Activity)context, new EncountApiListener(this, loadingDialog)).runClient(new Gson().toJson(new CancelEncountRequest(categoryId, practice)));
	}
}
