/*
 * Shows one coach card full screen, building a common TeamInfoUserCoachCard from whichever of
 * three intent extras arrived and filling the rear-side texts from it. onCreate attaches two click
 * listeners to the card views, records every touchable view in clickableViews, and starts a
 * download of the rear and large images behind a loading dialog. The listener classes reach
 * private state through the static accessors. lockViews disables every recorded view and schedules
 * a task 650 ms later, while the animating flag keeps overlapping locks from starting. onResume
 * picks the background track from the flags set in onCreate.
 */
package com.zallador.besteleven.collection;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.CoachCard;
import com.zallador.besteleven.api.model.GachaCoachCardInfo;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.api.model.TeamInfoUserCoachCard;
import com.zallador.besteleven.application.BaseActivity;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import unnamed.CoachCardCloseClickListener;
import unnamed.CoachCardFinishListener;
import unnamed.CoachCardTouchListener;
import unnamed.CoachCardPrevClickListener;
import unnamed.CoachCardNextClickListener;
import unnamed.CoachCardEnableTask;

public class CoachCardActivity extends BaseActivity {

	public static final String EXTRA_COACH_CARD = "CoachCard";
	public static final String EXTRA_PROFILE = "Profile";
	public static final String EXTRA_COLLECTION_COACH = "CollectionCoach";
	public static final String EXTRA_GACHA_COACH = "GachaCoach";
	public static final String EXTRA_FROM_TEAM = "fromTeam";
	public static final String REAR_LAYOUT_FIRST = "rearFirst";

	private float rotation;
	/**
	 * Set only when the card came from the gacha extra; onResume checks it before fromTeam when
	 * choosing music.
	 */
	private boolean fromGacha = false;
	private boolean fromTeam = false;
	private TeamInfoUserCoachCard coachCard;
	private String profile;
	private Button closeButton;
	private RelativeLayout cardLayout;
	private RelativeLayout secondLayout;
	private ViewAnimator cardFlipper;
	private TextView nameView;
	private TextView descriptionView;

	View.OnClickListener flipListener = new CoachCardPrevClickListener(this);

	View.OnClickListener closeListener = new CoachCardNextClickListener(this);

	/**
	 * Guard for lockViews: while true, further lock requests are ignored.
	 */
	private boolean animating = false;
	/**
	 * Every view that lockViews disables. It is filled in onCreate and includes the profile scroll
	 * view, so that view is locked too.
	 */
	private List<View> clickableViews = new ArrayList<View>();

	// Accessors used by the listener classes
	public static float getRotation(CoachCardActivity activity) {
		return activity.rotation;
	}

	/**
	 * Returns the value it stored, so a caller can assign it and use it in one expression.
	 */
	public static float setRotation(CoachCardActivity activity, float rotation) {
		activity.rotation = rotation;
		return rotation;
	}

	public static boolean setAnimating(CoachCardActivity activity, boolean animating) {
		activity.animating = animating;
		return animating;
	}

	public static void lockViews(CoachCardActivity activity) {
		activity.lockViews();
	}

	public static ViewAnimator getCardFlipper(CoachCardActivity activity) {
		return activity.cardFlipper;
	}

