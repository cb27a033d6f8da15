/*
 * Shows the pre-match screen for an event game: it fetches the opponent and the player's decks for
 * the event, preloads their images, then fills in the header, a swipeable deck pager and both
 * captains' stats. Helper listener classes get the activity and reach its state through the static
 * accessors and wrappers, so targetUser must be set before preloadImages or refreshData run.
 * deckList stays null until refreshData, and the point checks do nothing until then. Start
 * launches the match screen, closes this one and sets a point-refill alarm if the selected deck is
 * affordable; otherwise an item dialog is shown.
 */
package com.zallador.besteleven.event.game.start.scene;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.DutyClient;
import com.zallador.besteleven.api.DutyListItemClient;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.api.model.Item;
import com.zallador.besteleven.api.raid.client.TargetUserClient;
import com.zallador.besteleven.api.raid.model.AppDataTargetUser;
import com.zallador.besteleven.api.raid.model.Deck;
import com.zallador.besteleven.api.raid.model.TargetUser;
import com.zallador.besteleven.api.raid.model.TargetUserInfo;
import com.zallador.besteleven.api.raid.model.UserInfo;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.dialog.ItemDialog;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.event.game.start.view.SelectDeckViewPagerAdapter;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.v2game.GameMatchAnimationActivity;
import com.zallador.besteleven.view.AutoFitTextView;
import com.obrovex.bestelevenplus.GamePointReceiver;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import unnamed.DeckChangeRunnable;
import unnamed.DeckDialogDismissListener;
import unnamed.ItemDialogFinishListener;
import unnamed.SelectDeckDismissListener;
import unnamed.DeckIdComparator;
import unnamed.DismissDialogRunnable;
import unnamed.TargetUserListener;
import unnamed.ClientRetryListener;
import unnamed.ResourceFinishListener;
import unnamed.GameStartDutyListener;
import unnamed.GameStartFinishListener;
import unnamed.GameStartDeckListener;
import unnamed.GameStartRetryListener;
import unnamed.GameStartDismissListener;

public class EventGameStartActivity extends HeaderActivity implements ViewPager.OnPageChangeListener, View.OnClickListener
{
	
	/**
	 * Request code for the match screen; onActivityResult only reacts to results carrying this
	 * code.
	 */
	private static final int REQUEST_CODE_MATCH = 1001;
	/**
	 * Intent extra read in onCreate; without it eventId stays 0, and that 0 is what the target
	 * user, duty list and match requests receive.
	 */
	public static final String PARAM_NAME_EVENT_ID = "EventId";
	
	private int eventId;
	/**
	 * Index into the sorted deckList of the chosen deck; read by start, the point checks, the
	 * alarm and refreshSelectedDeck.
	 */
	private int deckIndex = 0;
	private Handler handler = new Handler();
	/**
	 * Holds only the latest runnable posted by scheduleSelectionCheck, which is the one
	 * cancelSelectionCheck removes.
	 */
	private Runnable selectionCheck;
	private boolean itemPending = false;
	private LoadingDialogWithTips loadingDialog;
	
	private TargetUser targetUser;
	private List <Deck> deckList;
	private int gamePoint;
	private Item item;
	
	private ViewPager deckPager;
	/**
	 * Last deck index whose details were drawn; onPageScrolled compares it with deckIndex so
	 * repeated scroll callbacks do not redraw the same deck.
	 */
	private int settledPage = 0;

	// Accessors used by the listener classes
	public static TargetUser getTargetUser(EventGameStartActivity activity)
	{
		return activity.targetUser;
	}

	public static void setTargetUser(EventGameStartActivity activity, TargetUser targetUser)
	{
		activity.targetUser = targetUser;
	}

	public static List<Deck> getDeckList3(EventGameStartActivity activity)
	{
		return activity.deckList;
	}

	public static ViewPager getDeckPager(EventGameStartActivity activity)
	{
		return activity.deckPager;
	}

	public static int getDeckIndex(EventGameStartActivity activity)
	{
		return activity.deckIndex;
	}

	/**
	 * Returns settledPage, the deck last drawn, which can lag behind deckIndex while the pager is
	 * moving.
	 */
	public static int getDisplayedDeckIndex(EventGameStartActivity activity)
	{
		return activity.settledPage;
	}

