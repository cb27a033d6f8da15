/*
 * Shows a single user card, fetched by id, with a flippable front and rear, stats text, optional
 * level and cost panels, and highlighted pitch positions. onCreate binds the views and starts a
 * PlayerCardInfoClient for the id passed in the intent. applyCard, which is reachable from outside
 * through bindCard, fills the views and keeps a loading dialog up while both card images download.
 * Taps on the card go to listener objects, and lockViews disables every view in animatedViews and
 * posts a PlayerCardFriendsEnableRunnable 650 ms later. Static accessors share dragStart,
 * inputLocked, the animator and the view list with those outside classes.
 */
package com.zallador.besteleven.collection;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.PlayerCardInfoClient;
import com.zallador.besteleven.api.model.AppDataUserCard;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.application.BaseActivity;
import com.zallador.besteleven.application.FootballPositions;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.SimpleAutoFitTextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.PlayerCardFriendsInfoListener;
import unnamed.PlayerCardFriendsCloseListener;
import unnamed.PlayerCardFriendsBackClickListener;
import unnamed.PlayerCardFriendsTouchListener;
import unnamed.PlayerCardFriendsLoadingDismissListener;
import unnamed.PlayerCardFriendsFlipLeftClickListener;
import unnamed.PlayerCardFriendsFlipRightClickListener;
import unnamed.PlayerCardFriendsEnableRunnable;

public class PlayerCardFriendsActivity extends BaseActivity {

	public static final String EXTRA_USER_CARD_ID = "extra_user_card_id";
	public static final String EXTRA_INFORMATION_TYPE = "extra_information_type";
	public static final String EXTRA_MUSIC_TYPE = "extra_music_type";

	/**
	 * Values for EXTRA_INFORMATION_TYPE, which applyInformationType uses to choose whether the
	 * level panel, the cost panel, both or neither are shown.
	 */
	public static final int NO_INFORMATION = 12;
	public static final int LEVEL_INFORMATION = 13;
	public static final int COST_INFORMATION = 14;
	public static final int ALL_INFORMATION = 15;

	public static final int TYPE_MUSIC_TOP = 25;
	public static final int TYPE_MUSIC_TEAM = 26;

	private TextView nameText;
	private TextView profileText;
	private TextView offenceText;
	private TextView defenceText;
	private TextView techniqueText;
	private TextView powerText;
	private TextView speedText;
	private ViewAnimator cardAnimator;
	private RelativeLayout largeCardLayout;
	private RelativeLayout rearCardLayout;

	/**
	 * Read and written only through the static getDragStart and setDragStart accessors.
	 */
	private float dragStart;

	private long userCardId;

