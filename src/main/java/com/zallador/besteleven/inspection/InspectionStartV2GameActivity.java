/*
 * Shows the pre-match screen in one of two modes. In replay mode (FROM_HOME) it shows a stored
 * game preview with a replay button. In duty mode it shows an encounter where the player picks a
 * deck, sees the game-point cost, and starts or cancels. onCreate reads the intent extras, picks
 * the button set and layout by type, then binds either bindBattleInfo or bindEncountInfo, which
 * calls bindDeck. onResume re-fetches the duty list when points fall short and recomputes the play
 * button. Listener classes elsewhere reach the private state and methods through the static
 * accessors. Network calls hand a LoadingDialog to their listener.
 */
package com.zallador.besteleven.inspection;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.api.CancelEncountClient;
import com.zallador.besteleven.api.DutyClient;
import com.zallador.besteleven.api.DutyListItemClient;
import com.zallador.besteleven.api.model.CancelEncountRequest;
import com.zallador.besteleven.api.model.Deck;
import com.zallador.besteleven.api.model.Encount;
import com.zallador.besteleven.api.model.GameResultPreview;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.api.model.Item;
import com.zallador.besteleven.api.model.StatusInfo;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.dialog.ItemDialog;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.AutoFitTextView;
import com.obrovex.bestelevenplus.GamePointReceiver;
import com.obrovex.bestelevenplus.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.DeckPageChangeListener;
import unnamed.UseItemRetryListener;
import unnamed.GamePointItemListener;
import unnamed.DeckSelectDismissListener;
import unnamed.DeckSelectRefreshDismissListener;
import unnamed.DeckSelectGamePointDismissListener;
import unnamed.MatchStartClickListener;
import unnamed.CancelEncountClickListener;
import unnamed.ForceChangeRunnable;
import unnamed.ApiCloseListener;
import unnamed.CancelEncountRetryListener;
import unnamed.GameItemLoadListener;
import unnamed.ItemImageDownloadFinishListener;
import unnamed.DeckRefreshListener;

public class InspectionStartV2GameActivity extends HeaderActivity
{

	/**
	 * The first three constants are the values of the "type" extra and choose the layout. BACK and
	 * HOME are the reasons that the header callbacks pass to cancelEncount, which forwards the
	 * value to ApiCloseListener.
	 */
	public static final int DUTY_EVENT = 1, DUTY_NORMAL = 2, FROM_HOME = 3,
			BUTTON = 7, BACK = 8, HOME = 9;
	/**
	 * type is overwritten from the intent in onCreate. deckIndex starts at the encounter's default
	 * deck and is used to index getDeckList() in bindEncountInfo, scheduleGamePointAlarm and
	 * onResume, so it must stay inside the list.
	 */
	private int gamePoint, type = DUTY_NORMAL, eventId = 0, dutyId = 0,
			deckIndex = 0;
	/**
	 * multiDeck is true only when the encounter has more than one deck. It decides which point
	 * label is used and whether the point text gets a prefix. loading is only read and written
	 * through the accessors.
	 */
	private boolean loading = false, multiDeck = false;
	/**
	 * Stays -1 unless a FROM_HOME intent supplies a "gameId" extra.
	 */
	private long gameId = -1;
	/**
	 * primaryButton starts or replays the match. secondaryButton is assigned only for duty types,
	 * so it stays null in replay mode, and onCreate only touches it outside that mode.
	 */
	private Button primaryButton, secondaryButton;
	private GameResultPreview gameResultPreview;
	private Encount encount;
	private Item item;
	private StatusInfo statusInfo;
	private TextView gamePointText;
	private ViewPager deckPager;
	/**
	 * pollRunnable is replaced on every startPolling call. handler is created with the no-argument
	 * constructor, so it posts to the looper of the thread that built the activity.
	 */
	private Runnable pollRunnable;
	private Handler handler = new Handler();
	/**
	 * Starts at -1 so the first refreshPointText call never matches deckIndex (which is at least
	 * 0) and always redraws.
	 */
	private int lastDeckIndex = -1;

	/**
	 * Read from the intent. A value of 100 makes the event cancel button show only its plain
	 * label.
	 */
	private int progress = 0;

