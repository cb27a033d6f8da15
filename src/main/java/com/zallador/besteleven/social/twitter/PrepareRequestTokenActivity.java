/*
 * Runs a twitter4j OAuth sign-in in two network steps, each on its own thread, because network
 * calls are not allowed on the main thread. onCreate gets a request token for CALLBACK_URL and
 * opens its authorisation page in a browser. The browser's redirect to that URL arrives as
 * onNewIntent. onNewIntent exchanges the request token and the oauth_verifier query value for the
 * access token pair. twitter and requestToken carry state between the two steps, so the callback
 * must reach this same instance.
 */
package com.zallador.besteleven.social.twitter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.zallador.besteleven.application.BestElevenApp;

import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;

/**
 * Signs the user in to Twitter: opens the authorisation page for a request token and, when the
 * page calls back, stores the access token pair that TwitterClass reads, then closes.
 */
public class PrepareRequestTokenActivity extends Activity {

	private static final String CALLBACK_URL = "x-oauthflow-twitter://callback";

	private Twitter twitter;
	private RequestToken requestToken;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		twitter = new TwitterFactory().getInstance();
		twitter.setOAuthConsumer("YOUR_TWITTER_CONSUMER_KEY", "YOUR_TWITTER_CONSUMER_SECRET");
		new Thread() {
			@Override
			public void run() {
				try {
					requestToken = twitter.getOAuthRequestToken(CALLBACK_URL);
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(requestToken.getAuthorizationURL())));
				} catch (TwitterException e) {
					e.printStackTrace();
					// When no token is obtained, no page opens, so the activity closes instead of
					// waiting.
					finish();
				}
			}
		}.start();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		final Uri uri = intent.getData();
		// This ignores intents that are not the callback, and callbacks that arrive before the
		// request token is set.
		if (uri == null || !uri.toString().startsWith(CALLBACK_URL) || requestToken == null) {
			return;
		}
		new Thread() {
			@Override
			public void run() {
				try {
					AccessToken accessToken = twitter.getOAuthAccessToken(requestToken, uri.getQueryParameter("oauth_verifier"));
					BestElevenApp.getPreferences().setCustomString("oauth_token", accessToken.getToken());
					BestElevenApp.getPreferences().setCustomString("oauth_token_secret", accessToken.getTokenSecret());
				} catch (TwitterException e) {
					e.printStackTrace();
				}
				// finish runs whether or not the exchange worked, so a failed sign-in also closes
				// the activity, with nothing stored.
				finish();
			}
		}.start();
	}
}
