/*
 * Runs the startup resource-update screen. It registers or reuses a user UUID, fetches a file list
 * from the server, picks storage folders (copying existing files between internal and external
 * storage when needed), then queues every listed resource whose stored timestamp, server directory
 * or local file calls for a download, and finally starts a patch request. Most steps run
 * asynchronously and continue from outside through the static accessors. They share fileList,
 * resourcesToDownload and the two counters, and fileList must be set before startDownloads runs.
 * Noah SDK connect, commit and GUID results are retried through one shared counter.
 */
package com.zallador.besteleven;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zallador.besteleven.api.FileListClient;
import com.zallador.besteleven.api.InitialLoginClient;
import com.zallador.besteleven.api.LoginClient;
import com.zallador.besteleven.api.PatchClient;
import com.zallador.besteleven.api.model.FileList;
import com.zallador.besteleven.api.model.Resource;
import com.zallador.besteleven.application.BaseActivity;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.resource.manager.PatchPreference;
import com.zallador.besteleven.resource.manager.ResourceDownloader;
import com.zallador.besteleven.resource.manager.ResourceForDownload;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.resource.manager.ResourcePreference;
import com.zallador.besteleven.utils.EncryptUtil;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.NoahAdapter;
import com.zallador.besteleven.utils.NoahAdapter.RetryCounter;
import com.zallador.besteleven.utils.Preferences;
import com.zallador.besteleven.utils.TutorialStateUpdater;
import com.zallador.besteleven.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

import jp.noahapps.sdk.Noah.OnCommittedListener;
import jp.noahapps.sdk.Noah.OnConnectedListener;
import jp.noahapps.sdk.Noah.OnGUIDListener;

import unnamed.AdvertisingIdTask;
import unnamed.CopyFilesTask;
import unnamed.DownloadDialogFinishListener;
import unnamed.ErrorDialogFinishListener;
import unnamed.FileListApiListener;
import unnamed.InitialLoginApiListener;
import unnamed.LoginPushApiListener;
import unnamed.NoSpaceDialogFinishListener;
import unnamed.PatchListener;
import unnamed.PlayCheckButtonListener;
import unnamed.PlayCheckFinishButtonListener;
import unnamed.QuitDialogListener;
import unnamed.ResourceErrorFinishListener;
import unnamed.ResourceListTypeToken;
import unnamed.ResourceTutorialListener;

/**
 * Implements the three Noah callbacks so this activity receives the connect, commit and GUID
 * results that it retries in onConnect, onCommit and onGUID.
 */
public class ResourceDownloadActivity extends BaseActivity implements OnCommittedListener, OnConnectedListener, OnGUIDListener{

	/**
	 * Server file-list response. buildResourceMap, queueResources (category mode) and
	 * startDownloads all dereference it, so setFileList must run before startDownloads.
	 */
	private FileList fileList;
		
	/**
	 * Holds stored timestamps for category resources, compared by URL in queueResources.
	 */
	private ResourcePreference resourcePreference;
	/**
	 * Holds stored timestamps for patch resources, used when queueResources is called with a null
	 * category.
	 */
	private PatchPreference patchPreference;
	/**
	 * This activity's own preferences (UUID, user id). It is a separate object from
	 * BestElevenApp.getPreferences(), which stores the storage location and parent directory.
	 */
	private Preferences preferences;
	
	private ProgressBar downloadProgress;
	private ProgressBar loadingBar;

	private TextView progressText;
	private TextView statusText;

	/**
	 * Filled by buildResourceMap on every call. startDownloads walks it in order, so it is null
	 * until the first buildResourceMap.
	 */
	private String[] categories;
	/**
	 * Created once in onCreate and only appended to in this class. Its size is the denominator of
	 * the progress text.
	 */
	private ArrayList<ResourceForDownload> resourcesToDownload;
	
	/**
	 * Counts every resource queueResources examines. For example, 3 resources with 1 already up to
	 * date give processedCount 3, skippedCount 1 and 2 queued entries.
	 */
	private int processedCount = 0;
	/**
	 * Counts examined resources that were not queued: up to date, or rejected by the app-folder
	 * path check.
	 */
	private int skippedCount = 0;

	private ResourceDownloader resourceDownloader;
	/**
	 * Kept so showAlert can tell whether a dialog is already on screen and avoid stacking a second
	 * one.
	 */
	AppAlertDialog alertDialog;

	/**
	 * One counter instance is consulted by onConnect, onCommit and onGUID, so its state is shared
	 * across all three callbacks.
	 */
	private final RetryCounter retryCounter = new RetryCounter();

