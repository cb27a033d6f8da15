/*
 * Runs a game schedule screen with three tabs (schedule, result and request), each with its own
 * pull-to-refresh list, AppDataGameSchedule field and page counter. onResume calls
 * executeScheduleApi, which fetches either all tabs at page 0 or only the current tab at its
 * stored page, and hands the response to a listener built with this activity. Static accessors let
 * code outside the class read and write the private fields and run the bind, refresh-mode and
 * tab-selection steps. The bind methods turn stored data into adapters, updateRefreshModes sets
 * the pull directions each list allows, and selectTab shows one list or the empty panel. A second
 * path fetches a result preview, waits for the captain images to download, and hands a start
 * dialog to a finish listener.
 */
package com.zallador.besteleven.game.schedule;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.GameResultPreviewClient;
import com.zallador.besteleven.api.GameScheduleClient;
import com.zallador.besteleven.api.GameScheduleClient$Type;
import com.zallador.besteleven.api.model.AppDataGameSchedule;
import com.zallador.besteleven.api.model.GameResultPreview;
import com.zallador.besteleven.api.model.GameSchedule;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.api.model.ScheduleGame;
import com.zallador.besteleven.application.BaseDialog;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.dialog.StartV2GameFromHomeDialog;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.pulltorefresh.PullToRefreshBase$Mode;
import com.zallador.besteleven.view.pulltorefresh.PullToRefreshBase$OnRefreshListener2;
import com.zallador.besteleven.view.pulltorefresh.PullToRefreshExpandableListView;
import com.zallador.besteleven.view.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.DialogRetryListener;
import unnamed.GameResultDialogFinishListener;
import unnamed.GameResultPreviewListener;
import unnamed.GameScheduleResponseListener;
import unnamed.ScheduleGroupClickListener;
import unnamed.ScheduleRefreshListener;
import unnamed.ScheduleRequestRefreshListener;
import unnamed.ScheduleResultRefreshListener;
import unnamed.ScheduleRetryListener;
import unnamed.ScheduleStatus11ClickListener;
import unnamed.ScheduleStatus12ClickListener;
import unnamed.ScheduleStatus13ClickListener;

public class GameScheduleActivity extends HeaderActivity {

	/**
	 * onResume and selectTab switch on these tab ids; any other value falls to each switch's
	 * default branch.
	 */
	public static final int TAB_REQUEST = 12;
	public static final int TAB_SCHEDULE = 13;
	public static final int TAB_RESULT = 11;

	public static final String EXTRA_DEFAULT_TAB = "EXTRA_DEFAULT_TAB";

	private View tabBar;
	private PullToRefreshExpandableListView scheduleList;
	private PullToRefreshListView requestList;
	private PullToRefreshExpandableListView resultList;
	private Button scheduleTab;
	private Button resultTab;
	private Button requestTab;
	private int currentTab;
	private List<Button> tabButtons;
	private RelativeLayout emptyLayout;
	private ImageView naviImage;
	private View headerView;

	private int schedulePage = 0;
	private int resultPage = 0;
	private int requestPage = 0;

	/**
	 * Stays 0 when the intent has no extras, and 0 matches none of the tab constants.
	 */
	private int defaultTab = 0;
	
	private AppDataGameSchedule scheduleData;
	private AppDataGameSchedule resultData;
	private AppDataGameSchedule requestData;

	private GameSchedule gameSchedule;

	private BaseDialog loadingDialog;
	
	/**
	 * True until the first fetch in onResume starts. It picks the loading dialog style, and while
	 * it is true onResume runs a full ALL fetch.
	 */
	private boolean firstLoad = true;

	/**
	 * Each setter returns the value it writes, so a caller can store a field and use the value in
	 * one expression.
	 */
	public static int setCurrentTab(GameScheduleActivity activity, int tab) {
		activity.currentTab = tab;
		return tab;
	}

