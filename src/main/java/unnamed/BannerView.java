/*
 * Singleton frame view that shows one banner at a time, either an image banner or a web banner,
 * and refreshes it on a timer. Callers stage content with the setters. attachBanner then moves the
 * staged values into the chosen banner, clears them, lays out the container, adds the content and
 * close button, and starts the open slide and refresh timer. refreshBanner plays the close slide,
 * and AttachAnimationListener calls attachBanner when that slide ends. RefreshTask posts message
 * 13 to the handler each period. After clear, attachBanner does nothing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.Timer;

import jp.noahapps.sdk.NoahBanner;
import jp.noahapps.sdk.NoahWebBanner;

public class BannerView extends FrameLayout {
	/**
	 * UP makes the open slide start one banner height below and the close slide move down. Any
	 * other value, DOWN included, uses the opposite direction.
	 */
	public static final int BANNER_EFFECT_DOWN = 400;
	public static final int BANNER_EFFECT_UP = 401;
	/**
	 * Shared instance returned by getInstance. clear resets it to null, so the next getInstance
	 * call builds a fresh view.
	 */
	private static BannerView instance = null;
	/**
	 * Set in onAttachedToWindow and cleared by closeBanner and on detach. RefreshTask reads it to
	 * decide whether to keep running, and isAttachedToWindow returns it in place of the framework
	 * state.
	 */
	boolean attached = false;
	private int effect = BANNER_EFFECT_DOWN;
	private Timer refreshTimer = null;
	private boolean allowDisplay = true;
	Banner2 currentBanner = null;
	private NoahBanner banner = null;
	private NoahWebBanner webBanner = null;
	private FrameLayout container = null;
	/**
	 * Refresh period in milliseconds. setRefreshRate and getRefreshRate convert to and from
	 * seconds, so the default 12000 reads back as 12.
	 */
	private int refreshInterval = 12000;
	/**
	 * Set by RefreshTask and reset by cancelTimer. While it is true and the view is not attached,
	 * the animations and the timer start are skipped.
	 */
	boolean refreshing = false;
	Handler handler = null;
	/**
	 * linkUrl through displayType are staging values that attachBanner hands over and nulls, so
	 * each set applies to a single attach.
	 */
	private String linkUrl = null;
	private String actionUrl = null;
	private String infoText = null;
	private Bitmap image = null;
	private String imageUrl = null;
	private String displayType = null;
	private String trackingTag = null;
	/**
	 * Size and API-type settings used by layout, close-button sizing and the animations. A
	 * recreated web banner also receives them.
	 */
	private BannerParams params = new BannerParams();
	/**
	 * Once clear sets this, it stays true, and attachBanner only logs and returns.
	 */
	private boolean cleared = false;
	
	/**
	 * Both banner kinds and the inner container are created here, so setters can forward to them
	 * before any attach. Creation goes through getInstance.
	 */
	private BannerView(Context context) {
		super(context, null);
		this.banner = new NoahBanner(context);
		this.webBanner = new NoahWebBanner(context);
		this.container = new FrameLayout(context);
	}
	
	/**
	 * Stops the timer, empties the container and this view, and clears the current banner so
	 * nothing of it remains on screen.
	 */
	private void reset() {
		cancelTimer();
		if (container != null) {
			container.removeAllViews();
		}
		removeAllViews();
		if(currentBanner != null) {
			currentBanner.clear();
			currentBanner = null;
		}
	}
	
	private void startRefreshTimer() {
		// Skipped when a timer already exists, or while a refresh is flagged and the view is
		// detached. The first run comes at interval plus 500 ms and later runs every interval plus
		// 1000 ms. With the default interval that is 12500 ms, then every 13000 ms.
		if ((!refreshing || attached) && refreshTimer == null) {
			NoahLogger.v(false,"Set refresh timer");
			// Daemon timer thread, so it does not keep the process alive.
			refreshTimer = new Timer(true);
			refreshTimer.schedule(new RefreshTask(this), refreshInterval + 500, refreshInterval + 1000);
		}
	}
	
	private void cancelTimer() {
		NoahLogger.v(false,"Cancel Timer Task: mTimer is " + refreshTimer);
		// purge drops cancelled tasks before cancel ends the timer thread. Nulling the field
		// afterwards lets startRefreshTimer create a new timer.
		if (refreshTimer != null) {
			refreshTimer.purge();
			refreshTimer.cancel();
		}
		refreshTimer = null;
		refreshing = false;
	}
	
	/**
	 * Requires currentBanner to be set. Centers the banner's view in the container at the banner's
	 * own layout width and height.
	 */
	private void addContentView() {
		final View view = currentBanner.view();
		container.addView(view, new FrameLayout.LayoutParams(currentBanner.getLayoutWidth(), currentBanner.getLayoutHeight(), Gravity.CENTER));
	}
	
	/**
	 * Sizes this view to the full screen unless the size code is "N" or "W". N uses 320 by 50 and
	 * W uses 480 by 32, each passed through pixelToDip and doubled on tablets. When fill-parent is
	 * set, the width becomes the full screen width while the computed height stays.
	 */
	private void layoutBanner() {
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		int width = metrics.widthPixels;
		int height = metrics.heightPixels;
		NoahLogger.d(false, "width:" + width + " height:" + height);
		
		if(params.getSizeForApi().equals("N") || params.getSizeForApi().equals("W")) {
			if(params.getSizeForApi().equals("N")) {
				width = BitmapUtils2.pixelToDip(metrics, 320);
				height = BitmapUtils2.pixelToDip(metrics, 50);
			}
			else if(params.getSizeForApi().equals("W")) {
				width = BitmapUtils2.pixelToDip(metrics, 480);
				height = BitmapUtils2.pixelToDip(metrics, 32);
			}
			if(params.isTablet()) {
				width = width * 2;
				height = height * 2;
			}
			if(params.isFillParent()) {
				width = metrics.widthPixels;
			}
		}
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
		layoutParams.gravity = Gravity.CENTER;
		NoahLogger.v(false,"NoahBannerView:LayoutParams:" + width + " , " + height);
		setLayoutParams(layoutParams);
		final FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		containerParams.gravity = Gravity.CENTER;
		// attachBanner empties this view before calling here, so the container is added only once.
		addView(container, containerParams);
		
		NoahLogger.v(false,"Layer width:" + container.getWidth());
	}
	
	/**
	 * Lazily creates the single instance with the first caller's context. Later contexts are
	 * ignored until clear resets the instance.
	 */
	public static BannerView getInstance(Context context) {
		if (instance == null) {
			instance = new BannerView(context);
		}
		return instance;
	}

	/**
	 * The close button is size 44 with image 1 for size codes N, NB and WB, and size 32 with image
	 * 0 otherwise, doubled on tablets. For example, an N banner on a tablet gets 88. A click
	 * closes the banner at once, without a slide.
	 */
	public void addCloseButton() {
		CloseButtonView closeButton = new CloseButtonView(getContext());
		int size = 32;
		if (params.getSizeForApi().equals("N") || params.getSizeForApi().equals("NB") || params.getSizeForApi().equals("WB")) {
			size = 44;
			closeButton.setImage(NoahResourceManager.getInstance(getContext()).getImage(1));
		}
		else {
			closeButton.setImage(NoahResourceManager.getInstance(getContext()).getImage(0));
		}
		if(params.isTablet()) {
			size = size * 2;
		}
		closeButton.setLayout(size, size);
		closeButton.setOnClickListener(new CloseClickListener2(this));
		container.addView(closeButton);
	}
	
	public void attachBanner() {
		NoahLogger.v(false,"NoahBannerView.attachBanner()");
		if(cleared) {
			NoahLogger.d(false, "NoahBannerView already cleared.");
		}
		else {
			NoahWebBanner mOldBanner = null;
			// Display type "3" uses the web banner. It is replaced by a new one when its web view
			// was destroyed or it already holds a page other than about:blank. The old one is
			// cleared only at the end, after the swap.
			if ("3".equals(displayType)) {
				if (webBanner.isWebViewDestroyed() || (webBanner.getUrl() != null && !webBanner.getUrl().equals("about:blank"))) {
					NoahLogger.d(false, "recreate web banner.");
					mOldBanner = webBanner;
					webBanner = new NoahWebBanner(getContext());
					webBanner.setParams(params);
					webBanner.setHandler(handler);
				}
				webBanner.setImageUrl(imageUrl);
				currentBanner = webBanner;
			}
			else {
				// Any other display type, null included, uses the image banner with the staged
				// bitmap.
				banner.setImage(image);
				currentBanner = banner;
			}
	
			// Staged values are nulled as they are handed over, so an attach without fresh setter
			// calls passes nulls.
			imageUrl = null;
			image = null;
			
			currentBanner.setLinkUrl(linkUrl);
			linkUrl = null;
	
			currentBanner.setActionUrl(actionUrl);
			actionUrl = null;
	
			currentBanner.setInfoText(infoText);
			infoText = null;
	
			currentBanner.setDisplayType(displayType);
			displayType = null;
	
			// An invalid banner leaves the existing views in place and starts no animation or
			// timer.
			if (currentBanner.isValid()) {
				container.removeAllViews();
				removeAllViews();
				layoutBanner();
				addContentView();
				addCloseButton();//ここで×ボタンを設置
				startOpenAnimation();
				startRefreshTimer();
			}
	
			if (mOldBanner != null) {
				mOldBanner.clear();
			}
		}
	}
	
	/**
	 * Final teardown. Marks the view cleared, clears the web banner and drops every reference, the
	 * singleton included, so getInstance builds a new view. System.gc only requests a collection.
	 */
	public void clear() {
		cleared = true;
		instance = null;
		refreshTimer = null;
		banner = null;
		if(webBanner != null) {
			webBanner.clear();
			webBanner = null;
		}
		currentBanner = null;
		container = null;
		handler = null;
		actionUrl = null;
		image = null;
		displayType = null;
		infoText = null;
		linkUrl = null;
		trackingTag = null;

		System.gc();
	}
	
	public void closeBanner() {
		attached = false;
		trackingTag = null;
		cancelTimer();
		// Removing this view from its parent triggers onDetachedFromWindow when it was in a
		// window, which reports the detach through the handler.
		ViewGroup viewGroup = (ViewGroup) getParent();
		if(viewGroup != null) {
			viewGroup.removeView(this);
		}
		reset();
		
	}
	
	/**
	 * Only N and W sizes animate: a 500 ms slide by the banner height (50 or 32 through
	 * pixelToDip, not doubled on tablets), after which CloseAnimationListener calls closeBanner.
	 * Other sizes close at once.
	 */
	public void closeBannerWithEffect() {
		if (params.getSizeForApi().equals("N") || params.getSizeForApi().equals("W")) {
			DisplayMetrics metrics = getResources().getDisplayMetrics();
			int height = 0;
			if(params.getSizeForApi().equals("N")) {
				height = BitmapUtils2.pixelToDip(metrics, 50);
			}
			else {
				height = BitmapUtils2.pixelToDip(metrics, 32);
			}
			TranslateAnimation anim = null;
			if (effect == BANNER_EFFECT_UP) {
				anim = new TranslateAnimation(0, 0, 0, height);
			}
			else {
				anim = new TranslateAnimation(0, 0, 0, -height);
			}
			anim.setStartOffset(0);
			anim.setDuration(500);
			anim.setAnimationListener(new CloseAnimationListener(this));
			this.startAnimation(anim);
		}
		else {
			this.closeBanner();
		}
	}
	
	/**
	 * These four getters read from the current banner, so they need attachBanner to have set one.
	 */
	public String getActionUrl() {
		return this.currentBanner.getActionUrl();
	}
	
	public String getDisplayType() {
		return this.currentBanner.getDisplayType();
	}
	
	public String getInfoText() {
		return this.currentBanner.getInfoText();
	}
	
	public String getLinkUrl() {
		return this.currentBanner.getLinkUrl();
	}
	
	public int getRefreshRate() {
		return this.refreshInterval / 1000;
	}
	
	public int getSdkApiType() {
		return this.params.getSdkApiType();
	}
	
	public int getSize() {
		return this.params.getSize();
	}
	
	public String getSizeForApi() {
		return this.params.getSizeForApi();
	}
	
	public String getTrackingTag() {
		return trackingTag;
	}
	
	public boolean isAllowDisplay() {
		return allowDisplay;
	}
	
	/**
	 * Returns the view's own flag, which closeBanner clears before the view is actually removed.
	 */
	@Override
	public boolean isAttachedToWindow() {
		return attached;
	}
	
	public boolean isDefaultBanner() {
		return params.isDefaultBanner();
	}
	
	public boolean isRefresh() {
		return refreshing;
	}
	
	/**
	 * With API type 0, the staged banner is attached as soon as the view enters a window. Other
	 * types start empty and wait for an explicit attach. Clicks on this view outside the banner go
	 * to OutsideClickListener.
	 */
	@Override
	protected void onAttachedToWindow() {
		attached = true;
		if(params.getSdkApiType() == 0) {
			attachBanner();
		}
		else {
			removeAllViews();
		}
		setOnClickListener(new OutsideClickListener(this));
		super.onAttachedToWindow();
	}
	
	/**
	 * Resets the content and reports the detach with result 903, with what set to 4 for API type 1
	 * and 5 otherwise. This matches the message layout BannerLinkTask sends with 902.
	 */
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		NoahLogger.v(false,"NoahBannerView.isDetachedFromWindow()" + attached);
		
		reset();
		if (handler != null) {
			Message m = new Message();
			Bundle data = new Bundle();
			data.putInt("result", 903);
			m.setData(data);
			if(params.getSdkApiType() == 1) {
				m.what = 4;
			}
			else {
				m.what = 5;
			}
			handler.sendMessage(m);
		}
		else {
			NoahLogger.e(false, "NoahCallbackHandler is not set on NoahBannerView");
		}
		attached = false;
		NoahLogger.v(false,"NoahBannerView.isDetachedFromWindow():" + attached);
	}
	
	/**
	 * A refresh runs through the close slide, and attachBanner shows the staged banner when the
	 * slide ends. Sizes other than N and W attach directly.
	 */
	public void refreshBanner() {
		this.startCloseAnimation();
	}
	
	public void setActionUrl(String actionUrl) {
		this.actionUrl = actionUrl;
	}
	
	public void setAllowDisplay(boolean allowDisplay) {
		this.allowDisplay = allowDisplay;
	}
	
	public void setDisplayType(String displayType) {
		this.displayType = displayType;
	}
	
	/**
	 * Any value other than BANNER_EFFECT_UP behaves as DOWN.
	 */
	public void setEffect(int bannerEffectUp) {
		this.effect = bannerEffectUp;
	}
	
	/**
	 * Forwards the handler to both banner kinds, so whichever one is shown reports through it.
	 * Needs the banners that clear nulls.
	 */
	public void setHandler(Handler handler) {
		this.handler = handler;
		banner.setHandler(handler);
		webBanner.setHandler(handler);
	}
	
	public void setImage(Bitmap image) {
		this.image = image;
	}
	
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	
	public void setInfoText(String infoText) {
		this.infoText = infoText;
	}
	
	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}
	
	/**
	 * Stores milliseconds. For example, 30 becomes 30000, giving a first refresh at 30.5 s and
	 * then one every 31 s.
	 */
	public void setRefreshRate(int refreshRate) {
		this.refreshInterval = refreshRate * 1000;
	}
	
	/**
	 * setSdkApiType and setSize keep params and both banner kinds in step, so whichever banner
	 * attachBanner picks has the same settings.
	 */
	public void setSdkApiType(int mSdkApiType) {
		params.setSdkApiType(mSdkApiType);
		banner.setSdkApiType(mSdkApiType);
		webBanner.setSdkApiType(mSdkApiType);
	}
	
	public void setSize(int size) {
		this.params.setSize(size);
		this.banner.setSize(size);
		this.webBanner.setSize(size);
	}
	
	public void setTrackingTag(String trackingTag) {
		this.trackingTag = trackingTag;
	}
	
	/**
	 * Skipped while a refresh is flagged and the view is detached. For N and W, it slides the
	 * banner out by its height over 500 ms and attaches the next banner when the slide ends. Other
	 * sizes attach at once. Unlike the open slide, this height is not doubled on tablets.
	 */
	public void startCloseAnimation() {
		NoahLogger.v(false,"NoahBannerView.startCloseAnimation()");
		if (!refreshing || attached) {
			if (params.getSizeForApi().equals("N") || params.getSizeForApi().equals("W")) {
				DisplayMetrics metrics = getResources().getDisplayMetrics();
				int height = 0;
				if(params.getSizeForApi().equals("N")) {
					height = BitmapUtils2.pixelToDip(metrics, 50);
				}
				else {
					height = BitmapUtils2.pixelToDip(metrics, 32);
				}
				
				TranslateAnimation anim = null;
				if (effect == BANNER_EFFECT_UP) {
				anim = new TranslateAnimation(0, 0, 0, height);
				}
				else {
					anim = new TranslateAnimation(0, 0, 0, -height);
				}
				anim.setStartOffset(0);
				anim.setDuration(500);
				anim.setAnimationListener(new AttachAnimationListener(this));
				
				this.startAnimation(anim);
			}
			else {
				this.attachBanner();
			}
		}
	}
	
	/**
	 * Slides the new banner in from one banner height away over 500 ms, with the height doubled on
	 * tablets. With UP it starts at +height and ends at 0. Sizes other than N and W appear without
	 * a slide.
	 */
	public void startOpenAnimation() {
		if (!refreshing || attached) {
			if (params.getSizeForApi().equals("N") || params.getSizeForApi().equals("W")) {
				DisplayMetrics metrics = getResources().getDisplayMetrics();
				int height = 0;
				if(params.getSizeForApi().equals("N")) {
					height = BitmapUtils2.pixelToDip(metrics, 50);
				}
				else if(params.getSizeForApi().equals("W")) {
					height = BitmapUtils2.pixelToDip(metrics, 32);
				}
				if(params.isTablet()) {
					height = height * 2;
				}
				TranslateAnimation anim = null;
				if (effect == BANNER_EFFECT_UP) {
					anim = new TranslateAnimation(0, 0, height, 0);
				}
				else {
					anim = new TranslateAnimation(0, 0, - height, 0);
				}
				anim.setStartOffset(0);
				anim.setDuration(500);
				startAnimation(anim);
			}
		}
	}
}
