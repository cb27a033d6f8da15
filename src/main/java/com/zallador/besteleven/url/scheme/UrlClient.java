package com.zallador.besteleven.url.scheme;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.ChampionshipTargetClient;
import com.zallador.besteleven.api.EntryGroupLeagueClient;
import com.zallador.besteleven.cupbattle.CupBattleActivity;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.event.webview.scene.EventWebViewActivity;
import com.zallador.besteleven.event.webview.view.EventShareDialog;
import com.zallador.besteleven.gacha.GachaActivity;
import com.zallador.besteleven.quiz.QuizMainActivity;
import com.zallador.besteleven.shop.ShopItemsActivity;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.tradescout.TradeScoutPlayerSelectActivity;
import com.zallador.besteleven.utils.LogCS;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import unnamed.ChampionshipLoadListener;
import unnamed.GroupEntryDialogListener;
import unnamed.UrlClientResetRunnable;
import unnamed.UrlRefreshListener;

public class UrlClient  extends WebViewClient {

	/**
	 * The event used by runGroupEntryClient. It stays -1 until setEventId is called.
	 */
	private int eventId = -1;
	public Activity activity;
	/**
	 * Set once the cup battle entry dialog is shown. While it is true, no further entry dialog
	 * appears.
	 */
	public boolean cupBattleDialogShown = false;
	
	public UrlClient$OnRunGroupEntryListener runGroupEntryListener;
	public UrlClient$OnGoToChampionshipListener goToChampionshipListener;
	
	/**
	 * When set, scout links tell GachaActivity that they came from a notice.
	 */
	private boolean fromNoticeToScout = false;
	
	/**
	 * flag that helps to prevent doing more than one activity intent 
	 */
	public boolean urlHandled = false;
	
	public UrlClient(Activity activity) {
		this.activity = activity;
	}

	public void setEventId(int eventId) {
		this.eventId = eventId;
	}
	
	public void setOnRunGroupEntryListener(UrlClient$OnRunGroupEntryListener listener) {
		runGroupEntryListener = listener;
	}
	
	public void setOnGoToChampionshipListener(UrlClient$OnGoToChampionshipListener listener) {
		goToChampionshipListener = listener;
	}
	
	public void setFromNoticeToScout(boolean value) {
		fromNoticeToScout = value;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		// Forwards to onPageLoaded, an empty hook that subclasses can override without
		// re-implementing onPageFinished.
		onPageLoaded(url);
	}

	/**
	 * Called when a page has finished loading.
	 */
	public void onPageLoaded(String url) {
	}
	
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		
		boolean check = false;
		
