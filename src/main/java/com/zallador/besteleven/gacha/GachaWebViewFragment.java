/*
 * Hosts one scout web page and runs the scout flow that the page's links start. The URL is loaded
 * only through WebViewSessionCheckListener after Session's check answers, and the overlay hides
 * when GachaUrlClient reports the page finished. For a scout, executeScout sends the request,
 * showScoutResult downloads the drawn cards' images, and displayScoutResult opens the animation
 * screen, with the loading dialog shown from the request onward. The static helpers and accessors
 * are the entry points for the listener classes, so any helper that touches a view or the dialog
 * must run after onCreateView has set them.
 */
package com.zallador.besteleven.gacha;

import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.animationvideo.GachaAnimation;
import com.zallador.besteleven.animationvideo.GachaAnimation404;
import com.zallador.besteleven.animationvideo.GachaAnimationMore;
import com.zallador.besteleven.animationvideo.GachaAnimationMore404;
import com.zallador.besteleven.api.ScoutExecuteClient;
import com.zallador.besteleven.api.model.GachaCoachCardInfo;
import com.zallador.besteleven.api.model.GachaPlayerCardInfo;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.api.model.ScoutExecute;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.utils.ImageLoader;
import com.zallador.besteleven.utils.Session;
import com.zallador.besteleven.utils.StorageSizeUtils;
import com.zallador.besteleven.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import unnamed.GachaUrlScoutListener;
import unnamed.HomeOnDismissListener;
import unnamed.ScoutExecuteApiListener;
import unnamed.ScoutResultFinishListener;
import unnamed.TeamManagementDialogListener;
import unnamed.WebViewFlagResetRunnable;
import unnamed.WebViewRetryListener;
import unnamed.WebViewSessionCheckListener;
import unnamed.WebViewTouchListener;

/**
 * One page of GachaActivity's pager: the scout web page of the "gacha_web_view_url" argument. The
 * page's nativelink:// links reach GachaUrlScoutListener, which runs the scout here: ScoutExecute,
 * then the card images, then the gacha animation screen. The overlay covers the page until it has
 * loaded.
 */
public class GachaWebViewFragment extends Fragment {

	private WebView webView;
	private View overlayView;
	private LoadingDialog loadingDialog;
	private GachaUrlClient urlClient;
	/**
	 * Built at construction with this fragment, before onCreateView, so getScoutCallback returns
	 * the same object for the fragment's whole life.
	 */
	private GachaUrlClient.ScoutExecuteListener scoutCallback = new GachaUrlScoutListener(this);
	/**
	 * A no-argument Handler is bound to the Looper of the thread that creates the fragment, so the
	 * runnable posted by beginAction runs on that thread.
	 */
	private Handler handler = new Handler();
	/**
	 * Read from the PAGE argument in onCreateView and stays 0 until then.
	 */
	private int page;
	private int selectedTab;
	/**
	 * Written by beginAction and setBusy, read through isBusy.
	 */
	private boolean busy = false;

	// Accessors used by the listener classes
	public static boolean setBusy(GachaWebViewFragment fragment, boolean busy) {
		// Returns the value it stores, so a caller can set and test the flag in one expression.
		fragment.busy = busy;
		return busy;
	}

	public static boolean isBusy(GachaWebViewFragment fragment) {
		return fragment.busy;
	}

	public static int getPage(GachaWebViewFragment fragment) {
		return fragment.page;
	}

	public static View getOverlayView(GachaWebViewFragment fragment) {
		return fragment.overlayView;
	}

	public static LoadingDialog getLoadingDialog(GachaWebViewFragment fragment) {
		return fragment.loadingDialog;
	}

	public static GachaUrlClient getUrlClient(GachaWebViewFragment fragment) {
		return fragment.urlClient;
	}

	public static GachaUrlClient.ScoutExecuteListener getScoutCallback(GachaWebViewFragment fragment) {
		return fragment.scoutCallback;
	}

