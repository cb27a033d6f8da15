/*
 * Shows the scout (gacha) screen: loads a scout list from one of two API clients, then shows one
 * pager page per scout, a rotating stack of title images, a crossfading background and a pick-up
 * card that slides in and out. After onCreate starts the load, other code calls initTabData (fills
 * the URLs, counts and per-slot title positions), then setupViews (builds the pager and card
 * views), and preloadScoutImages. Page changes come from either arrow clicks (changePage, which
 * marks animatingFromClick) or swipes (onPageSelected), and both paths rotate titleViews, swap the
 * background, refilter the cards and restart the card animation.
 */
package com.zallador.besteleven.gacha;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.BaseScoutListClient;
import com.zallador.besteleven.api.ScoutIndividualListClient;
import com.zallador.besteleven.api.ScoutListClient;
import com.zallador.besteleven.api.model.GachaScout;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.api.model.PickUpCard;
import com.zallador.besteleven.api.model.ScoutList;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.NumberUtils;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.BannerScroller;
import com.zallador.besteleven.view.FBTViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import unnamed.EnablePagerRunnable;
import unnamed.BackgroundFadeListener;
import unnamed.GiftDialogButtonsListener;
import unnamed.CardClickListener;
import unnamed.TitleAnimationAdapter;
import unnamed.PlayerAnimationRunnable;
import unnamed.HoldButtonTouchListener;
import unnamed.ToggleFlagRunnable;
import unnamed.HomeAndBackRunnable;
import unnamed.ScoutListApiListener;
import unnamed.RetryDialogListener;
import unnamed.ResourcesFinishedListener;
import unnamed.PrimaryArrowClickListener;
import unnamed.SecondaryArrowClickListener;
import unnamed.AnimationEndRestartListener;
import unnamed.PickUpCardAnimationListener;
import unnamed.GachaMode;
import unnamed.GachaPagerAdapter;

public class GachaActivity extends HeaderActivity implements OnPageChangeListener {
	
	/**
	 * Intent extra keys read by this screen: the group page to open at start, whether back should
	 * go home, whether to show the gift dialog, and which client to load from.
	 */
	public static final String GROUP_ID_EXTRA = "groupIdExtra";
	public static final String FROM_NOTICE = "fromNoticeExtra";
	public static final String IS_GIFT_EXTRA = "isGiftExtra";
	public static final String IS_INDIVIDUAL_EXTRA = "isIndividualExtra";
	
	/**
	 * Negative direction codes passed to changePage, cycleTitleViews, animateRotation and
	 * onPageSelected; BOTTOM_TO_TOP advances one page, TOP_TO_BOTTOM steps back one.
	 */
	protected static final int REORDER_DIRECTION_BOTTOM_TO_TOP = -1;
	protected static final int REORDER_DIRECTION_TOP_TO_BOTTOM = -2;
	
	public static final int REQUEST_UPDATE_GACHA = 99;
	
	// IMAGE
	private FBTViewPager viewPager;
	/**
	 * One URL per scout, in list order; handed to the pager adapter as its page list.
	 */
	private List<String> webViewUrls = new ArrayList<String>();
	/**
	 * Index of the scout whose page, background and cards are shown; both click and swipe paths
	 * update it.
	 */
	private int currentPage;
	/**
	 * Title views in display order; index 0 is the front slot, and cycling this list moves each
	 * view to the next slot.
	 */
	private LinkedList<View> titleViews = new LinkedList<View>();
	/**
	 * Number of scouts, set by initTabData; used as the pager's page count, the offscreen limit
	 * and the rotation step divisor.
	 */
	private int scoutCount;
	/**
	 * Layout scale factor; every hard-coded pixel value below (640, 460, 14, 280...) is multiplied
	 * by it.
	 */
	private float density;
	private ImageView cardImage;
	private ImageView nameImage;
	private RelativeLayout cardLayout;
	private LinearLayout offenceLayout;
	private LinearLayout defenceLayout;
	private LoadingDialogWithTips loadingDialog;
	private View backgroundView;
	private View nextBackgroundView;

	/**
	 * Static, so it is shared by every instance; stopPlayerAnimation clears and nulls it,
	 * resumePlayerAnimation replaces it.
	 */
	private static Handler animationHandler;

	// CONTENT
	private ScoutList scoutList;
	/**
	 * Cards of the current scout whose tab index matches that scout's selected tab; rebuilt by
	 * populateImageAndNameList.
	 */
	private List<PickUpCard> pickUpCards;
	/**
	 * Position of the shown card in pickUpCards; -1 means none yet, so the first nextCardIndex
	 * call yields 0.
	 */
	private int cardIndex = -1;
	private GachaMode scoutType;
	
