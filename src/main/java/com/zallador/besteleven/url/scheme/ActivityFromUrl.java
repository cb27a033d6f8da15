/*
 * Receives deep links and link extras, forwards the user to the matching screen, then finishes
 * itself. All routing happens in onResume. It sends a reengagement conversion to AdManager when
 * the app was not already launched, and sends unregistered users to ResourceDownloadActivity. For
 * registered users it takes the host and query from preferences or the intent's data URI and
 * dispatches on the host, and with no host it matches a "url" string extra by substring instead.
 * The nextIntent field is shared with the listener classes through static accessors, and
 * onNewIntent swaps the intent so a reused instance routes the newest link.
 */
package com.zallador.besteleven.url.scheme;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.zallador.besteleven.ResourceDownloadActivity;
import com.zallador.besteleven.SplashActivity;
import com.zallador.besteleven.api.UserDetailClient;
import com.zallador.besteleven.api.model.UserDetailRequest;
import com.zallador.besteleven.api.parent.Client$Loading;
import com.zallador.besteleven.api.user.sns.launch.client.SNSLaunchClient;
import com.zallador.besteleven.application.BaseActivity;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.areacup.AreaGameTopActivity;
import com.zallador.besteleven.campaignMovie.CampaignMovieFromNativeLinkActivity;
import com.zallador.besteleven.collection.CollectionActivity;
import com.zallador.besteleven.direct.purchase.DirectPurchaseActivity;
import com.zallador.besteleven.event.game.start.scene.EventGameStartActivity;
import com.zallador.besteleven.event.webview.scene.EventWebViewActivity;
import com.zallador.besteleven.friend.FriendActivity;
import com.zallador.besteleven.gacha.GachaActivity;
import com.zallador.besteleven.home.screen.HomeScreenActivity;
import com.zallador.besteleven.inspection.DutyEventActivity;
import com.zallador.besteleven.inspection.DutyStageListActivity;
import com.zallador.besteleven.invite.ChallengerActivity;
import com.zallador.besteleven.invite.InviteCodeActivity;
import com.zallador.besteleven.practiceMatch.PracticeMatchActivity;
import com.zallador.besteleven.shop.ShopItemsActivity;
import com.zallador.besteleven.utils.LogCS;
import com.obrovex.bestelevenplus.activity.manager.GPActivityManager;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import jp.appAdForce.android.AdManager;

import unnamed.ActivityFromUrlEventListener;
import unnamed.ActivityFromUrlRetryListener;
import unnamed.ActivityFromUrlUserDetailListener;

public class ActivityFromUrl extends BaseActivity {

	public static final String QUERY_PARAMETER_TITLE = "title";
	public static final String QUERY_PARAMETER_URL = "url";
	public static final String QUERY_PARAMETER_EVENT_ID = "EventId";
	public static final String QUERY_PARAMETER_FRIEND_MATCH = "tu";
	public static final String QUERY_PARAMETER_INVITE = "inviteCode";
	public static final String QUERY_SNS_REWARD_INVITE_ID = "id1";
	public static final String QUERY_SNS_REWARD_EVENT_ID = "id2";
	public static final String QUERY_SNS_REWARD_URL = "url";
	public static final String QUERY_CLUB_ID = "clubId";
	public static final String QUERY_DETAIL_TYPE = "detailType";
	public static final String QUERY_DETAIL_ID = "detailId";

	public static final int REQUEST_CODE_ACTIVITY_FOR_RESULT = 0xff;

	/**
	 * Host of the link being routed, taken from the data URI or from the value saved by
	 * startRegistration.
	 */
	private String host;
	private String query;
	private boolean registered = false;
	/**
	 * Intent of the screen to open next. The listener classes read and replace it through
	 * getNextIntent and setNextIntent.
	 */
	private Intent nextIntent;

	// Accessors used by the listener classes
	public static Intent getNextIntent(ActivityFromUrl activity) {
		return activity.nextIntent;
	}

	/**
	 * Returns the intent it was given, so a caller can assign and use it in one expression.
	 */
	public static Intent setNextIntent(ActivityFromUrl activity, Intent intent) {
		activity.nextIntent = intent;
		return intent;
	}