	public static void selectTab(GachaWebViewFragment fragment, int tab) {
		fragment.selectedTab = tab;
	}

	/**
	 * Marks the fragment busy; the flag clears by itself after 1000 ms.
	 */
	public static void beginAction(GachaWebViewFragment fragment) {
		fragment.busy = true;
		// postDelayed counts uptime, so time the device spends in deep sleep does not count toward
		// the 1000 ms.
		fragment.handler.postDelayed(new WebViewFlagResetRunnable(fragment), 1000);
	}

	public static void showLoadError(GachaWebViewFragment fragment) {
		// Reverses what onPageFinished does: the page is hidden and the overlay shown again.
		fragment.webView.setVisibility(View.INVISIBLE);
		fragment.overlayView.setVisibility(View.VISIBLE);
	}

	public static void executeScout(GachaWebViewFragment fragment, int scoutType, int scoutId, int executeNum) {
		// The busy flag is raised and the loading dialog shown before the request starts, so the
		// dialog is already up when the listener gets the result.
		beginAction(fragment);
		fragment.loadingDialog.show();
		// ScoutExecuteApiListener takes executeNum, scoutId, scoutType in that order, unlike this
		// method's scoutType, scoutId, executeNum; keep the positions straight when changing
		// either.
		ScoutExecuteClient client = new ScoutExecuteClient(fragment.getActivity(), new ScoutExecuteApiListener(fragment, executeNum, scoutId, scoutType));
		// The retry listener is set before runClient so it is in place for the first request.
		client.setOnClientRetryListener(new WebViewRetryListener(fragment));
		client.runClient(scoutType, scoutId, executeNum);
	}

	public static void showScoutResult(GachaWebViewFragment fragment, ScoutExecute scoutExecute, int scoutId, int execCount, int scoutType) {
		// The order changes again here: this helper takes scoutId before execCount and scoutType,
		// while downloadCardImages takes scoutType first.
		fragment.downloadCardImages(scoutExecute, scoutType, scoutId, execCount);
	}

	public static void displayScoutResult(GachaWebViewFragment fragment, ScoutExecute scoutExecute, int scoutType, int scoutId, int execCount, boolean isEventGacha) {
		fragment.launchAnimation(scoutExecute, scoutType, scoutId, execCount, isEventGacha);
	}

	/**
	 * Not enough cost points: OK opens team management, cancel the shop.
	 */
	public static void onCostPointExceeded(GachaWebViewFragment fragment) {
		AppAlertDialog alert = new AppAlertDialog(fragment.getActivity(), fragment.getString(R.string.scout_error_title), fragment.getString(R.string.scout_error_message),
				fragment.getString(R.string.common_ok), fragment.getString(R.string.common_cancel), R.drawable.shopget_btm_but, R.drawable.shopget_btm_but, false, false);
		// Both buttons go to TeamManagementDialogListener, which receives the fragment.
		alert.setButtonsListener(new TeamManagementDialogListener(fragment));
		alert.show();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_gacha_web_view, container, false);

		// The arguments must hold the URL and the page; with no arguments set, getArguments
		// returns null and this line throws.
		String url = getArguments().getString(GachaConsts.Extras.WEB_VIEW_URL);
		page = getArguments().getInt(GachaConsts.Extras.PAGE);

		loadingDialog = new LoadingDialog(getActivity());
		overlayView = rootView.findViewById(R.id.gacha_web_view_overlay);
		webView = (WebView) rootView.findViewById(R.id.gacha_web_view);
		// A transparent background lets the layout behind the WebView show through around the
		// page's own content.
		webView.setBackgroundColor(Color.TRANSPARENT);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setOnTouchListener(new WebViewTouchListener(this));