	/**
	 * Target x, y, alpha and scale for each title slot, indexed by a view's position in
	 * titleViews; filled by initTabData.
	 */
	private LinkedList<Integer> titleXPositions = new LinkedList<Integer>();
	private LinkedList<Integer> titleYPositions = new LinkedList<Integer>();
	private LinkedList<Float> titleScales = new LinkedList<Float>();
	private LinkedList<Float> titleAlphas = new LinkedList<Float>();
	
	/**
	 * Times of the last accepted title and card animations, used by isTitleInAnimation and
	 * isCardInAnimation to reject calls made too soon.
	 */
	private long titleAnimStartTime = 0;
	private long cardAnimStartTime = 0;
	
	/**
	 * True while a page change was started by code, so onPageSelected does not repeat the title
	 * and background work.
	 */
	private boolean animatingFromClick = false;
	private boolean homeOrBackActive = false;
	private boolean switchingTab = false;

	/**
	 * Selected tab per scout group id; every group starts at tab 0.
	 */
	private Map<Integer, Integer> tabIndexByGroupId;
	private AppAlertDialog errorDialog;
	
	private Handler handler = new Handler();
	private Runnable enablePagerRunnable;
	private Runnable resetRunnable;
	
	private View.OnClickListener cardClickListener = new CardClickListener(this);
	private Runnable playerAnimationRunnable = new PlayerAnimationRunnable(this);
	private View.OnTouchListener touchListener = new HoldButtonTouchListener(this);
	
	/**
	 * Static accessors that let code outside this class read or set private fields and call
	 * private methods of a given activity.
	 */
	public static ScoutList getScoutList(GachaActivity activity) {
		return activity.scoutList;
	}
	
	public static ScoutList setScoutList(GachaActivity activity, ScoutList list) {
		activity.scoutList = list;
		return list;
	}
	
	public static void runUpdateArrowVisibility(GachaActivity activity, int position) {
		activity.updateArrowVisibility(position);
	}
	
	public static boolean setHomeOrBackActive(GachaActivity activity, boolean active) {
		activity.homeOrBackActive = active;
		return active;
	}
	
	public static void runPreloadScoutImages(GachaActivity activity) {
		activity.preloadScoutImages();
	}
	
	public static void runShowErrorOrGiftDialog(GachaActivity activity, boolean gift) {
		activity.showErrorOrGiftDialog(gift);
	}
	
	public static LoadingDialogWithTips getLoadingDialog(GachaActivity activity) {
		return activity.loadingDialog;
	}
	
	public static boolean setAnimatingFromClick(GachaActivity activity, boolean fromClick) {
		activity.animatingFromClick = fromClick;
		return fromClick;
	}
	
	public static void runInitTabData(GachaActivity activity) {
		activity.initTabData();
	}
	
	public static boolean setSwitchingTab(GachaActivity activity, boolean switching) {
		activity.switchingTab = switching;
		return switching;
	}
	
	public static void runSetupViews(GachaActivity activity) {
		activity.setupViews();
	}
	
	public static Runnable getPlayerAnimationRunnable(GachaActivity activity) {
		return activity.playerAnimationRunnable;
	}
	
	public static ImageView getCardImage(GachaActivity activity) {
		return activity.cardImage;
	}
	
	public static ImageView getNameImage(GachaActivity activity) {
		return activity.nameImage;
	}
	
	public static List getPickUpCards(GachaActivity activity) {
		return activity.pickUpCards;
	}
	
	public static int runNextCardIndex(GachaActivity activity) {
		return activity.nextCardIndex();
	}
	
	public static int getCardIndex(GachaActivity activity) {
		return activity.cardIndex;
	}
	
	public static void runUpdateOffenceDigits(GachaActivity activity) {
		activity.updateOffenceDigits();
	}
	
	public static void runUpdateDefenceDigits(GachaActivity activity) {
		activity.updateDefenceDigits();
	}
	
	public static void runAnimateCardsIn(GachaActivity activity) {
		activity.animateCardsIn();
	}
	
	public static View getBackgroundView(GachaActivity activity) {
		return activity.backgroundView;
	}
	
	public static void runAnimateCardsOut(GachaActivity activity) {
		activity.animateCardsOut();
	}
	
	public static Runnable getResetRunnable(GachaActivity activity) {
		return activity.resetRunnable;
	}
	
	public static Handler getDelayHandler(GachaActivity activity) {
		return activity.handler;
	}
	