	// The deck shown is the one settled on, as in onPageScrolled.
	public static void setDeckIndex(EventGameStartActivity activity, int index)
	{
		// Only settledPage changes; deckIndex, which start, the point checks and
		// refreshSelectedDeck read, is left as it is.
		activity.settledPage = index;
	}

	public static int getGamePoint3(EventGameStartActivity activity)
	{
		return activity.gamePoint;
	}

	public static void setGamePoint(EventGameStartActivity activity, int gamePoint)
	{
		activity.gamePoint = gamePoint;
	}

	public static Item getItem(EventGameStartActivity activity)
	{
		return activity.item;
	}

	public static void setItem(EventGameStartActivity activity, Item item)
	{
		activity.item = item;
	}

	public static boolean isItemPending(EventGameStartActivity activity)
	{
		return activity.itemPending;
	}

	public static void setItemPending(EventGameStartActivity activity, boolean itemPending)
	{
		activity.itemPending = itemPending;
	}

	public static LoadingDialogWithTips getLoadingDialog(EventGameStartActivity activity)
	{
		return activity.loadingDialog;
	}

	/**
	 * Each wrapper below only forwards to the private method of the same activity, so listener
	 * classes can trigger those steps.
	 */
	public static int findDefaultDeckIndex(EventGameStartActivity activity)
	{
		return activity.findDefaultDeckIndex();
	}

	public static void preloadImagesFor(EventGameStartActivity activity)
	{
		activity.preloadImages();
	}

	public static void refreshDataFor(EventGameStartActivity activity)
	{
		activity.refreshData();
	}

	public static void refreshDeckInfo(EventGameStartActivity activity)
	{
		activity.refreshSelectedDeck();
	}

	public static void updatePointsTextFor(EventGameStartActivity activity, int index)
	{
		activity.updatePointsText(index);
	}

	public static void requestDutyFor(EventGameStartActivity activity, ItemDialog itemDialog)
	{
		activity.requestDuty(itemDialog);
	}

	public static void downloadItemImageFor(EventGameStartActivity activity, LoadingDialog loadingDialog, Item item)
	{
		activity.downloadItemImage(loadingDialog, item);
	}

	public static void showItemDialogFor(EventGameStartActivity activity, Item item)
	{
		activity.showItemDialog(item);
	}

	/**
	 * Posts a DismissDialogRunnable after duration milliseconds on a new Handler, separate from
	 * the field handler, so cancelSelectionCheck never removes it.
	 */
	public static void scheduleDelayedTaskFor(EventGameStartActivity activity, int duration)
	{
		activity.postDelayedTask(duration);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_event_game_start, R.id.activity_event_game_start_progress);		
		// Shown at once and kept in a field so listener classes can reach it through
		// getLoadingDialog.
		loadingDialog = new LoadingDialogWithTips(this, 12);
		loadingDialog.show();
		((Button)findViewById(R.id.activity_event_game_start_controls_start)).setOnClickListener(this);
		
		if(getIntent().hasExtra(PARAM_NAME_EVENT_ID))
			eventId = getIntent().getIntExtra(PARAM_NAME_EVENT_ID, 0);
		
		deckPager = (ViewPager)findViewById(R.id.activity_event_game_start_text_deck);
		
