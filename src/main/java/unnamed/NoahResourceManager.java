/*
 * Keeps the display resources unpacked from a downloaded zip. setResourceInfo stores the expected
 * version and zip URL, which isResourceUpToDate and downloadResources both read, so it must run
 * before them. downloadResources copies the zip into a private file and saves a version marker,
 * and loadResourceFile unpacks that file into the images and texts served by getImage and getText.
 * Images, version, URL and user agent are static and outlive clear(), while texts belong to the
 * instance and must be reloaded for a new one.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.apache.http.HttpResponse;
import org.json.JSONObject;

/**
 * This class is used for managing resource files for displays.
 * This class is singleton.
 */
public class NoahResourceManager {
	/**
	 * Each IMG_ value indexes images and must equal the position of its name fragment in
	 * resourceNames; for example IMG_NAV_BTN_BACK_PRESS_VT is 9 and resourceNames[9] is
	 * navi_btn_back_press_vt.
	 */
	public final static int IMG_BLANK_BANNER_LAND_HALF = 2;
	public final static int IMG_BLANK_BANNER_PORT_HALF = 3;

	public final static int IMG_CLOSE_BUTTON_32 = 0;
	public final static int IMG_CLOSE_BUTTON_44 = 1;
	public final static int IMG_NAV_BACK_HORIZONTAL = 4;
	public final static int IMG_NAV_BACK_VERTICAL = 5;
	public final static int IMG_NAV_BTN_BACK_HORIZONTAL = 6;
	public final static int IMG_NAV_BTN_BACK_PRESS_HR = 7;
	public final static int IMG_NAV_BTN_BACK_PRESS_VT = 9;
	public final static int IMG_NAV_BTN_BACK_VERTICAL = 8;
	public final static int IMG_NAV_BTN_GET_FREE_S3 = 14;
	public final static int IMG_NAV_BTN_GET_FREE_S4 = 15;
	public final static int IMG_NAV_BTN_SQ_HORIZONTAL = 10;
	public final static int IMG_NAV_BTN_SQ_PRESS_HR = 11;
	public final static int IMG_NAV_BTN_SQ_PRESS_VT = 13;
	public final static int IMG_NAV_BTN_SQ_VERTICAL = 12;
	public final static int IMG_NEW_1 = 17;
	public final static int IMG_NEW_2 = 18;
	public final static int IMG_NEW_3 = 19;
	public final static int IMG_REWARD = 16;
	/**
	 * TEXT_ values are keys of textsById, filled from lang.txt, except TEXT_AGREEMENT and
	 * TEXT_ERROR_HTML, which getText answers from their own fields; they share no storage with the
	 * IMG_ indexes despite overlapping numbers.
	 */
	public final static int TEXT_AGREE = 6;
	public final static int TEXT_AGREEMENT = 100;
	public final static int TEXT_BACK = 1;
	public final static int TEXT_CANCEL = 0;
	public final static int TEXT_CONFIRM = 13;
	public final static int TEXT_DISAGREE = 7;
	public final static int TEXT_DO_AUTH = 5;
	public final static int TEXT_DO_NOT_USE = 4;
	public final static int TEXT_ERROR_CONNECTION_FAILURE = 12;
	public final static int TEXT_ERROR_HTML = 101;
	public final static int TEXT_ERROR_TITLE = 11;
	public final static int TEXT_NOTIFY_REWARD = 2;
	public final static int TEXT_TERMS_OF_USE = 3;
	public final static int TEXT_WALL_APP_NOT_FOUND = 10;
	public final static int TEXT_WALL_READ_MORE = 9;
	public final static int TEXT_WALL_TITLE = 8;

	/**
	 * Fragments searched for inside zip entry names; the first fragment contained in a name
	 * decides the slot, so order matters if one fragment ever appears inside another.
	 */
	private static final String[] resourceNames = {"ba_close32", "ba_close44",
			"blank_banner_lan_half", "blank_banner_por_half", "navi_back_hr",
			"navi_back_vt", "navi_btn_back_hr", "navi_btn_back_press_hr",
			"navi_btn_back_vt", "navi_btn_back_press_vt", "navi_btn_sq_hr",
			"navi_btn_sq_press_hr", "navi_btn_sq_vt", "navi_btn_sq_press_vt",
			"getFreeS3", "getFreeS4", "reward", "new1", "new2", "new3"
	};

	/** Singleton instance. */
	private static NoahResourceManager instance;
	/**
	 * Set only through setResourceInfo; the concatenation of the version and the URL is the marker
	 * written after a download and compared by isResourceUpToDate.
	 */
	private static String latestVersion = null;
	private static String resourceUrl = null;
	/**
	 * Read from a WebView's settings in the constructor and sent with resource downloads.
	 */
	private static String userAgent = null;

	/** Context. */
	private Context context;

	/* Resources..... */

	private static Bitmap[] images = new Bitmap[resourceNames.length];
	private String agreementText = null;
	private String errorHtml = null;