	/**
	 * Wires the touch listener to the tab and arrow views, reads the scout mode from the intent
	 * and starts the list download; the pager and card views are built later by setupViews.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_gacha, R.id.ba_root);
		
		density = Utils.getLayoutHelper().getK(this);
		
		setHeaderTitle(getString(R.string.scout_header_title), false);
		// Hides the previous arrow before any page exists, as on the first page.
		updateArrowVisibility(1);

		findViewById(R.id.ai_tabClickPartImage).setOnTouchListener(touchListener);
		findViewById(R.id.ai_tabClickPart).setOnTouchListener(touchListener);
		
		findViewById(R.id.ai_changeTabClickFrame).setOnTouchListener(touchListener);
		findViewById(R.id.ei_toggle).setOnTouchListener(touchListener);
		findViewById(R.id.ei_rightArrow).setOnTouchListener(touchListener);
		
		scoutType = parseScoutType(getIntent());
		loadScoutList();
		
		enablePagerRunnable = new EnablePagerRunnable(this);
		
		resetRunnable = new HomeAndBackRunnable(this);
		
		errorDialog = new AppAlertDialog(this, getString(R.string.gacha_error_title), getString(R.string.gacha_error_message));
	}
	
	/**
	 * Each call only shows or dismisses the single error dialog made in onCreate, so repeated
	 * calls do not stack dialogs.
	 */
	public void showErrorDialog() {
		if(errorDialog != null && !errorDialog.isShowing()) {
			errorDialog.show();
		}
	}
	
	public void dismissErrorDialog() {
		if(errorDialog != null && errorDialog.isShowing()) {
			errorDialog.dismiss();
		}
	}
	
	/**
	 * Only the gift flag of a new intent is acted on; other extras are read just from the intent
	 * that started the screen.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		
		if (intent.getBooleanExtra(IS_GIFT_EXTRA, false)) {
			showErrorOrGiftDialog(true);
		}
	}
	
	/**
	 * Shows a loading dialog, then picks the individual client in INDIVIDUAL mode and the normal
	 * client otherwise; both report to the same listener and retry handler.
	 */
	private void loadScoutList() {
		loadingDialog = new LoadingDialogWithTips(this, 3);
		loadingDialog.show();
		
		ScoutListApiListener listener = new ScoutListApiListener(this);
        BaseScoutListClient client;

        if (scoutType == GachaMode.INDIVIDUAL) {
            client = new ScoutIndividualListClient(this, listener);
        } else {
            client = new ScoutListClient(this, listener);
        }
        
        client.setOnClientRetryListener(new RetryDialogListener(this));
        client.runClient();
	}
	
	/**
	 * Collects every non-null background, title, card and name image across all scouts and
	 * downloads them in one batch; scoutList must already be set.
	 */
	private void preloadScoutImages() {
		final List<Image> images = new ArrayList<Image>();
		
		for (GachaScout e : scoutList.getAppData().getScoutList()) {
			if (e.getBackgroundImage() != null) {
				images.add(e.getBackgroundImage());
			}
			if (e.getTitleImage() != null) {
				images.add(e.getTitleImage());
			}
			if (e.getPickUpCardList() != null) {
				for (PickUpCard p : e.getPickUpCardList()) {
					if (p.getCardImage() != null) {
						images.add(p.getCardImage());
					}
					if (p.getNameImage() != null) {
						images.add(p.getNameImage());
					}
				}
			}
		}
		
		ResourceManager.downloadWithView(images, this, new ResourcesFinishedListener(this));
	}
	
	/**
	 * The base tables hold four slots, front to back, each smaller, fainter and further left. With
	 * more than three scouts, scoutCount - 3 extra hidden slots (alpha 0) are appended, so 5
	 * scouts give 6 entries and every title view has a slot. Every call appends to these lists.
	 */
	private void initTabData() {
		titleXPositions.add(170);
		titleXPositions.add(110);
		titleXPositions.add(25);
		titleXPositions.add(-50);
		
		titleYPositions.add(120);
		titleYPositions.add(190);
		titleYPositions.add(230);
		titleYPositions.add(245);
		
		titleScales.add(1f);
		titleScales.add(0.75f);
		titleScales.add(0.55f);
		titleScales.add(0.35f);
		
		titleAlphas.add(1f);
		titleAlphas.add(0.75f);
		titleAlphas.add(0.45f);
		titleAlphas.add(0.2f);
		
		if (tabIndexByGroupId == null) {
			tabIndexByGroupId = new HashMap<Integer, Integer>();
		}
		
		// setupViews and animateRotation depend on scoutCount and webViewUrls set here, so this
		// must run before them.
		scoutCount = scoutList.getAppData().getScoutList().size();
		for (GachaScout e : scoutList.getAppData().getScoutList()) {
			webViewUrls.add(e.getWebViewUrl());
			tabIndexByGroupId.put(e.getGroupId(), 0);
		}
		
		if(scoutCount > 3) {
			for(int i = 3; i < scoutCount; i++) {
				titleXPositions.add(-50);
				titleYPositions.add(245);
				titleScales.add(0.35f);
				titleAlphas.add(0f);
			}
		}
	}
	