	// accessors used by the listener classes
	public static void cancelEncountFor(InspectionStartV2GameActivity activity, int i) { activity.cancelEncount(i); }
	public static void downloadItemImageFor(InspectionStartV2GameActivity activity, LoadingDialog progress) { activity.downloadItemImage(progress); }
	public static void refreshPointTextFor(InspectionStartV2GameActivity activity, int numGP, int needGP, Deck deck, boolean doNotCheck) { activity.refreshPointText(numGP, needGP, deck, doNotCheck); }
	public static void showPointChangeFor(InspectionStartV2GameActivity activity, int numGP, int needGP) { activity.showPointChange(numGP, needGP); }
	public static void updateButtonForPointsFor(InspectionStartV2GameActivity activity, int needGamePoint) { activity.updatePlayButtonForPoints(needGamePoint); }
	public static void useItemFor(InspectionStartV2GameActivity activity, ItemDialog itemDialog) { activity.useItem(itemDialog); }
	public static void scheduleAlarmFor(InspectionStartV2GameActivity activity) { activity.scheduleGamePointAlarm(); }
	public static void startPollingFor(InspectionStartV2GameActivity activity) { activity.startPolling(); }
	public static void stopPollingFor(InspectionStartV2GameActivity activity) { activity.stopPolling(); }
	/**
	 * Stores the value as given. Callers must keep it valid for the deck list, because later
	 * indexing relies on it.
	 */
	public static int getDeckIndex(InspectionStartV2GameActivity activity) { return activity.deckIndex; }
	public static void setDeckIndex(InspectionStartV2GameActivity activity, int deckIndex) { activity.deckIndex = deckIndex; }
	public static int getLastDeckIndex(InspectionStartV2GameActivity activity) { return activity.lastDeckIndex; }
	public static ViewPager getDeckPager(InspectionStartV2GameActivity activity) { return activity.deckPager; }
	public static Encount getEncount(InspectionStartV2GameActivity activity) { return activity.encount; }
	public static int getEventId(InspectionStartV2GameActivity activity) { return activity.eventId; }
	public static long getGameId(InspectionStartV2GameActivity activity) { return activity.gameId; }
	public static int getGamePoint(InspectionStartV2GameActivity activity) { return activity.gamePoint; }
	public static void setGamePoint(InspectionStartV2GameActivity activity, int gamePoint) { activity.gamePoint = gamePoint; }
	public static GameResultPreview getGameResultPreview(InspectionStartV2GameActivity activity) { return activity.gameResultPreview; }
	public static Item getItem(InspectionStartV2GameActivity activity) { return activity.item; }
	public static void setItem(InspectionStartV2GameActivity activity, Item item) { activity.item = item; }
	public static Button getPrimaryButton(InspectionStartV2GameActivity activity) { return activity.primaryButton; }
	public static Button getSecondaryButton(InspectionStartV2GameActivity activity) { return activity.secondaryButton; }
	public static StatusInfo getStatusInfo(InspectionStartV2GameActivity activity) { return activity.statusInfo; }
	public static int getType(InspectionStartV2GameActivity activity) { return activity.type; }
	public static boolean isLoading(InspectionStartV2GameActivity activity) { return activity.loading; }
	public static void setLoading(InspectionStartV2GameActivity activity, boolean loading) { activity.loading = loading; }

	@Override
	public void onPreviousScreenClick()
	{
		// Leaving with the header back button first asks the server to cancel the encounter. BACK
		// tells the close listener which way the user left.
		cancelEncount(BACK);
	}

	@Override
	public void onHomeScreenClick()
	{
		cancelEncount(HOME);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// onCreate needs the "type" and "gamePoint" extras. All later layout choices branch on
		// type, and the play button must be assigned before its click listener is set near the
		// end.
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_battle, R.id.ROOT);

		type = getIntent().getExtras().getInt("type");
		gamePoint = getIntent().getExtras().getInt("gamePoint");

		RelativeLayout root = (RelativeLayout) findViewById(R.id.activity_root);

		// Replay mode takes the preview and game id from the intent. Every other type needs an
		// "encount" extra, because encount is dereferenced right away.
		if (type == FROM_HOME)
		{
			root.setBackgroundResource(R.drawable.homepage_view);
			gameResultPreview = ((GameResultPreview) getIntent()
					.getSerializableExtra("gamePreview"));
			gameId = getIntent().getLongExtra("gameId", -1);
		}
		else
		{
			root.setBackgroundResource(R.drawable.duty_view);
			encount = (Encount) getIntent().getSerializableExtra("encount");
			eventId = getIntent().getExtras().getInt("eventId");
			dutyId = getIntent().getExtras().getInt("dutyId");
			statusInfo = (StatusInfo) getIntent().getSerializableExtra(
					"statusInfo");
			progress = getIntent().getExtras().getInt("progress");

			deckPager = (ViewPager) findViewById(R.id.inspectionDeckView);

			// The deck pager appears only when the encounter allows deck selection. The loop keeps
			// the last deck flagged as default: with flags [false, true, true] the index becomes
			// 2. With no flag it stays 0.
			if (encount.isCanSelectDeck())
			{
				((ImageView) findViewById(R.id.deckSelectHelpImageView))
						.setVisibility(View.VISIBLE);
				findViewById(R.id.pagerLayout).setVisibility(View.VISIBLE);
				deckPager.setVisibility(View.VISIBLE);
				int defaultDeckIndex = 0;
				for (int i = 0; i < encount.getDeckList().size(); i++)
				{
					if (encount.getDeckList().get(i).isDefaultDeck())
						defaultDeckIndex = i;
				}
				deckIndex = defaultDeckIndex;
				deckPager.setAdapter(new ViewPagerDeckSelect(
						getFragmentManager(), encount));
				deckPager.setOffscreenPageLimit(3);
				// The pager already starts on page 0, so it is only moved when the default deck is
				// elsewhere.
				if (defaultDeckIndex != 0)
					deckPager.setCurrentItem(defaultDeckIndex);
				// A negative page margin makes neighbouring pages overlap, scaled by the screen
				// factor. For example, with getK() of 1.5 the margin is -300 px.
				deckPager.setPageMargin((int) (-200 * Utils.getK()));
				deckPager
						.setOnPageChangeListener(new DeckPageChangeListener(this));
			}
		}

		// multiDeck depends only on the deck count, not on isCanSelectDeck, so a multi-deck
		// encounter without a picker still uses the deck-select label.
		if (encount != null && encount.getDeckList().size() > 1)
			multiDeck = true;

		if (multiDeck)
		{
			gamePointText = (TextView) findViewById(R.id.numGPTextDeckSelect);
			findViewById(R.id.numGPTextRes).setVisibility(View.GONE);
		}
		else
		{
			gamePointText = (TextView) findViewById(R.id.numGPTextRes);
		}