		// While urlHandled is set, every URL is reported as handled and nothing else is done, so
		// repeated taps or redirects trigger at most one navigation.
		if(urlHandled) {
			check = true;
		} else {
			urlHandled = true;
			Handler h = new Handler();
			// A UrlClientResetRunnable holding this client is scheduled 1000 ms later on the
			// current thread's looper.
			h.postDelayed(new UrlClientResetRunnable(this), 1000);
			
			//Scoutシーンへ遷移
			if (url.contains("nativelink://scout")) {
				SoundManager.playSound(21, 1);
				check = true;
				Uri uri = Uri.parse(url);
				int groupId = 0;
				// A missing or non-numeric groupId makes Integer.parseInt throw
				// NumberFormatException (it rejects null too), which leaves groupId at 0.
				try {
					groupId = Integer.parseInt(uri.getQueryParameter("groupId"));
				} catch(NumberFormatException e ) {
				}

				Intent intent = new Intent(activity, GachaActivity.class);
				intent.putExtra("groupIdExtra", groupId);
				if(fromNoticeToScout) {
					intent.putExtra("fromNoticeExtra", true);
				}
				activity.startActivity(intent);
				// The host activity is finished, so the scout screen replaces it.
				activity.finish();
			}
			//ショップ
			else if (url.equals("nativelink://shop")) {
				check = true;
				SoundManager.playSound(21, 1);
				activity.startActivity(new Intent(activity, ShopItemsActivity.class));
			}
			//クイズへ遷移
			else if (url.contains("nativelink://question_list?eventId=")) {
				SoundManager.playSound(21, 1);
				String str = url;
				str = Uri.parse(str).getQueryParameter("eventId");
				try {
					int eventId = Integer.parseInt(str);
					QuizMainActivity.start(eventId, activity, 7635);
					// check is set only after parsing succeeds. An eventId that cannot be parsed
					// returns false, and the WebView then loads the URL itself.
					check = true;
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
			}
			//フル画面WebView
			else if (url.contains("nativelink://full_webview?")) {
				check = true;
				SoundManager.playSound(21, 1);
				Uri uri = Uri.parse(url);
				String urlStr    = uri.getQueryParameter("url");
				String titleStr  = uri.getQueryParameter("title");
				// The page opens with goToHome false and the given title. A missing parameter
				// gives a null extra.
				activity.startActivity(new Intent(activity, EventWebViewActivity.class)
					.putExtra("url",       urlStr)
					.putExtra("goToHome",  false)
					.putExtra("headerTitle",titleStr));
			}
			//リーグマッチ
			else if (url.contains("nativelink://cupBattle?") || url.contains("nativelink://cup_battle?")) {
				// Both the cupBattle and cup_battle spellings are accepted.
				check = true;
				SoundManager.playSound(21, 1);
				setCupBattleData(url);
			}
			//チャンピオンシップ
			else if(url.startsWith("nativelink://championship")) {
				check = true;
				SoundManager.playSound(21, 1);
				Uri uri = Uri.parse(url);
				int eventId = 0;
				int targetUserId = 0;
				try {
					eventId = Integer.parseInt(uri.getQueryParameter("eventId"));
					targetUserId = Integer.parseInt(uri.getQueryParameter("targetUserId"));
				} catch (NumberFormatException e) {
					LogCS.i(getClass().getSimpleName(), "NumberFormatException raised when trying to parse url: '" + url + "' with message: " + e.getMessage());
				} finally {
					// The finally block sends the request even after a parse failure, with 0 for
					// any value not parsed. For example, eventId=3 with no targetUserId sends (3,
					// 0).
					new ChampionshipTargetClient(activity, new ChampionshipLoadListener(this, eventId)).runClient(eventId, targetUserId);
				}
			}
			else if(url.startsWith("nativelink://trade_scout")) {
				check = true;
				SoundManager.playSound(21, 1);
				Uri uri = Uri.parse(url);
				// The parameter names are matched case-sensitively, as TradeScoutId and EventId.
				int TradeScoutId = Integer.parseInt(uri.getQueryParameter("TradeScoutId"));
				int EventId = Integer.parseInt(uri.getQueryParameter("EventId"));
				activity.startActivity(TradeScoutPlayerSelectActivity.getIntent(activity, TradeScoutId, EventId));
			}
			//メール
			else if( url.startsWith("mailto:") ) {
				check = true;
				// ACTION_SENDTO with the mailto URI hands the address to a mail app.
				Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
				activity.startActivity(intent);
			}
			//SNSシェア
			else if( url.startsWith("nativelink://sns") ) {
				check = true;
				LogCS.i("", url);
				Uri uri = Uri.parse(url);
				
				// Any missing or bad parameter is swallowed, so the URL counts as handled but no
				// dialog opens. A share flag is on when its value is above 0, and messageType is
				// passed as both ids.
				try {
					int id   = Integer.parseInt(uri.getQueryParameter("messageType"));
					boolean flgFb = Integer.parseInt(uri.getQueryParameter( "fb" )) > 0;
					boolean flgTw = Integer.parseInt(uri.getQueryParameter( "tw" )) > 0;
					boolean flgMl = Integer.parseInt(uri.getQueryParameter( "ml" )) > 0;
					boolean flgSm = Integer.parseInt(uri.getQueryParameter( "sm" )) > 0;
					EventShareDialog.showWithGetMessage(activity, id, id, flgFb, flgTw, flgMl, flgSm);
					
				} catch ( Exception e ) {
					
				}
			}
			else {
				
				String[] split = url.split("/");
				
				if(split.length > 0 && split[0].contains("http")) {
					
				} else {
					check = true;
					
					SoundManager.playSound(21, 1);
					
					// Friend match links open ActivityFromUrl without a result. All other links
					// use startActivityForResult with request code 255.
					if(url.startsWith("nativelink://friend_match?")) {
						
						Intent intent = new Intent(activity, ActivityFromUrl.class);
						intent.putExtra("url", url);
						activity.startActivity(intent);
						
					} else {
					
						Intent intent = new Intent(activity, ActivityFromUrl.class);
						intent.putExtra("url", url);
						activity.startActivityForResult(intent, 255);
					}
				}
			}
			
			
		}

		return check;
	}
	