	/**
	 * Needs initTabData to have run first, because the adapter takes webViewUrls and the offscreen
	 * limit is scoutCount, which keeps every scout page alive.
	 */
	private void setupViews() {
		findViewById(R.id.ei_toggle).setOnClickListener(new PrimaryArrowClickListener(this));
		findViewById(R.id.ei_rightArrow).setOnClickListener(new SecondaryArrowClickListener(this));
		
		this.viewPager = (FBTViewPager)findViewById(R.id.ba_viewPager);
		this.viewPager.setPagingEnabled(true);
		this.viewPager.setAdapter(new GachaPagerAdapter(this, getFragmentManager(), webViewUrls));
		this.viewPager.setOffscreenPageLimit(this.scoutCount);
		this.viewPager.setOnPageChangeListener(this);
		// If the reflective lookup or set fails, the exception is printed and the pager keeps its
		// default scroller.
		try {
			// Replace the pager's scroller to change the page switch duration
			Field mScroller = ViewPager.class.getDeclaredField("m");
			mScroller.setAccessible(true);
			BannerScroller scroller = new BannerScroller(viewPager.getContext(),
				    new AccelerateDecelerateInterpolator());
			scroller.setDuration(500);

			mScroller.set(viewPager, scroller);
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}

		// Init card data
		cardImage = (ImageView) findViewById(R.id.ba_scoutCardImage);
		nameImage = (ImageView) findViewById(R.id.ba_scoutNameImage);
		cardLayout = (RelativeLayout) findViewById(R.id.ba_scoutCardLL);
		offenceLayout = (LinearLayout) findViewById(R.id.ba_offenceLayout);
		defenceLayout = (LinearLayout) findViewById(R.id.ba_defenceLayout);
		// Parks the card, name and stat views at x = 640 scaled units, the start point that
		// animateCardsIn moves them left from.
		cardImage.setX(640 * density);
		nameImage.setX(640 * density);
		cardLayout.setX(640 * density);
		backgroundView = this.findViewById(R.id.baseView);
		nextBackgroundView = this.findViewById(R.id.ba_nextBg);

		cardImage.setOnClickListener(cardClickListener);

		// The rotating tab control is shown only in NORMAL mode.
		findViewById(R.id.ai_changeTabClickFrame).setVisibility(isNormalScoutType() ? View.VISIBLE : View.INVISIBLE);

		Utils.displayBackground(scoutList.getAppData().getScoutList().get(0).getBackgroundImage(), backgroundView);

		// Uses -1 so the remembered tab for the first scout (tab 0) is kept.
		populateImageAndNameList(-1);

		animateCardsIn();

		moveToGroupPage();
	}
	
	/**
	 * Reads the groupId query parameter from each scout's URL; on the first match at index n it
	 * advances n times, each with a 500 ms rotation and title animation. A match at index 2 gives
	 * two forward steps. URLs without a numeric groupId are skipped by the catch.
	 */
	private void moveToGroupPage() {
		int groupId = getIntent().getIntExtra(GROUP_ID_EXTRA, -1);
		if(groupId != -1) {
			int currentIndex = 0;
			for(GachaScout scout : scoutList.getAppData().getScoutList()) {
				Uri uri = Uri.parse(scout.getWebViewUrl());
				
				try {
					int id = Integer.parseInt(uri.getQueryParameter("groupId"));
					if(id == groupId) {
						for(int i = 0; i < currentIndex; i++) {
							changePage(REORDER_DIRECTION_BOTTOM_TO_TOP);
							animateRotation(REORDER_DIRECTION_BOTTOM_TO_TOP, 500);
							animateTitles(500);
						}
						
						return;
					}
				} catch (Exception e) {
					//do nothing
				}
				
				currentIndex++;
			}
		}
	}

	/**
	 * Populate the pickUpCards list and select the default card image and name for display
	 */
	public void populateImageAndNameList(final int backgroundTab) {
		if (pickUpCards == null) {
			this.pickUpCards = new ArrayList<PickUpCard>();
		}
		pickUpCards.clear();
		cardIndex = -1;
		
		if (backgroundTab != -1) {
			tabIndexByGroupId.put(scoutList.getAppData().getScoutList().get(this.currentPage).getGroupId(), backgroundTab);
		}
		
		final int tab = tabIndexByGroupId.get(scoutList.getAppData().getScoutList().get(this.currentPage).getGroupId());
		
		for(PickUpCard card : scoutList.getAppData().getScoutList().get(this.currentPage).getPickUpCardList()) {
			if(card.getTabIndex() == tab) {
				pickUpCards.add(card);
			}
		}

		if (this.pickUpCards != null && pickUpCards.size() == 0) {
			cardImage.setImageDrawable(null);
			nameImage.setImageDrawable(null);
			findViewById(R.id.ba_scoutCardLL).setVisibility(View.INVISIBLE);
		} else {
			findViewById(R.id.ba_scoutCardLL).setVisibility(View.VISIBLE);
			Utils.displayImage(this.pickUpCards.get(nextCardIndex()).getCardImage(), this.cardImage);
			Utils.displayImage(this.pickUpCards.get(cardIndex).getNameImage(), this.nameImage);
			
			updateOffenceDigits();
			updateDefenceDigits();

		}
	}
	