	public static AppDataGameSchedule setScheduleData(GameScheduleActivity activity, AppDataGameSchedule data) {
		activity.scheduleData = data;
		return data;
	}

	public static GameSchedule getGameSchedule(GameScheduleActivity activity) {
		return activity.gameSchedule;
	}

	public static GameSchedule setGameSchedule(GameScheduleActivity activity, GameSchedule schedule) {
		activity.gameSchedule = schedule;
		return schedule;
	}

	public static void openStartDialog(GameScheduleActivity activity, GameResultPreview preview, Dialog dialog, long startTime) {
		activity.showStartDialog(preview, dialog, startTime);
	}

	public static void requestPreview(GameScheduleActivity activity, GameSchedule schedule, Dialog dialog) {
		activity.fetchPreview(schedule, dialog);
	}

	public static boolean setFirstLoad(GameScheduleActivity activity, boolean first) {
		activity.firstLoad = first;
		return first;
	}

	public static int setRequestPage(GameScheduleActivity activity, int page) {
		activity.requestPage = page;
		return page;
	}

	public static AppDataGameSchedule setResultData(GameScheduleActivity activity, AppDataGameSchedule data) {
		activity.resultData = data;
		return data;
	}

	public static BaseDialog getLoadingDialog(GameScheduleActivity activity) {
		return activity.loadingDialog;
	}

	public static AppDataGameSchedule setRequestData(GameScheduleActivity activity, AppDataGameSchedule data) {
		activity.requestData = data;
		return data;
	}

	public static void refreshScheduleList(GameScheduleActivity activity) {
		activity.bindScheduleList();
	}

	public static void showTab(GameScheduleActivity activity, int tab) {
		activity.selectTab(tab);
	}

	/**
	 * The compound assignment returns the new value. For example, requestPage 2 with amount 1
	 * yields 1. The other increase and decrease helpers work the same way.
	 */
	public static int decreaseRequestPage(GameScheduleActivity activity, int amount) {
		return activity.requestPage -= amount;
	}

	public static void refreshResultList(GameScheduleActivity activity) {
		activity.bindResultList();
	}

	public static int increaseRequestPage(GameScheduleActivity activity, int amount) {
		return activity.requestPage += amount;
	}

	public static void refreshRequestList(GameScheduleActivity activity) {
		activity.bindRequestList();
	}

	public static int getDefaultTab(GameScheduleActivity activity) {
		return activity.defaultTab;
	}

	public static int decreaseSchedulePage(GameScheduleActivity activity, int amount) {
		return activity.schedulePage -= amount;
	}

	public static int increaseSchedulePage(GameScheduleActivity activity, int amount) {
		return activity.schedulePage += amount;
	}

	public static PullToRefreshExpandableListView getScheduleList(GameScheduleActivity activity) {
		return activity.scheduleList;
	}

	public static int decreaseResultPage(GameScheduleActivity activity, int amount) {
		return activity.resultPage -= amount;
	}

	public static PullToRefreshExpandableListView getResultList(GameScheduleActivity activity) {
		return activity.resultList;
	}

	public static int increaseResultPage(GameScheduleActivity activity, int amount) {
		return activity.resultPage += amount;
	}

	public static PullToRefreshListView getRequestList(GameScheduleActivity activity) {
		return activity.requestList;
	}

	public static void refreshModes(GameScheduleActivity activity) {
		activity.updateRefreshModes();
	}

	public static int getCurrentTab(GameScheduleActivity activity) {
		return activity.currentTab;
	}

	public static int getRequestPage(GameScheduleActivity activity) {
		return activity.requestPage;
	}

	public static int getSchedulePage(GameScheduleActivity activity) {
		return activity.schedulePage;
	}

	public static int getResultPage(GameScheduleActivity activity) {
		return activity.resultPage;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_game_schedule, R.id.header_bar);

		String headerTitle = getString(R.string.activity_sub_title_schedule);
		setHeaderTitle(headerTitle, false);