	/** Map of texts. */
	private Map<Integer, String> textsById = new TreeMap<Integer, String>();

	/**
	 * Constructor.
	 * @param context
	 */
	private NoahResourceManager(Context context) {
		this.context = context;

		// The WebView is created only to read the default user-agent string and is not kept.
		WebView view = new WebView(context);
		WebSettings settings = view.getSettings();

		userAgent = settings.getUserAgentString();
	}

	/**
	 * Returns Singleton instance.
	 * @param context
	 * @return
	 */
	public synchronized static NoahResourceManager getInstance(Context context) {
		// The context matters only on the first call; later calls return the existing instance
		// whatever context they pass.
		if (instance == null) {
			instance = new NoahResourceManager(context);
		}
		return instance;
	}

	/**
	 * Returns text by ID.
	 * @param textId
	 * @return Text.
	 */
	public String getText(int textId) {
		// Returns null for any ID whose text has not been loaded, which covers every ID before
		// loadResourceFile has read lang.txt.
		if(textId == this.TEXT_AGREEMENT){
			return this.agreementText;
		}else if(textId == this.TEXT_ERROR_HTML){
			return this.errorHtml;
		}
		return textsById.get(textId);
	}

	/**
	 * Sets resource info to internal variable.
	 * Use only if you know what you are doing.
	 * @param latest
	 * @param host
	 */
	protected void setResourceInfo(String latest, String host) {
		latestVersion = latest;
		// A host already naming a zip is kept as is; otherwise the fixed file name is appended, so
		// host a/b becomes a/b/resource.zip. A null host throws NullPointerException.
		if (host.endsWith(".zip")) {
			resourceUrl = host;
		} else {
			resourceUrl = host + "/resource.zip";
		}
	}