	public static void openHomeScreen(ActivityFromUrl activity) {
		activity.openHomeScreen();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onResume() {

		// プラスのフラグ取得
		boolean isLaunched = GPActivityManager.isApplicationLaunch() ? true : false;

		super.onResume();

		// F.O.X フラグ
		if(!isLaunched) {
			LogCS.d("besteleven", "F.O.X - send reengagement");
			AdManager adManager = new AdManager(this);
			adManager.sendReengagementConversion(this.getIntent());
		}
		
		
		registered = BestElevenApp.getPreferences().getIsRegistered();

		if (!registered) {

			nextIntent = new Intent(this, ResourceDownloadActivity.class);

			// CLEAR_TOP with SINGLE_TOP removes activities above an existing
			// ResourceDownloadActivity and delivers this intent to that instance instead of
			// creating a new one.
			nextIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
					| Intent.FLAG_ACTIVITY_SINGLE_TOP);

			startActivity(nextIntent);

			finish();

		} else {

			LogCS.i("IsRegistered", String.valueOf(registered));

			// After registration the link comes back through preferences: startRegistration stored
			// the host and query before sending the user to SplashActivity.
			if (getIntent().getBooleanExtra("FromRegistration", false)) {

				host = BestElevenApp.getPreferences().getUrlSchemeHost();
				query = BestElevenApp.getPreferences().getUrlSchemeQuery();

			} else if (getIntent().getData() != null) {

				host = getIntent().getData().getHost();
				// getFriendOrInviteParam reads the host field, so host has to be assigned on the
				// line above first.
				query = getFriendOrInviteParam();
			}

			if (host != null) {

				if (host.equals("home")) {
					
					openHomeScreen();
					
				} else if (host.equals("collection")) {
					String[] params = getCollectionParams();
					openCollection(host, params[0], params[1], params[2]);
				}else if(host.contains("full_webview")){
					String[] params = getWebViewParams();
					openWebView(host, params[0],params[1]);
				} else if(host.contains("reward")) {
					
					// HTML-escaped separators are undone before parsing so each pair becomes its
					// own parameter. For example, ?id1=a&amp;id2=5 would otherwise yield a key
					// amp;id2 and no id2; after the replace, id2 is 5.
					Uri uri = Uri.parse(getIntent().getData().toString().replace("&amp;", "&"));
					
					String id1 = uri.getQueryParameter(ActivityFromUrl.QUERY_SNS_REWARD_INVITE_ID);
					String url = uri.getQueryParameter(ActivityFromUrl.QUERY_SNS_REWARD_URL);
					
					// The presence check uses the raw data URI, while the value comes from the
					// unescaped one. With no id2 present, the event id is 0.
					int id2 = getQueryParameterOrNull(QUERY_SNS_REWARD_EVENT_ID)!=null ? Integer.parseInt(uri.getQueryParameter(ActivityFromUrl.QUERY_SNS_REWARD_EVENT_ID)) : 0;
					
					LogCS.d("besteleven", "inviteId=" + id1);		
					LogCS.d("besteleven", "eventId=" + id2);		
					LogCS.d("besteleven", "url=" + url);						
				
					requestSnsLaunch(id1, id2, url);
				} else if (!registered
						&& !host.equals("title") && !host.equals("")) {
					startRegistration(host, query);
				}else {
					routeHost(host, query);
				}

			} else if (getIntent().getExtras() != null) {
				String url = getIntent().getStringExtra("url");

				if(url == null){
					finish();
					return;
				}

				if(url.contains("home")){
					openHomeScreen();
				} else if(url.contains("challenger")){
					nextIntent = new Intent(this, ChallengerActivity.class);
					startActivity(nextIntent);
					finish();	
				} else if(url.contains("friend_match")){
					try {
						// The id is whatever remains after removing the link prefix. A non-numeric
						// remainder throws NumberFormatException, which is swallowed, so no
						// request is sent.
						int id = Integer.parseInt(url.replace("nativelink://friend_match?id=",""));

						// ユーザー情報取得
						UserDetailRequest req = new UserDetailRequest(id);
						// User details are fetched behind a tips loading dialog. The listener
						// receives this activity and the id, and a retry listener is attached
						// before the request runs.
						UserDetailClient client = new UserDetailClient(this, Client$Loading.WITH_TIPS, new ActivityFromUrlUserDetailListener(this, id));
						client.setOnClientRetryListener(new ActivityFromUrlRetryListener(this));
						client.runClient(req);
					} catch (NumberFormatException nfe) {

					} catch(Exception e) {

					}
				} else if(url.contains("duty_event_reward")){
					String decodeUrl = null;

					try {
						// The payload after the prefix is percent-decoded as UTF-8, so a%2Fb
						// becomes a/b. The screen is started only when decoding produced a value.
						decodeUrl = URLDecoder.decode(url.replace("nativelink://duty_event_reward?url=",""), "UTF-8");
					} catch (UnsupportedEncodingException e) {
					}

					// デコードした後にURLをロードする
					if (decodeUrl != null) {

						nextIntent = new Intent(this, DutyEventActivity.class);
						nextIntent.putExtra("url", decodeUrl);
						nextIntent.putExtra("title", "");
						startActivity(nextIntent);
						finish();
					}
					
				} else if(url.contains("duty_event")){
					
					int eventId = 0;
					
					// A remainder that is not a number leaves eventId at 0, and then no eventId
					// extra is added.
					String eventIdStr = url.replace("nativelink://duty_event?EventId=","");
										
					try {
						eventId = Integer.parseInt(eventIdStr);
					} catch (NumberFormatException nfe) {
						
					}
					
					nextIntent = new Intent(this, DutyEventActivity.class);
					
					if (eventId != 0) nextIntent.putExtra("eventId", eventId);// 0以外の場合 eventIdを指定
					
					startActivity(nextIntent);
					finish();
					
				} else if(url.contains("duty_list")){
					
					int eventId = 0;
					
					String eventIdStr = url.replace("nativelink://duty_list?EventId=","");
					
					try {
						eventId = Integer.parseInt(eventIdStr);
					} catch (NumberFormatException nfe) {
						
					}
					
					if (eventId == 0) {// 0の場合は任務表を表示させる
						
						nextIntent = new Intent(this, DutyStageListActivity.class);
						startActivity(nextIntent);
						finish();
					} else {
						
						nextIntent = new Intent(this, DutyStageListActivity.class);
						nextIntent.putExtra("eventId", eventId);
						nextIntent.putExtra("isEvent", true);
						startActivity(nextIntent);
						finish();
					}
					
				} else if(url.contains("//event")){
					int eventId = 26;
					try {
						eventId = Integer.parseInt(url.replace("nativelink://event?id=","")); 
					} catch(NumberFormatException nfe) {

					}
					nextIntent = new Intent(this, AreaGameTopActivity.class);
					nextIntent.putExtra("eventId", eventId);
					startActivity(nextIntent);
					finish();
				} else if(url.contains("scout")){
					//ガチャ画面へ飛ぶ
					Uri uri = Uri.parse(url);
					int groupId = 0;
					try {
						// A missing groupId makes getQueryParameter return null, and
						// Integer.parseInt(null) throws NumberFormatException, so groupId stays 0.
						groupId = Integer.parseInt(uri.getQueryParameter("groupId"));
					} catch (NumberFormatException nfe) {

					}
					nextIntent = new Intent(this, GachaActivity.class);
					nextIntent.putExtra("groupIdExtra", groupId);
					startActivity(nextIntent);
					finish();

				} else if(url.contains("shop")){
					//ショップ画面へ飛ぶ
					nextIntent = new Intent(this, ShopItemsActivity.class);
					startActivity(nextIntent);
					finish();
				} else if(url.contains("coin")){
					//コイン画面へ飛ぶ
					nextIntent = new Intent(this, ShopItemsActivity.class);
					// Opens the same shop screen as the branch above but with the coin extra. Urls
					// that also contain shop never reach here.
					nextIntent.putExtra("coin", true);
					startActivity(nextIntent);
					finish();
				} else if(url.contains("invite")){
					nextIntent = new Intent(this, InviteCodeActivity.class);
					startActivity(nextIntent);
					finish();
				} else if(url.contains("friend_list")){
					nextIntent = new Intent(this, FriendActivity.class);
					startActivity(nextIntent);
					finish();
				} else if(url.contains("safari")){
					
					String decodeUrl = url.replace("safari://?url=","");

					if (decodeUrl != null) {

						// The rest of the url after the safari prefix is opened with ACTION_VIEW,
						// so the system chooses an app to show it.
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(decodeUrl));
						startActivity(intent);
						finish();
					}
					
				} else if(url.contains("raid_event")){
					
					int eventId = Integer.parseInt(url.replace("nativelink://raid_event?eventId=",""));

					nextIntent = new Intent(this, EventGameStartActivity.class);
					nextIntent.putExtra("EventId", eventId);
					startActivity(nextIntent);
					finish();
										
				} else if(url.contains("direct_purchase")){					
					
					int eventId = Integer.parseInt(url.replace("nativelink://direct_purchase?eventId=", ""));
					nextIntent = new Intent(this, DirectPurchaseActivity.class);
					nextIntent.putExtra("EventId", eventId);
					startActivity(nextIntent);
					finish();
					
				} else if(url.contains("movie")){
					
					String url_ = url.replace("nativelink://movie?fileName=", "");
					
					// The file name after the prefix goes to
					// CampaignMovieFromNativeLinkActivity.getIntent, and a copy of the returned
					// intent is started.
					nextIntent = new Intent(CampaignMovieFromNativeLinkActivity.getIntent(this, url_));
					startActivity(nextIntent);
					finish();
					
				} else if (url.contains("practiceMatch")) {

					long targetUserId = Long.parseLong(url.replace("nativelink://practiceMatch?targetUserId=", ""));
					nextIntent = new Intent(this, PracticeMatchActivity.class);
					nextIntent.putExtra("targetUserId", targetUserId);
					startActivity(nextIntent);
					finish();
				} else {
					// Unrecognised urls simply close this activity.
					finish();
				}
			}			
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {

		super.onNewIntent(intent);

		// Replacing the intent lets the following onResume read the new link's data and extras
		// rather than those of the intent that first started this activity.
		setIntent(intent);
	}

	/**
	 * Opens the screen for a host not handled directly in onResume. Branches that set nextIntent
	 * rely on the shared startActivity at the end, and every path ends with finish.
	 */
	private void routeHost(String host, String query) {

		LogCS.i("Host", host);

		if (host.equals("home")) {

			nextIntent = new Intent(this, HomeScreenActivity.class);
			nextIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		} else if (host.equals("friendlyMatchRequest")) {

			// The home screen is started first with CLEAR_TOP. FriendMatchRequestFromUrl is
			// started after it, carrying the tu query value as id, so it opens over home.
			final Intent homeScreenIntent = new Intent(this,
					HomeScreenActivity.class);

			homeScreenIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

			startActivity(homeScreenIntent);

			nextIntent = new Intent(this, FriendMatchRequestFromUrl.class);

			nextIntent.putExtra("id", query);

		} else if (host.equals("inviteCodeEntry")) {

			nextIntent = new Intent(this, InviteCodeActivity.class);

			nextIntent.putExtra("code", query);

		} else if (host.equals("title") || host.equals("")) {

			// The title host or an empty host relaunches SplashActivity as a launcher MAIN intent.
			Intent intent = new Intent(this, SplashActivity.class);
			intent.addCategory(Intent.CATEGORY_LAUNCHER);
			intent.setAction(Intent.ACTION_MAIN);
			startActivity(intent);

			finish();

		} else {

			finish();
		}

		if (nextIntent != null) {
			startActivity(nextIntent);
		}

		finish();
	}

	/**
	 * Each argument is an empty string when getCollectionParams found no such query parameter.
	 * Empty arguments are left out of the intent rather than passed as empty extras.
	 */
	private void openCollection(String host, String clubIdStr, String detailTypeStr, String detailIdStr){

		LogCS.i("Host", host);

		nextIntent = new Intent(this, CollectionActivity.class);

		if(!clubIdStr.equals("")){
			nextIntent.putExtra(QUERY_CLUB_ID, clubIdStr);
		}
		if(!detailTypeStr.equals("")){
			nextIntent.putExtra(QUERY_DETAIL_TYPE, detailTypeStr);
		}
		if(!detailIdStr.equals("")){
			nextIntent.putExtra(QUERY_DETAIL_ID, detailIdStr);
		}

		startActivity(nextIntent);

		finish();
	}

	private String[] getCollectionParams(){

		// Empty strings stand for missing parameters. The order is club id, detail type, detail
		// id, matching openCollection's arguments.
		String[] params = new String[]{"","",""};

		if (getIntent().getData().getQueryParameter(QUERY_CLUB_ID) != null) {
			String clubId = getIntent().getData().getQueryParameter(QUERY_CLUB_ID);
			params[0] = clubId;
		}		
		if (getIntent().getData().getQueryParameter(QUERY_DETAIL_TYPE) != null) {
			String detailType = getIntent().getData().getQueryParameter(QUERY_DETAIL_TYPE);
			params[1] = detailType;
		}
		if (getIntent().getData().getQueryParameter(QUERY_DETAIL_ID) != null) {
			String detailId = getIntent().getData().getQueryParameter(QUERY_DETAIL_ID);
			params[2] = detailId;
		}

		return params;
	}

	/**
	 * Picks the query key by host: tu for friendlyMatchRequest, inviteCode for inviteCodeEntry,
	 * and an empty string for any other host. The result is null when the key is absent.
	 */
	private String getFriendOrInviteParam(){

		if(host.equals("friendlyMatchRequest")){
			return getIntent().getData().getQueryParameter(QUERY_PARAMETER_FRIEND_MATCH);
		}else if(host.equals("inviteCodeEntry")){
			return getIntent().getData().getQueryParameter(QUERY_PARAMETER_INVITE);
		}else{
			return "";
		}

	}

	/**
	 * Returns null both when the intent has no data and when the parameter is missing, so callers
	 * test presence with a single null check.
	 */
	private String getQueryParameterOrNull(String query){

		if(getIntent().getData() != null
				&& getIntent().getData().getQueryParameter(query) != null){
			
			return getIntent().getData().getQueryParameter(query);
			
		}else{
			return null;
		}
	}

	/**
	 * Saves the host and query with the open-url flag so the link can be replayed after
	 * registration, then restarts from SplashActivity.
	 */
	private void startRegistration(String host, String query){
		LogCS.d("perform", "registration");

		BestElevenApp.getPreferences().setUrlSchemeHost(host);
		BestElevenApp.getPreferences().setUrlSchemeQuery(query);
		BestElevenApp.getPreferences().setOpenUrlScheme(true);

		startActivity(new Intent(this, SplashActivity.class));
		finish();
	}

	private String[] getWebViewParams(){

		// Index 0 holds the url parameter and index 1 the title, each empty when absent, matching
		// openWebView's arguments.
		String[] params = new String[]{"",""};

		String url;
		if (getIntent().getData().getQueryParameter(QUERY_PARAMETER_URL) != null) {
			url = getIntent().getData().getQueryParameter(QUERY_PARAMETER_URL);
			params[0] = url;
		}
		
		String title;
		if (getIntent().getData().getQueryParameter(QUERY_PARAMETER_TITLE) != null) {
			title = getIntent().getData().getQueryParameter(QUERY_PARAMETER_TITLE);
			params[1] = title;
		}	

		return params;

	}


	/**
	 * Empty arguments are left out, the title is stored under the key Title, and goToHome is
	 * always set to true.
	 */
	private void openWebView(String host, String urlStr, String titleStr){

		LogCS.i("Host", host+", "+urlStr+", "+titleStr);

		nextIntent = new Intent(this, EventWebViewActivity.class);

		if(!urlStr.equals("")){
			nextIntent.putExtra("url", urlStr);
		}
		if(!titleStr.equals("")){
			nextIntent.putExtra("Title", titleStr);
		}
		nextIntent.putExtra("goToHome", true);

		startActivity(nextIntent);

		finish();
	}

	/**
	 * The invite id and event id go to the request, while the url is handed to the listener
	 * together with this activity.
	 */
	private void requestSnsLaunch(String inviteId, int eventId, String url) {

		SNSLaunchClient client = new SNSLaunchClient(this, new ActivityFromUrlEventListener(this, url));
		client.runClient(inviteId, eventId);
	}

	/**
	 * Shared by the home branches: CLEAR_TOP brings an existing HomeScreenActivity forward by
	 * clearing activities above it, and then this activity finishes.
	 */
	private void openHomeScreen() {

		nextIntent = new Intent(this, HomeScreenActivity.class);

		nextIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		startActivity(nextIntent);

		finish();
	}
}