	/**
	 * Views that lockViews disables together. bindViews adds the animator and both card layouts,
	 * and applyCard appends the profile scroll view.
	 */
	private List<View> animatedViews = new ArrayList<View>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_player_card_friends, R.id.root_layout);
		bindViews();

		// Defaults to 0 when the intent carries no card id.
		userCardId = getIntent().getLongExtra(EXTRA_USER_CARD_ID, 0);
		PlayerCardInfoClient infoClient = new PlayerCardInfoClient(this, null);
		// Both listeners are attached before runClient so that they are in place for whatever the
		// client reports.
		infoClient.setApiListener(new PlayerCardFriendsInfoListener(this,
				infoClient));
		infoClient
				.setOnClientRetryListener(new PlayerCardFriendsCloseListener(
						this));
		infoClient.runClient(userCardId);
	}

	private void bindViews() {

		Button btnBack = (Button) findViewById(R.id.next_button);
		btnBack.setOnClickListener(new PlayerCardFriendsBackClickListener(this));
		nameText = (TextView) findViewById(R.id.name_text);
		profileText = (TextView) findViewById(R.id.profile_text);
		offenceText = (TextView) findViewById(R.id.offence_text);
		defenceText = (TextView) findViewById(R.id.defence_text);
		techniqueText = (TextView) findViewById(R.id.technique_text);
		powerText = (TextView) findViewById(R.id.power_text);
		speedText = (TextView) findViewById(R.id.speed_text);
		cardAnimator = (ViewAnimator) findViewById(R.id.card_animator);
		largeCardLayout = (RelativeLayout) findViewById(R.id.large_card_layout);
		rearCardLayout = (RelativeLayout) findViewById(R.id.rear_card_layout);

		animatedViews.add(cardAnimator);
		animatedViews.add(largeCardLayout);
		animatedViews.add(rearCardLayout);
	}

	private void applyCard(AppDataUserCard card) {

		Utils.displayBackground(card.getUserCardDetail().getCardImageRear(),
				rearCardLayout);
		Utils.displayBackground(card.getUserCardDetail().getCardLargeImage(),
				largeCardLayout);
		nameText.setText(card.getUserCardDetail().getPlayerName());
		// Windows-style CRLF line breaks in the profile are turned into plain LF before display.
		profileText.setText(card.getUserCardDetail().getProfile()
				.replaceAll("\r\n", "\n"));
		offenceText.setText(card.getUserCardDetail().getOffence());
		defenceText.setText(card.getUserCardDetail().getDefence());
		techniqueText.setText(card.getUserCardDetail().getTechnique());
		powerText.setText(card.getUserCardDetail().getPower());
		speedText.setText(card.getUserCardDetail().getSpeed());

		// A missing extra falls back to NO_INFORMATION, which hides both panels.
		int informationType = getIntent().getIntExtra(EXTRA_INFORMATION_TYPE,
				NO_INFORMATION);
		applyInformationType(informationType, card);

		// Both front-side views share one listener, while the rear layout gets its own listener.
		cardAnimator.setOnClickListener(animatorClickListener);
		largeCardLayout.setOnClickListener(animatorClickListener);
		rearCardLayout.setOnClickListener(rearClickListener);

		ScrollView scrollView = (ScrollView) findViewById(R.id.profile_scroll_view);
		animatedViews.add(scrollView);
		scrollView.setOnTouchListener(new PlayerCardFriendsTouchListener(this));

		List<Image> images = new ArrayList<Image>();
		images.add(card.getUserCardDetail().getCardImageRear());
		images.add(card.getUserCardDetail().getCardLargeImage());

		// The dialog is shown before the download starts and is handed to the listener, so that
		// the listener has access to it once the two images are handled.
		LoadingDialog dialog = new LoadingDialog(this);
		dialog.show();
		ResourceManager.downloadWithView(images, this,
				new PlayerCardFriendsLoadingDismissListener(this, dialog));

		highlightPositions(card);
	}

	private void applyInformationType(int informationType, AppDataUserCard card) {

		// The cases fall through on purpose. LEVEL_INFORMATION shows only the level panel and
		// breaks at the informationType check. ALL_INFORMATION (15) skips that break and goes on
		// into the cost case, and COST_INFORMATION enters at the cost case directly.
		switch (informationType) {
		case LEVEL_INFORMATION:
		case ALL_INFORMATION:
			findViewById(R.id.card_level_container).setVisibility(View.VISIBLE);
			TextView levelText = (TextView) findViewById(R.id.card_level_text);
			String levelFormat = card.getUserCardDetail().getLevel() + "/"
					+ card.getUserCardDetail().getMaxLevel();
			levelText.setText(levelFormat);

			ProgressBar levelBar = (ProgressBar) findViewById(R.id.card_exp_bar);
			long exp = card.getUserCardDetail().getExp();
			long nextExp = card.getUserCardDetail().getNextExp();
			levelBar.setMax(100);
			// The ratio is scaled to the 0 to 100 range and truncated, so for example a ratio of
			// 0.375 gives progress 37.
			levelBar.setProgress((int) (card.getUserCardDetail().getExpRatio() * 100));
			TextView nextexpText = (TextView) findViewById(R.id.card_nextexp_text);

			// When both values are zero, the stats_na string is shown on both sides of the slash
			// instead of numbers.
			if (exp == 0 && nextExp == 0) {
				nextexpText.setText(getString(R.string.stats_na)
						+ "/"
						+ getString(R.string.stats_na));
			} else {
				nextexpText.setText(formatExp(exp)
						+ "/"
						+ formatExp(nextExp));
			}
			((SimpleAutoFitTextView) nextexpText).callOnMeasure();

			if (informationType != ALL_INFORMATION)
				break;

		case COST_INFORMATION:
			FrameLayout costContainer = (FrameLayout) findViewById(R.id.card_cost_container);
			costContainer.setVisibility(View.VISIBLE);

			// Only when the cost panel is shown alone is its left margin zeroed and the panel
			// centred horizontally. Under ALL_INFORMATION it keeps its layout position.
			if (informationType == COST_INFORMATION) {
				// Reset layout
				FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) costContainer
						.getLayoutParams();
				lp.leftMargin = 0;
				lp.gravity = Gravity.CENTER_HORIZONTAL;
				costContainer.setLayoutParams(lp);
			}

			TextView costPoitnText = (TextView) findViewById(R.id.card_cost_point);
			costPoitnText.setText(card.getUserCardDetail().getCostPoint());
			break;

		case NO_INFORMATION:
		// Any unrecognised information type is treated like NO_INFORMATION.
		default:
			findViewById(R.id.card_level_container)
					.setVisibility(View.INVISIBLE);
			findViewById(R.id.card_cost_container)
					.setVisibility(View.INVISIBLE);
			break;
		}
	}

	private String formatExp(long exp) {
		return exp == R.string.stats_na ? getString(R.string.stats_na) : String.valueOf(exp);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The extra is read as a string asset path, and without it the top-screen track is played.
		if (getIntent().hasExtra(EXTRA_MUSIC_TYPE)) {
			String music = getIntent().getStringExtra(EXTRA_MUSIC_TYPE);
			MusicManager.start(this, music, true, true, true);
		} else {
			MusicManager.start(this, "sound/mp3/01_bgm_top.mp3", true,
					true, true);
		}
	}

	/**
	 * Every entry in the better-position and best-position arrays is expanded by FootballPositions
	 * into position names, and each name is mapped to a view with id "text_" plus that name.
	 * Better positions get the blue background and best positions get the red one. Because the red
	 * loop runs second, a position that appears in both lists ends up red.
	 */
	private void highlightPositions(AppDataUserCard card) {

		// Low better positions
		for (int i = 0; i < card.getUserCardDetail().getBetterPosition().length; i++) {
			List<String> posNames = FootballPositions.getInstance()
					.getPositions(
							card.getUserCardDetail().getBetterPosition()[i]);
			for (String name : posNames) {
				int resourceId = getResources().getIdentifier("text_" + name,
						"id", getPackageName());
				findViewById(resourceId).setBackgroundResource(
						R.drawable.stats_position_blue_card);
			}
		}

		// High better positions
		for (int i = 0; i < card.getUserCardDetail().getBestPosition().length; i++) {
			List<String> posNames = FootballPositions.getInstance()
					.getPositions(card.getUserCardDetail().getBestPosition()[i]);
			for (String name : posNames) {
				int resourceId = getResources().getIdentifier("text_" + name,
						"id", getPackageName());
				findViewById(resourceId).setBackgroundResource(
						R.drawable.stats_position_red_card);
			}
		}
	}

	/**
	 * Created once, along with the activity instance, and attached to the card views in applyCard.
	 */
	View.OnClickListener animatorClickListener = new PlayerCardFriendsFlipLeftClickListener(
			this);

	View.OnClickListener rearClickListener = new PlayerCardFriendsFlipRightClickListener(
			this);

	/**
	 * Makes lockViews do nothing while already locked. Within this class it is cleared only
	 * through setInputLocked.
	 */
	private boolean inputLocked = false;

	/**
	 * When not already locked, this sets the flag, disables each view and makes it unclickable,
	 * then posts the runnable on a new Handler to run 650 ms later.
	 */
	private void lockViews() {
		if (!inputLocked) {
			inputLocked = true;
			for (View view : animatedViews) {
				view.setEnabled(false);
				view.setClickable(false);
			}
			new Handler().postDelayed(new PlayerCardFriendsEnableRunnable(this), 650);
		}
	}

	public static float getDragStart(PlayerCardFriendsActivity playerCardFriendsActivity) {
		return playerCardFriendsActivity.dragStart;
	}

	/**
	 * Returns the value just assigned.
	 */
	public static float setDragStart(
			PlayerCardFriendsActivity playerCardFriendsActivity, float x) {
		return playerCardFriendsActivity.dragStart = x;
	}

	public static void bindCard(PlayerCardFriendsActivity playerCardFriendsActivity,
			AppDataUserCard card) {
		playerCardFriendsActivity.applyCard(card);
	}

	public static boolean setInputLocked(
			PlayerCardFriendsActivity playerCardFriendsActivity,
			boolean inputLocked) {
		return playerCardFriendsActivity.inputLocked = inputLocked;
	}

	public static void lockInput(PlayerCardFriendsActivity playerCardFriendsActivity) {
		playerCardFriendsActivity.lockViews();
	}

	public static ViewAnimator getCardAnimator(
			PlayerCardFriendsActivity playerCardFriendsActivity) {
		return playerCardFriendsActivity.cardAnimator;
	}

	/**
	 * Returns the activity's own list rather than a copy, so anything a caller changes also
	 * affects which views lockViews disables.
	 */
	public static List getAnimatedViews(
			PlayerCardFriendsActivity playerCardFriendsActivity) {
		return playerCardFriendsActivity.animatedViews;
	}
	
	
}
