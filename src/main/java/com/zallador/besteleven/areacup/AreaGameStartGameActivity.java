/*
 * Prepares a match against an area opponent or a championship target, depending on the boolean
 * extra the launcher sets. onCreate takes a serialized target from the launching Intent, copies
 * its game points, deck list and opponent data into fields, sorts the decks and binds the opponent
 * and the selected deck into views. When the server allows deck choice, a ViewPager shows the
 * decks, and its page-change listener updates the selected index and point text through the static
 * accessors. Listener classes in another package go through those accessors to read and change the
 * private state and to call the private methods. onResume compares current game points with deck
 * costs, loads the duty item list when points fall short, and sets whether the action button is
 * clickable.
 */
package com.zallador.besteleven.areacup;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.api.DutyClient;
import com.zallador.besteleven.api.DutyListItemClient;
import com.zallador.besteleven.api.model.AreaGameTargetUser;
import com.zallador.besteleven.api.model.ChampionshipTarget;
import com.zallador.besteleven.api.model.Deck;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.api.model.Item;
import com.zallador.besteleven.api.model.PlayerCard;
import com.zallador.besteleven.api.model.TargetUserArea;
import com.zallador.besteleven.api.model.TargetUserInfo;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.dialog.ItemDialog;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.event.webview.scene.EventWebViewActivity;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.AutoFitTextView;
import com.obrovex.bestelevenplus.GamePointReceiver;
import com.obrovex.bestelevenplus.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import unnamed.AreaDeckPageChangeListener;
import unnamed.AreaDeckDismissListener;
import unnamed.DeckDismissAlternateListener;
import unnamed.ForceDeckChangeRunnable;
import unnamed.StartGameClickListener;
import unnamed.AreaDeckIdComparator;
import unnamed.GameItemApiListener;
import unnamed.AreaGameItemDialogFinishListener;
import unnamed.DeckDismissSimpleListener;
import unnamed.GameStartApiListener;
import unnamed.AreaGameStartRetryListener;
import unnamed.GameStartResourceListener;

public class AreaGameStartGameActivity extends HeaderActivity {

	/**
	 * Set only on the area path; a null value marks the championship path, and the binding methods
	 * branch on this check.
	 */
	private AreaGameTargetUser targetUser;
	private Item item;
	private List<Deck> deckList;
	/**
	 * Non-null only on the championship path; bindAreaInfo also uses it to colour the point text.
	 */
	private ChampionshipTarget championshipTarget;
	private Button actionButton;
	/**
	 * Index into the sorted deckList. onCreate sets it to the default deck, and the pager listener
	 * changes it through setSelectedDeckIndex.
	 */
	private int selectedDeckIndex = 0;
	/**
	 * Points to one of two layout TextViews, chosen in onCreate by multiDeck, so all point-text
	 * writes land in whichever view is visible.
	 */
	private TextView pointText;
	/**
	 * Read and written only through isBusy and setBusy by the listener classes; nothing in this
	 * class checks it.
	 */
	private boolean busy = false;
	private boolean multiDeck = false;
	/**
	 * Current game points, compared with each deck's getNeedGamePoint() to decide button state and
	 * whether to load items; listeners may replace it through setGamePoint.
	 */
	private int gamePoint;
	/**
	 * Baseline cost checked first in onResume; on the championship path it comes from the first
	 * deck before sorting.
	 */
	private int needGamePoint;
	private int eventId;
	private int userId;
	private int maxGamePoint;
	/**
	 * Multiplied by 1000 in scheduleGamePointAlarm, so it is treated as seconds needed to recover
	 * one point.
	 */
	private int gamePointHealPace;
	private Runnable pollRunnable;
	/**
	 * Created on the thread that builds the activity (the main thread), so the posted poll
	 * runnable runs there.
	 */
	private Handler handler = new Handler();
	/**
	 * Whichever of championshipTarget or targetUser is active; handed to the deck pager adapter
	 * and exposed through getTarget.
	 */
	private Object target;
	private ViewPager deckPager;
	private String teamName;
	/**
	 * Opponent shown on the right side: an entry of the area target list on the area path, or
	 * built from TargetUserInfo on the championship path.
	 */
	private TargetUserArea area;
	/**
	 * When false, bindDeckInfo hides all four bonus icons.
	 */
	private boolean duringBonus = false;
	/**
	 * Starts at -1 so the first updateDeckPoints call passes its change check for any non-negative
	 * selected index.
	 */
	private int lastDeckIndex = -1;
	public static final String EXTRA_CHAMPS = "extra_champions";
	public static final String EXTRA_DATA = "data";
	public static final String EXTRA_EVENT_ID = "eventId";

	// Accessors used by the listener classes.

	public static int setSelectedDeckIndex(AreaGameStartGameActivity activity, int selectedDeckIndex) {
		activity.selectedDeckIndex = selectedDeckIndex;
		return selectedDeckIndex;
	}