	/**
	 * Draws the max offence value one digit at a time, looking up a drawable named by the digit
	 * character, so 1234 uses scout_ofe_num_1 through scout_ofe_num_4. Each digit is 14 by 20
	 * scaled units, and every digit but the fifth gets a 2-unit right margin.
	 */
	private void updateOffenceDigits() {
		offenceLayout.removeAllViews();
		
		final String offence = String.valueOf(pickUpCards.get(cardIndex).getMaxOffence());
		
		for(int i = 0; i < offence.length(); i++) {
			final View view = new View(this);
			final int digitId = getResources().getIdentifier("scout_ofe_num_" + offence.charAt(i), "drawable", 
					this.getPackageName());
			view.setBackgroundResource(digitId);
			
			this.offenceLayout.addView(view);
		
			view.getLayoutParams().width = (int) (14 * density);
			view.getLayoutParams().height = (int) (20 * density);
			if(i != 4) {
				((LinearLayout.LayoutParams) view.getLayoutParams()).rightMargin = (int) (2 * density);
			}
		}
	}
	
	/**
	 * Same digit drawing as updateOffenceDigits, using the scout_def_num_ drawables and the max
	 * defence value.
	 */
	private void updateDefenceDigits() {
		defenceLayout.removeAllViews();
		
		final String defence = String.valueOf(pickUpCards.get(cardIndex).getMaxDefence());
		
		for(int i = 0; i < defence.length(); i++) {
			final View view = new View(this);
			final int digitId = getResources().getIdentifier("scout_def_num_" + defence.charAt(i), "drawable", 
					this.getPackageName());
			view.setBackgroundResource(digitId);
			
			this.defenceLayout.addView(view);
		
			view.getLayoutParams().width = (int) (14 * density);
			view.getLayoutParams().height = (int) (20 * density);
			if(i != 4) {
				((LinearLayout.LayoutParams) view.getLayoutParams()).rightMargin = (int) (2 * density);
			}
		}
	}
	
	/**
	 * Steps cardIndex and wraps to 0 past the end; with 3 cards it goes -1, 0, 1, 2, 0.
	 */
	private int nextCardIndex() {
		if(cardIndex + 1 < pickUpCards.size()) {
			cardIndex++;
		} else {
			cardIndex = 0;
		}
		return cardIndex;
	}
	
	/**
	 * Adds one title view per scout to the title frame, each with a distinct id derived from its
	 * index, then places them at their slots with no animation (duration 0).
	 */
	public void generateTitleViews() {
		FrameLayout frame = (FrameLayout)findViewById(R.id.ba_scoutTitlesHolderFL);
		for(int i = 0; i < scoutCount; i++) {
			View titleView = new View(this);
			titleView.setId(i - 15245);
			Utils.displayBackground(scoutList.getAppData().getScoutList().get(i).getTitleImage(), titleView);
			FrameLayout.LayoutParams linParams = new FrameLayout.LayoutParams((int)(280 * density), (int)(80 * density), Gravity.LEFT | Gravity.TOP);
			titleView.setLayoutParams(linParams);
			frame.addView(titleView, linParams);
			this.titleViews.add(titleView);
		}
		animateTitles(0);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		MusicManager.start(this, "sound/mp3/16_bgm_gacha.mp3", true, true, true);
		resumePlayerAnimation();
		
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		stopPlayerAnimation();
	}

	public static Handler getAnimationHandler() {
		return animationHandler;
	}
	
	/**
	 * Cancels everything posted to the shared animation handler, drops it, and parks any existing
	 * card views back at x = 640 scaled units.
	 */
	public void stopPlayerAnimation() {
		if(GachaActivity.animationHandler != null) {
			GachaActivity.animationHandler.removeCallbacksAndMessages(null);
		}
		GachaActivity.animationHandler = null;
		
		if (cardImage != null) {
			cardImage.setX(640 * density);
		}
		
		if (nameImage != null) {
			nameImage.setX(640 * density);
		}
		
		if (cardLayout != null) {
			cardLayout.setX(640 * density);
		}
	}

	/**
	 * Always installs a new handler, but only restarts the slide-in once scoutList is loaded; the
	 * views are parked first so xBy starts from the same place.
	 */
	public void resumePlayerAnimation() {
		GachaActivity.animationHandler = new Handler();
		if(scoutList != null) {
			if(cardImage != null && cardImage.getX() != 640 * density) {
				cardImage.setX(640 * density);
			}
			
			if(nameImage != null && nameImage.getX() != 640 * density) {
				nameImage.setX(640 * density);
			}
			
			if(cardLayout != null && cardLayout.getX() != 640 * density) {
				cardLayout.setX(640 * density);
			}
			
			animateCardsIn();
		}
	}
	