	// Accessors used by the listener classes
	public static void login(ResourceDownloadActivity activity, String token) { activity.login(token); }
	/**
	 * Each forwarder calls the matching private member of the given instance, so the private
	 * methods themselves are never widened.
	 */
	public static void runLoadTask(ResourceDownloadActivity activity) { activity.runLoadTask(); }
	public static void runTutorialUpdate(ResourceDownloadActivity activity) { activity.runTutorialUpdate(); }
	public static void fetchFileList(ResourceDownloadActivity activity) { activity.fetchFileList(); }
	public static void queueResources(ResourceDownloadActivity activity, List<Resource> dataList, String category) { activity.queueResources(dataList, category); }
	public static void startDownloads(ResourceDownloadActivity activity) { activity.startDownloads(); }
	public static void selectAppFolder(ResourceDownloadActivity activity) { activity.selectAppFolder(); }
	public static void selectCacheFolder(ResourceDownloadActivity activity) { activity.selectCacheFolder(); }
	public static void showQuitDialog(ResourceDownloadActivity activity) { activity.showQuitDialog(); }
	public static void showAlert(ResourceDownloadActivity activity, String msg) { activity.showAlert(msg); }
	public static void resetProgress(ResourceDownloadActivity activity, int min, int max) { activity.resetProgress(min, max); }
	public static void updateProgress(ResourceDownloadActivity activity, int val, boolean animate) { activity.updateProgress(val, animate); }
	/**
	 * Returns the activity's Preferences field, not the application-wide preferences from
	 * BestElevenApp.
	 */
	public static Preferences getAppPreferences(ResourceDownloadActivity activity) { return activity.preferences; }
	public static ResourcePreference getResourcePreference(ResourceDownloadActivity activity) { return activity.resourcePreference; }
	public static PatchPreference getPatchPreference(ResourceDownloadActivity activity) { return activity.patchPreference; }
	public static ProgressBar getDownloadProgress(ResourceDownloadActivity activity) { return activity.downloadProgress; }
	public static ProgressBar getLoadingBar(ResourceDownloadActivity activity) { return activity.loadingBar; }
	public static TextView getProgressText(ResourceDownloadActivity activity) { return activity.progressText; }
	public static int getProcessedCount(ResourceDownloadActivity activity) { return activity.processedCount; }
	public static int getSkippedCount(ResourceDownloadActivity activity) { return activity.skippedCount; }
	public static ArrayList<ResourceForDownload> getResourcesToDownload(ResourceDownloadActivity activity) { return activity.resourcesToDownload; }
	public static ResourceDownloader getResourceDownloader(ResourceDownloadActivity activity) { return activity.resourceDownloader; }
	/**
	 * Replaces the downloader reference. Nothing in this class reads it except the getter above.
	 */
	public static void setResourceDownloader(ResourceDownloadActivity activity, ResourceDownloader downloader) { activity.resourceDownloader = downloader; }
	/**
	 * Must be called before startDownloads, because buildResourceMap and queueResources read
	 * fileList without a null check.
	 */
	public static void setFileList(ResourceDownloadActivity activity, FileList fileList) { activity.fileList = fileList; }
	
	/**
	 * Called when the activity is first created.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// The layout must be set before bindViews, since findViewById only finds views in an
		// inflated layout.
		setContentView(R.layout.activity_resource_download, 2131559266);

		// The preference wrappers are created before the branch below because
		// preferences.getUuid() is read right away.
		resourcePreference = new ResourcePreference(this);
		patchPreference = new PatchPreference(this);
		preferences = new Preferences(this);
		
		// Runs before any network step so that later callbacks find the progress views already
		// bound.
		bindViews();
		
		// Created before either branch starts asynchronous work that may queue into it.
		resourcesToDownload = new ArrayList<ResourceForDownload>();
		
		//If we have no UUID yet, run the initial login API
		if(preferences.getUuid().length() < 1) {	
			
			// The same new UUID goes to both the listener and the request, so the listener sees
			// exactly the value that was sent.
			String newUUID = UUID.randomUUID().toString();
			// If encryption fails, buildEncryptedTimestamp returns an empty string and the request
			// is still sent with it.
			String timeStamp = buildEncryptedTimestamp();
			String appVersion = Utils.getApplicationVersion(this);
			InitialLoginClient client = new InitialLoginClient(this, new InitialLoginApiListener(this, newUUID));
			
			client.runClient(timeStamp, appVersion, newUUID);
		}
		else {
			// A UUID is already stored, so registration is skipped and the flow goes straight to
			// the advertising-id task.
			runLoadTask();
		}
		 
	}
	
	/**
	 * Sends the stored user id, an encrypted time value derived from the preferences, the app
	 * version and the given token. The result is delivered to LoginPushApiListener.
	 */
	private void login(String token) {
		String version = Utils.getApplicationVersion(this);
		String userId = Long.toString(preferences.getUserId());
		String getCCT = EncryptUtil.encriptTimeWithUUID(preferences);
		
		LoginClient loginApiClient = new LoginClient(this, new LoginPushApiListener(this));
		loginApiClient.runClient(userId, getCCT, version, token);
	}
	
	/**
	 * execute() starts the task asynchronously and returns at once, so nothing after the call in
	 * this method waits for it.
	 */
	private void runLoadTask() {

		AdvertisingIdTask adTask = new AdvertisingIdTask(this);
		adTask.execute();
	}

	/**
	 * Progress is reported through ResourceTutorialListener, which receives this activity.
	 */
	private void runTutorialUpdate() {
	    TutorialStateUpdater tutorialUpdater = new TutorialStateUpdater(this, new ResourceTutorialListener(this));
	    tutorialUpdater.run();
	}
	