	public static Item setItem(AreaGameStartGameActivity activity, Item item) {
		activity.item = item;
		return item;
	}

	public static void startPolling(AreaGameStartGameActivity activity) {
		activity.startPolling();
	}

	public static void showPointText(AreaGameStartGameActivity activity, int currPoints, int neededPoints) {
		activity.showPointText(currPoints, neededPoints);
	}

	public static void updateDeckPoints(AreaGameStartGameActivity activity, int currPoints, int neededPoints,
			Deck deck, boolean final_phase) {
		activity.updateDeckPoints(currPoints, neededPoints, deck, final_phase);
	}

	public static void sendDutyRequest(AreaGameStartGameActivity activity, ItemDialog dialog) {
		activity.sendDutyRequest(dialog);
	}

	public static void downloadItemImage(AreaGameStartGameActivity activity, LoadingDialog loadingDialog) {
		activity.downloadItemImage(loadingDialog);
	}

	public static boolean setBusy(AreaGameStartGameActivity activity, boolean busy) {
		activity.busy = busy;
		return busy;
	}

	public static int getGamePoint(AreaGameStartGameActivity activity) {
		return activity.gamePoint;
	}

	public static int setGamePoint(AreaGameStartGameActivity activity, int gamePoint) {
		activity.gamePoint = gamePoint;
		return gamePoint;
	}

	public static int getSelectedDeckIndex(AreaGameStartGameActivity activity) {
		return activity.selectedDeckIndex;
	}

	public static void updateEnabledByPoints(AreaGameStartGameActivity activity, int neededGp) {
		activity.updateEnabledByPoints(neededGp);
	}

	public static List<Deck> getDeckList(AreaGameStartGameActivity activity) {
		return activity.deckList;
	}

	public static void stopPolling(AreaGameStartGameActivity activity) {
		activity.stopPolling();
	}

	public static Button getActionButton(AreaGameStartGameActivity activity) {
		return activity.actionButton;
	}

	public static Item getItem(AreaGameStartGameActivity activity) {
		return activity.item;
	}

	public static AreaGameTargetUser getTargetUser(AreaGameStartGameActivity activity) {
		return activity.targetUser;
	}

	public static int getEventId(AreaGameStartGameActivity activity) {
		return activity.eventId;
	}

	public static int getUserId(AreaGameStartGameActivity activity) {
		return activity.userId;
	}

	public static void scheduleGamePointAlarm(AreaGameStartGameActivity activity) {
		activity.scheduleGamePointAlarm();
	}

	public static boolean isBusy(AreaGameStartGameActivity activity) {
		return activity.busy;
	}

	public static void showItemShop(AreaGameStartGameActivity activity) {
		activity.showItemShop();
	}

	public static int getMaxGamePoint(AreaGameStartGameActivity activity) {
		return activity.maxGamePoint;
	}

	public static ChampionshipTarget getChampionshipTarget(AreaGameStartGameActivity activity) {
		return activity.championshipTarget;
	}

	public static Object getTarget(AreaGameStartGameActivity activity) {
		return activity.target;
	}

	public static ViewPager getDeckPager(AreaGameStartGameActivity activity) {
		return activity.deckPager;
	}

	/**
	 * Does not add the "pos" extra that the area branch of onCreate reads, so Bundle.getInt
	 * returns 0 there and the first target in the list is used.
	 */
	public static void startActivity(Context context, int eventId,
			ChampionshipTarget target, boolean champions) {

		Intent intent = new Intent(context,
				AreaGameStartGameActivity.class).putExtra(EXTRA_CHAMPS,
				champions).putExtra(EXTRA_EVENT_ID, eventId)
				.putExtra(EXTRA_DATA, target);

		context.startActivity(intent);
	}

	/**
	 * Same extras as startActivity, but the caller gets a result; onActivityResult below passes
	 * RESULT_OK back when a child activity it launched returns OK.
	 */
	public static void startActivityWithResult(EventWebViewActivity activity,
			int eventId, ChampionshipTarget target, boolean champions) {

		Intent intent = new Intent(activity,
				AreaGameStartGameActivity.class).putExtra(EXTRA_CHAMPS,
				champions).putExtra(EXTRA_EVENT_ID, eventId)
				.putExtra(EXTRA_DATA, target);

		activity.startActivityForResult(intent, 110011);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130903046, 2131558430);

		setHeaderTitle(getString(2131165623), false);