		// Event duties use the event button pair. Turning off motion-event splitting stops two
		// fingers from pressing both buttons at once. eventId and dutyId are also saved to
		// preferences through setPraticeForCancelMatch.
		if (type == DUTY_EVENT)
		{
			primaryButton = (Button) findViewById(R.id.matchStartButtonEvent);
			secondaryButton = (Button) findViewById(R.id.deckSelectButtonEvent);
			((RelativeLayout) findViewById(R.id.decisionForEvent))
					.setMotionEventSplittingEnabled(false);
			BestElevenApp.getPreferences().setPraticeForCancelMatch(eventId,
					dutyId);
		}
		else if (type == DUTY_NORMAL)
		{
			// A normal duty with several decks reuses the event button pair and hides the point
			// layout. A single deck uses the point layout's own buttons.
			if (encount.getDeckList().size() > 1)
			{
				primaryButton = (Button) findViewById(R.id.matchStartButtonEvent);
				secondaryButton = (Button) findViewById(R.id.deckSelectButtonEvent);
				findViewById(R.id.decisionForEvent).setVisibility(View.VISIBLE);
				((RelativeLayout) findViewById(R.id.decisionForEvent))
						.setMotionEventSplittingEnabled(false);
				findViewById(R.id.decisionForPoint)
						.setVisibility(View.INVISIBLE);
			}
			else
			{
				primaryButton = (Button) findViewById(R.id.matchStartButton);
				secondaryButton = (Button) findViewById(R.id.deckSelectButton);
				findViewById(R.id.decisionForPoint).setVisibility(View.VISIBLE);
				((LinearLayout) findViewById(R.id.decisionForPoint))
						.setMotionEventSplittingEnabled(false);
				findViewById(R.id.decisionForEvent).setVisibility(
						View.INVISIBLE);
			}
			findViewById(R.id.battleBackground).setBackgroundResource(
					R.drawable.duty_view_normal);
		}
		else if (type == FROM_HOME)
		{
			// Replay mode wires only the replay button and hides the point, boss-notice and
			// decision layouts that belong to duties.
			primaryButton = (Button) findViewById(R.id.replayButtonRes);
			findViewById(R.id.decisionForReplay).setVisibility(View.VISIBLE);
			findViewById(R.id.decisionForPoint).setVisibility(View.INVISIBLE);
			findViewById(R.id.decisionForEvent).setVisibility(View.INVISIBLE);
			findViewById(R.id.numGPTextRes).setVisibility(View.GONE);
			findViewById(R.id.bossTextRes).setVisibility(View.GONE);
			findViewById(R.id.replayButtonRes).setVisibility(View.VISIBLE);
			findViewById(R.id.battleBackground).setBackgroundResource(
					R.drawable.duty_view_normal);
		}

		Image backImage;
		// The background image is optional. The same value, possibly null, is later handed to
		// MatchStartClickListener.
		if (getIntent().getSerializableExtra("backImage") == null)
			backImage = null;
		else
			backImage = (Image) getIntent().getSerializableExtra("backImage");

		if (backImage != null)
			Utils.displayBackground(backImage,
					findViewById(R.id.battleBackground));

		if (type == FROM_HOME)
			primaryButton.setText(getString(R.string.replayButtonRes));

		if (type == FROM_HOME)
			setHeaderTitle(getString(R.string.resultTitle), false);
		else
			setHeaderTitle(getString(R.string.battleTitle), false);

		if (type == FROM_HOME)
			bindBattleInfo();
		else
		{
			// The notice appears only when it is non-empty and an event id is set. With several
			// decks it goes into the deck-select text view, the boss image is pushed down by 110
			// scaled pixels, and the standard notice view is hidden.
			if (encount.getNoticeMessage() != null
					&& !encount.getNoticeMessage().isEmpty() && eventId != 0)
			{
				if (encount.getDeckList().size() > 1)
				{
					((RelativeLayout.LayoutParams) ((ImageView) findViewById(R.id.bossTargetDeckSelect))
							.getLayoutParams()).topMargin = (int) ((float) 110 * Utils
							.getK());
					TextView textView = (TextView) findViewById(R.id.bossTextDeckSelect);
					textView.setText(encount.getNoticeMessage());
					textView.setVisibility(View.VISIBLE);
					((TextView) findViewById(R.id.bossTextRes))
							.setVisibility(View.GONE);
				}
				else
				{
					((TextView) findViewById(R.id.bossTextRes)).setText(encount
							.getNoticeMessage());
				}
			}

			// This must run after gamePointText and primaryButton are assigned, because
			// bindEncountInfo writes the point text and bindDeck changes the button's
			// clickability.
			bindEncountInfo();
		}

		primaryButton.setOnClickListener(new MatchStartClickListener(this,
				backImage));