		bindViews();
		
		Bundle extras = getIntent().getExtras();
		// If extras exist but lack the key, the tab is TAB_SCHEDULE. With no extras at all,
		// defaultTab keeps its initial 0.
		if (extras != null)
			defaultTab = extras.getInt(EXTRA_DEFAULT_TAB, TAB_SCHEDULE);

	}

	@Override
	public void onResume() {

		super.onResume();
		
		MusicManager.start(GameScheduleActivity.this, "sound/mp3/15_bgm_game_date.mp3",
				true, true, true);

		// When this preference flag is true, a full reload runs even after the first load. The
		// flag is cleared before that fetch, so the next resume goes back to reloading only the
		// current tab.
		boolean needFetchSchedule = BestElevenApp.getPreferences().getFriendMatchRequest();

		if(!firstLoad && !needFetchSchedule){
			int page = 0;
			GameScheduleClient$Type type = GameScheduleClient$Type.ALL;
			
			// For example, currentTab TAB_RESULT with resultPage 2 refetches page 2 of
			// SCHEDULE_RESULT. An unknown tab keeps page 0 and type ALL.
			switch (currentTab) {
			case TAB_SCHEDULE:
				page = schedulePage;
				type = GameScheduleClient$Type.SCHEDULE;
				break;
				
			case TAB_REQUEST:
				page = requestPage;
				type = GameScheduleClient$Type.SCHEDULE_REQUEST;
				break;
				
			case TAB_RESULT:
				page = resultPage;
				type = GameScheduleClient$Type.SCHEDULE_RESULT;
				break;
				
			default:
				break;
			}
			
			executeScheduleApi(type, page);
			
		}
		else{
			BestElevenApp.getPreferences().setFriendMatchRequest(false);
			// firstLoad is cleared only after this call, so the first fetch still uses the loading
			// dialog with tips.
			executeScheduleApi(GameScheduleClient$Type.ALL, 0);
			firstLoad = false;
		}
		
	}
	
	/**
	 * Because super is not called, the framework keeps no view state either. A recreated activity
	 * starts with firstLoad true and every page at 0, so its first resume reloads everything.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Instance state is not saved.
	}
	
	public void executeScheduleApi(GameScheduleClient$Type type, int page){
		
		// The previous dialog is dismissed first so overlapping fetches leave only one loading
		// dialog on screen.
		if(loadingDialog != null){
			loadingDialog.dismiss();
		}
		
		if(firstLoad){
			loadingDialog = new LoadingDialogWithTips(this, 4);
		}
		else{
			loadingDialog = new LoadingDialog(this);
		}
		
		if(loadingDialog != null){
			loadingDialog.show();
		}
		
		// Both listeners get the same type and page as this request, so they know which tab and
		// page the call was for.
		GameScheduleClient gameScheduleClient = new GameScheduleClient(this, new GameScheduleResponseListener(this, type, page));
		gameScheduleClient.setOnClientRetryListener(new ScheduleRetryListener(this, type, page));
		gameScheduleClient.runClient(page, 3, type);
		
	}

	private void bindViews() {

		tabBar = findViewById(R.id.tab_bar);
		scheduleTab = (Button) findViewById(R.id.tab_schedule);
		resultTab = (Button) findViewById(R.id.tab_result);
		requestTab = (Button) findViewById(R.id.tab_request);
		// activateTab walks this list, so a button left out of it would never have its activated
		// state changed.
		tabButtons = new ArrayList<Button>();

		tabButtons.add(scheduleTab);
		tabButtons.add(resultTab);
		tabButtons.add(requestTab);

		scheduleTab.setOnClickListener(new ScheduleStatus13ClickListener(this));
		resultTab.setOnClickListener(new ScheduleStatus11ClickListener(this));
		requestTab.setOnClickListener(new ScheduleStatus12ClickListener(this));
		
		naviImage = (ImageView) findViewById(R.id.iv_game_match);
		emptyLayout = (RelativeLayout) findViewById(R.id.empty_layout);
		
		scheduleList = (PullToRefreshExpandableListView) findViewById(R.id.game_schedule_list);
		resultList = (PullToRefreshExpandableListView) findViewById(R.id.game_result_list);
		requestList = (PullToRefreshListView) findViewById(R.id.game_request_list);

		// Inflated once without a parent and reused; bindScheduleList adds it to the schedule list
		// or removes it.
		headerView = getLayoutInflater().inflate(R.layout.item_grade_player_stats_header, null);
		Utils.scaleToFit(this, headerView);
		
	}
	
	public AppDataGameSchedule getSchedule(){
		return scheduleData;
	}

	/**
	 * requestData must be set before this runs. The refresh listener is attached only when there
	 * are rows, and a null or empty list clears the adapter. RequestAdapter also receives the
	 * current requestPage.
	 */
	private void bindRequestList() {
		
		if (requestData.getScheduleRequestList() != null && requestData.getScheduleRequestList().size() > 0) {
			
			requestList.setOnRefreshListener(requestRefreshListener);
			requestList
					.getRefreshableView()
					.setAdapter(
							new RequestAdapter(requestData
									.getScheduleRequestList(), GameScheduleActivity.this, requestPage));
			
		}
		else {
			requestList.getRefreshableView().setAdapter(null);
		}
		
	}

	private void bindScheduleList() {

		scheduleList.setOnRefreshListener(scheduleRefreshListener);
		// The adapter is cleared first so the header can be added or removed while no adapter is
		// attached, which older Android versions require for addHeaderView.
		scheduleList.getRefreshableView().setAdapter((ExpandableListAdapter)null);
		
		if(schedulePage == 0){
			// The header-count check keeps repeated page-0 binds from adding the header twice. Its
			// texts are filled only when it is added.
			if(scheduleList.getRefreshableView().getHeaderViewsCount() == 0){
				TextView leagueInfo = (TextView) headerView.findViewById(R.id.textview_league_info);
				leagueInfo.setText(scheduleData.getLeagueInfo());
				
				TextView leagueCount = (TextView) headerView.findViewById(R.id.textview_leagueCount);
				leagueCount.setText(String.valueOf(scheduleData.getRemainGameNum()));
				
				scheduleList.getRefreshableView().addHeaderView(headerView);
			}
		}
		else{
			// Any page other than 0, such as page 1 after paging forward, removes the header.
			scheduleList.getRefreshableView().removeHeaderView(headerView);
		}
		
		// With no groups the adapter stays null from the clear above, so the list shows nothing.
		if (scheduleData.getScheduleGame() != null && scheduleData.getScheduleGame().size() > 0) {

			scheduleList
					.getRefreshableView()
					.setAdapter(
							new ScheduleExpandableListAdapter(scheduleData.getScheduleGame(),
									GameScheduleActivity.this));

			expandAllGroups(scheduleList);
		}
	}
	
	private void bindResultList() {
		
		// The adapter is not cleared here, so a null or empty result list leaves the previous
		// adapter in place.
		resultList.setOnRefreshListener(resultRefreshListener);
		
		if (resultData.getScheduleResult() != null && resultData.getScheduleResult().size() > 0) {

			resultList
					.getRefreshableView()
					.setAdapter(
							new ScheduleResultsExpendableListAdapter(resultData.getScheduleResult(),
									GameScheduleActivity.this));

			expandAllGroups(resultList);

		}
	}

	/**
	 * Has to run after an adapter is set, because it reads the group count from it. Every group is
	 * expanded, group clicks go to a ScheduleGroupClickListener, and the group indicator and
	 * dividers are removed.
	 */
	private void expandAllGroups(PullToRefreshExpandableListView listView) {

		for (int i = 0; i < listView.getRefreshableView().getExpandableListAdapter().getGroupCount(); i++) {
			listView.getRefreshableView().expandGroup(i);
		}

		listView.getRefreshableView().setOnGroupClickListener(new ScheduleGroupClickListener(this));
		listView.getRefreshableView().setGroupIndicator(null);
		listView.getRefreshableView().setDivider(null);
	}

	/**
	 * Field initializers run when the activity object is built, before onCreate, so these
	 * listeners exist by the time the bind methods attach them.
	 */
	PullToRefreshBase$OnRefreshListener2 requestRefreshListener = new ScheduleRequestRefreshListener(
			GameScheduleActivity.this);

	PullToRefreshBase$OnRefreshListener2 scheduleRefreshListener = new ScheduleRefreshListener(
			GameScheduleActivity.this);

	PullToRefreshBase$OnRefreshListener2 resultRefreshListener = new ScheduleResultRefreshListener(
			GameScheduleActivity.this);

	/**
	 * Each list's mode comes from its two flags: next and previous gives BOTH, next only gives
	 * PULL_FROM_END, previous only gives PULL_FROM_START, and neither gives DISABLED. For example,
	 * canScheduleNext true with canSchedulePrevious false sets PULL_FROM_END. All three data
	 * fields must be non-null.
	 */
	private void updateRefreshModes() {
		
		if (scheduleData.isCanScheduleNext() && scheduleData.isCanSchedulePrevious()) {
			scheduleList.setMode(PullToRefreshBase$Mode.BOTH);
		} else if (scheduleData.isCanScheduleNext() && !scheduleData.isCanSchedulePrevious()) {
			scheduleList.setMode(PullToRefreshBase$Mode.PULL_FROM_END);
		} else if (!scheduleData.isCanScheduleNext() && scheduleData.isCanSchedulePrevious()) {
			scheduleList.setMode(PullToRefreshBase$Mode.PULL_FROM_START);
		}
		else {
			scheduleList.setMode(PullToRefreshBase$Mode.DISABLED);
		}
		
		if (resultData.isCanResultNext() && resultData.isCanResultPrevious()) {
			resultList.setMode(PullToRefreshBase$Mode.BOTH);
		} else if (resultData.isCanResultNext() && !resultData.isCanResultPrevious()) {
			resultList.setMode(PullToRefreshBase$Mode.PULL_FROM_END);
		} else if (!resultData.isCanResultNext() && resultData.isCanResultPrevious()) {
			resultList.setMode(PullToRefreshBase$Mode.PULL_FROM_START);
		}
		else {
			resultList.setMode(PullToRefreshBase$Mode.DISABLED);
		}
		
		if (requestData.isCanApplyNext() && requestData.isCanApplyPrevious()) {
			requestList.setMode(PullToRefreshBase$Mode.BOTH);
		} else if (requestData.isCanApplyNext() && !requestData.isCanApplyPrevious()) {
			requestList.setMode(PullToRefreshBase$Mode.PULL_FROM_END);
		} else if (!requestData.isCanApplyNext() && requestData.isCanApplyPrevious()) {
			requestList.setMode(PullToRefreshBase$Mode.PULL_FROM_START);
		}
		else {
			requestList.setMode(PullToRefreshBase$Mode.DISABLED);
		}
	}

	/**
	 * Nothing changes while scheduleData is null, even for the request and result tabs. Each
	 * branch records currentTab and sets all four visibilities so at most one list shows.
	 */
	private void selectTab(int status) {

		if (scheduleData != null) {
			switch (status) {
			case TAB_SCHEDULE:
				currentTab = TAB_SCHEDULE;
				activateTab(scheduleTab);
				// The schedule counts as empty when its group list is null or empty, the first
				// group is null, or that group's games list is null or empty. Only the first group
				// is checked. For example, a single group with zero games shows the empty panel
				// with the navi image.
				if (scheduleData.getScheduleGame() == null || scheduleData.getScheduleGame().size() <= 0 || scheduleData.getScheduleGame().get(0) == null ||
						scheduleData.getScheduleGame().get(0).getGamesList() == null || scheduleData.getScheduleGame().get(0).getGamesList().size() <= 0) {
					scheduleList.setVisibility(View.GONE);
					resultList.setVisibility(View.GONE);
					requestList.setVisibility(View.GONE);
					emptyLayout.setVisibility(View.VISIBLE);
					Utils.displayImage(scheduleData.getNaviImage(), naviImage);
				}
				else {
					scheduleList.setVisibility(View.VISIBLE);
					resultList.setVisibility(View.GONE);
					requestList.setVisibility(View.GONE);
					emptyLayout.setVisibility(View.GONE);
				}
				break;
			case TAB_REQUEST:
				currentTab = TAB_REQUEST;
				activateTab(requestTab);
				scheduleList.setVisibility(View.GONE);
				resultList.setVisibility(View.GONE);
				requestList.setVisibility(View.VISIBLE);
				emptyLayout.setVisibility(View.GONE);
				break;
			case TAB_RESULT:
				currentTab = TAB_RESULT;
				activateTab(resultTab);
				scheduleList.setVisibility(View.GONE);
				resultList.setVisibility(View.VISIBLE);
				requestList.setVisibility(View.GONE);
				emptyLayout.setVisibility(View.GONE);
				break;
				
			// An unknown value is still stored in currentTab. No tab button is activated here, so
			// the previous button keeps its state, and the empty panel is shown.
			default:
				currentTab = status;
				scheduleList.setVisibility(View.GONE);
				resultList.setVisibility(View.GONE);
				requestList.setVisibility(View.GONE);
				emptyLayout.setVisibility(View.VISIBLE);
				Utils.displayImage(scheduleData.getNaviImage(), naviImage);
				
				break;
			}
		}
	}
	
	private void activateTab(Button activeButton) {
		
		Iterator<Button> iterator = tabButtons.iterator();
		while (iterator.hasNext()) {
			Button button = iterator.next();
			
			// View does not override equals, so this is an identity match and only the passed
			// button ends up activated.
			if(button.equals(activeButton))
				button.setActivated(true);
			else
				button.setActivated(false);
			
		}
		
	}
	
	/**
	 * The preview is requested with the unread match game id from the schedule's app data, sent as
	 * a string. The dialog is handed to both the result listener and the retry listener.
	 */
	private void fetchPreview(GameSchedule schedule, Dialog dialog) {
		
		GameResultPreviewClient gameResultPreviewClient = new GameResultPreviewClient(this, new GameResultPreviewListener(this, dialog, schedule));
		gameResultPreviewClient.setOnClientRetryListener(new DialogRetryListener(this, dialog));
		gameResultPreviewClient.runClient(String.valueOf(schedule.getAppData().getUnReadMatchGameId()));
	}

	/**
	 * The start dialog is built before the download and passed to the finish listener along with
	 * the preview and the original dialog. Only non-null captain images are queued, so the list
	 * holds zero, one or two images.
	 */
	private void showStartDialog(GameResultPreview preview, Dialog dialog, long startTime) {

		List<Image> imageList = new ArrayList<Image>();
		
		StartV2GameFromHomeDialog mStartDialog = new StartV2GameFromHomeDialog(GameScheduleActivity.this, preview, startTime);
		
		if (preview.getAppData().getCaptainImage() != null) {
			imageList.add(preview.getAppData().getCaptainImage());
		}

		if (preview.getAppData().getTargetCaptainImage() != null) {
			imageList.add(preview.getAppData().getTargetCaptainImage());
		}

		ResourceManager.downloadWithView(
				imageList,
				GameScheduleActivity.this,
				new GameResultDialogFinishListener(this, mStartDialog, preview, dialog));

	}


}