	/**
	 * Disabling also posts enablePagerRunnable after 1000 ms, and enabling cancels that post. The
	 * pager is toggled only when its state differs, and the clicked view (if any) keeps its
	 * current clickability while the arrows and tab frame follow enable.
	 */
	public void enableViewPager(final boolean enable, final View clickedView) {
		LogCS.d("LOG", "pagerChange: " + enable);
		
		if(enable) {
			//cancel the pending delayed call
			handler.removeCallbacks(enablePagerRunnable);
		} else {
			handler.postDelayed(enablePagerRunnable, 1000);
		}
		
		if(viewPager.isEnabled() != enable) {
			viewPager.setEnabled(enable);
			viewPager.setPagingEnabled(enable);
		}
		
		if(clickedView == null || (clickedView != null && clickedView.getId() != R.id.ei_toggle)) {
			findViewById(R.id.ei_toggle).setClickable(enable);
		}
		if(clickedView == null || (clickedView != null && clickedView.getId() != R.id.ei_rightArrow)) {
			findViewById(R.id.ei_rightArrow).setClickable(enable);
		}
		if(clickedView == null || (clickedView != null && clickedView.getId() != R.id.ai_changeTabClickFrame)) {
			findViewById(R.id.ai_changeTabClickFrame).setClickable(enable);
		}
	}
	
	/**
	 * Relative moves from the parked x of 640: the card ends at 180 scaled units after 300 ms, and
	 * the layout and name at 125 after 400 ms. Does nothing when there are no cards.
	 */
	private void animateCardsIn() {
		if(pickUpCards != null && pickUpCards.size() != 0) {
			cardImage.animate().xBy(-460 * density).setDuration(300);
			cardLayout.animate().xBy(-515 * density).setDuration(400);
			nameImage.animate().xBy(-515 * density).setDuration(400)
				.setListener(new AnimationEndRestartListener(this));
		}
	}
	
	/**
	 * Absolute moves back to x = 640 over 300 ms, so they end parked however far the slide-in got.
	 */
	private void animateCardsOut() {
		cardImage.animate().x(640 * density).setDuration(300);
		cardLayout.animate().x(640 * density).setDuration(300);
		nameImage.animate().x(640 * density).setDuration(300)
			.setListener(new PickUpCardAnimationListener(this));
	}
	
	/**
	 * Rotates the list by one: TOP_TO_BOTTOM moves the last view to the front, BOTTOM_TO_TOP moves
	 * the front view to the back. Lists of zero or one view are left alone.
	 */
	private void cycleTitleViews(int direction) {
		if (this.titleViews.size() > 1) {
			if (REORDER_DIRECTION_TOP_TO_BOTTOM == direction) {
				View lastView = this.titleViews.getLast();
				this.titleViews.removeLast();
				this.titleViews.addFirst(lastView);
			} else if (REORDER_DIRECTION_BOTTOM_TO_TOP == direction) {
				View firstView = this.titleViews.getFirst();
				this.titleViews.removeFirst();
				this.titleViews.addLast(firstView);			
			}
		}
	}
	
	/**
	 * Setting animatingFromClick before setCurrentItem stops onPageSelected from cycling the
	 * titles a second time for this change. The card animation is stopped and restarted so the new
	 * scout's card slides in from the parked position.
	 */
	protected void changePage(int direction) {
		animatingFromClick = true;
		if (REORDER_DIRECTION_TOP_TO_BOTTOM == direction) {
			this.currentPage = this.currentPage - 1;
			// The page index is kept between 0 and scoutCount - 1 by NumberUtils.loopValue.
			this.currentPage = NumberUtils.loopValue(this.currentPage, scoutCount - 1, 0);
		} else if (REORDER_DIRECTION_BOTTOM_TO_TOP == direction) {
			this.currentPage = this.currentPage + 1;
			this.currentPage = NumberUtils.loopValue(this.currentPage, scoutCount - 1, 0);
		}
		cycleTitleViews(direction);
		this.setPagerItem();
		changeBackground(scoutList.getAppData().getScoutList().get(currentPage).getBackgroundImage());
		populateImageAndNameList(-1);
		stopPlayerAnimation();
		resumePlayerAnimation();
	}
	
	/**
	 * Crossfades over 500 ms: the new image goes into nextBackgroundView, which fades in while
	 * backgroundView fades out.
	 */
	private void changeBackground(Image image) {		
		Utils.displayBackground(image, nextBackgroundView);
		
		AnimUtils.fadeSingleAnim(backgroundView, 1.0f, 0.0f, 500);
		AnimUtils.fadeSingleAnim(nextBackgroundView, 0.0f, 1.0f, 500, new BackgroundFadeListener(this, image));
	}
	