		TextView deckSelectTextView = new TextView(this);
		SpannableString buttonSpannable;
		String buttonText;
		String cancelString = getString(R.string.deckSelectButtonLabel);
		if (type == DUTY_EVENT)
		{
			String cancelTheMatchString = encount.getCancelButtonMessage();
			// The event cancel button shows the plain label when progress is 100 or no cancel
			// message exists. Otherwise it shows two lines with the second at 60% size.
			if (progress == 100
					|| (cancelTheMatchString == null || cancelTheMatchString
							.length() == 0))
			{
				secondaryButton.setText(cancelString);
			}
			else
			{
				buttonText = cancelString + "\n" + cancelTheMatchString;
				buttonSpannable = new SpannableString(buttonText);
				buttonSpannable.setSpan(deckSelectTextView, 0,
						cancelString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				if (encount.getCancelButtonMessage() != null
						&& encount.getCancelButtonMessage().length() > 0)
				{
					RelativeSizeSpan secondTextSize = new RelativeSizeSpan(
							0.6f); // 60%
					// Worked example: a label of length 4 and a message of length 6 give a span
					// from 4 to 11, covering the line break and the whole message.
					buttonSpannable.setSpan(secondTextSize, cancelString
							.length(),
							cancelString.length()
									+ cancelTheMatchString.length() + 1, // + line break between first and second text
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				}

				secondaryButton.setText(buttonSpannable);
			}
		}
		else if (type == DUTY_NORMAL)
		{
			secondaryButton.setText(cancelString);
		}
		else if (type == FROM_HOME)
		{

		}

		// Replay mode disables the header buttons. Only duty screens wire secondaryButton to
		// cancel the encounter.
		if (type == FROM_HOME)
		{
			enableHeaderButtons(false);
		}
		else
		{
			secondaryButton.setOnClickListener(new CancelEncountClickListener(
					this));
		}
	}

	/**
	 * Posts ForceChangeRunnable after 100 ms. Each call stores a new runnable, so stopPolling can
	 * only remove the most recent one. Any exception from posting is swallowed.
	 */
	private void startPolling()
	{
		pollRunnable = new ForceChangeRunnable(this);

		try
		{
			handler.postDelayed(pollRunnable, 100);
		}
		catch (Exception e)
		{

		}
	}

	/**
	 * Removes only the runnable currently held in pollRunnable. Exceptions are swallowed.
	 */
	private void stopPolling()
	{
		try
		{
			handler.removeCallbacks(pollRunnable);
		}
		catch (Exception e)
		{

		}
	}

	/**
	 * Schedules a one-shot RTC broadcast to GamePointReceiver for when points should be refilled
	 * after paying the selected deck's cost. Reusing request code 2 with FLAG_UPDATE_CURRENT means
	 * each call replaces the earlier alarm. An RTC alarm does not wake a sleeping device.
	 */
	private void scheduleGamePointAlarm()
	{
		Calendar cal = Calendar.getInstance();
		Intent intent = new Intent(this, GamePointReceiver.class);
		PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 2,
				intent, PendingIntent.FLAG_UPDATE_CURRENT);
		// The missing points are max minus (current minus cost). Example: max 10, current 6, cost
		// 3 gives 10 - 3 = 7. A heal pace of 180 then gives 7 × 180 × 1000 = 1,260,000 ms, since
		// the ×1000 treats the pace as seconds per point.
		int gp = statusInfo.getMaxGamePoint()
				- (statusInfo.getGamePoint() - encount.getDeckList()
						.get(deckIndex).getNeedGamePoint());
		int secs = gp * statusInfo.getGamePointHealPace() * 1000;
		LogCS.d("FOCUS", statusInfo.getMaxGamePoint() + " - "
				+ statusInfo.getGamePoint() + " - "
				+ encount.getDeckList().get(deckIndex).getNeedGamePoint());
		AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
		alarmManager.set(AlarmManager.RTC,
				cal.getTimeInMillis() + secs, pendingIntent);
		LogCS.d("FOCUS", "Now time: " + cal.getTimeInMillis());
		LogCS.d("FOCUS",
				"Started GpAlarm to: " + (cal.getTimeInMillis() + secs));
	}

	/**
	 * Shows a LoadingDialog and sends CancelEncountRequest(eventId, dutyId) as JSON. The close
	 * listener receives the dialog and the reason i, and the retry listener receives the dialog,
	 * so each can dismiss it.
	 */
	private void cancelEncount(final int i)
	{
		final LoadingDialog progress = new LoadingDialog(this);
		progress.show();

		CancelEncountClient client = new CancelEncountClient(this,
				new ApiCloseListener(this, progress, i));

		client.setOnClientRetryListener(new CancelEncountRetryListener(this,
				progress));
		client.runClient(new Gson().toJson(new CancelEncountRequest(eventId,
				dutyId)));
	}

	/**
	 * Skips the redraw when the deck index hasn't changed since the last call, unless doNotCheck
	 * forces it. Otherwise it records lastDeckIndex, writes "numGP→rest" (12 and 5 give "12→7",
	 * with the label and "pt " prefix for a single deck), and rebinds the deck stats.
	 */
	private void refreshPointText(int numGP, int needGP, Deck deck,
			boolean doNotCheck)
	{
		LogCS.i("LOG", numGP + " : " + needGP);
		if (lastDeckIndex == deckIndex && !doNotCheck)
		{
			LogCS.d("LOG", "it is the same, " + deckIndex + " = "
					+ lastDeckIndex);
		}
		else
		{
			lastDeckIndex = deckIndex;
			int restGP = numGP - needGP;
			if (multiDeck)
				gamePointText.setText(numGP + "→" + restGP);
			else
				gamePointText.setText(getString(R.string.numGPText) + "pt "
						+ numGP + "→" + restGP);

			bindDeck(deck);
		}
	}

