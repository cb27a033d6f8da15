/*
 * Application object that sets up crash reporting, preferences, image loading, football positions
 * and sounds at process start. It then serves as a singleton holding tips and team information for
 * the screens. getInstance creates the tip list lazily on its first call, so onCreate must have
 * set the instance before anything calls it. Tips feed getRandomTipFromPosition, which reloads
 * them from JSON when none are present. registerOnGCM fetches or requests a push registration ID,
 * and ForegroundCheckAsync checks off the main thread whether the app's process is in the
 * foreground.
 */
package com.zallador.besteleven.application;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.os.AsyncTask;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;

import com.zallador.besteleven.api.model.Tip;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.team.management.TeamInformation;
import com.zallador.besteleven.utils.ImageLoader;
import com.zallador.besteleven.utils.Insights;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Preferences;
import com.zallador.besteleven.utils.Utils;
import com.crashlytics.android.Crashlytics;
import com.obrovex.bestelevenplus.GCMIntentService;
import com.google.android.gcm.GCMRegistrar;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Application class
 * 
 *
 */
public class BestElevenApp extends MultiDexApplication 
{

	// Debug tag
	private static final String CLASS_NAME = "BestElevenApp";

    private TeamInformation teamInformation;
	// singleton class object
	private static BestElevenApp instance = null;
	private static Preferences preferences;

	private List<Tip> tips;

	/**
	 * Set by getInstance once initializeInstance has run, so the tip list is created only once.
	 */
	private boolean initialized = false;

	@Override
	public void onCreate() 
	{
		super.onCreate();

		// log message
		LogCS.d(CLASS_NAME, "onCreate()");
		// Crash reporting starts before the other setup steps, so failures later in onCreate can
		// be reported.
		Fabric.with(this, new Crashlytics());

		Crashlytics.log("BestElevenApp.onCreate();");

		preferences = new Preferences(this);

        ImageLoader.initImageLoaderInstance(BestElevenApp.this);

		if (instance == null)
		{
			instance = this;
		}

		Boolean release = true;

		Crashlytics.setBool("release", release.booleanValue());

		// Attaches the user's registration state, id, nickname, team name and invite code from
		// preferences to crash reports.
		if (preferences != null)
		{
			Crashlytics.setBool("registered", preferences.getIsRegistered());
			Crashlytics.setUserIdentifier("" + preferences.getUserId());
			Crashlytics.setUserName(preferences.getNickName());
			Crashlytics.setString("Team Name", preferences.getTeamName());
			Crashlytics.setString("invite_code", preferences.getInviteCode());
		}

		FootballPositions.initFootballPositionsInstance(this);

        SoundManager.execute(this, null);

		useWakeLock();
	}

	/**
	 * Releases sound resources when the application terminates.
	 */
	@Override
	public void onTerminate()
	{
		SoundManager.cleanup();
		SoundManager.abandonAudioFocus();
		MusicManager.release();
		super.onTerminate();
	}
	
	public void useWakeLock()
	{
	}
	
	public void releaseWakeLock()
	{
	}

	/**
	 * The first call runs initializeInstance and marks the instance initialized. Later calls
	 * return the instance directly.
	 */
	public static BestElevenApp getInstance()
	{
		if (!instance.initialized)
		{
			instance.initialized = instance.initializeInstance();
		}
		
		return instance;
	}

	/**
	 * Starts with an empty tip list and returns true, so getInstance does not run this again.
	 */
	protected boolean initializeInstance()
	{
		// initialize the singleton
		
		tips = new ArrayList<Tip>();

		return true;
	}

	public void setTips(List<Tip> tips)
	{
		this.tips = tips;
	}

	public List<Tip> getTips()
	{
		return tips;
	}

	/**
	 * Builds a new list of the tips whose position equals the given code exactly. The list is
	 * empty when none match.
	 */
	public List<Tip> getTips(int position)
	{
		List<Tip> tipsByPosition = new ArrayList<Tip>();

		for (Tip t : tips)
		{
			if (t.getPosition() == position)
				tipsByPosition.add(t);

		}

		return tipsByPosition;
	}

