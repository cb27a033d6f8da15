/*
 * Posts a status update to Twitter through twitter4j, using an OAuth token pair kept in the app
 * preferences, or starts PrepareRequestTokenActivity when no working pair exists. sendTweet first
 * stores its context, listener and message in static fields, then asks isAuthenticated.
 * isAuthenticated reads the same two preference keys and checks them with a live account request.
 * On the authenticated path a fresh client posts the message, the listener hears begin and then
 * success or failure, and the three fields are cleared. On the other path the fields stay set.
 */
package com.zallador.besteleven.social.v2.twitter;

import android.content.Context;
import android.content.Intent;

import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.social.twitter.PrepareRequestTokenActivity;
import com.zallador.besteleven.social.twitter.TwitterListener;

import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.auth.AccessToken;

public class TwitterClass {

    /**
     * Shared by every call, so a second sendTweet overwrites the first call's context, listener
     * and message.
     */
    private static Context tweetContext;
    private static TwitterListener tweetListener;
    private static String pendingTweet;

    /**
     * Reports to the context when it is a TwitterListener.
     */
    public static void sendTweet(Context context, String message) throws TwitterException {
        // Example: an Activity that implements TwitterListener gets the callbacks, while a plain
        // Context passes null and the tweet is sent with no reports.
        sendTweet(context, message, (context instanceof TwitterListener) ? (TwitterListener) context : null);
    }

    public static void sendTweet(Context context, String message, TwitterListener listener) throws TwitterException {
        tweetListener = listener;
        tweetContext = context;
        pendingTweet = message;

        // Each authenticated send makes two requests: the account check inside isAuthenticated and
        // the status update below.
        if (isAuthenticated()) {
            String oauth_token = BestElevenApp.getPreferences().getCustomString("oauth_token");
            String oauth_token_secret = BestElevenApp.getPreferences().getCustomString("oauth_token_secret");
            AccessToken accessToken = new AccessToken(oauth_token, oauth_token_secret);

            Twitter twitter = new TwitterFactory().getInstance();

            twitter.setOAuthConsumer("YOUR_TWITTER_CONSUMER_KEY", "YOUR_TWITTER_CONSUMER_SECRET");
            twitter.setOAuthAccessToken(accessToken);

            try {
                if (tweetListener != null) tweetListener.onTwitterStatusUpdateBeginTwitter();
                twitter.updateStatus(pendingTweet);
                if (tweetListener != null) tweetListener.onSuccessTwitter();
            } catch (Exception e) {
                // Any exception from the update ends here, not only TwitterException, and the
                // listener receives null rather than the exception.
                if (tweetListener != null) tweetListener.onFailureTwitter(null);
            }
            // The fields are cleared only on this path, after the listener has been called.
            tweetListener = null;
            tweetContext = null;
            pendingTweet = null;


        } else {
            // tweetContext equals context at this point; the fields are left set, so the message
            // stays held in pendingTweet.
            Intent i = new Intent(tweetContext, PrepareRequestTokenActivity.class);
            tweetContext.startActivity(i);
        }
    }

    public static boolean isAuthenticated() {
        String oauth_token = BestElevenApp.getPreferences().getCustomString("oauth_token");
        String oauth_token_secret = BestElevenApp.getPreferences().getCustomString("oauth_token_secret");

        // Both keys must be present; if either is missing the method returns false without making
        // a request.
        if (oauth_token != null && oauth_token_secret != null) {

            boolean response = false;
            AccessToken accessToken = new AccessToken(oauth_token, oauth_token_secret);

            Twitter twitter = new TwitterFactory().getInstance();

            twitter.setOAuthConsumer("YOUR_TWITTER_CONSUMER_KEY", "YOUR_TWITTER_CONSUMER_SECRET");
            twitter.setOAuthAccessToken(accessToken);
            try {
                // The result is true only if this request completes; any TwitterException, such as
                // a rejected token or a network failure, leaves response false.
                twitter.getAccountSettings();
                response = true;
            } catch (TwitterException te) {
            }

            return response;

        } else {
            return false;
        }
    }
}