	/**
	 * Writes the same point text as refreshPointText but skips the index check, lastDeckIndex and
	 * the deck rebind.
	 */
	private void showPointChange(int numGP, int needGP)
	{
		int restGP = numGP - needGP;
		if (multiDeck)
			gamePointText.setText(numGP + "→" + restGP);
		else
			gamePointText.setText(getString(R.string.numGPText) + "pt " + numGP
					+ "→" + restGP);
	}

	/**
	 * Requests the duty list for eventId, passed as a string. GameItemLoadListener receives the
	 * shown dialog together with the result.
	 */
	private void requestDutyList()
	{
		final LoadingDialog progress = new LoadingDialog(this);
		progress.show();

		DutyListItemClient client = new DutyListItemClient(this,
				new GameItemLoadListener(this, progress));
		client.runClient(Integer.toString(eventId));
	}

	/**
	 * Needs item to be set. Its single image is wrapped in a list for ResourceManager, and the
	 * finish listener receives the caller's dialog.
	 */
	private void downloadItemImage(final LoadingDialog progress)
	{
		List<Image> imageList = new ArrayList<Image>();
		imageList.add(item.getItemImage());
		ResourceManager.downloadWithView(imageList, this,
				new ItemImageDownloadFinishListener(this, progress));
	}

	/**
	 * Runs DutyClient with fixed arguments. DeckRefreshListener receives both the loading dialog
	 * and the item dialog that started the use, and a retry goes through UseItemRetryListener.
	 */
	private void useItem(final ItemDialog itemDialog)
	{
		final LoadingDialog progress = new LoadingDialog(this);
		progress.show();

		DutyClient client = new DutyClient(this, new DeckRefreshListener(
				this, progress, itemDialog));
		client.setOnClientRetryListener(new UseItemRetryListener(this,
				progress));
		client.runClient("0", "1", "0");
	}

