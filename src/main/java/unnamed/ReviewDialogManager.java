package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;

import java.io.InputStream;

/**
 * Manager class for review dialog.
 */
public class ReviewDialogManager {
	/** Constructor. */
	private ReviewDialogManager(Context context) {
		// The context is kept until clear(), and getInstance ignores later contexts.
		this.context = context;
	}

	/** Singleton instance. */
	private static ReviewDialogManager instance = null;

	/** Context. */
	private Context context = null;

	/** Handler. */
	private Handler handler = null;

	/** User agent string. */
	private String userAgent = null;

	/** Reviw icon. */
	private Bitmap reviewIcon = null;

	/** Flag for whether displaying dialog is enabled or not. */
	private boolean allowDisplay = true;

	/** Flag for whether link url was clicked. */
	boolean clicked = false;

	/** Display name of the app. */
	private String appName = null;
	/** Url of thumbnail image. */
	private String imageUrl = null;
	/** Url of action page. */
	private String actionUrl = null;
	/** Url of web site which does not have custom scheme. */
	private String linkUrl = null;
	/** Descriptions. */
	private String infoText = null;
	/** Text of "Back" link. */
	private String backText = null;
	/** Text of "Link" link. */
	private String linkText = null;

	/** Review dialog. */
	Dialog dialog = null;

	/**
	 * Returns instance.
	 * @param context App's context.
	 */
	public synchronized static ReviewDialogManager getInstance(Context context) {
		if (instance == null) {
			instance = new ReviewDialogManager(context);
		}
		return instance;
	}

	/**
	 * Clears the instance.
	 */
	public void clear() {
		// Dismisses while dialog and context are still set. allowDisplay and clicked keep their
		// values.
		dismissDialog();
		instance = null;
		context = null;
		handler = null;
		userAgent = null;
		reviewIcon = null;
		appName = null;
		imageUrl = null;
		actionUrl = null;
		linkUrl = null;
		infoText = null;
		backText = null;
		linkText = null;
		System.gc();
	}

	/**
	 * Creates a dialog for review.
	 * @return Dialog, or null if action url or link url is empty.
	 */
	public Dialog createDialog() {
		// Copied into finals so the listeners keep this call's values even if setters or clear()
		// change the fields later.
		final Handler dialogHandler = handler;
		final String ua = userAgent;
		final String actUrl = actionUrl;
		final String lnkUrl = linkUrl;
		final Context cont = context;

		// Both URLs are required. A null or empty one yields no dialog and resets clicked.
		if ((actUrl == null) || (actUrl.equals(""))) {
			NoahLogger.v(false, "Noah Review: action_url is empty");
			clicked = false;
			return null;
		}
		if ((lnkUrl == null) || (lnkUrl.equals(""))) {
			NoahLogger.v(false, "Noah Review: link_url is empty");
			clicked = false;
			return null;
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(context);

		// reviewIcon is null if setReviewIcon was not called or decoding failed.
		builder.setIcon(new BitmapDrawable(context.getResources(), reviewIcon));
		builder.setTitle(appName);
		builder.setMessage(infoText);
		// The back key cannot close the dialog, so only the buttons end it.
		builder.setCancelable(false);

		builder.setOnKeyListener(new ReviewKeyListener(this));

		builder.setPositiveButton(linkText,
				new ReviewPositiveClickListener(this, ua, actUrl, dialogHandler, lnkUrl, cont));

		builder.setNegativeButton(backText, new ReviewNegativeClickListener(this,
				dialogHandler));
		dialog = builder.create();
		// The listener nulls dialog again, so a later dismissDialog does nothing.
		dialog.setOnDismissListener(new ReviewDismissListener(this));

		return dialog;
	}

	/**
	 * Dismiss the dialog.
	 */
	public void dismissDialog(){
		if(dialog != null){
			dialog.dismiss();
		}
	}

	/**
	 * @return the actionUrl
	 */
	public String getActionUrl() {
		return actionUrl;
	}

	/**
	 * @return the appName
	 */
	public String getAppName() {
		return appName;
	}

	/**
	 * @return the backText
	 */
	public String getBackText() {
		return backText;
	}

	/**
	 * @return the imageUrl
	 */
	public String getImageUrl() {
		return imageUrl;
	}

	/**
	 * @return the infoText
	 */
	public String getInfoText() {
		return infoText;
	}

	/**
	 * @return the linkText
	 */
	public String getLinkText() {
		return linkText;
	}

	/**
	 * @return the linkUrl
	 */
	public String getLinkUrl() {
		return linkUrl;
	}

	/**
	 * @return the allowDisplay
	 */
	public boolean isAllowDisplay() {
		return allowDisplay;
	}

	/**
	 * @return the clicked
	 */
	public boolean isClicked() {
		return clicked;
	}

	/**
	 * @param actionUrl
	 *            the actionUrl to set
	 */
	public void setActionUrl(String actionUrl) {
		this.actionUrl = actionUrl;
	}

	/**
	 * @param allowDisplay
	 *            the allowDisplay to set
	 */
	public void setAllowDisplay(boolean allowDisplay) {
		this.allowDisplay = allowDisplay;
	}

	/**
	 * @param appName
	 *            the appName to set
	 */
	public void setAppName(String appName) {
		this.appName = appName;
	}

	/**
	 * @param backText
	 *            the backText to set
	 */
	public void setBackText(String backText) {
		this.backText = backText;
	}

	/**
	 * @param clicked
	 *            the clicked to set
	 */
	public void setClicked(boolean clicked) {
		this.clicked = clicked;
	}

	/**
	 * @param handler
	 *            the handler to set
	 */
	public void setHandler(Handler handler) {
		this.handler = handler;
	}

	/**
	 * @param imageUrl
	 *            the imageUrl to set
	 */
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	/**
	 * @param infoText
	 *            the infoText to set
	 */
	public void setInfoText(String infoText) {
		this.infoText = infoText;
	}

	/**
	 * @param linkText
	 *            the linkText to set
	 */
	public void setLinkText(String linkText) {
		this.linkText = linkText;
	}

	/**
	 * @param linkUrl
	 *            the linkUrl to set
	 */
	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}

	/**
	 * Sets the review icon, resized to the app icon size.
	 * @param is
	 *            stream of the icon image
	 */
	public void setReviewIcon(InputStream is) {
		// app_icon_size is in pixels for this screen, and the icon is scaled to a square of that
		// size.
		int size = (int) context.getResources().getDimension(
				android.R.dimen.app_icon_size);
		// decodeStream gives null for undecodable data, and that null is passed on to
		// resizeBitmap.
		reviewIcon = BitmapFactory.decodeStream(is);
		reviewIcon = BitmapUtils2.resizeBitmap(reviewIcon, size, size);

		if (reviewIcon == null) {
			NoahLogger.v(false, "Noah Review: could not get review icon image from web.");
		}
	}

	/**
	 * Sets user agent string.
	 * @param userAgent
	 */
	public void setUserAgent(String userAgent) {
		this.userAgent = userAgent;
	}

}