	/**
	 * Shows error or gift dialog
	 * 
	 * @param gift
	 *            true if gift dialog, false if error dialog
	 */
	private void showErrorOrGiftDialog(final boolean gift) {

		// The gift dialog is built first and replaced by the offline dialog when gift is false;
		// only the gift dialog gets a button listener.
		AppAlertDialog alertDialog = new AppAlertDialog(this, getString(R.string.gacha_gift_title), getString(R.string.gacha_gift_message), getString(R.string.gacha_show_gift_ok), getString(R.string.gacha_show_gift_cancel), R.drawable.button, R.drawable.button, false, false);
		if (!gift) {
			alertDialog = new AppAlertDialog(this, getString(R.string.gacha_offline_title), getString(R.string.gacha_offline_message));
			alertDialog.setTitleColor(AppAlertDialog.Color.RED);
		} else {
			alertDialog.setButtonsListener(new GiftDialogButtonsListener(this));
		}
		alertDialog.show();
	}
	
	public int getNextPage() {
		return this.currentPage;
	}
	
	public boolean isAnimationFromClick() {
		return this.animatingFromClick;
	}
	
	private void setPagerItem() {
		this.viewPager.setCurrentItem(this.currentPage);
	}
	
	/**
	 * Ignored while a title animation or tab switch is running; otherwise always advances one
	 * page.
	 */
	public void onToggleClick(View v) {
		if(this.isTitleInAnimation() || switchingTab) return;
		
		enableViewPager(false, null);
		
		SoundManager.playSound(21, 1.0f);
		
		changePage(REORDER_DIRECTION_BOTTOM_TO_TOP);
		animateTitles(500);
		animateRotation(REORDER_DIRECTION_BOTTOM_TO_TOP, 500);
	}
	
	/**
	 * The right arrow advances one page and the toggle steps back one; both share the 500 ms title
	 * animation.
	 */
	public void onArrowClick(View v) {
		if(this.isTitleInAnimation() || switchingTab) return;
		
		SoundManager.playSound(21, 1.0f);
		
		enableViewPager(false, null);
		
		if(R.id.ei_rightArrow == v.getId()) {
			
			changePage(REORDER_DIRECTION_BOTTOM_TO_TOP);
			
			animateRotation(REORDER_DIRECTION_BOTTOM_TO_TOP, 500);
			
		} else if(R.id.ei_toggle == v.getId()) {
			
			changePage(REORDER_DIRECTION_TOP_TO_BOTTOM);
			
			animateRotation(REORDER_DIRECTION_TOP_TO_BOTTOM, 500);
		}
		
		animateTitles(500);
	}

	/**
	 * Each step turns the tab frame by 360 / scoutCount degrees in integer division, so 4 scouts
	 * give 90 and 7 give 51. BOTTOM_TO_TOP turns it negatively.
	 */
	private void animateRotation(final int direction, final int anim_time) {
		View rotateView = findViewById(R.id.ai_changeTabClickFrame);
		
		final int rotationAngle = 360 / scoutCount;
		
		int rotation = rotationAngle;
		
		if (REORDER_DIRECTION_TOP_TO_BOTTOM != direction) {
			rotation = - rotationAngle;
		}
		
		rotateView.animate().rotationBy(rotation).setDuration(anim_time);
	}

	/**
	 * Moves each title view to the x, y, alpha and scale of the slot matching its current index in
	 * titleViews.
	 */
	private void animateTitles(int anim_time) {
		for(View view : this.titleViews) {
			final int position = this.titleViews.indexOf(view);
			
			view.animate().x(this.titleXPositions.get(position) * density)
			.y(this.titleYPositions.get(position) * density)
			.alpha(this.titleAlphas.get(position))
			.scaleX(this.titleScales.get(position))
			.scaleY(this.titleScales.get(position))
			.setDuration(anim_time).setListener(new TitleAnimationAdapter(this));
		}
	}
	
	/**
	 * Returns true if the last accepted title animation began under 500 ms ago; when it returns
	 * false it records now, so each false result starts a new window. Calls at 1000, 1300 and 1500
	 * ms return false, true, false.
	 */
	public boolean isTitleInAnimation() {
		long currentTime = System.currentTimeMillis();
		boolean inAnimation = false;
		if(currentTime - this.titleAnimStartTime < 500) {
			inAnimation = true;
		}
		if(!inAnimation) this.titleAnimStartTime = currentTime;
		return inAnimation;
	}
	