	/**
	 * Loads resource file from the file.
	 * @return True if the last entry of the file was a known resource,
	 *         or if loading failed with an exception.
	 */
	protected boolean loadResourceFile() {
		FileInputStream fis = null;
		ZipInputStream zis = null;
		ZipEntry entry = null;
		// Stays true when loading fails with an exception.
		boolean returnValue = true;
		// Whether the last processed entry was a known resource.
		boolean recognized = false;
		ByteArrayOutputStream baos = null;

		try {
			fis = context.openFileInput("noah_resource.dat");
			zis = new ZipInputStream(fis);

			BitmapFactory.Options options = new BitmapFactory.Options();
			// Decodes bitmaps at their stored pixel size instead of scaling them for screen
			// density.
			options.inScaled = false;

			while ((entry = zis.getNextEntry()) != null) {
				// Entries whose path contains __MACOSX are skipped without changing recognized.
				if(entry.getName().indexOf("__MACOSX") != -1){
					continue;
				}
				baos = new ByteArrayOutputStream();
				byte[] buf = new byte[1024];
				int read = 0;
				// read returns -1 at the end of the current entry, not of the whole archive, so
				// each entry is buffered completely before closeEntry moves on.
				while ((read = zis.read(buf, 0, buf.length)) != -1) {
					baos.write(buf, 0, read);
				}
				byte[] content = baos.toByteArray();
				baos.close();
				zis.closeEntry();

				// Names are matched by substring in this order, so an entry containing offer_def
				// counts only as that, and its content is not stored.
				if (entry.getName().indexOf("offer_def") != -1) {
					recognized = true;
				}
				else if (entry.getName().indexOf("agreement.txt") != -1) {
					// agreement.txt and error.html are decoded with the platform default charset,
					// while lang.txt below is read as UTF-8.
					String text = new String(content);
					this.agreementText = text;
					recognized = true;

				}else if (entry.getName().indexOf("error.html") != -1) {
					String text = new String(content);
					this.errorHtml = text;
					recognized = true;

				} else if (entry.getName().indexOf("lang.txt") != -1) {
					String text = new String(content, "UTF-8");
					// getString throws when a key is missing, which ends loading through the
					// catch; texts stored before the missing key stay in textsById.
					JSONObject json = new JSONObject(text);

					textsById.put(TEXT_CANCEL, json.getString("cancel"));
					textsById.put(TEXT_BACK, json.getString("back"));
					textsById.put(TEXT_NOTIFY_REWARD,
							json.getString("notify_reward"));
					textsById.put(TEXT_TERMS_OF_USE, json.getString("tos"));
					textsById.put(TEXT_DO_NOT_USE,
							json.getString("dont_use"));
					textsById.put(TEXT_DO_AUTH, json.getString("do_auth"));
					textsById.put(TEXT_AGREE, json.getString("agree"));
					textsById.put(TEXT_DISAGREE,
							json.getString("disagree"));
					textsById.put(TEXT_WALL_TITLE,
							json.getString("bannerwall_title"));
					textsById.put(TEXT_WALL_READ_MORE,
							json.getString("bannerwall_other_apps"));
					textsById
							.put(TEXT_WALL_APP_NOT_FOUND,
									json.getString("bannerwall_apps_not_found"));
					textsById
							.put(TEXT_ERROR_TITLE,
									json.getString("error_title"));
					textsById
							.put(TEXT_ERROR_CONNECTION_FAILURE,
									json.getString("error_connection_failure"));
					textsById.put(TEXT_CONFIRM,
							json.getString("confirm"));
					recognized = true;
				}else {
					// recognized reflects only the latest entry, so an unknown file as the last
					// entry makes the method return false even after earlier entries loaded.
					recognized = false;
					for(int i = 0; i < resourceNames.length; i++){
						if(entry.getName().indexOf(resourceNames[i]) != -1){
							images[i] = BitmapFactory.decodeByteArray(content, 0,
									content.length, options);
							// A failed decode leaves the slot null but still counts the entry as
							// recognized.
							if (images[i] == null) {
								NoahLogger.v(false, "Could not decode bitmap image");
							}
							recognized = true;
							break;
						}
					}
				}
			}

			// An archive with no entries, or only __MACOSX ones, leaves recognized false.
			returnValue = recognized;
		} catch (Exception ex) {
			NoahLogger.e(false, ex.getMessage(), ex);
		} finally {
			if (baos != null) {
				try {
					baos.close();
				} catch (IOException ex) {
				}
			}
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException ex) {
				}
			}
			if (zis != null) {
				try {
					zis.close();
				} catch (IOException ex) {
				}
			}
		}
		return returnValue;
	}

	/**
	 * @return the image
	 */
	public Bitmap getImage(int index) {
		// An index outside 0 to 19 throws ArrayIndexOutOfBoundsException; an unloaded slot is
		// logged and returned as null.
		if (images[index] == null) {
			NoahLogger.v(false, "Image is null");
		}
		return images[index];
	}

	/**
	 * Gets version of saved resource.
	 * @return String representation of version.
	 */
	protected String getSavedVersion() {
		String version = FileStore.readFromFile(context,
				"noah_res_ver.dat");
		// With no version file, the first call writes 0.0.0 but returns -, while later calls read
		// back 0.0.0.
		if (version == null) {
			version = "0.0.0";
			FileStore.writeToFile(context, "noah_res_ver.dat",
					version);
			version = "-";
		}
		return version;
	}

	/**
	 * Checks if the resource is updated.
	 * @return True or false.
	 */
	protected boolean isResourceUpToDate() {
		String res_version = getSavedVersion();
		NoahLogger.v(false, "Noah Resource: current version = " + res_version + " : latest version = " + latestVersion+this.resourceUrl);
		// Both the version and the URL take part, so changing either one makes the resource out of
		// date; version 1.2 with URL a/b/resource.zip gives the marker 1.2a/b/resource.zip.
		return res_version.equals(latestVersion+this.resourceUrl);
	}

	/**
	 * Clears the instance.
	 */
	public void clear(){
		// Only the instance reference is dropped; the static images, version, URL and user agent
		// remain for the next instance.
		instance = null;

		System.gc();
	}

	/**
	 * Downloads resource file from Noah.
	 * @return result.
	 */
	public boolean downloadResources() {
		try {
			boolean result = false;

			if (!HttpClientUtil.isNetworkAvailable(context)) {
				// This and every other failure in the method leave it through sneakyThrow as the
				// original exception, not as a false result.
				throw new IOException("Network is not available.");
			}

			HttpResponse response = HttpClientUtil.get(userAgent, resourceUrl);
			// Only status 200 writes files; any other status logs the code and reason and returns
			// false, leaving the saved marker unchanged.
			if (response.getStatusLine().getStatusCode() == 200) {

				byte[] buffer = new byte[1024];
				InputStream is = response.getEntity().getContent();
				FileOutputStream fos =
						context.openFileOutput("noah_resource.dat",
								Context.MODE_PRIVATE);
				int length;
				while ((length = is.read(buffer)) != -1) {
					fos.write(buffer, 0, length);
				}
				NoahLogger.v(false, "File length:" + length);
				fos.flush();
				fos.close();

				NoahLogger.v(false, "NoahResourceManager.downlaodResources DONE");

				// The marker is written only after the whole body was copied and the file closed.
				FileStore.writeToFile(context, "noah_res_ver.dat",
						latestVersion+resourceUrl);
				result = true;
			} else {
				NoahLogger.e(false, "Tried to download resource file, but server response is "
						+ response.getStatusLine().getStatusCode());
				NoahLogger.e(false, "The reason is "
						+ response.getStatusLine().getReasonPhrase());
			}
			return result;
		} catch (Throwable ex) {
			// Passes checked exceptions on without declaring them.
			throw NoahResourceManager.<RuntimeException>sneakyThrow(ex);
		}
	}

	/**
	 * Because the cast to T is erased, the original Throwable is thrown unchanged; the
	 * RuntimeException return type only lets callers write throw, and the method never returns
	 * normally.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