	/**
	 * Picks a density label from the boolean resources, first match in the order hdpi, mdpi, ldpi,
	 * defaulting to xhdpi. If both hdpi and mdpi were true, "hdpi" would be sent.
	 */
	private void fetchFileList() {

		String res = "xhdpi";
		
		final Resources resources = getResources();
		boolean hDpi = resources.getBoolean(R.bool.hdpi);
		boolean mDpi = resources.getBoolean(R.bool.mdpi);
	    boolean ldpi = resources.getBoolean(R.bool.ldpi);
		
	    if(hDpi) {
	    	res = "hdpi";
	    } else if(mDpi) {
	    	res = "mdpi";
	    } else if(ldpi) {
	    	res = "ldpi";
	    }
	    
		// Pixel width and height as reported for the current display metrics, so they follow the
		// current orientation.
		int reswidth = getResources().getDisplayMetrics().widthPixels;
		int resheight = getResources().getDisplayMetrics().heightPixels;
		
		String appVersion = Utils.getApplicationVersion(this);
		// The device model is passed through Utils.stringEncode before it goes into the request.
		String model = Utils.stringEncode(Build.MODEL);

		FileListClient fileListApiClient = new FileListClient(this, new FileListApiListener(this));
		// The response reaches FileListApiListener. This method itself does not set fileList.
		fileListApiClient.runClient(res, reswidth, resheight, appVersion, model);
	}
	