	/**
	 * Picks one of three dialogs. An item with at least one unit gets a usable dialog with
	 * GamePointItemListener. A null item gets a fixed-image dialog showing need_item. An item with
	 * zero or fewer units shows its own image with need_item. Each case has its own dismiss
	 * listener.
	 */
	public void setItemDialog(Item item)
	{
		if (item != null && item.getHasItemNum() > 0)
		{
			ItemDialog newIItemDialog = new ItemDialog(
					InspectionStartV2GameActivity.this, item, true);
			newIItemDialog.setListener(new GamePointItemListener(this,
					newIItemDialog));
			newIItemDialog
					.setOnDismissListener(new DeckSelectDismissListener(this));
			newIItemDialog.show();
		}
		else if (item == null)
		{
			ItemDialog newIItemDialog = new ItemDialog(
					InspectionStartV2GameActivity.this, new Image(
							"item/80_80/2.png", "234",
							"2013-09-12T17:30:33.7458794+09:00"),
					getString(R.string.need_item));
			newIItemDialog.show();
			newIItemDialog
					.setOnDismissListener(new DeckSelectRefreshDismissListener(
							this));
		}
		else
		{
			ItemDialog newIItemDialog = new ItemDialog(
					InspectionStartV2GameActivity.this, item.getItemImage(),
					getString(R.string.need_item));
			newIItemDialog.show();
			newIItemDialog
					.setOnDismissListener(new DeckSelectGamePointDismissListener(
							this));
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Request code 1001 closes this screen whatever the result code is. super is still called
		// afterwards.
		if (requestCode == 1001)
			finish();
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Fills both teams from the stored preview. Each offence or defence value gets an "↑" prefix
	 * and red text when its bonus flag is set.
	 */
	private void bindBattleInfo()
	{
		TextView dateAndGameName = (TextView) findViewById(R.id.battleGameName);
		dateAndGameName.setText(gameResultPreview.getAppData().getGameInfo()
				.getKickOffDate());

		TextView leagueAndGameCategoryText = (TextView) findViewById(R.id.leagueName);
		leagueAndGameCategoryText.setText(gameResultPreview.getAppData()
				.getGameInfo().getGameName());

		TextView enemyName = (TextView) findViewById(R.id.enemyName);
		enemyName.setText(gameResultPreview.getAppData().getTargetTeamName());
		TextView ourName = (TextView) findViewById(R.id.ourName);
		ourName.setText(gameResultPreview.getAppData().getTeamName());

		TextView offService = (TextView) findViewById(R.id.offService);
		if (!gameResultPreview.getAppData().isTargetTotalOffenceBonus())
			offService.setText(Integer.toString(gameResultPreview.getAppData()
					.getTargetTotalOffence()));
		else
		{
			offService.setText("↑"
					+ Integer.toString(gameResultPreview.getAppData()
							.getTargetTotalOffence()));
			offService.setTextColor(Color.RED);
		}

		TextView defService = (TextView) findViewById(R.id.defService);
		if (!gameResultPreview.getAppData().isTargetTotalDefenceBonus())
			defService.setText(Integer.toString(gameResultPreview.getAppData()
					.getTargetTotalDefence()));
		else
		{
			defService.setText("↑"
					+ Integer.toString(gameResultPreview.getAppData()
							.getTargetTotalDefence()));
			defService.setTextColor(Color.RED);
		}

		AutoFitTextView enemyTeamName = (AutoFitTextView) findViewById(R.id.enemyTeamText);
		enemyTeamName.setText(gameResultPreview.getAppData()
				.getTargetTeamTypeName());
		TextView myOffService = (TextView) findViewById(R.id.myOffService);
		if (!gameResultPreview.getAppData().isTotalOffenceBonus())
			myOffService.setText(Integer.toString(gameResultPreview
					.getAppData().getTotalOffence()));
		else
		{
			myOffService.setText("↑"
					+ Integer.toString(gameResultPreview.getAppData()
							.getTotalOffence()));
			myOffService.setTextColor(Color.RED);
		}

		TextView myDefService = (TextView) findViewById(R.id.myDefService);
		if (!gameResultPreview.getAppData().isTotalDefenceBonus())
			myDefService.setText(Integer.toString(gameResultPreview
					.getAppData().getTotalDefence()));
		else
		{
			myDefService.setText("↑"
					+ Integer.toString(gameResultPreview.getAppData()
							.getTotalDefence()));
			myDefService.setTextColor(Color.RED);
		}

		AutoFitTextView myTeamName = (AutoFitTextView) findViewById(R.id.myTeamText);
		myTeamName
				.setText(gameResultPreview.getAppData().getTeamTypeName());

		ImageView myBoss = (ImageView) findViewById(R.id.bossMy);
		Utils.displayImage(gameResultPreview.getAppData().getCaptainImage(),
				myBoss);

		ImageView enemyBoss = (ImageView) findViewById(R.id.bossTarget);
		Utils.displayImage(
				gameResultPreview.getAppData().getTargetCaptainImage(), enemyBoss);

		final ImageView enemyTriangle = (ImageView) findViewById(R.id.enemyTriangle);
		enemyTriangle.setImageResource(R.drawable.btn_formation_0);
		final ImageView myTriangle = (ImageView) findViewById(R.id.myTriangle);
		myTriangle.setImageResource(R.drawable.btn_formation_0);
		// Marks which side has the type advantage. Example: my type 1 against target 0 gives (1 +
		// 3) % 3 = 1, so the enemy triangle turns red. My 0 against target 1 gives 2, so mine
		// turns red. Equal types give 0 and both stay white. The +3 keeps the dividend
		// non-negative while the ids differ by at most 3.
		switch (((gameResultPreview.getAppData().getTeamTypeId()
				- gameResultPreview.getAppData().getTargetTeamTypeId() + 3)) % 3)
		{
		case 1:
			enemyTriangle.setImageResource(R.drawable.btn_formation_re);
			myTriangle.setImageResource(R.drawable.btn_formation_0);
			break;
		case 2:
			enemyTriangle.setImageResource(R.drawable.btn_formation_0);
			myTriangle.setImageResource(R.drawable.btn_formation_re);
			break;
		default:
			enemyTriangle.setImageResource(R.drawable.btn_formation_0);
			myTriangle.setImageResource(R.drawable.btn_formation_0);
			break;
		}

		ImageView offDown = (ImageView) findViewById(R.id.offOppImage);
		// Outside a bonus period the marker is hidden. During one, a stat without a bonus shows
		// the down image and a stat with a bonus shows the bonus image. The next three markers
		// follow the same rule.
		if (gameResultPreview.getAppData().isDuringBonus())
			if (!gameResultPreview.getAppData().isTargetTotalOffenceBonus())
				offDown.setImageResource(R.drawable.battle_bonus_dowm);
			else
				offDown.setImageResource(R.drawable.battle_bonus_1);
		else
			offDown.setVisibility(View.INVISIBLE);

		ImageView defDown = (ImageView) findViewById(R.id.defOppImage);
		if (gameResultPreview.getAppData().isDuringBonus())
			if (!gameResultPreview.getAppData().isTargetTotalDefenceBonus())
				defDown.setImageResource(R.drawable.battle_bonus_dowm);
			else
				defDown.setImageResource(R.drawable.battle_bonus_1);
		else
			defDown.setVisibility(View.INVISIBLE);

		ImageView myOff = (ImageView) findViewById(R.id.offUpImage);
		if (gameResultPreview.getAppData().isDuringBonus())
			if (!gameResultPreview.getAppData().isTotalOffenceBonus())
				myOff.setImageResource(R.drawable.battle_bonus_dowm);
			else
				myOff.setImageResource(R.drawable.battle_bonus_1);
		else
			myOff.setVisibility(View.INVISIBLE);

		ImageView myDef = (ImageView) findViewById(R.id.defUpImage);
		if (gameResultPreview.getAppData().isDuringBonus())
			if (!gameResultPreview.getAppData().isTotalDefenceBonus())
				myDef.setImageResource(R.drawable.battle_bonus_dowm);
			else
				myDef.setImageResource(R.drawable.battle_bonus_1);
		else
			myDef.setVisibility(View.INVISIBLE);

		// The home/away backgrounds appear unless hidden. For an away match the triangle
		// backgrounds are mirrored with scaleX -1, and the two team-name colours are swapped.
		if (!gameResultPreview.getAppData().isHiddenHomeOrAway())
		{
			View topBackOfAway = findViewById(R.id.awayTopBackground);
			topBackOfAway.setVisibility(View.VISIBLE);
			View topBackOfHome = findViewById(R.id.homeTopBackground);
			topBackOfHome.setVisibility(View.VISIBLE);
			((RelativeLayout.LayoutParams) enemyName.getLayoutParams()).rightMargin = (int) (42 * Utils
					.getK());
			if (!gameResultPreview.getAppData().isHome())
			{
				View triAway = findViewById(R.id.triAway);
				triAway.setBackgroundResource(R.drawable.away_tri_back);
				triAway.setScaleX(-1);
				topBackOfAway.setBackgroundResource(R.drawable.away_back);
				View triOfHome = findViewById(R.id.triOfHome);
				triOfHome.setBackgroundResource(R.drawable.home_tri_back);
				triOfHome.setScaleX(-1);
				topBackOfHome.setBackgroundResource(R.drawable.home_back);
				((TextView) findViewById(R.id.matchTeamNameText))
						.setTextColor(getResources().getColor(
								R.color.away_result_screen_color));
				((TextView) findViewById(R.id.enemyTeamNameText))
						.setTextColor(getResources().getColor(
								R.color.home_result_screen_color));
			}
		}
	}

	/**
	 * Binds the opponent from encount, then the point text. This uses the intent's gamePoint minus
	 * the selected deck's cost: 8 and 3 give "8→5".
	 */
	private void bindEncountInfo()
	{
		// ENCOUNT SELECTION
		ImageView bossTarget = (ImageView) findViewById(R.id.bossTarget);
		Utils.displayImage(encount.getTargetCaptainImage(), bossTarget);
		TextView teamNameText = (TextView) findViewById(R.id.enemyName);
		teamNameText.setText(encount.getTargetTeamName());
		TextView offService = (TextView) findViewById(R.id.offService);
		if (!encount.isTargetOffenceBonus())
			offService.setText(encount.getTargetOffence() + "");
		else
		{
			offService.setText("↑" + encount.getTargetOffence());
			offService.setTextColor(Color.RED);
		}
		TextView defService = (TextView) findViewById(R.id.defService);
		if (!encount.isTargetDefenceBonus())
			defService.setText(encount.getTargetDefence() + "");
		else
		{
			defService.setText("↑" + encount.getTargetDefence());
			defService.setTextColor(Color.RED);
		}
		AutoFitTextView teamType = (AutoFitTextView) findViewById(R.id.enemyTeamText);
		teamType.setText(encount.getTargetTeamTypeName());

		int numGP = gamePoint;
		int needGP = encount.getDeckList().get(deckIndex).getNeedGamePoint();
		numGP -= needGP;

		if (multiDeck)
			gamePointText.setText(gamePoint + "→" + numGP);
		else
			gamePointText.setText(getString(R.string.numGPText) + "pt "
					+ gamePoint + "→" + numGP);

		// DECK SELECTED
		TextView bossTarget2 = (TextView) findViewById(R.id.ourName);
		bossTarget2.setText(encount.getTeamName());

		// Ends by binding the selected deck, which also sets the play button state.
		Deck deck = encount.getDeckList().get(deckIndex);
		bindDeck(deck);
	}

	/**
	 * Redraws every field that depends on the deck, so switching decks in the pager only needs
	 * this call. Each triangle turns red only when its type bonus is above 0. Non-bonus values are
	 * set to white explicitly so an earlier red from another deck doesn't stay.
	 */
	private void bindDeck(Deck deck)
	{
		int imageId = R.drawable.btn_formation_re; /* red */
		if (deck.getTargetTypeBonus() <= 0)
		{
			imageId = R.drawable.btn_formation_0;
		}
		ImageView enemyTriangle = (ImageView) findViewById(R.id.enemyTriangle);
		enemyTriangle.setImageResource(imageId);

		ImageView offOppImage = (ImageView) findViewById(R.id.offOppImage);
		// Outside a bonus period the opponent markers are hidden. Otherwise they show the down or
		// bonus image depending on the opponent's flags. The player's markers below follow the
		// same rule with the deck's flags.
		if (!encount.isDuringBonus())
			offOppImage.setVisibility(View.INVISIBLE);
		else if (!encount.isTargetOffenceBonus())
			offOppImage.setImageResource(R.drawable.battle_bonus_dowm);
		else
			offOppImage.setImageResource(R.drawable.battle_bonus_1);

		ImageView defOppImage = (ImageView) findViewById(R.id.defOppImage);
		if (!encount.isDuringBonus())
			defOppImage.setVisibility(View.INVISIBLE);
		else if (!encount.isTargetDefenceBonus())
			defOppImage.setImageResource(R.drawable.battle_bonus_dowm);
		else
			defOppImage.setImageResource(R.drawable.battle_bonus_1);

		ImageView bossMy = (ImageView) findViewById(R.id.bossMy);
		Utils.displayImage(deck.getCaptainCardImage(), bossMy);

		TextView myOffService = (TextView) findViewById(R.id.myOffService);
		if (!deck.isOffenceBonus())
		{
			myOffService.setText(deck.getOffence() + "");
			myOffService.setTextColor(Color.WHITE);
		}
		else
		{
			myOffService.setText("↑" + deck.getOffence());
			myOffService.setTextColor(Color.RED);
		}

		TextView myDefService = (TextView) findViewById(R.id.myDefService);
		if (!deck.isDefenceBonus())
		{
			myDefService.setText(deck.getDefence() + "");
			myDefService.setTextColor(Color.WHITE);
		}
		else
		{
			myDefService.setText("↑" + deck.getDefence());
			myDefService.setTextColor(Color.RED);
		}

		AutoFitTextView myTeamText = (AutoFitTextView) findViewById(R.id.myTeamText);
		myTeamText.setText(deck.getTeamTypeName());

		ImageView myTriangle = (ImageView) findViewById(R.id.myTriangle);

		imageId = R.drawable.btn_formation_0; /* white */
		if (deck.getTypeBonus() > 0)
			imageId = R.drawable.btn_formation_re;

		myTriangle.setImageResource(imageId);

		ImageView offUpImage = (ImageView) findViewById(R.id.offUpImage);
		if (!encount.isDuringBonus())
			offUpImage.setVisibility(View.INVISIBLE);
		else if (!deck.isOffenceBonus())
			offUpImage.setImageResource(R.drawable.battle_bonus_dowm);
		else
			offUpImage.setImageResource(R.drawable.battle_bonus_1);

		ImageView defUpImage = (ImageView) findViewById(R.id.defUpImage);
		if (!encount.isDuringBonus())
			defUpImage.setVisibility(View.INVISIBLE);
		else if (!deck.isDefenceBonus())
			defUpImage.setImageResource(R.drawable.battle_bonus_dowm);
		else
			defUpImage.setImageResource(R.drawable.battle_bonus_1);

		// CHECK IF BUTTON IS ENABLED
		if (!deck.isCanSelect())
		{
			primaryButton
					.setBackgroundResource(R.drawable.common_button_blocked);
			primaryButton.setClickable(false);
			LogCS.d("LOG", deck.getCannotSelectImage() + " cannot select image");
		}
		else if (encount.getDeckList().size() == 1)
		{
			primaryButton.setClickable(true);
			primaryButton.setBackgroundResource(R.drawable.common_button_green);
		}
		else
		{
			updatePlayButtonForPoints(deck.getNeedGamePoint());
		}
	}

	@Override
	protected void onResume()
	{
		// Background music starts on every resume, and super.onResume runs last after the button
		// state is settled.
		MusicManager.start(this, "sound/mp3/06_bgm_before_game.mp3", true,
				true, true);

		if (type != FROM_HOME)
		{
			// Reload the duty list when a deck lacks enough game points
			if (encount.getHasGamePoint() < encount.getDeckList()
					.get(deckIndex).getNeedGamePoint())
			{
				requestDutyList();
			}
			else
			{
				// Beyond the selected deck, only the first two or three decks are checked. The
				// list is re-requested when any one of them costs more than the available points.
				if (encount.getDeckList().size() > 2)
				{
					if (encount.getHasGamePoint() < encount.getDeckList()
							.get(0).getNeedGamePoint()
							|| encount.getHasGamePoint() < encount
									.getDeckList().get(1).getNeedGamePoint()
							|| encount.getHasGamePoint() < encount
									.getDeckList().get(2).getNeedGamePoint())
						requestDutyList();
				}
				else if (encount.getDeckList().size() > 1)
				{
					if (encount.getHasGamePoint() < encount.getDeckList()
							.get(0).getNeedGamePoint()
							|| encount.getHasGamePoint() < encount
									.getDeckList().get(1).getNeedGamePoint())
						requestDutyList();
				}
			}

			// This runs after onCreate's bindDeck. On resume the button reflects whether any of the
			// first two or three decks is affordable, and stays blocked when the selected deck is not
			// selectable or, with several decks, not affordable.
			updatePlayButtonState();
			Deck selectedDeck = encount.getDeckList().get(deckIndex);
			if (!selectedDeck.isCanSelect()
					|| (encount.getDeckList().size() > 1 && encount
							.getHasGamePoint() < selectedDeck.getNeedGamePoint()))
				setPlayButtonEnabled(false);
		}

		super.onResume();
	}

	/**
	 * Does nothing while primaryButton is null. Clickability and background always change
	 * together, so the look matches the behaviour.
	 */
	private void setPlayButtonEnabled(boolean isClickable)
	{
		if (primaryButton != null)
		{
			if (!isClickable)
			{
				primaryButton.setClickable(false);
				primaryButton
						.setBackgroundResource(R.drawable.common_button_blocked);
			}
			else
			{
				primaryButton.setClickable(true);
				primaryButton
						.setBackgroundResource(R.drawable.common_button_green);
			}
		}
	}

	/**
	 * Blocks the button only when none of the first two or three decks is affordable. Example: 4
	 * points with costs [5, 3, 6] leaves the second deck affordable, so the button is enabled. A
	 * single deck always enables it.
	 */
	private void updatePlayButtonState()
	{
		if (encount.getDeckList().size() > 2)
		{
			if (encount.getHasGamePoint() < encount.getDeckList().get(0)
					.getNeedGamePoint()
					&& encount.getHasGamePoint() < encount.getDeckList().get(1)
							.getNeedGamePoint()
					&& encount.getHasGamePoint() < encount.getDeckList().get(2)
							.getNeedGamePoint())
			{
				setPlayButtonEnabled(false);
				return;
			}
		}
		else if (encount.getDeckList().size() > 1)
		{
			if (encount.getHasGamePoint() < encount.getDeckList().get(0)
					.getNeedGamePoint()
					&& encount.getHasGamePoint() < encount.getDeckList().get(1)
							.getNeedGamePoint())
			{
				setPlayButtonEnabled(false);
				return;
			}
		}

		setPlayButtonEnabled(true);
	}

	/**
	 * Uses the encounter's available points rather than the gamePoint field. A cost equal to the
	 * available points still counts as affordable.
	 */
	private void updatePlayButtonForPoints(int needGamePoint)
	{
		if (encount.getHasGamePoint() < needGamePoint)
			setPlayButtonEnabled(false);
		else
			setPlayButtonEnabled(true);
	}

	/**
	 * Returns the item most recently stored through setItem, or null if none was stored.
	 */
	public Item getItemForFragment()
	{
		return item;
	}

}