		// The client is not attached to the WebView here; the listener classes get it through
		// getUrlClient. Its onPageFinished hides the overlay, which showLoadError can show again.
		urlClient = new GachaUrlClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				overlayView.setVisibility(View.GONE);
			}
		};

		// The URL is not loaded here: it travels with the WebView to WebViewSessionCheckListener,
		// so the WebView stays blank until the session check answers.
		Session.getInstance().runSessionCheck(getActivity(), new WebViewSessionCheckListener(this, webView, url));
		return rootView;
	}

	/**
	 * The drawn cards' images are downloaded before the animation starts; the loading dialog stays
	 * up until then.
	 */
	private void downloadCardImages(ScoutExecute scoutExecute, int scoutType, int scoutId, int execCount) {
		// Empties the image loader's memory cache before the new batch of card images is queued.
		ImageLoader.getImageLoader().clearMemoryCache();
		List<Image> imageList = new ArrayList<Image>();
		// Each player card adds its front and rear image and each coach card its large image,
		// skipping nulls; three player cards with both images and one coach card queue seven
		// images. Both lists must be non-null, as they are iterated directly.
		for (GachaPlayerCardInfo card : scoutExecute.getAppData().getScoutPlayerCardList()) {
			if (card.getCardImage() != null)
				imageList.add(card.getCardImage());
			if (card.getCardImageRear() != null)
				imageList.add(card.getCardImageRear());
		}
		for (GachaCoachCardInfo card : scoutExecute.getAppData().getScoutCoachCardList()) {
			if (card.getCardLargeImage() != null)
				imageList.add(card.getCardLargeImage());
		}
		// The scout data and ids go to ScoutResultFinishListener in the order scoutType, scoutId,
		// execCount, for use once downloadWithView finishes.
		ResourceManager.downloadWithView(imageList, getActivity(), new ScoutResultFinishListener(this, scoutExecute, scoutType, scoutId, execCount));
	}

	/**
	 * As GachaResultActivity's: less than 10 MB free warns and goes home; several cards use the
	 * More animation, and below API 16 the 404 variants.
	 */
	private void launchAnimation(ScoutExecute scoutExecute, int scoutType, int scoutId, int execCount, boolean isEventGacha) {
		// Free space comes in bytes; dividing twice by 1024 gives MB.
		long freeStorageSpace = StorageSizeUtils.getFreeStorage(Utils.getApplicationFolder());
		// The float division keeps fractions, so 10,000,000 bytes is about 9.54 MB and counts as
		// too little, while the message's long division shows it as 9.
		if ((float) freeStorageSpace / 1024 / 1024 < 10) {
			AppAlertDialog spaceDialog = new AppAlertDialog(getActivity(), getString(R.string.message_when_not_enough_storage_title),
					String.format(getString(R.string.message_when_not_enough_storage), 10, freeStorageSpace / 1024 / 1024));
			spaceDialog.show();
			// The method returns right after, so no animation screen opens; HomeOnDismissListener
			// takes over when the dialog closes.
			spaceDialog.setOnDismissListener(new HomeOnDismissListener(this));
			return;
		}
		Intent intent = new Intent(getActivity(), Utils.isApiBelow16() ? GachaAnimation404.class : GachaAnimation.class);
		if (execCount > 1) {
			intent.setClass(getActivity(), Utils.isApiBelow16() ? GachaAnimationMore404.class : GachaAnimationMore.class);
		}
		intent.putExtra("GachaResult", scoutExecute);
		intent.putExtra("ExecNum", execCount);
		intent.putExtra("ScoutType", scoutType);
		intent.putExtra("ScoutId", scoutId);
		intent.putExtra("IsEventGacha", isEventGacha);
		// Scout category 1 gives type 97, categories 2 and 4 give 99, and any other value, unknown
		// ones included, gives 98.
		switch (scoutExecute.getAppData().getScoutCategory()) {
			case 1:
				intent.putExtra("type", 97);
				break;
			case 2:
			case 4:
				intent.putExtra("type", 99);
				break;
			default:
				intent.putExtra("type", 98);
				break;
		}
		startActivity(intent);
	}
}