		boolean deckSelectable;
		//if champions
		if (getIntent().getBooleanExtra(EXTRA_CHAMPS, false) == true) {
			championshipTarget = (ChampionshipTarget) getIntent()
					.getSerializableExtra(EXTRA_DATA);
			deckSelectable = championshipTarget.getAppDataChampionshipTargetUser()
				.getChampionshipUserInfo().isCanSelectDeck();
			deckList = championshipTarget.getAppDataChampionshipTargetUser()
				.getChampionshipUserInfo().getListDeck();
			target = championshipTarget;
			gamePoint = championshipTarget.getAppDataChampionshipTargetUser()
				.getChampionshipUserInfo().getGamePoint();
			// Read before sortDecks runs, so this is the cost of whichever deck the server listed
			// first, not necessarily the deck later selected.
			needGamePoint = championshipTarget
				.getAppDataChampionshipTargetUser().getChampionshipUserInfo()
				.getListDeck().get(0).getNeedGamePoint();
			TargetUserInfo info = championshipTarget
					.getAppDataChampionshipTargetUser().getTargetUserInfo();
			userId = info.getUserId();
			// Falls back to 1 when the launcher passed no event id.
			eventId = getIntent().getIntExtra(EXTRA_EVENT_ID, 1);
			maxGamePoint = championshipTarget
					.getAppDataChampionshipTargetUser().getChampionshipUserInfo()
					.getMaxGamePoint();
			gamePointHealPace = championshipTarget
					.getAppDataChampionshipTargetUser().getChampionshipUserInfo()
					.getGamePointHealPace();
			teamName = championshipTarget
					.getAppDataChampionshipTargetUser().getChampionshipUserInfo().getTeamName();
			duringBonus = championshipTarget.getAppDataChampionshipTargetUser()
					.isDuringBonus();
			// Converting to TargetUserArea lets both paths share bindAreaInfo and bindDeckInfo.
			area = buildTargetUserArea(info);
		} else {
			targetUser = (AreaGameTargetUser) getIntent().getSerializableExtra(
					EXTRA_DATA);
			// Index into the target user list; Bundle.getInt yields 0 when the key is absent.
			int pos = getIntent().getExtras().getInt("pos");

			area = targetUser.getAppData().getTargetUserList()
					.get(pos);
			deckSelectable = targetUser.getAppData().getUserInfo()
					.isCanSelectDeck();
			deckList = targetUser.getAppData().getUserInfo().getListDeck();
			target = targetUser;
			gamePoint = targetUser.getAppData().getUserInfo().getGamePoint();
			needGamePoint = targetUser.getAppData().getUserInfo()
					.getNeedGamePoint();
			userId = area.getUserId();
			eventId = targetUser.getAppData().getEventId();
			maxGamePoint = targetUser.getAppData().getUserInfo()
					.getMaxGamePoint();
			gamePointHealPace = targetUser.getAppData().getUserInfo()
					.getGamePointHealPace();
			teamName = targetUser.getAppData().getUserInfo().getTeamName();
			duringBonus = targetUser.getAppData().isDuringBonus();
		}
		// Must run before the default-deck search and pager setup so selectedDeckIndex refers to
		// positions in sorted order.
		sortDecks();

		if (targetUser == null) {
			Utils.displayBackground(
					championshipTarget.getAppDataChampionshipTargetUser()
							.getChampsBg(), findViewById(R.id.bg));
		}

		// With two or more decks the layout switches to the scroll point view and hides the
		// single-deck health text.
		if (deckList.size() > 1) {
			multiDeck = true;
		}

		if (multiDeck) {
			pointText = (TextView) findViewById(R.id.point_text_scroll);
			findViewById(R.id.health_icon_right).setVisibility(View.GONE);
		} else {
			pointText = (TextView) findViewById(R.id.health_icon_right);
		}

		deckPager = (ViewPager) findViewById(R.id.viewpager_deck);

		// Without deck choice the pager gets no adapter and selectedDeckIndex stays 0, the first
		// deck after sorting.
		if (deckSelectable) {
			((ImageView) findViewById(R.id.prev_deck_icon))
					.setVisibility(View.VISIBLE);
			findViewById(R.id.next_deck_icon).setVisibility(View.VISIBLE);
			deckPager.setVisibility(View.VISIBLE);

			// If several decks are flagged default the last one wins; if none is, position 0 is
			// used.
			int selectedPos = 0;
			for (int i = 0; i < deckList.size(); i++) {
				Deck deck = deckList.get(i);
				if (deck.isDefaultDeck()) {
					selectedPos = i;
				}
			}

			selectedDeckIndex = selectedPos;

			deckPager
					.setAdapter(new ViewPagerDeckSelectAreaAdapter(
							getFragmentManager(), target));
			// Keeps up to three pages on each side alive so switching decks does not rebuild their
			// fragments.
			deckPager.setOffscreenPageLimit(3);

			// The pager starts at page 0, so it only needs moving for a non-zero default.
			if (selectedPos != 0) {
				deckPager.setCurrentItem(selectedPos);
			}
			// A negative margin, scaled by the screen factor from Utils.getK(), makes neighbouring
			// deck pages overlap the current one.
			deckPager.setPageMargin((int) (-200 * Utils.getK()));

			deckPager
					.setOnPageChangeListener(new AreaDeckPageChangeListener(this));
		}
		// Needs pointText, multiDeck and selectedDeckIndex already set. Its nested
		// updateEnabledByPoints call hits a null actionButton and does nothing; onResume sets the
		// real button state.
		bindAreaInfo();