	/**
	 * Formats the current time, encrypts it with InitialLoginClient.PASSWORD and URL-encodes the
	 * ciphertext so it can go into a request unchanged. Returns an empty string if any step
	 * throws.
	 */
	private String buildEncryptedTimestamp() {
		
    	TimeZone tz = TimeZone.getTimeZone("Asia/Tokyo"); 	
    	Date timeStamp = new Date();

        // The offset is quoted literal text, not a pattern field, so it is only correct because
        // setTimeZone on the next step fixes the zone to match it.
        SimpleDateFormat sdfm = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss+09:00");
        
        sdfm.setTimeZone(tz);
        String timestampformat = sdfm.format(timeStamp);
        
        String encriptedSTR = "";

        try {
        	String controlStr = EncryptUtil.encrypt(timestampformat, InitialLoginClient.PASSWORD);
        	encriptedSTR = URLEncoder.encode(controlStr, "UTF-8");
			
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (GeneralSecurityException e) {
			e.printStackTrace();
		}
		
        return encriptedSTR;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// Connects the Noah SDK on every resume. Its results come back through onConnect and
		// onCommit.
		NoahAdapter.INSTANCE.connectAndCommit(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		
		// Mirrors onResume so the SDK is paused whenever the activity leaves the foreground.
		NoahAdapter.INSTANCE.pause();
	}
	
	@Override
	public void onBackPressed() {
		// Back ends the whole process instead of finishing the activity, so any running tasks and
		// downloads stop with it.
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	/**
	 * Must run after setContentView. Every later UI update relies on these four fields being
	 * non-null.
	 */
	private void bindViews() {

		downloadProgress = (ProgressBar) findViewById(R.id.progressDownload);
		loadingBar = (ProgressBar) findViewById(R.id.progressLoading);

		progressText = (TextView) findViewById(R.id.progressText);
		statusText = (TextView) findViewById(R.id.txtStatus);

	}

	
	/**
	 * Works in two modes. With a null category, it handles patch entries whose URLs already carry
	 * folder and file name. Otherwise it builds download URLs for one category from the file
	 * list's directories. Each resource is either appended to resourcesToDownload or counted as
	 * skipped.
	 */
	private void queueResources(List<Resource> dataList, String category) {		

		if(category == null) {
			
			for (Resource resource : dataList) {

	            // Patch entry whose timestamp equals the one stored for its URL is already
	            // current. getTimestamp() must be non-null, since equals is called on it.
	            if (resource.getTimestamp().equals(patchPreference.getTimeStampOffUrl(resource.getUrl()))) {
					skippedCount++;
				} else if (isInsideAppFolder(Utils.getApplicationFolder() + Utils.getFileFolderFromPatchUrl(resource.getUrl()), Utils.getFileNameFromPatchUrl(resource.getUrl()))) {
				    // Passes the patch URL as-is, then the file name, the absolute destination
				    // folder, the timestamp and the relative "folder/name" path.
				    resourcesToDownload.add(new ResourceForDownload(resource.getUrl(), Utils.getFileNameFromPatchUrl(resource.getUrl()), Utils.getApplicationFolder() + Utils.getFileFolderFromPatchUrl(resource.getUrl()), resource.getTimestamp(), Utils.getFileFolderFromPatchUrl(resource.getUrl()) + "/" + Utils.getFileNameFromPatchUrl(resource.getUrl())));
				} else {
					skippedCount++;
				}
	            processedCount++;
	        }
			
		} else {
		
			// A category missing from the server list arrives here as null (see parseResourceList)
			// and raises the generic resource alert. showAlert keeps only one such dialog visible.
			if(dataList == null || dataList.size() == 0) {
				showAlert(null);
			}
			else {
				for (Resource resource : dataList) {
					
					// The path check runs before any URL work. A rejected entry counts as both
					// processed and skipped.
					if (!isInsideAppFolder(Utils.getApplicationFolder() + category, Utils.getFileNameFromUrl(resource.getUrl(), category))) {
						skippedCount++;
						processedCount++;
						continue;
					}

					String path = resource.getUrl();
					try {
						// URLEncoder encodes the whole relative path, slashes included: "a/b
						// c.png" becomes "a%2Fb+c.png". If encoding fails, the raw path is used.
						path = URLEncoder.encode(path, "UTF-8");
					} catch (java.io.UnsupportedEncodingException e1) {
						e1.printStackTrace();
					}
	
					String base;
					// The prefix is rebuilt for every resource from the file list's parent and
					// version directories.
					base = "http://media.example/initialAndroid/" + fileList.getAppData().getParentDirectory() + "/" + fileList.getAppData().getVersionDirectory() + "/";
	
					// Treated as up to date only if the timestamp matches the stored one and the
					// server parent directory equals the one saved by the previous startDownloads.
					// A changed parent directory sends every resource to the final else.
					if (resource.getTimestamp().equals(
							resourcePreference.getTimeStampOffUrl(resource.getUrl()))
							&& fileList.getAppData().getParentDirectory().equals(BestElevenApp.getPreferences().getParentDirectory())) {
						
						
						// Local copy whose presence decides whether an up-to-date entry must be
						// fetched again.
						File f = new File(ResourceManager.getFullPath(resource.getUrl()));
						
						LogCS.d("LOG", resource.getUrl());
						// An up-to-date resource whose file is missing is queued again with the
						// encoded path.
						if (!f.exists() && (!(resource.getUrl().contains("Ending.mp4"))) ) {
							LogCS.d("LOG", resource.getUrl() + " - File doesn't exits, download it again");
							resourcesToDownload.add(new ResourceForDownload(base
									+ path, Utils.getFileNameFromUrl(resource.getUrl(),
									category), Utils.getApplicationFolder() + category,
									resource.getTimestamp(), resource.getUrl()));
						}
						else if (!f.exists() && ((resource.getUrl().contains("Ending.mp4")))) {
							LogCS.d("LOG", resource.getUrl() + " - File doesn't exits, download it again");
							// The ending movie is requested with its unencoded path
							resourcesToDownload.add(new ResourceForDownload(base
									+ resource.getUrl(), Utils.getFileNameFromUrl(resource.getUrl(),
									category), Utils.getApplicationFolder() + category,
									resource.getTimestamp(), resource.getUrl()));
						}
						else {
	
							// Existing copies of these two images are downloaded again when they
							// are under 400 bytes. Every other existing file is counted as
							// skipped.
							if ((resource.getUrl().equals("anime_game/game/number_w_+@2x.png") && f.length() < 400) || (resource.getUrl().equals("anime_game/game/number_+@2x.png") && f.length() < 400)) {
								resourcesToDownload.add(new ResourceForDownload(base
	
										+ path, Utils.getFileNameFromUrl(resource.getUrl(),
										category), Utils.getApplicationFolder() + category,
										resource.getTimestamp(), resource.getUrl()));
	
							} else {
								skippedCount++;
							}
						}
	
					} else {
	
						// Timestamp changed or parent directory changed: queued without checking
						// the local file.
						resourcesToDownload.add(new ResourceForDownload(base
								+ path, Utils.getFileNameFromUrl(resource.getUrl(),
								category), Utils.getApplicationFolder() + category,
								resource.getTimestamp(), resource.getUrl()));
	
					}
	
					// Reached by every resource that did not hit the continue above, whether
					// queued or skipped.
					processedCount++;
				}
			
			}
		}
	}

	/**
	 * Canonicalizes both paths, which resolves ".." and symbolic links, then requires the target
	 * to start with the base plus a separator. Example: base /x/app and target /x/app2/f give
	 * prefix "/x/app/", which fails. The base folder itself never matches, and an IOException
	 * counts as outside.
	 */
	private static boolean isInsideAppFolder(String folder, String fileName) {
		try {
			String base = new File(Utils.getApplicationFolder()).getCanonicalPath();
			String target = new File(folder, fileName).getCanonicalPath();
			String prefix = base.endsWith(File.separator) ? base : base + File.separator;
			return target.startsWith(prefix);
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * Counters are reset, but resourcesToDownload is not cleared here.
	 */
	private void startDownloads() {
		processedCount = 0;
		skippedCount = 0;
		
		loadingBar.setVisibility(View.VISIBLE);
		statusText.setText(getResources().getString(R.string.update_ready));
		
		progressText.setVisibility(View.INVISIBLE);
		
		// Also fills categories, so it must run before the loop below.
		HashMap<String, List<Resource>> data = buildResourceMap();
		LogCS.d("LOG", "LOCATION: " + BestElevenApp.getPreferences().getAplicationLocation());
		
		for(String category : categories) {
			// Categories are processed in array order, so the queue follows that order.
			queueResources(data.get(category), category);
		}
	
		// Saved only after queueing, because queueResources compares against the previously saved
		// parent directory. Saving first would make that comparison always match.
		BestElevenApp.getPreferences().setParentDirectory(fileList.getAppData().getParentDirectory());
		
		// Run patch files if any
		PatchClient patchClient = new PatchClient(this,  new PatchListener(this) );
		// Patch entries are handled after the category entries, through PatchListener.
		patchClient.runClient();
 	}

	/**
	 * Location 1 selects the external application folder, any other value the internal one. If the
	 * chosen folder holds under 1,000,000 bytes and the other holds more, the files are copied
	 * into the chosen folder. Otherwise the flow moves on to selectCacheFolder. Example: external
	 * chosen with 0 bytes and internal at 5,000,000 bytes creates the external folder and copies
	 * internal to external.
	 */
	private void selectAppFolder() {
		
		if(BestElevenApp.getPreferences().getAplicationLocation() == 1)
		{

			final File externalAppFolder = new File(Utils.getExternalApplicationFolder());
			final long sizeE = Utils.dirSize(externalAppFolder);
			LogCS.d("LOG", "size: " + sizeE);

			// A chosen folder already over the threshold is taken as populated, and the copy check
			// is skipped.
			if (sizeE < 1000000) {

				if (sizeE == 0) {
					externalAppFolder.mkdirs();
				}

				// Total space is only logged. The decision uses usable space.
				final long availableE = externalAppFolder.getTotalSpace();
				final long freeE = externalAppFolder.getUsableSpace();

				LogCS.d("LOG", "size: " + sizeE + ", available: " + availableE + ", free: " + freeE);

				// Since sizeE is below 1,000,000 here, this fires only when less usable space
				// remains than the folder already holds.
				if (sizeE > freeE) {
					AppAlertDialog errorDialog = new AppAlertDialog(ResourceDownloadActivity.this, "Error", "Not enough space on external memory, please free some space or move application to internal memory");
					errorDialog.setButtonListener(new ErrorDialogFinishListener(ResourceDownloadActivity.this));
					errorDialog.show();
				} else {
					final File internalFolder = new File(Utils.getInternalApplicationFolder());

					final long sizeI = Utils.dirSize(internalFolder);
					LogCS.d("LOG", "size: " + sizeE + ", internal: " + sizeI);

					if (sizeI > 1000000) {
						LogCS.d("LOG", "COPY THAT FILe");

						// The final false marks an application-folder copy. selectCacheFolder
						// passes true for cache copies.
						new CopyFilesTask(ResourceDownloadActivity.this, internalFolder.getPath(), externalAppFolder.getPath(), false).execute();
					} else {
						selectCacheFolder();
					}
				}
			} else {
				selectCacheFolder();
			}
		}
		else
		{
			final File internalAppFolder = new File(Utils.getInternalApplicationFolder());
			final long sizeI = Utils.dirSize(internalAppFolder);
			LogCS.d("LOG", "size: " + sizeI);

			if (sizeI < 1000000) {

				if (sizeI == 0) {
					internalAppFolder.mkdirs();
				}

				final long availableI = internalAppFolder.getTotalSpace();
				final long freeI = internalAppFolder.getUsableSpace();

				LogCS.d("LOG", "size: " + sizeI + ", available: " + availableI + ", free: " + freeI);

				if (sizeI > freeI) {
					AppAlertDialog errorDialog = new AppAlertDialog(ResourceDownloadActivity.this, "Error", "Not enough space on internal memory, please free some space or move application to external memory");
					errorDialog.setButtonListener(new ResourceErrorFinishListener(ResourceDownloadActivity.this));
					errorDialog.show();
				} else {
					// Checked before building a File, because the external application folder path
					// can be null in this mode.
					if (Utils.getExternalApplicationFolder() != null) {
						final File externalFolder = new File(Utils.getExternalApplicationFolder());

						final long sizeE = Utils.dirSize(externalFolder);
						LogCS.i("LOG", "size: " + sizeI + ", external: " + sizeE);

						if (sizeE > 1000000) {
							LogCS.d("LOG", "COPY THAT FILe");

							new CopyFilesTask(ResourceDownloadActivity.this, externalFolder.getPath(), internalAppFolder.getPath(), false).execute();
						} else {
							selectCacheFolder();
						}
					} else {
						selectCacheFolder();
					}
				}
			} else {
				selectCacheFolder();
			}
		}
	}

	/**
	 * Same pattern for cache folders, but it compares the two caches with each other rather than
	 * with a fixed threshold. The copy is considered only when the chosen cache is smaller than
	 * the other one, and it needs the source cache to exceed 1,000,000 bytes. Every path that does
	 * not copy or show an error calls startDownloads.
	 */
	private void selectCacheFolder() {
		

		if(BestElevenApp.getPreferences().getAplicationLocation() == 1)
		{

			final File externalCacheFolder = new File(Utils.getExternalCacheFolder(this));
			final long sizeEC = Utils.dirSize(externalCacheFolder);
			LogCS.d("LOG", "size(C): " + sizeEC);

			final File internalCacheFolder = new File(Utils.getInternalCacheFolder(this));
			final long sizeIC = Utils.dirSize(internalCacheFolder);
			LogCS.d("LOG", "size(C2): " + sizeIC);

			// Example: external cache 0 bytes and internal cache 3,000,000 bytes gives 0 <
			// 3,000,000, so the folder is created and the internal cache is copied.
			if (sizeEC < sizeIC) {
				if (sizeEC == 0) {
					externalCacheFolder.mkdirs();
				}

				final long availableEC = externalCacheFolder.getTotalSpace();
				final long freeEC = externalCacheFolder.getUsableSpace();

				LogCS.d("LOG", "size(C): " + sizeEC + ", available(C): " + availableEC + ", free(C): " + freeEC);

				if (sizeEC > freeEC) {
					AppAlertDialog errorDialog = new AppAlertDialog(ResourceDownloadActivity.this, "Error", "Not enough space on external memory, please free some space or move application to internal memory");
					errorDialog.setButtonListener(new NoSpaceDialogFinishListener(ResourceDownloadActivity.this));
					errorDialog.show();
				} else {
					final File internalFolder = new File(Utils.getInternalCacheFolder(this));

					final long sizeIC2 = Utils.dirSize(internalFolder);
					LogCS.i("LOG", "size(C): " + sizeEC + ", internal(C): " + sizeIC2);

					if (sizeIC2 > 1000000) {
						LogCS.d("LOG", "COPY THAT FILe(C)");

						new CopyFilesTask(ResourceDownloadActivity.this, internalFolder.getPath(), externalCacheFolder.getPath(), true).execute();
					} else {
						startDownloads();
					}
				}
			} else {
				startDownloads();
			}
		}
		else
		{
			final File internalCacheFolder = new File(Utils.getInternalCacheFolder(this));
			final long sizeIC = Utils.dirSize(internalCacheFolder);
			LogCS.d("LOG", "size(C): " + sizeIC);

			// Without an external cache there is nothing to copy from, so downloads start at once.
			if(Utils.getExternalCacheFolder(this) == null) {
				startDownloads();
			} else {
				final File externalCacheFolder = new File(Utils.getExternalCacheFolder(this));
				final long sizeEC = Utils.dirSize(externalCacheFolder);
				LogCS.d("LOG", "size(C2): " + sizeEC);

				// Equal sizes fall through to startDownloads, without a copy.
				if (sizeIC < sizeEC) {
					if (sizeIC == 0) {
						internalCacheFolder.mkdirs();
					}

					final long availableI = internalCacheFolder.getTotalSpace();
					final long freeI = internalCacheFolder.getUsableSpace();

					LogCS.d("LOG", "size(C): " + sizeIC + ", available(C): " + availableI + ", free(C): " + freeI);

					if (sizeIC > freeI) {
						AppAlertDialog errorDialog = new AppAlertDialog(ResourceDownloadActivity.this, "Error", "Not enough space on internal memory, please free some space or move application to external memory");
						errorDialog.setButtonListener(new DownloadDialogFinishListener(ResourceDownloadActivity.this));
						errorDialog.show();
					} else {
						final File externalFolder = new File(Utils.getExternalCacheFolder(this));

						final long sizeE = Utils.dirSize(externalFolder);
						LogCS.i("LOG", "size(C): " + sizeIC + ", external(C): " + sizeE);

						if (sizeE > 1000000) {
							LogCS.d("LOG", "COPY THAT FILe(C)");

							new CopyFilesTask(ResourceDownloadActivity.this, externalFolder.getPath(), internalCacheFolder.getPath(), true).execute();
						} else {
							startDownloads();
						}
					}
				} else {
					startDownloads();
				}
			}
		}
	}

	/**
	 * Builds the fixed category list and maps each category to its parsed resources from the
	 * server list. The skill-animation size is Half on mdpi, ldpi or hdpi and on a fixed list of
	 * device models, and Large otherwise.
	 */
	private HashMap<String, List<Resource>> buildResourceMap() {

		HashMap<String, List<Resource>> data = new HashMap<String, List<Resource>>();

		JsonObject fullList = fileList.getAppData().getFileList();

		boolean isSpecialDevice = false;
		// Matched exactly against Build.MODEL, so case and spacing must be identical.
		String[] shapeSpecialDeviceArray = {"N-04D", "SC-05D", "SO-04D", "SH-02E"};
		List<String> shapeSpecialDeviceList = Arrays.asList(shapeSpecialDeviceArray);
		for (String device : shapeSpecialDeviceList) {
			if (Build.MODEL.equals(device)) 
				isSpecialDevice = true; 
		}
		
		String normal = "anime_skill/normal/Large";
		String special = "anime_skill/special/Large";
		String supporter = "anime_skill/supporter/Large";

		if (getResources().getBoolean(R.bool.mdpi)
				|| getResources().getBoolean(R.bool.ldpi)
				|| getResources().getBoolean(R.bool.hdpi) || isSpecialDevice) {
			normal = "anime_skill/normal/Half";
			special = "anime_skill/special/Half";
			supporter = "anime_skill/supporter/Half";
		}
		
		// Must equal the number of assignments below, 103. One more throws
		// ArrayIndexOutOfBoundsException, and one fewer leaves a null entry that throws in the
		// loop's equals calls.
		int size = 103;
		categories = new String[size];

		int i=0;

		categories[i++] = "anime_cup";
		categories[i++] = "anime_duty";
		categories[i++] = "anime_gacha/gacha";
		categories[i++] = "anime_game/game";
		categories[i++] = "anime_levelup/levelup";
		categories[i++] = "anime_ranking/ranking";
		categories[i++] = "anime_logo/logo";
		categories[i++] = "anime_result";
		categories[i++] = "anime_scout/scout";
		categories[i++] = "anime_campaign";
		categories[i++] = "sound/mp3";
		categories[i++] = "sound/se/mp3";
		categories[i++] = normal;
		categories[i++] = special;
		categories[i++] = supporter;

		// Skill
		categories[i++] = "skill/background";
		categories[i++] = "skill/change_animation";
		categories[i++] = "skill/change_arrow";
		categories[i++] = "skill/layout";
		categories[i++] = "skill/renkei_light";
		categories[i++] = "skill/renkei_light_defence";
		categories[i++] = "skill/renkei_mark";
		categories[i++] = "skill/scoer";
		categories[i++] = "skill/skl_ball";
		categories[i++] = "skill/skl_battle_card_glow";
		categories[i++] = "skill/skl_battle_defence_glow_on";
		categories[i++] = "skill/skl_battle_name";
		categories[i++] = "skill/skl_battle_name_particle";
		categories[i++] = "skill/skl_battle_od_glow_on";
		categories[i++] = "skill/skl_card_glow";
		categories[i++] = "skill/skl_card_light";
		categories[i++] = "skill/skl_defence_renkei";
		categories[i++] = "skill/skl_goal_ef";
		categories[i++] = "skill/skl_kickoff";
		categories[i++] = "skill/skl_mark_g";
		categories[i++] = "skill/skl_movie_bg";
		categories[i++] = "skill/skl_sil";
		categories[i++] = "skill/skl_special_card_glow";
		categories[i++] = "skill/skl_special_defence_frame";
		categories[i++] = "skill/skl_special_mark";
		categories[i++] = "skill/skl_special_movie_bg";
		categories[i++] = "skill/skl_special_offence_frame";
		categories[i++] = "skill/skl_special_s_mark";
		categories[i++] = "skill/skl_teamname_base";
		categories[i++] = "skill/skl_teamname_glow";
		categories[i++] = "skill/style_break_mark";
		categories[i++] = "skill/style_break_pieces";
		categories[i++] = "skill/style_up_arrow";
		categories[i++] = "skill/style_up_arrow/red";
		categories[i++] = "skill/style_up_arrow/blue";
		categories[i++] = "skill/style_up_light";
		categories[i++] = "skill/style_up_light/red";
		categories[i++] = "skill/style_up_light/blue";
		categories[i++] = "skill/scoer/0_1";
		categories[i++] = "skill/scoer/1_2";
		categories[i++] = "skill/scoer/2_3";
		categories[i++] = "skill/scoer/3_4";
		categories[i++] = "skill/scoer/4_5";
		categories[i++] = "skill/scoer/5_6";
		categories[i++] = "skill/scoer/6_7";
		categories[i++] = "skill/scoer/7_8";
		categories[i++] = "skill/scoer/8_9";
		categories[i++] = "skill/scoer/9_10";
		categories[i++] = "skill/skl_defence_sil_ABCD/skl_defence_sil_A";
		categories[i++] = "skill/skl_defence_sil_ABCD/skl_defence_sil_B";
		categories[i++] = "skill/skl_defence_sil_ABCD/skl_defence_sil_C";
		categories[i++] = "skill/skl_defence_sil_ABCD/skl_defence_sil_D";
		categories[i++] = "skill/skl_defence_sil_ABCD/blue/skl_defence_sil_A";
		categories[i++] = "skill/skl_defence_sil_ABCD/blue/skl_defence_sil_B";
		categories[i++] = "skill/skl_defence_sil_ABCD/blue/skl_defence_sil_C";
		categories[i++] = "skill/skl_defence_sil_ABCD/blue/skl_defence_sil_D";
		categories[i++] = "skill/skl_defence_sil_ABCD/red/skl_defence_sil_A";
		categories[i++] = "skill/skl_defence_sil_ABCD/red/skl_defence_sil_B";
		categories[i++] = "skill/skl_defence_sil_ABCD/red/skl_defence_sil_C";
		categories[i++] = "skill/skl_defence_sil_ABCD/red/skl_defence_sil_D";
		categories[i++] = "skill/skl_name_off/skl_defence_name_off";
		categories[i++] = "skill/skl_name_off/skl_defence_name_off_glay";
		categories[i++] = "skill/skl_name_off/skl_offence_name_off";
		categories[i++] = "skill/skl_name_off/skl_offence_name_off_glay";
		categories[i++] = "skill/skl_name_off/blue/skl_defence_name_off_blue";
		categories[i++] = "skill/skl_name_off/blue/skl_offence_name_off_blue";
		categories[i++] = "skill/skl_name_off/glay/skl_defence_name_off_glay";
		categories[i++] = "skill/skl_name_off/glay/skl_offence_name_off_glay";
		categories[i++] = "skill/skl_name_off/red/skl_defence_name_off_red";
		categories[i++] = "skill/skl_name_off/red/skl_offence_name_off_red";
		categories[i++] = "skill/skl_offence_renkei/skl_offence_renkei";
		categories[i++] = "skill/skl_offence_sil_ABCD/skl_offence_sil_A";
		categories[i++] = "skill/skl_offence_sil_ABCD/skl_offence_sil_B";
		categories[i++] = "skill/skl_offence_sil_ABCD/skl_offence_sil_C";
		categories[i++] = "skill/skl_offence_sil_ABCD/skl_offence_sil_D";
		categories[i++] = "skill/skl_offence_sil_ABCD/blue/skl_offence_sil_A";
		categories[i++] = "skill/skl_offence_sil_ABCD/blue/skl_offence_sil_B";
		categories[i++] = "skill/skl_offence_sil_ABCD/blue/skl_offence_sil_C";
		categories[i++] = "skill/skl_offence_sil_ABCD/blue/skl_offence_sil_D";
		categories[i++] = "skill/skl_offence_sil_ABCD/red/skl_offence_sil_A";
		categories[i++] = "skill/skl_offence_sil_ABCD/red/skl_offence_sil_B";
		categories[i++] = "skill/skl_offence_sil_ABCD/red/skl_offence_sil_C";
		categories[i++] = "skill/skl_offence_sil_ABCD/red/skl_offence_sil_D";
		categories[i++] = "skill/skl_sil/blue";
		categories[i++] = "skill/skl_sil/red";
		categories[i++] = "skill/skl_timesup";
		categories[i++] = "skill/skl_skip_button";
		categories[i++] = "skill/style_card";

		//Use whichever skill size the server file list actually contains
		for(i=0; i<categories.length; i++) {
			
			// The server list overrides the device choice. A size present in the list replaces the
			// other size. If the list holds both, the chosen size switches to the other one.
			// Supporter keeps the device-based choice.
			if ( (categories[i].equals("anime_skill/normal/Half")) && fullList.has("anime_skill/normal/Large")  ) {
				categories[i] = "anime_skill/normal/Large";
			}
			else if ( (categories[i].equals("anime_skill/normal/Large")) && fullList.has("anime_skill/normal/Half")  ) {
				categories[i] = "anime_skill/normal/Half";
			}
			
			if ( (categories[i].equals("anime_skill/special/Half")) && fullList.has("anime_skill/special/Large")  ) {
				categories[i] = "anime_skill/special/Large";
			}
			else if ( (categories[i].equals("anime_skill/special/Large")) && fullList.has("anime_skill/special/Half")  ) {
				categories[i] = "anime_skill/special/Half";
			}
			
			// Stores null for a category absent from the list, which queueResources turns into an
			// alert.
			data.put(categories[i], parseResourceList(categories[i], fullList));
		}

		
		return data;
	}

	/**
	 * Returns null when the key is absent or Gson reports an IO or parse error. Otherwise it
	 * returns the array deserialized with the type from ResourceListTypeToken.
	 */
	private List<Resource> parseResourceList(String key, JsonObject fullList) {

		JsonArray list;

		try {

			list = fullList.getAsJsonArray(key);
			if (list == null) {
				return null;
			}
			Gson gson = new Gson();
			
			ResourceListTypeToken typeToken = new ResourceListTypeToken(ResourceDownloadActivity.this);

			return gson.fromJson(list.toString(),
					typeToken.getType());

		} catch (JsonIOException e) {
			e.printStackTrace();
		} catch (JsonParseException e) {
			e.printStackTrace();
		}

		return null;
	}

	//Dialogs
	private void showQuitDialog() {

		// Non-cancelable, so the dialog closes only through a button handled by
		// QuitDialogListener.
		AppAlertDialog quitDialog = new AppAlertDialog(this, "", getString(R.string.update_check_msg_quit), getString(R.string.update_check_msg_fix));
		quitDialog.setButtonListener(new QuitDialogListener(ResourceDownloadActivity.this));
		quitDialog.setCancelable(false);
		quitDialog.show();
	}

	private void showAlert(String msg) {
		// Creates a new dialog only when none exists or the last one is hidden, so repeated calls
		// while one is showing do nothing.
		if((alertDialog == null) || !alertDialog.isShowing()) {
			if(msg != null && msg.length() != 0) {
				// A non-empty message gets a single OK button handled by
				// PlayCheckFinishButtonListener. Null or empty falls back to the generic resource
				// alert.
				alertDialog = new AppAlertDialog(this, "", msg, getString(R.string.common_ok), new PlayCheckFinishButtonListener(this));
			} else {
				alertDialog = new AppAlertDialog(this, getString(R.string.resource_alert_title), getString(R.string.resource_alert_message), getString(R.string.resource_alert_ok), new PlayCheckButtonListener(this));
			}
			
			try {
				// Exceptions from show() are caught and printed, so a failed show leaves
				// alertDialog set but not showing.
				alertDialog.show();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	//Progress updaters
	private void resetProgress(int min, int max) {
	}

	/**
	 * Text shows val over the current queue size: 5 with 20 queued gives "5/20". The bar is set to
	 * val, and its maximum is not set here.
	 */
	private void updateProgress(int val, boolean animate) {
		resetProgress(0, 0);

		if (animate) {
			progressText.setText(val + "/" + resourcesToDownload.size());
			downloadProgress.setProgress(val);
		} else {
			progressText.setText(val + "/" + resourcesToDownload.size());
			downloadProgress.setProgress(val);
		}
	}

	@Override
	public void onConnect(int result) {
		// RETRY reconnects and SUCCESS moves on to setting the GUID. Any other result ends the
		// chain.
		switch (retryCounter.check(result)) {
			case RETRY:
				NoahAdapter.INSTANCE.connectAndCommit(this);
				break;
			case SUCCESS:
				NoahAdapter.INSTANCE.setGUID();
			default:
				break;
		}
	}

	@Override
	public void onCommit(int result, String url) {
		// Only RETRY re-commits. Every other result is ignored.
		switch (retryCounter.check(result)) {
			case RETRY:
				NoahAdapter.INSTANCE.commit();
			default:
				break;
		}
	}

	@Override
	public void onGUID(int result) {
		// RETRY asks for the GUID again, while UNCONNECTED restarts from connect and commit.
		switch (retryCounter.check(result)) {
			case RETRY:
				NoahAdapter.INSTANCE.setGUID();
				break;
			case UNCONNECTED:
				NoahAdapter.INSTANCE.connectAndCommit(this);
				break;
			default:
				break;
		}
	}
}