		// Starts the asynchronous load; deckList is still null here, so the first onResume point
		// check returns without doing anything.
		loadTargetUser();
	}
	
	@Override
	protected void onResume()
	{
		MusicManager.start(this, "sound/mp3/06_bgm_before_game.mp3", true, true, true);
		super.onResume();
		// Rechecks points each time the screen returns to the front, for example after an item
		// dialog or the shop.
		refreshGamePointState();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Only a successful match result closes this screen, handing RESULT_OK to the caller.
		if(requestCode == REQUEST_CODE_MATCH)
		{
			if(resultCode == RESULT_OK)
			{
				setResult(RESULT_OK);
				finish();
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.activity_event_game_start_controls_start:
				// Example: gamePoint 5 with a deck needing 3 starts the match; a deck needing 8
				// opens the item dialog instead.
				if(hasEnoughPointsForDeck())
				{
					// Blocks a second tap while the match screen is launched and this activity
					// finishes.
					v.setClickable(false);
					LogCS.i("besteleven", "deck:" + deckIndex);
					Intent intent = new Intent(this, GameMatchAnimationActivity.class);
					// Extras for the match screen: type 7, the event id and the id of the deck at
					// deckIndex.
					intent.putExtra("type", 7);
					intent.putExtra("eventId", eventId);
					intent.putExtra("deckId", deckList.get(deckIndex).getDeckId());
					startActivityForResult(intent, REQUEST_CODE_MATCH);
					setResult(RESULT_OK);
					finish();
					// finish() does not stop this method, so the alarm still reads the current
					// gamePoint and deck.
					scheduleGamePointAlarm();				
				}
				else					showItemDialog(item);
				break;
		}
	}
	
	@Override
	public void onPageScrollStateChanged(int state) {}

	@Override
	public void onPageSelected(int position)
	{
		// Records the new page and posts a check 100 ms later; onPageScrolled cancels that check
		// on every scroll callback, so it runs only once scrolling has been quiet for 100 ms.
		deckIndex = position;
		scheduleSelectionCheck();
	}
	
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
	{
		// refresh the shown deck once the pager has settled close to a page
		if(positionOffset == 0 || positionOffset > 0.95f && positionOffset < 1 || positionOffset < 0.05f)
		{
			if(settledPage != deckIndex)
			{
				settledPage = deckIndex;
				refreshSelectedDeck();
			}
		}
		// Runs on every scroll callback, cancelling the pending check from onPageSelected.
		cancelSelectionCheck();
	}
	
	private void scheduleSelectionCheck()
	{
		// Each call replaces the field, so a later cancel only targets the newest runnable.
		selectionCheck = new DeckChangeRunnable(this);
		try
		{
			handler.postDelayed(selectionCheck, 100);
		}
		catch (Exception e)
		{
			LogCS.e("besteleven", e.toString());
		}
	}
	
	private void cancelSelectionCheck()
	{
		try
		{
			handler.removeCallbacks(selectionCheck);
		}
		catch (Exception e)
		{
			LogCS.e("besteleven", e.toString());
		}
	}
	
	private void loadTargetUser()
	{
		// The response goes to TargetUserListener and retries to ClientRetryListener, each given
		// this activity.
		TargetUserClient client = new TargetUserClient(this, new TargetUserListener(this));
		client.setOnClientRetryListener(new ClientRetryListener(this));
		client.runClient(eventId);
	}
	
	private void preloadImages()
	{
		List<Image> imageList = new ArrayList<Image>();
		// Needs targetUser already set; null images are skipped by addImageIfPresent.
		AppDataTargetUser appData = targetUser.getAppData();
		addImageIfPresent(imageList, appData.getBackgroundImage());
		for(Deck deck : appData.getUserInfo().getDeckList())
			addImageIfPresent(imageList, deck.getCaptainCardImage());
		addImageIfPresent(imageList, appData.getGameItem().getItemImage());
		addImageIfPresent(imageList, appData.getTargetUserInfo().getCaptain().getCardImage());
		// Collects the background, every deck's captain card, the game item and the opponent's
		// captain, then calls ResourceFinishListener when the download ends.
		ResourceManager.downloadWithView(imageList, this, new ResourceFinishListener(this));
	}
  		
	private void loadDutyItems()
	{
		// A separate plain loading dialog, handed to the duty listener together with the activity.
		LoadingDialog loadingDialog = new LoadingDialog(this);
		loadingDialog.show();
		DutyListItemClient client = new DutyListItemClient(this, new GameStartDutyListener(this, loadingDialog));
		client.runClient(Integer.toString(eventId));
	}
	
	private void downloadItemImage(LoadingDialog loadingDialog, Item item)
	{
		List<Image> itemImages = new ArrayList<Image>();
		itemImages.add(item.getItemImage());
		// Downloads just the item's image; GameStartFinishListener receives the loading dialog
		// passed in.
		ResourceManager.downloadWithView(itemImages, this, new GameStartFinishListener(this, loadingDialog));
	}
	
	private void requestDuty(ItemDialog itemDialog)
	{
		LoadingDialog loadingDialog = new LoadingDialog(this);
		loadingDialog.show();
		// The same loading dialog goes to both the result listener and the retry listener.
		DutyClient client = new DutyClient(this, new GameStartDeckListener(this, loadingDialog, itemDialog));
		client.setOnClientRetryListener(new GameStartRetryListener(this, loadingDialog));
		client.runClient("0", "1", "0");
	}
	
	private void refreshData()
	{
		AppDataTargetUser appData = targetUser.getAppData();
		deckList = appData.getUserInfo().getDeckList();	
		// Sorts in place before the default deck is looked up, so deckIndex refers to the sorted
		// order.
		sortDecks();
		// gamePoint must be set before bindHeaderAndDecks, because the pager adapter and the
		// points text read it.
		gamePoint = appData.getUserInfo().getGamePoint();
		bindHeaderAndDecks();
		refreshGamePointState();					
	}
	
	private void bindHeaderAndDecks()
	{
		AppDataTargetUser appData = targetUser.getAppData();
		UserInfo userInfo = appData.getUserInfo();		
		TargetUserInfo targetUserInfo = appData.getTargetUserInfo();
		setHeaderTitle(appData.getHeaderTitle(), false);
		setStartButtonText(getString(R.string.activity_event_game_start_start_button));
		
		// Sets the start button from gamePoint and deckList before any deck is drawn.
		updateStartButtonState();
		
		FrameLayout view = (FrameLayout)findViewById(R.id.activity_event_game_start_base_layout);
				
		if(appData.getBackgroundImage() != null)
			Utils.displayBackground(appData.getBackgroundImage(), view);
		
		// First deck flagged as default in the sorted list, or 0 if none is flagged.
		deckIndex = findDefaultDeckIndex();	
		
		// The pager and its backgrounds appear only when the user may choose a deck; otherwise
		// deckIndex stays at the default deck.
		if(userInfo.isCanSelectDeck())
		{
			ImageView unselectudDeckBackground = (ImageView)findViewById(R.id.activity_event_game_start_general_all_background);
			unselectudDeckBackground.setVisibility(View.VISIBLE);
			findViewById(R.id.activity_event_game_start_general_unselected_deck_background).setVisibility(View.VISIBLE);
			deckPager.setVisibility(View.VISIBLE);
			deckPager.setAdapter(new SelectDeckViewPagerAdapter(getFragmentManager(), userInfo, gamePoint));
			deckPager.setOffscreenPageLimit(3);
			// The pager starts at page 0, so only a nonzero default needs a jump.
			if(deckIndex != 0)
				deckPager.setCurrentItem(deckIndex);
			// -200 times Utils.getK(), truncated to int; the negative margin makes neighbouring
			// pages overlap.
			deckPager.setPageMargin((int)(-200.0f * Utils.getK()));
			// Set after setCurrentItem, so the first jump does not reach onPageSelected or
			// onPageScrolled.
			deckPager.setOnPageChangeListener(this);
			
		}
		
		TextView myName = (TextView)findViewById(R.id.activity_event_game_start_team_name_mine);
		myName.setText(userInfo.getTeamName());
		TextView opponentName = (TextView)findViewById(R.id.activity_event_game_start_team_name_against);
		opponentName.setText(targetUserInfo.getTeamName());
		refreshSelectedDeck();
	}		
	
	private void refreshSelectedDeck()
	{
		// Redraws the player's deck at deckIndex, the opponent, and the type marks comparing the
		// two.
		TargetUserInfo targetUserInfo = targetUser.getAppData().getTargetUserInfo();
		showDeckCard(deckIndex);
		showTargetCard(targetUserInfo);
		updateTypeIcons(deckList.get(deckIndex), targetUserInfo);
	}
	
	private void showDeckCard(int index)
	{
		Deck deck = deckList.get(index);
		
		ImageView captainImage = (ImageView)findViewById(R.id.activity_event_game_start_captain_image_mine_img);
		Utils.displayImage(deck.getCaptainCardImage(), captainImage);
		
		TextView captainAttack = (TextView)findViewById(R.id.activity_event_game_start_captain_abilites_mine_attack_power);
		ImageView captainAttackArrow = (ImageView)findViewById(R.id.activity_event_game_start_captain_abilites_mine_attack_arrow);
		// A bonus stat is shown in red with a "↑" prefix and an up arrow; offence 120 with a bonus
		// shows "↑120".
		if(deck.isOffenceBonus())
		{
			captainAttack.setText("↑" + deck.getOffence());
			captainAttack.setTextColor(0xFFFF0000);
			captainAttackArrow.setImageResource(R.drawable.btn_arrow_up);
		}
		else
		{
			captainAttack.setText("" + deck.getOffence());
			captainAttack.setTextColor(0xFFFFFFFF);
			captainAttackArrow.setImageResource(R.drawable.btn_arrow_down);
		}
		
		TextView captainDefense = (TextView)findViewById(R.id.activity_event_game_start_captain_abilites_mine_defense_power);
		ImageView captainDefenseArrow = (ImageView)findViewById(R.id.activity_event_game_start_captain_abilites_mine_defense_arrow);
		if(deck.isDefenceBonus())
		{
			captainDefense.setText("↑" + deck.getDefence());
			captainDefense.setTextColor(0xFFFF0000);
			captainDefenseArrow.setImageResource(R.drawable.btn_arrow_up);
		}
		else
		{
			captainDefense.setText("" + deck.getDefence());
			captainDefense.setTextColor(0xFFFFFFFF);
			captainDefenseArrow.setImageResource(R.drawable.btn_arrow_down);
		}
		
		AutoFitTextView teamType = (AutoFitTextView)findViewById(R.id.activity_event_game_start_captain_abilites_mine_type);
		teamType.setText(deck.getTeamTypeName());
		
		// With several decks the single-deck points text is hidden, because updatePointsText
		// writes to the multi-deck view instead.
		if(deckList.size() > 1)
			findViewById(R.id.activity_event_game_start_mine_current_points_without_arrows_text).setVisibility(View.INVISIBLE);
		updatePointsText(index);
	}
	
	private void showTargetCard(TargetUserInfo targetUserInfo)
	{
		ImageView captainImage = (ImageView)findViewById(R.id.activity_event_game_start_captain_image_against_img);
		// Draws the opponent's captain with the same bonus colouring and arrows as showDeckCard.
		Utils.displayImage(targetUserInfo.getCaptain().getCardImage(), captainImage);
		
		TextView captainAttack = (TextView)findViewById(R.id.activity_event_game_start_captain_abilites_against_attack_power);
		ImageView captainAttackArrow = (ImageView)findViewById(R.id.activity_event_game_start_captain_abilites_against_attack_arrow);
		if(targetUserInfo.isOffenceBonus())
		{
			captainAttack.setText("↑" + targetUserInfo.getOffence());
			captainAttack.setTextColor(0xFFFF0000);
			captainAttackArrow.setImageResource(R.drawable.btn_arrow_up);
		}
		else
		{
			captainAttack.setText("" + targetUserInfo.getOffence());
			captainAttack.setTextColor(0xFFFFFFFF);
			captainAttackArrow.setImageResource(R.drawable.btn_arrow_down);
		}
		
		TextView captainDefense = (TextView)findViewById(R.id.activity_event_game_start_captain_abilites_against_defense_power);
		ImageView captainDefenseArrow = (ImageView)findViewById(R.id.activity_event_game_start_captain_abilites_against_defense_arrow);
		if(targetUserInfo.isDefenceBonus())
		{
			captainDefense.setText("↑" + targetUserInfo.getDefence());
			captainDefense.setTextColor(0xFFFF0000);
			captainDefenseArrow.setImageResource(R.drawable.btn_arrow_up);
		}
		else
		{
			captainDefense.setText("" + targetUserInfo.getDefence());
			captainDefense.setTextColor(0xFFFFFFFF);
			captainDefenseArrow.setImageResource(R.drawable.btn_arrow_down);
		}
		
		AutoFitTextView teamType = (AutoFitTextView)findViewById(R.id.activity_event_game_start_captain_abilites_against_type);
		teamType.setText(targetUserInfo.getTeamTypeName());
	}

	private void updateTypeIcons(Deck deck, TargetUserInfo targetUserInfo)
	{		
		ImageView myTypeWeakness = (ImageView)findViewById(R.id.activity_event_game_start_captain_abilites_mine_weakness);
		// Utils.judgeEachTeamType is called both ways round; false gives the ngt mark and true
		// gives the gt mark.
		if(!Utils.judgeEachTeamType(deck.getTeamTypeId(), targetUserInfo.getTeamTypeId()))
			myTypeWeakness.setImageResource(R.drawable.mark_abilities_status_ngt);
		else
			myTypeWeakness.setImageResource(R.drawable.mark_abilities_status_gt);

		
		ImageView opponentTypeWeakness = (ImageView)findViewById(R.id.activity_event_game_start_captain_abilites_against_weakness);
		if(!Utils.judgeEachTeamType(targetUserInfo.getTeamTypeId(), deck.getTeamTypeId()))
			opponentTypeWeakness.setImageResource(R.drawable.mark_abilities_status_ngt);
		else
			opponentTypeWeakness.setImageResource(R.drawable.mark_abilities_status_gt);

	}
	
	private void updatePointsText(int index)
	{
		Deck deck = deckList.get(index);
		int current = gamePoint;
		// Holds the points left after paying for this deck, not the cost: 10 points and a need of
		// 4 show "10→6", 2 and 4 show "2→-2".
		int needed = current - deck.getNeedGamePoint();
		if(deckList.size() > 1)
		{
			TextView multi = (TextView)findViewById(R.id.activity_event_game_start_team_current_points_without_arrows_total_text);
			multi.setTextColor(0xFFFFFFFF);
			multi.setText(current + "→" + needed);
		}
		else
		{
			TextView single = (TextView)findViewById(R.id.activity_event_game_start_mine_current_points_without_arrows_text);
			single.setTextColor(0xFFFFFFFF);
			single.setText(getString(R.string.tips_need) + "pt " + current + "→" + needed);
		}
	}
	
	public void setStartButtonText(String text)
	{
		((Button)findViewById(R.id.activity_event_game_start_controls_start)).setText(text);
	}
	
	private void setStartButtonEnabled(boolean state)
	{
		Button button =(Button)findViewById(R.id.activity_event_game_start_controls_start);
		// Toggles clickability and the background; the button stays enabled as a view.
		if(button != null)
		{
			if(state)
			{
				button.setClickable(true);
				button.setBackgroundResource(R.drawable.add_btn_match);
			}
			else
			{
				button.setClickable(false);
				button.setBackgroundResource(R.drawable.add_btn_match_no);
			}
		}
	}
	
	private void refreshGamePointState()
	{
		// deckList is null until refreshData runs, so nothing happens before the data arrives.
		if(deckList != null)
		{
			// Fetches duty items when the selected deck or any of the first three (or two) decks
			// is unaffordable: 5 points with needs 3, 5, 8 and deck 0 selected triggers it through
			// the 8.
			if(gamePoint < deckList.get(deckIndex).getNeedGamePoint())
				loadDutyItems();
			else if(deckList.size() > 2)
			{
				if(gamePoint < deckList.get(0).getNeedGamePoint() || gamePoint < deckList.get(1).getNeedGamePoint() || gamePoint < deckList.get(2).getNeedGamePoint())
					loadDutyItems();
			}
			else if(deckList.size() > 1)
			{
				if(gamePoint < deckList.get(0).getNeedGamePoint() || gamePoint < deckList.get(1).getNeedGamePoint())
					loadDutyItems();
			}
			// Runs whenever deckList exists, whether or not duty items were requested.
			updateStartButtonState();	
		}
	}
	
	public void showItemDialog(Item item)
	{
		// Three cases: an item with a positive count opens the use dialog, a null item shows a
		// fixed bundled image, and an item with count 0 shows its own image. Each sets a different
		// dismiss listener.
		if(item != null && item.getHasItemNum() > 0)
		{
			showItemDialogWith(item);
		}
		else if(item == null)
		{
			ItemDialog itemDialog = new ItemDialog(this, new Image("item/80_80/2.png", "234", "2013-09-12T17:30:33.7458794+09:00"), getString(R.string.dialog_player_dismiss_message));
			itemDialog.show();
			itemDialog.setExtrasForShop("fromArea");
			itemDialog.setOnDismissListener(new GameStartDismissListener(this));
		}
		else
		{
			ItemDialog itemDialog = new ItemDialog(this,item.getItemImage(), getString(R.string.dialog_player_dismiss_message));
			itemDialog.show();
			itemDialog.setExtrasForShop("fromArea");
			itemDialog.setOnDismissListener(new DeckDialogDismissListener(this));
		}
	}
	
	/**
	 * Returns the current item, null until a listener sets it through setItem.
	 */
	public Item getItemForFragment()
	{
		return item;
	}

	private void showItemDialogWith(Item item)
    {
    	ItemDialog itemDialog = new ItemDialog(this, item, true);
		// The listener and dismiss handler are attached before show; a failing show is logged
		// instead of thrown.
		itemDialog.setListener(new ItemDialogFinishListener(this, itemDialog));
		itemDialog.setExtrasForShop("fromArea");
		itemDialog.setOnDismissListener(new SelectDeckDismissListener(this));
		try
		{
			itemDialog.show();
		}
		catch (Exception e)
		{
			LogCS.e("besteleven", e.toString());
		}
    }

	private void updateStartButtonState()
	{
		if(deckList != null)
		{
			// Disables the button only when every one of the first three (or two) decks is
			// unaffordable: 3 points with needs 4, 5, 6 disables it, needs 2, 5, 6 do not. A
			// single-deck list always leaves it enabled, so onClick does the real check.
			if(deckList.size() > 2)
			{
				if(gamePoint < deckList.get(0).getNeedGamePoint() && gamePoint < deckList.get(1).getNeedGamePoint() && gamePoint < deckList.get(2).getNeedGamePoint())
				{
					setStartButtonEnabled(false);
					return;
				}
			}
			else if(deckList.size() > 1)
			{
				if(gamePoint < deckList.get(0).getNeedGamePoint() && gamePoint < deckList.get(1).getNeedGamePoint())
				{
					setStartButtonEnabled(false);
					return;
				}
			}
			setStartButtonEnabled(true);
		}
	}
	
	private void scheduleGamePointAlarm()
	{
		Calendar now = Calendar.getInstance();
		Intent intent = new Intent(this, GamePointReceiver.class);
		// Fixed request code 2 with FLAG_UPDATE_CURRENT, so each call reuses one PendingIntent and
		// replaces any earlier alarm set with it.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 2, intent, PendingIntent.FLAG_UPDATE_CURRENT);		
		UserInfo userInfo = targetUser.getAppData().getUserInfo();
		int max = userInfo.getMaxGamePoint();
		int pace = userInfo.getGamePointHealPace();
		int afterSub = gamePoint - deckList.get(deckIndex).getNeedGamePoint();
		// Max 10, 6 points and a need of 2 leave 4; with pace 300 that is 6*300*1000 = 1,800,000
		// ms, 30 minutes, treating pace as seconds per point.
		int diff = (max - afterSub) * pace * 1000;
		AlarmManager alarmManager = (AlarmManager) this.getSystemService(ALARM_SERVICE);
		// RTC uses wall-clock time and does not wake the device.
		alarmManager.set(AlarmManager.RTC, now.getTimeInMillis() + diff, pendingIntent);
		LogCS.d("FOCUS", "Now time: " + now.getTimeInMillis());
		LogCS.d("FOCUS", "Started GpAlarm to: " + (now.getTimeInMillis() + diff));
	}
	
	private void addImageIfPresent(List<Image> list, Image image)
	{
		if(image != null)
			list.add(image);
	}
	
	private void sortDecks()
	{
		// The comparator receives this activity and sets deck order by deck id.
		if(deckList != null)
			Collections.sort(deckList, new DeckIdComparator(this));
	}
	
	private int findDefaultDeckIndex()
	{	
		// Returns the index of the first flagged deck; deckList must not be null.
		for(Deck deck : deckList)
		{
			if(deck.isDefaultDeck())
				return deckList.indexOf(deck);
		}
		return 0;
	}
	
	private boolean hasEnoughPointsForDeck()
	{
		Deck deck = deckList.get(deckIndex);
		// Equal counts as enough: 4 points against a need of 4 returns true.
		return gamePoint >= deck.getNeedGamePoint();
	}
	
	private void postDelayedTask(int duration)
	{
		DismissDialogRunnable runnable = new DismissDialogRunnable(this);
		// new Handler() binds to the calling thread's looper.
		Handler handler = new Handler();
		handler.postDelayed(runnable, duration);
	}
}