		actionButton = (Button) findViewById(R.id.dispatch_regular);

		// The championship path uses its own button label.
		if (targetUser == null) {
			actionButton.setText(getString(2131165355));
			setHeaderTitle(getString(2131165623), false); // set
																			// header
																			// text
		}

		actionButton.setOnClickListener(new StartGameClickListener(this));

	}

	/**
	 * Sorts in place; a null list is left as is.
	 */
	private void sortDecks() {
		if (deckList != null) {
			Collections.sort(deckList, new AreaDeckIdComparator(this));
		}
	}

	/**
	 * Schedules a one-shot broadcast to GamePointReceiver for when points should be full again
	 * after paying the selected deck's cost.
	 */
	private void scheduleGamePointAlarm() {

		Calendar currentTime = Calendar.getInstance();

		Intent gamePointIntent = new Intent(this, GamePointReceiver.class);
		// A fixed request code with FLAG_UPDATE_CURRENT reuses the same PendingIntent, so each
		// call replaces any alarm set earlier with it.
		PendingIntent gamePointPendingIntent = PendingIntent.getBroadcast(this,
				2, gamePointIntent, PendingIntent.FLAG_UPDATE_CURRENT);

		// Points still missing after the match: e.g. max 10, current 6, cost 3 gives 10 - (6 - 3)
		// = 7.
		int pointsAboutToEnd = maxGamePoint
				- (gamePoint - deckList.get(selectedDeckIndex)
						.getNeedGamePoint());

		// With pace 180 that is 7 * 180 * 1000 = 1,260,000 ms (21 minutes); int arithmetic, so the
		// product must stay below Integer.MAX_VALUE.
		int msToEnd = pointsAboutToEnd * gamePointHealPace * 1000;

		AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
		// RTC, not RTC_WAKEUP: a sleeping device is not woken, and the broadcast arrives once the
		// device wakes.
		alarmManager.set(AlarmManager.RTC,
				currentTime.getTimeInMillis() + msToEnd,
				gamePointPendingIntent);

		LogCS.d("FOCUS",
				"Now time: " + currentTime.getTimeInMillis()
						);
		LogCS.d("FOCUS",
				"Started GpAlarm to: "
						+ (currentTime.getTimeInMillis() + msToEnd));
	}

	/**
	 * Shows a loading dialog and hands it to GameItemApiListener along with the event id request;
	 * whatever happens with the result is up to that listener.
	 */
	private void startDutyListRequest() {
		final LoadingDialog dialog = new LoadingDialog(this);
		dialog.show();

		DutyListItemClient client = new DutyListItemClient(this,
				new GameItemApiListener(this,
						dialog));
		client.runClient(Integer.toString(eventId));
	}

	/**
	 * Builds the item dialog for the current item with the shop extra set, then shows it; an
	 * exception from show() is printed instead of ending the activity.
	 */
	private void showItemShop() {
		final ItemDialog dialog = new ItemDialog(AreaGameStartGameActivity.this,item,true);
		dialog.setListener(new AreaGameItemDialogFinishListener(this,dialog));
		dialog.setExtrasForShop("fromArea");
		dialog.setOnDismissListener(new DeckDismissSimpleListener(this));
		if (dialog != null) {
			try {
				dialog.show();
			} catch (Exception er) {
				er.printStackTrace();
			}

		}
	}

	/**
	 * Starts the match request; both the result listener and the retry listener get the loading
	 * dialog, and the result listener also gets the item dialog passed in.
	 */
	private void sendDutyRequest(ItemDialog dialog) {
		LoadingDialog loadingDialog = new LoadingDialog(this);
		loadingDialog.show();

		DutyClient client = new DutyClient(this,
				new GameStartApiListener(this,
						loadingDialog, dialog));
		client.setOnClientRetryListener(new AreaGameStartRetryListener(this,
				loadingDialog));
		client.runClient("0", "1", "0");
	}

	/**
	 * Requires item to be non-null, since its image is the single entry in the download list.
	 */
	private void downloadItemImage(LoadingDialog loadingDialog) {

		List<Image> images = new ArrayList<Image>();
		images.add(item.getItemImage());
		ResourceManager.downloadWithView(images, this,
				new GameStartResourceListener(this,
						loadingDialog));
	}
	
	/**
	 * Three cases: an item with stock above zero opens the shop dialog; a null item opens a dialog
	 * with a fixed image; an item with zero stock opens one with its own image. Each case uses a
	 * different dismiss listener.
	 */
	public void setItemDialog(Item item){
		if(item != null && item.getHasItemNum() > 0){
			showItemShop();
		}else if (item == null) {
			Image itemImage = new Image(
					"item/80_80/2.png",
					"234",
					"2013-09-12T17:30:33.7458794+09:00");
			final ItemDialog dialog = new ItemDialog(AreaGameStartGameActivity.this,itemImage,getString(2131165468));
			// show() runs before the shop extra and dismiss listener are set, as in the branch
			// below.
			dialog.show();
			dialog.setExtrasForShop("fromArea");
			dialog.setOnDismissListener(new AreaDeckDismissListener(this));
		}else{
			final ItemDialog dialog = new ItemDialog(AreaGameStartGameActivity.this, item.getItemImage(),getString(2131165468));
			dialog.show();
			dialog.setExtrasForShop("fromArea");
			dialog.setOnDismissListener(new DeckDismissAlternateListener(this));
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request code 1001 with RESULT_OK closes this screen, passing RESULT_OK on to
		// whoever started it.
		if(requestCode == 1001 && resultCode == RESULT_OK){
			setResult(RESULT_OK);
			finish();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Redraws points and the deck panel only when the selection changed since the last call,
	 * unless final_phase forces it.
	 */
	private void updateDeckPoints(int currPoints, int neededPoints, Deck deck,
			boolean final_phase) {
		if (lastDeckIndex != selectedDeckIndex || final_phase) {
			lastDeckIndex = selectedDeckIndex;
		}else{
			LogCS.d("LOG", "it is the same, " + selectedDeckIndex + " = " + lastDeckIndex);
			return;
		}
		// Can go negative when points are short: current 2, cost 3 shows "2→-1".
		int newPoints = currPoints - neededPoints;

		if (multiDeck) {
			// The multi-deck view shows only "current→after"; the single-deck view puts a label
			// string and "pt " in front.
			pointText.setText(currPoints + "\u2192" + newPoints);
		} else {
			pointText.setText(getString(2131165659) + "pt "
					+ currPoints + "\u2192" + newPoints);
		}
		bindDeckInfo(deck);
	}

	/**
	 * Same formatting as updateDeckPoints, but with no change check and no deck rebinding.
	 */
	private void showPointText(int currPoints, int neededPoints) {
		int newPoints = currPoints - neededPoints;

		if (multiDeck) {
			pointText.setText(currPoints + "\u2192" + newPoints);
		} else {
			pointText.setText(getString(2131165659) + "pt "
					+ currPoints + "\u2192" + newPoints);
		}
	}

	/**
	 * Fills the opponent side and the initial point text, then the bottom panel and the selected
	 * deck. Needs a non-empty deckList, since it reads deckList.get(selectedDeckIndex).
	 */
	private void bindAreaInfo() {

		ImageView captainImage = (ImageView) findViewById(R.id.captain_image);
		
		Utils.displayImage(area.getCaptain().getCardImage(), captainImage);

		TextView nameText = (TextView) findViewById(R.id.area_name_text);
		nameText.setText(area.getTeamName());

		TextView offenceText = (TextView) findViewById(R.id.offence_text);
		// A bonus stat gets an up-arrow prefix and red text; otherwise plain white.
		if (!area.isOffenceBonus()) {
			offenceText.setText("" + area.getOffence());
			offenceText.setTextColor(Color.WHITE);
		} else {
			offenceText.setText("\u2191" + area.getOffence());
			offenceText.setTextColor(Color.RED);
		}

		TextView defenceText = (TextView) findViewById(R.id.defence_text);
		if (!area.isDefenceBonus()) {
			defenceText.setText("" + area.getDefence());
			defenceText.setTextColor(Color.WHITE);
		} else {
			defenceText.setText("\u2191" + area.getDefence());
			defenceText.setTextColor(Color.RED);
		}

		AutoFitTextView teamTypeText = (AutoFitTextView) findViewById(R.id.team_type_text);
		teamTypeText.setText(area.getTeamTypeName());

		int currPoints = gamePoint;
		int neededPoints = deckList.get(selectedDeckIndex).getNeedGamePoint();
		int newPoints = currPoints - neededPoints;

		if (multiDeck) {
			pointText.setText(currPoints + "\u2192" + newPoints);
		} else {
			pointText.setText(getString(2131165659) + "pt "
					+ currPoints + "\u2192" + newPoints);
		}

		if (championshipTarget != null) {
			// Color.parseColor throws IllegalArgumentException on an unparseable colour string, so
			// getChampsColor() must return a valid colour.
			pointText.setTextColor(Color.parseColor(championshipTarget
					.getAppDataChampionshipTargetUser().getChampsColor()));
		}
		
		//decks on bottom
		if (deckList.size() > 1) {
			bindMultiDeckLayout();
		} else {
			bindAreaRank();
		}

		TextView activePlayingTeamNameText = (TextView) findViewById(R.id.active_playing_team_name_text);
		activePlayingTeamNameText.setText(teamName);

		bindDeckInfo(deckList.get(selectedDeckIndex));

	}

	/**
	 * On the area path, fills rank and total points for the user's own area and for the opponent
	 * area; on the championship path, hides both layouts.
	 */
	private void bindAreaRank() {

		if (targetUser != null) {

			TextView areaRankText = (TextView) findViewById(R.id.area_rank_text);
			String rankText = targetUser.getAppData().getAreaName() + ": " + targetUser.getAppData().getAreaRank() + getString(2131165242);
			
			int color = getResources().getColor(2131492920);
			// Ranks 1 and 2 each get their own colour resource; every other rank keeps the default
			// set just above.
			switch(targetUser.getAppData().getAreaRank()){
			case 1: color = getResources().getColor(2131492918); break;
			case 2: color = getResources().getColor(2131492919); break;
			default:break;
			}
			int length = Integer.toString(targetUser.getAppData().getAreaRank()).length();
			Spannable sp = new SpannableString(rankText);
			// The span covers the last (digits + 1) characters; for rank 12 that is the final
			// three characters of rankText, enlarged 1.3x and coloured.
			sp.setSpan(new ForegroundColorSpan(color), rankText.length() - (length + 1), rankText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			sp.setSpan(new RelativeSizeSpan(1.3f), rankText.length() - (length + 1), rankText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			areaRankText.setText(sp);
			
			TextView areaPointsText = (TextView) findViewById(R.id.area_points_text);
			areaPointsText.setText(targetUser.getAppData().getAreaTotalPoint()
					+ " pt");

		} else {
			findViewById(R.id.area_info_layout_own).setVisibility(View.GONE);
		}

		
		if (targetUser != null) {
			TextView areaRankText = (TextView) findViewById(R.id.area_rank_text_opp);
			String rankText = area.getAreaName() + ": " + area.getAreaRank() + getString(2131165242);
			int color = getResources().getColor(2131492920);
			switch(area.getAreaRank()){
			case 1: color = getResources().getColor(2131492918); break;
			case 2: color = getResources().getColor(2131492919); break;
			default:break;
			}
			int length = Integer.toString(area.getAreaRank()).length();
			Spannable sp = new SpannableString(rankText);
			sp.setSpan(new ForegroundColorSpan(color), rankText.length() - (length + 1), rankText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			sp.setSpan(new RelativeSizeSpan(1.3f), rankText.length() - (length + 1), rankText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			areaRankText.setText(sp);

			TextView areaPointsText = (TextView) findViewById(R.id.area_points_text_opp);
			areaPointsText.setText(area.getAreaTotalPoint() + " pt");
		} else {
			findViewById(R.id.other_area_layout_opp).setVisibility(View.GONE);
		}
	}

	/**
	 * Hides the single-deck area layouts and fills the compact ones; on the championship path the
	 * divider is hidden and no area views are filled.
	 */
	private void bindMultiDeckLayout() {
		findViewById(R.id.vertical_divider).setVisibility(View.VISIBLE);
		findViewById(R.id.area_info_layout_own).setVisibility(View.GONE);
		findViewById(R.id.other_area_layout_opp).setVisibility(View.GONE);
		findViewById(R.id.active_playing_team_text_opp).setVisibility(View.GONE);

		if (targetUser != null) {

			// By the code, the views whose ids end in _own get the opponent area's values, and
			// those ending in _opp get targetUser's area.
			TextView anotherAreaNameText = (TextView) findViewById(R.id.another_area_name_text_own);
			anotherAreaNameText.setText(area.getAreaName());

			TextView anotherAreaRankText = (TextView) findViewById(R.id.another_area_rank_text_own);
			anotherAreaRankText.setText(area
					.getAreaRank()
					+  getString(2131165242));

			TextView anotherAreaPointsText = (TextView) findViewById(R.id.another_area_points_text_own);
			anotherAreaPointsText.setText(area.getAreaTotalPoint() + " pt");

			switch (area.getAreaRank()) {
			case 1:
				anotherAreaRankText.setTextColor(getResources().getColor(2131492918));
				break;
			case 2:
				anotherAreaRankText.setTextColor(getResources().getColor(2131492919));
				break;
			// Rank 3 and every rank above share one colour.
			case 3:
				anotherAreaRankText.setTextColor(getResources().getColor(2131492920));
				break;
			default:
				anotherAreaRankText.setTextColor(getResources().getColor(2131492920));
				break;
			}

		} else {
			findViewById(R.id.vertical_divider).setVisibility(View.GONE);
		}

		if (targetUser != null) {
			TextView anotherAreaNameText = (TextView) findViewById(R.id.another_area_name_text_opp);
			anotherAreaNameText.setText(targetUser.getAppData().getAreaName());

			TextView anotherAreaRankText = (TextView) findViewById(R.id.another_area_rank_text_opp);
			anotherAreaRankText.setText(targetUser.getAppData().getAreaRank()
					+ getString(2131165242));

			switch (targetUser.getAppData().getAreaRank()) {
			case 1:
				anotherAreaRankText.setTextColor(getResources().getColor(2131492918));
				break;
			case 2:
				anotherAreaRankText.setTextColor(getResources().getColor(2131492919));
				break;
			case 3:
				anotherAreaRankText.setTextColor(getResources().getColor(2131492920));
				break;
			default:
				anotherAreaRankText.setTextColor(getResources().getColor(2131492920));
				break;
			}

			TextView anotherAreaPointsText = (TextView) findViewById(R.id.another_area_points_text_opp);
			anotherAreaPointsText.setText(targetUser.getAppData().getAreaTotalPoint()
					+ " pt");
			
			ImageView anotherAreaLogoImage = (ImageView) findViewById(R.id.another_area_logo_image_opp);
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)anotherAreaLogoImage.getLayoutParams();
			// Pushes the logo down by a fixed amount scaled by Utils.getK().
			params.topMargin = (int)(140 * Utils.getK());
			anotherAreaLogoImage.setLayoutParams(params);
			
		} else {
			findViewById(R.id.vertical_divider).setVisibility(View.GONE);
		}
	
	}

	/**
	 * Draws the selected deck's name, captain, stats and type-relation icons, sets the button from
	 * this deck's cost and sets the bonus icons; updateDeckPoints calls it again on each deck
	 * change.
	 */
	private void bindDeckInfo(Deck deck) {
		// The deck name goes to a different TextView depending on whether the compact multi-deck
		// layout is in use.
		if (deckList.size() > 1) {
			TextView deckText = (TextView) findViewById(R.id.active_playing_deck_name_text);
			deckText.setText(deck.getMessage());
		} else {
			TextView deckText = (TextView) findViewById(R.id.active_playing_team_text_opp);
			deckText.setText(deck.getMessage());
		}

		ImageView captainImage = (ImageView) findViewById(R.id.active_playing_captain_image);
		Utils.displayImage(deck.getCaptainCardImage(), captainImage);

		TextView offenceText = (TextView) findViewById(R.id.active_playing_offence_text);
		if (!deck.isOffenceBonus()) {
			offenceText.setText("" + deck.getOffence());
			offenceText.setTextColor(Color.WHITE);
		} else {
			offenceText.setText("\u2191" + deck.getOffence());
			offenceText.setTextColor(Color.RED);
		}

		TextView defenceText = (TextView) findViewById(R.id.active_playing_defence_text);
		if (!deck.isDefenceBonus()) {
			defenceText.setText("" + deck.getDefence());
			defenceText.setTextColor(Color.WHITE);
		} else {
			defenceText.setText("\u2191" + deck.getDefence());
			defenceText.setTextColor(Color.RED);
		}

		AutoFitTextView teamTypeText = (AutoFitTextView) findViewById(R.id.active_playing_team_type_text);
		teamTypeText.setText(deck.getTeamTypeName());

		// set icons on team type relations

		ImageView iconOwnTeamType = (ImageView) findViewById(R.id.team_type_relation_left);

		// The left icon comes from judgeEachTeamType(area type, deck type) and the right one from
		// the reversed arguments, so each side's icon is chosen on its own.
		if (!Utils.judgeEachTeamType(area.getTeamTypeId(),
				deck.getTeamTypeId())) {
			iconOwnTeamType.setImageResource(2130839405);
		} else {
			iconOwnTeamType.setImageResource(2130839404);
		}

		ImageView iconTargetTeamType = (ImageView) findViewById(R.id.team_type_relation_right);

		if (!Utils.judgeEachTeamType(deck.getTeamTypeId(),
				area.getTeamTypeId())) {
			iconTargetTeamType.setImageResource(2130839405);
		} else {
			iconTargetTeamType.setImageResource(2130839404);
		}

		if (deckList.size() == 0) {
			setActionEnabled(true);
		} else {
			// Enables the button only if current points cover this deck's cost.
			updateEnabledByPoints(deck.getNeedGamePoint());
		}

		ImageView offenceBonusLeft = (ImageView) findViewById(R.id.offence_bonus_left);

		// Outside a bonus period the icons are made invisible; during one, left icons follow the
		// deck's bonus flags and right icons the area's, but their visibility is not changed here.
		if (!duringBonus) {
			offenceBonusLeft.setVisibility(View.INVISIBLE);
		} else {
			if (deck.isOffenceBonus() == false) {
				offenceBonusLeft
						.setImageResource(2130839403);
			} else {
				offenceBonusLeft.setImageResource(2130839402);
			}
		}

		ImageView defenceBonusLeft = (ImageView) findViewById(R.id.defence_bonus_left);

		if (!duringBonus) {
			defenceBonusLeft.setVisibility(View.INVISIBLE);
		} else {
			if (deck.isDefenceBonus() == false) {
				defenceBonusLeft
						.setImageResource(2130839403);
			} else {
				defenceBonusLeft.setImageResource(2130839402);
			}
		}

		ImageView offenceBonusRight = (ImageView) findViewById(R.id.offence_bonus_right);

		if (!duringBonus) {
			offenceBonusRight.setVisibility(View.INVISIBLE);
		} else {
			if (area.isOffenceBonus() == false) {
				offenceBonusRight
						.setImageResource(2130839403);
			} else {
				offenceBonusRight.setImageResource(2130839402);
			}
		}

		ImageView defenceBonusRight = (ImageView) findViewById(R.id.defence_bonus_right);

		if (!duringBonus) {
			defenceBonusRight.setVisibility(View.INVISIBLE);
		} else {
			if (area.isDefenceBonus() == false) {
				defenceBonusRight
						.setImageResource(2130839403);
			} else {
				defenceBonusRight.setImageResource(2130839402);
			}
		}

	}

	@Override
	protected void onResume() {

		// Loads the duty item list when points are below the baseline cost. Otherwise it checks at
		// most the first three decks and loads when any one of them costs more than current
		// points: with 4 points and costs 3, 5 and 2, the 5 triggers a load.
		if (gamePoint < needGamePoint) {
			startDutyListRequest();
		} else {

			if (deckList.size() > 2) {
				if (gamePoint < deckList.get(0).getNeedGamePoint()
						|| gamePoint < deckList.get(1).getNeedGamePoint()
						|| gamePoint < deckList.get(2).getNeedGamePoint()) {
					startDutyListRequest();
				}
			} else if (deckList.size() > 1) {
				if (gamePoint < deckList.get(0).getNeedGamePoint()
						|| gamePoint < deckList.get(1).getNeedGamePoint()) {
					startDutyListRequest();
				}
			}

		}
		
		// Background music is started again on each resume.
		MusicManager.start(this, "sound/mp3/06_bgm_before_game.mp3",
				true, true, true);
		// Sets the real button state here, since actionButton was still null when bindAreaInfo
		// first tried during onCreate.
		updateActionButtonState();

		super.onResume();
	}

	/**
	 * Does nothing before actionButton is assigned. Disabling only stops clicks and swaps the
	 * background; the button stays enabled.
	 */
	private void setActionEnabled(boolean isEnabled) {
		if (actionButton != null) {
			if (!isEnabled) {
				actionButton.setClickable(false);
				actionButton.setBackgroundResource(2130837788);
			} else {
				actionButton.setClickable(true);
				actionButton.setBackgroundResource(2130837793);
			}
		}
	}

	private void updateActionButtonState() {
		// Unlike onResume, the button is disabled only when every checked deck is unaffordable:
		// with 4 points and costs 3, 5 and 6 it stays enabled. A single deck leaves it enabled
		// whatever the points.
		if (deckList.size() > 2) {
			if (gamePoint < deckList.get(0).getNeedGamePoint()
					&& gamePoint < deckList.get(1).getNeedGamePoint()
					&& gamePoint < deckList.get(2).getNeedGamePoint()) {
				setActionEnabled(false);
			} else {
				setActionEnabled(true);
			}
		} else if (deckList.size() > 1) {
			if (gamePoint < deckList.get(0).getNeedGamePoint()
					&& gamePoint < deckList.get(1).getNeedGamePoint()) {
				setActionEnabled(false);
			} else {
				setActionEnabled(true);
			}
		} else {
			setActionEnabled(true);
		}
	}

	private void updateEnabledByPoints(int neededGp) {
		// Equal points count as enough: 3 points against a cost of 3 enables the button.
		if (gamePoint < neededGp) {
			setActionEnabled(false);
		} else {
			setActionEnabled(true);
		}
	}

	public Item getItemForFragment() {
		return this.item;
	}

	/**
	 * Copies TargetUserInfo into the nine-argument TargetUserArea constructor; the captain card is
	 * rebuilt from its card image alone.
	 */
	private TargetUserArea buildTargetUserArea(TargetUserInfo info) {
		PlayerCard captain = new PlayerCard(info.getCaptain().getCardImage());
		TargetUserArea as = new TargetUserArea(info.getUserId(),
				info.getTeamName(), info.getOffence(), info.getDefence(),
				info.getTeamTypeId(), info.getTeamTypeName(), captain,
				info.isOffenceBonus(), info.isDefenceBonus());
		return as;
	}

	/**
	 * Posts ForceDeckChangeRunnable once after 100 ms. Only the most recently created runnable is
	 * kept in pollRunnable, so stopPolling can remove only that one.
	 */
	private void startPolling() {
		pollRunnable = new ForceDeckChangeRunnable(this);
		try {
			handler.postDelayed(pollRunnable, 100);
		} catch (Exception er) {
		}
	}

	/**
	 * Removes pending posts of the stored runnable; exceptions are swallowed.
	 */
	private void stopPolling() {
		try {
			handler.removeCallbacks(pollRunnable);
		} catch (Exception er) {
		}
	}


}