	/**
	 * When the tip list is null or empty, tips are loaded from JSON first. It then picks uniformly
	 * among tips with that position; for example, three matches give index 0, 1 or 2. With no
	 * match it returns a fixed default Tip rather than null.
	 */
	public Tip getRandomTipFromPosition(int position)
	{
		if (tips == null || tips.size() < 1)
			tips = Utils.readFromJsonTips();

		List<Tip> list = getTips(position);

		if (list != null && list.size() >= 1)
		{
			Random rand = new Random();
			int randomIndex = rand.nextInt(list.size());
			return list.get(randomIndex);
		}

		return new Tip(99L, "Title", "Details", 99L);
	}

	public static Preferences getPreferences() {
        return preferences;
    }

    public static void setPreferences(Preferences preferences) {
        BestElevenApp.preferences = preferences;
    }

    /**
     * If a GCM registration ID already exists, reports it to the server and returns it. If none
     * exists, starts registration and returns an empty string. An empty string also comes back
     * when the GCM class is missing, the device is unsupported or the manifest check fails.
     */
    public static String registerOnGCM()
	{
		String registrationId = "";
		String gcmSenderId = "YOUR_GCM_SENDER_ID";

		try
		{	
			// check if class is available
			Class.forName("com.google.android.gcm.GCMRegistrar");

			if (gcmSenderId.length() != 0)
			{
				// must call this method to ensure that device support GCM
				GCMRegistrar.checkDevice(instance.getApplicationContext());

				// this is added to check if manifest has included needed attributes
				try
				{
					GCMRegistrar.checkManifest(instance.getApplicationContext());
				}
				catch (IllegalStateException e)
				{

					return registrationId;
				}

				// get the registration ID for your application
				registrationId = GCMRegistrar.getRegistrationId(instance.getApplicationContext());

				// if registration ID is empty, application is not registered
				if (TextUtils.isEmpty(registrationId))
				{
					// register the application
					GCMRegistrar.register(instance.getApplicationContext(), gcmSenderId);
				}
				else
				{
					GCMIntentService.registerDeviceOnServer(instance.getApplicationContext(), registrationId);
					LogCS.i("GCMRegistrar", "Device already registered - " + registrationId);
				}
			}
		}
		catch (ClassNotFoundException e)
		{
			registrationId = "";
		}
		catch (UnsupportedOperationException e)
		{
			registrationId = "";
		}
		
		return registrationId;
	}
	
	public Insights insights()
	{
		return new Insights(this);
	}

    public void setTeamInformation(TeamInformation teamInformation) {
        this.teamInformation = teamInformation;
    }

    public TeamInformation getTeamInformation() {
        return teamInformation;
    }

	/**
	 * Must be executed with a Context as the first argument, which doInBackground reads.
	 */
	public class ForegroundCheckAsync extends AsyncTask<Context, Void, Boolean>
	{
		@Override
		protected Boolean doInBackground(Context... objects)
		{
			Context context = objects[0];
			return isAppInForeground(context);
		}

		private boolean isAppInForeground(Context context)
		{
			// Returns true only when a running process named after this package has foreground
			// importance. A null process list counts as not in the foreground.
			ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
			List<RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
			if (appProcesses == null)
			{
				return false;
			}
			final String packageName = context.getPackageName();
			for (RunningAppProcessInfo appProcess : appProcesses)
			{
				if (appProcess.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName.equals(packageName))
				{
					return true;

				}
			}

			return false;
		}
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		// The memory callbacks only add a crash-report log line. For example, level 20 is logged
		// as BestElevenApp.onTrimMemory(20).
		Crashlytics.log("BestElevenApp.onLowMemory()");
	}

	@Override
	public void onTrimMemory(int level) {
		super.onTrimMemory(level);
		Crashlytics.log("BestElevenApp.onTrimMemory(" + String.valueOf(level) + ")");
	}
}