	/**
	 * Same check as isTitleInAnimation with a 600 ms window for the card animation.
	 */
	public boolean isCardInAnimation() {
		long currentTime = System.currentTimeMillis();
		boolean inAnimation = false;
		if(currentTime - this.cardAnimStartTime < 600) {
			inAnimation = true;
		}
		if(!inAnimation) this.cardAnimStartTime = currentTime;
		return inAnimation;
	}
	
	public void goHome() {
		onHomeScreenClick();
	}
	
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
	{
	}
	
	/**
	 * For a swipe, the title list is cycled once per page moved, forward when the new position is
	 * not below currentPage, then the same title, rotation, background and card updates as
	 * changePage run. Arrow visibility is updated for clicks and swipes alike: the first page
	 * hides the previous arrow, the last hides the next arrow, and others show both.
	 */
	@Override
	public void onPageSelected(int position)
	{
		if(!animatingFromClick) {
			
			final int direction = this.currentPage <= position ? REORDER_DIRECTION_BOTTOM_TO_TOP : REORDER_DIRECTION_TOP_TO_BOTTOM;
			
			if(Math.abs(this.currentPage - position) > 1) {
				for(int i = 0; i < Math.abs(this.currentPage - position); i++) {
					cycleTitleViews(direction);
				}
			} else {
				cycleTitleViews(direction);
			}
			
			this.currentPage = position;
			animateTitles(500);
			animateRotation(direction, 500);
			changeBackground(scoutList.getAppData().getScoutList().get(currentPage).getBackgroundImage());
			populateImageAndNameList(-1);
			stopPlayerAnimation();
			resumePlayerAnimation();
			
		}
		
		//update the arrows for the first, last or a middle page
		if(this.viewPager.getCurrentItem() == 0) {
			updateArrowVisibility(1);
		} else if(this.viewPager.getCurrentItem() == scoutCount - 1) {
			updateArrowVisibility(2);
		} else {
			updateArrowVisibility(3);
		}
	}
	
	/**
	 * Once the pager settles, it and the arrow and tab controls are re-enabled, which also cancels
	 * the 1000 ms fallback post.
	 */
	@Override
	public void onPageScrollStateChanged(int state)
	{
		if(state == ViewPager.SCROLL_STATE_IDLE) {
			enableViewPager(true, null);
		}
	}
	
	/**
	 * Update the visible arrows
	 * 
	 * @param position : 1 - hide previous arrow, 2 - hide next arrow, 4 - hide both, other - show both
	 */
	private void updateArrowVisibility(int position) {
		switch(position) {
			case 1:
				this.findViewById(R.id.ei_toggle).setVisibility(View.GONE);
				this.findViewById(R.id.ei_rightArrow).setVisibility(View.VISIBLE);
				break;
			case 2:
				this.findViewById(R.id.ei_toggle).setVisibility(View.VISIBLE);
				this.findViewById(R.id.ei_rightArrow).setVisibility(View.GONE);
				break;
			case 4:
				this.findViewById(R.id.ei_toggle).setVisibility(View.GONE);
				this.findViewById(R.id.ei_rightArrow).setVisibility(View.GONE);
				break;
			default:
				this.findViewById(R.id.ei_toggle).setVisibility(View.VISIBLE);
				this.findViewById(R.id.ei_rightArrow).setVisibility(View.VISIBLE);
				break;
		}
	}
	
	/**
	 * When opened from a notice, back goes to the home screen instead of the previous screen.
	 */
	@Override
	public void onPreviousScreenClick() {
		boolean doHomeNavigation = getIntent().getBooleanExtra(FROM_NOTICE, false);
		
		if (!doHomeNavigation) {
			super.onPreviousScreenClick();
		} else {
			super.onHomeScreenClick();
		}
	}
	
	@Override
	public void disableHeaderButtonForSomeMilliseconds(long milliseconds)
	{
		super.disableClickHeaderButtonForSomeMilliseconds(milliseconds);
	}
	
	public boolean getIsHomeOrBackActive()
	{
		return homeOrBackActive;
	}

	/**
	 * Sets the flag now and posts ToggleFlagRunnable with the same value 500 ms later on a new
	 * handler.
	 */
	public void setSwitchingTabWithHandler(boolean val) {
		switchingTab = val;
		new Handler().postDelayed(new ToggleFlagRunnable(this, val), 500L);
	}
	
	public int getActivePage() {
		return viewPager.getCurrentItem();
	}
	
	/**
	 * Parse the type of scout
	 * 
	 * @return : NORMAL, INDIVIDUAL
	 */
	private GachaMode parseScoutType(Intent intent) {
		boolean isIndividual = intent.getBooleanExtra(IS_INDIVIDUAL_EXTRA, false);
		return isIndividual ? GachaMode.INDIVIDUAL : GachaMode.NORMAL;
	}
	
	private boolean isNormalScoutType() {
		return scoutType == GachaMode.NORMAL;
	}
}
