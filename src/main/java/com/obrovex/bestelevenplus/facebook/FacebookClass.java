/*
 * Posts an SnsMessage as a link to the user's feed through the Facebook SDK's active Session.
 * publishToFeed stores the listener in a static field and may drop the active session based on a
 * stored timestamp. It then either shows an alert dialog, when a listed Facebook app version is
 * installed, or opens the active session with a callback given the context and post.
 * publishToFeedNow goes straight to publishPost, which requests the publish permission if it is
 * missing and otherwise notifies the listener and sends an asynchronous POST to me/feed.
 */
package com.obrovex.bestelevenplus.facebook;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.zallador.besteleven.api.model.SnsMessage;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.utils.LogCS;
import com.facebook.Request;
import com.facebook.Session;
import com.facebook.model.GraphObject;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import unnamed.DialogButtonsListener;
import unnamed.FeedPublishSessionCallback;
import unnamed.FacebookRequestCallback;

public class FacebookClass {
	private static int counter = 0;
	/**
	 * Overwritten by each publishToFeed call and read by publishPost and getListener, so
	 * overlapping posts share the latest listener.
	 */
	private static FacebookListener listener;
	private static final List<String> publishPermissions = Arrays.asList("publish_actions");
	
	public static int getCounter() {
		return counter;
	}
	
	public static int setCounter(int c) {
		counter = c;
		return counter;
	}

	/**
	 * Posts the message to the feed of the active session
	 * @param context
	 * @param post
	 */
    public static void publishToFeedNow(Context context, SnsMessage post) {
        publishPost(context, post);
    }

    public static void publishToFeed(Context context, SnsMessage post) {
        // The context doubles as the listener when it implements FacebookListener; otherwise the
        // stored listener becomes null.
        publishToFeed(context, post, (context instanceof FacebookListener) ? (FacebookListener) context : null);
    }

    public static void publishToFeed(Context context, SnsMessage post, FacebookListener feedListener) {
        listener = feedListener;
        if (Session.getActiveSession() != null) {
            String timestamp = BestElevenApp.getPreferences().getFacebookTimestamp();
            // The limit is (current seconds + 3600) × 2, so 1,000,000 s gives 2,007,200. The
            // stored text is parsed as a long and compared against it, and a non-numeric value
            // makes parseLong throw out of this method.
            long limit = (System.currentTimeMillis() / 1000L + 3600L) * 2L;
            // the stored timestamp lies beyond the limit: drop the current session
            if (timestamp != null && !timestamp.equals(null) && Long.parseLong(timestamp) > limit) {
                Session.getActiveSession().closeAndClearTokenInformation();
                Session.setActiveSession(null);
            }
        }
        // For a listed app version nothing is posted here; the dialog's button listener, built
        // from the context, takes over.
        if (isFacebookAppCompatible(context, "com.facebook.katana")) {
            AppAlertDialog dialog = new AppAlertDialog(context, context.getString(2131165553),
                    context.getString(2131165552), context.getString(2131165550), context.getString(2131165551));
            dialog.setButtonsListener(new DialogButtonsListener(context));
            dialog.show();
        } else {
            // context must be an Activity or this cast throws ClassCastException; true lets the
            // SDK show its login UI.
            Session.openActiveSession((Activity) context, true, new FeedPublishSessionCallback(context, post));
        }
    }

    /**
     * Checks whether the installed package has one of the listed version codes or names
     */
    private static boolean isFacebookAppCompatible(Context context, String pack) {
        try {
            PackageInfo packageInfo;
            packageInfo = context.getPackageManager().getPackageInfo(pack, PackageManager.GET_SIGNATURES);
            int versionCode = packageInfo.versionCode;
            String versionName = packageInfo.versionName;
            // A match on either a version code or a version name returns true. A null versionName
            // when no code matches throws inside the try and ends in false.
            if ( (versionCode == 16719)
                    || (versionCode == 17181)
                    || (versionName.equals("1.7.2"))
                    || (versionName.equals("1.9.6"))
                    || (versionName.equals("1.8.4"))) {
                return true;
            } else {
                return false;
            }
        }
        catch (PackageManager.NameNotFoundException e) {
            return false;
        } catch (Exception e) {
        }

        return false;
    }
    
	private static void publishPost(Context context, SnsMessage bfPost) {

		Session session = Session.getActiveSession();

		if (session != null){
			List<String> sessionPermissions = session.getPermissions();
			LogCS.i("FacebookClass", "required permissions: " + publishPermissions.toString());
			LogCS.i("FacebookClass", "allowed permissions: " + sessionPermissions.toString());
			
			// A missing permission is requested and the method returns without posting.
			if (!containsAll(publishPermissions, sessionPermissions)) {
				Session.NewPermissionsRequest newPermissionsRequest = new Session
						.NewPermissionsRequest((Activity)context, publishPermissions);
				session.requestNewPublishPermissions(newPermissionsRequest);
			}
			else {
				if (listener != null) {
					listener.onUpdateStatusBeginFacebook();
				}
				
				// An image path of a.png at revision 3 gives a picture URL ending in a.png?rev=3.
				String imagePath = "http://media.app.example/" 
	    				+ bfPost.getImage().getImagePath()
	    				+ "?rev=" + bfPost.getImage().getRevision();

				final GraphObject graphObj = GraphObject.Factory.create();
				graphObj.setProperty("name", bfPost.getTitle());  
				graphObj.setProperty("description", bfPost.getComment());
				graphObj.setProperty("link", bfPost.getLinkUrl());
				graphObj.setProperty("picture", imagePath);
				
				// executeAsync returns at once, so the outcome arrives only through the callback
				// built from the context and post.
				final Request r = Request.newPostRequest(Session.getActiveSession(), "me/feed", graphObj, new FacebookRequestCallback(context, bfPost));

				r.executeAsync();
			}
		}	
	}

    private static boolean containsAll(Collection<String> subset, Collection<String> superset) {
        // An empty subset returns true; each subset item is checked with contains on the superset.
        for (String string : subset) {
            if (!superset.contains(string)) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * Post-increment: returns the value before adding one, so a counter of 0 returns 0 and then
     * holds 1.
     */
    public static int nextCounter() {
    	return counter++;
    }

    public static FacebookListener getListener() {
    	return listener;
    }
}