	public static List<View> getClickableViews(CoachCardActivity activity) {
		return activity.clickableViews;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_coach_card, R.id.coach_card_root);
		// With no extras nothing below runs, so no view gets text or listeners.
		if (getIntent().getExtras() != null) {
			coachCard = (TeamInfoUserCoachCard) getIntent().getSerializableExtra(EXTRA_COACH_CARD);
			profile = getIntent().getExtras().getString(EXTRA_PROFILE);
			fromTeam = getIntent().getBooleanExtra(EXTRA_FROM_TEAM, false);
			// Source precedence: a direct EXTRA_COACH_CARD wins. Otherwise the gacha extra, then
			// the collection extra, is converted into the same card type, with null, zero or false
			// for the fields it lacks.
			if (coachCard == null && getIntent().hasExtra(EXTRA_GACHA_COACH)) {
				fromGacha = true;
				GachaCoachCardInfo info = (GachaCoachCardInfo) getIntent().getSerializableExtra(EXTRA_GACHA_COACH);
				coachCard = new TeamInfoUserCoachCard(info.getCoachCardId(), null, info.getCardLargeImage(), null, 0,
						info.getCoachName(), info.getRank(), info.getCostPoint(), info.getEffectMessage(),
						info.getBonusMessage(), info.isRights(), info.getEffectDetailMessage(), false, false, false);
				// The gacha info carries its own profile, which replaces any EXTRA_PROFILE value;
				// the collection path keeps EXTRA_PROFILE.
				profile = info.getProfile();
			} else if (coachCard == null && getIntent().hasExtra(EXTRA_COLLECTION_COACH)) {
				CoachCard info = (CoachCard) getIntent().getSerializableExtra(EXTRA_COLLECTION_COACH);
				// Collection cards carry no rights flag, so true is passed, which later makes the
				// registered mark visible.
				coachCard = new TeamInfoUserCoachCard(info.getCoachCardId(), null, info.getCardLargeImage(), null, 0,
						info.getCoachName(), info.getRank(), info.getCostPoint(), info.getEffectMessage(),
						info.getBonusMessage(), true, info.getEffectDetailMessage(), false, false, false);
			}

			closeButton = (Button) findViewById(R.id.btn_close);
			closeButton.setOnClickListener(new CoachCardCloseClickListener(this));

			nameView = (TextView) findViewById(R.id.coach_card_rear_coach_name);
			nameView.setText(coachCard.getCoachName());

			// Information texts
			descriptionView = (TextView) findViewById(R.id.txt_descriprion);
			// CRLF pairs become single newlines, so "a\r\nb" turns into "a\nb". The pattern holds
			// only literal characters, so replaceAll treats it as plain text.
			String descr = profile.replaceAll("\r\n", "\n");
			descriptionView.setText(descr);

			// The registered mark is only ever turned on here and never hidden, so otherwise its
			// visibility is whatever the layout sets.
			if (coachCard.isRights()) {
				((ImageView) findViewById(R.id.coach_card_rear_registered)).setVisibility(View.VISIBLE);
			}
			((TextView) findViewById(R.id.coach_card_rear_cost)).setText(formatCostPoint(coachCard.getCostPoint()));

			// Each of the three optional messages is shown only when it is non-null and non-empty;
			// otherwise its view keeps the layout's own visibility.
			if (coachCard.getBonusMessage() != null && coachCard.getBonusMessage().length() > 0) {
				TextView bonusMessageView = (TextView) findViewById(R.id.coach_card_rear_condition_msg);
				bonusMessageView.setText(coachCard.getBonusMessage());
				bonusMessageView.setVisibility(View.VISIBLE);
			}
			if (coachCard.getEffectMessage() != null && coachCard.getEffectMessage().length() > 0) {
				TextView skill1View = (TextView) findViewById(R.id.coach_card_rear_effect_msg);
				skill1View.setText(coachCard.getEffectMessage());
				skill1View.setVisibility(View.VISIBLE);
			}
			if (coachCard.getEffectDetailMessage() != null && coachCard.getEffectDetailMessage().length() > 0) {
				TextView skill2View = (TextView) findViewById(R.id.coach_card_rear_effect_detail_msg);
				skill2View.setText(coachCard.getEffectDetailMessage());
				skill2View.setVisibility(View.VISIBLE);
			}

			// First view
			cardFlipper = (ViewAnimator) findViewById(R.id.leaguee_card_animator);
			if (getIntent().getExtras().getBoolean(REAR_LAYOUT_FIRST)) {
			}
			// The flipper and the front layout share flipListener, while the flipped layout gets
			// closeListener.
			cardFlipper.setOnClickListener(flipListener);

			cardLayout = (RelativeLayout) findViewById(R.id.league_complete_card_layout);
			cardLayout.setOnClickListener(flipListener);

			secondLayout = (RelativeLayout) findViewById(R.id.league_complete_card_flipped);
			secondLayout.setOnClickListener(closeListener);

			// lockViews disables every view recorded here together.
			clickableViews.add(cardFlipper);
			clickableViews.add(cardLayout);
			clickableViews.add(secondLayout);

			// Rear image first, then the large image. Both go to one download whose finish
			// listener receives the loading dialog shown just before.
			List<Image> images = new ArrayList<Image>();
			images.add(coachCard.getCardImageRear());
			images.add(coachCard.getCardLargeImage());

			final LoadingDialog loadingDialog = new LoadingDialog(this);
			loadingDialog.show();
			ResourceManager.downloadWithView(images, this, new CoachCardFinishListener(this, loadingDialog));

			// Called right after the download is started, not from its finish listener.
			Utils.displayBackground(coachCard.getCardLargeImage(), cardLayout);

			ScrollView scroll = (ScrollView) findViewById(R.id.coach_card_rear_profile_scroll);
			clickableViews.add(scroll);
			scroll.setOnTouchListener(new CoachCardTouchListener(this));

		}
	}

	private String formatCostPoint(int costPoint) {
		if (costPoint == R.string.all) {
			return getString(R.string.all);
		}
		return String.valueOf(costPoint);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Gacha is checked before team, so a gacha card that also has fromTeam set plays the gacha
		// track. Only the default track passes true as the last argument.
		if (fromGacha) {
			MusicManager.start(this, "sound/mp3/16_bgm_gacha.mp3", true, true, false);
		} else if (fromTeam) {
			MusicManager.start(this, "sound/mp3/13_bgm_team.mp3", true, true, false);
		} else {
			MusicManager.start(this, "sound/mp3/01_bgm_top.mp3", true, true, true);
		}
	}

	/**
	 * The check-and-set on animating makes a second call do nothing while the flag is set. This
	 * method never clears animating; setAnimating can reset it.
	 */
	private void lockViews() {
		if (!animating) {
			animating = true;
			for (View view : clickableViews) {
				view.setEnabled(false);
				view.setClickable(false);
			}

			// Handler() binds to the calling thread's looper, so this must run on a thread with a
			// looper, such as the main thread; the enable task runs 650 ms later.
			new Handler().postDelayed(new CoachCardEnableTask(this), 650);
		}
	}
}