	/**
	 * Reads mode and eventId as named query parameters. If either is missing or not numeric, mode
	 * becomes -1, so CupBattleActivity starts only when both parse and mode is 0.
	 */
	private void setCupBattleData(String url) {

		Uri uri = Uri.parse(url);
		String UrlStr     = "";
		String DetailStr  = "";
		String ConfirmStr = "";

		int mode = -1;
		int eventId = 1;
		try {
		 mode = Integer.parseInt( uri.getQueryParameter("mode"));

		 eventId = Integer.parseInt( uri.getQueryParameter("eventId"));
		} catch(Exception e) {
			mode = -1;
		}



		if(mode == 0) {
			CupBattleActivity.start(activity, eventId);
		} else {

			String[] params = url.split("&");

			if(params.length > 0) {
				String[] param1 = params[0].split("=");
				if(param1.length > 1) {
					UrlStr = param1[1];
				} else {
					UrlStr = "";
				}
			}

			int eventIdInt = -1;

			if(params.length > 1) {
				String[] param1 = params[1].split("=");
				if(param1.length > 1) {
					try {
						eventIdInt = Integer.parseInt(param1[1]);
					} catch (NumberFormatException e) {
						e.printStackTrace();
					}
				} else {
					eventIdInt = -1;
				}
			}

			if(params.length > 2) {
				String[] param1 = params[2].split("=");
				if(param1.length > 1) {
					DetailStr = param1[1];
				} else {
					DetailStr = "";
				}

				try {
					// Only the detail text is URL-decoded; the confirm text is used as written.
					DetailStr = URLDecoder.decode(DetailStr, "UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			} else {
				
				DetailStr = "";
			}

			if(params.length > 3) {
				String[] param1 = params[3].split("=");
				if(param1.length > 1) {
					ConfirmStr = param1[1];
				} else {
					ConfirmStr = "";
				}
			} else {
				ConfirmStr = "";
			}

			int eventId2 = eventIdInt;

			// The detail and confirm text fill a yes/no dialog. Its listener gets the positional
			// eventId, which is -1 when that value is absent or not numeric.
			AppAlertDialog dialog = new AppAlertDialog(activity,
					DetailStr,
					ConfirmStr,
					activity.getString(R.string.yes),
					activity.getString(R.string.no));
			
			dialog.setSubtitleColor(AppAlertDialog.Color.RED);
			
			dialog.setButtonsListener(new GroupEntryDialogListener(this, eventId2));
				
			if(!cupBattleDialogShown)
			{
				dialog.show();
				cupBattleDialogShown = true;
			}
		}

	}

	/**
	 * Uses the eventId field set by setEventId, not the id parsed from a cup battle URL. The
	 * UrlRefreshListener is given this client.
	 */
	public final void runGroupEntryClient(int groupId) {
		new EntryGroupLeagueClient(activity, new UrlRefreshListener(this)).runClient(eventId, groupId);
	}
	
}
