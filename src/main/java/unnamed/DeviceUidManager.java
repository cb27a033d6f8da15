/*
 * Lazily works out and caches device identifiers, encrypting each raw value with CryptoUtil before
 * keeping it. getUidType picks the advertising ID or the Android ID, and getUID returns the
 * current one. getOldUID derives an older identifier from the subscriber ID or, failing that, the
 * Wi-Fi MAC address. Values persist through FileStore so that changes show up across launches, and
 * a changed advertising ID makes the next getNoahId return "0". getInstance supplies a single
 * shared instance, and clear drops it so the next call starts with empty caches.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;

public class DeviceUidManager {
	private final static String FILE_AD_ID = "noah_ad_id.dat";
	private final static String FILE_ID_A = "noah_id_a.dat";
	private final static String FILE_ID_M = "noah_id_m.dat";
	private final static String FILE_ID_S = "noah_id_s.dat";
	private final static String FILE_MAC_ADDR = "noah_mac_add.dat";
	private final static String FILE_SUB_ID = "noah_sub_id.dat";

	/**
	 * These are the values for uidType; 0 means no type has been chosen yet and triggers detection
	 * in getUidType.
	 */
	private final static int UID_TYPE_ADVERTISING_ID = 1;
	private final static int UID_TYPE_ANDROID_ID = 2;

	private static DeviceUidManager instance;

	private Context context;
	private String noahId;
	private String oldUid;
	private String advertisingId;
	private String lastAdvertisingId;
	private int uidType;
	/**
	 * Set by getAdvertisingId when a saved ID is replaced, and consumed once by getNoahId.
	 */
	private boolean advertisingIdChanged;
	/**
	 * Set by getOldUID, and also decides which file uidFileName names. It stays true until
	 * getOldUID finds no subscriber ID.
	 */
	private boolean useSubscriberId = true;
	private boolean usesOldUidFlag = false;

	private DeviceUidManager(Context context) {
		this.uidType = 0;
		this.oldUid = null;
		this.noahId = null;
		this.advertisingId = null;
		this.lastAdvertisingId = null;
		this.advertisingIdChanged = false;
		this.context = context;
	}

	/**
	 * Reaches the Play Services advertising client by reflection, so a missing library only lands
	 * in the catch and yields null. Null is also returned when ad tracking is limited or the ID is
	 * not a String.
	 */
	private String fetchAdvertisingId() {
		String ret = null;
		try {
			Class<?> clazz = Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient");
			Method m = clazz.getMethod("getAdvertisingIdInfo", Context.class);
			Object adinfo = m.invoke(null, this.context);
			Method m2 = adinfo.getClass().getMethod("isLimitAdTrackingEnabled", new Class[0]);
			Object limitAdTrackingEnabled = m2.invoke(adinfo, new Object[0]);
			if (limitAdTrackingEnabled != null && limitAdTrackingEnabled instanceof Boolean) {
				if (!((Boolean) limitAdTrackingEnabled).booleanValue()) {
					m2 = adinfo.getClass().getMethod("getId", new Class[0]);
					Object idObj = m2.invoke(adinfo, new Object[0]);
					if (idObj != null && idObj instanceof String) {
						ret = CryptoUtil.encrypt(((String) idObj).getBytes(), "PLACEHOLDER_KEY_".getBytes());
					}
				}
			}
		} catch (Exception e) {
			Logger.e(false, "failed to getting advertising id", e);
		}
		return ret;
	}

	private String fetchSubscriberId() {
		TelephonyManager tManager = (TelephonyManager) this.context.getSystemService("phone");
		String subId = tManager.getSubscriberId();
		if(subId == null || subId.equals(""))
			return null;
		return CryptoUtil.encrypt(subId.getBytes(), "PLACEHOLDER_KEY_".getBytes());
	}

	private String fetchMacAddress() {
		WifiManager wifiManager = (WifiManager) this.context.getSystemService("wifi");
		WifiInfo wifiInfo = wifiManager.getConnectionInfo();
		String macAddr = wifiInfo.getMacAddress();
		if(macAddr == null)
			return null;
		return CryptoUtil.encrypt(macAddr.getBytes(), "PLACEHOLDER_KEY_".getBytes());
	}

	public static synchronized void clear() {
		instance = null;
	}

	/**
	 * Returns the saved old identifier for the current source. An empty file is seeded with
	 * oldUid, so on the first run the value always matches itself.
	 */
	private String loadSavedUid() {
		String uid;
		if (this.useSubscriberId) {
			uid = FileStore.readFromFile(this.context, FILE_SUB_ID);
			Logger.v(false, "Saved subscriber id:" + uid);
			if((uid == null || uid.equals(""))) {
				FileStore.writeToFile(this.context, FILE_SUB_ID, this.oldUid);
				uid = this.oldUid;
			}
		}
		else {
			uid = FileStore.readFromFile(this.context, FILE_MAC_ADDR);
			Logger.v(false, "Saved mac address:"+uid);
			if((uid == null || uid.equals(""))) {
				FileStore.writeToFile(this.context, FILE_MAC_ADDR, this.oldUid);
				uid = this.oldUid;
			}
		}
		return uid;
	}

	private String loadSavedAdvertisingId() {
		String aid = FileStore.readFromFile(this.context, FILE_AD_ID);
		Logger.v(false, "Saved advertising id:" + aid);
		return aid;
	}

	private String uidFileName() {
		return useSubscriberId ? FILE_ID_S : FILE_ID_M;
	}

	/**
	 * Later calls return the existing instance and ignore the context passed in.
	 */
	public static synchronized DeviceUidManager getInstance(Context appContext) {
		if(instance == null) {
			instance = new DeviceUidManager(appContext);
		}
		return instance;
	}

	public String getAdvertisingId(boolean forceLookup) {
		String ret = null;
		if(getUidType() != UID_TYPE_ADVERTISING_ID) {
			return null;
		}
		// Without forceLookup, an uncached ID is never fetched. A failed lookup leaves the cache
		// empty, so the next forced call tries again.
		if(this.advertisingId == null) {
			if(forceLookup) {
				ret = fetchAdvertisingId();
				if(ret == null) {
					return ret;
				}
				advertisingId = ret;
			} else {
				return null;
			}
		}
		if (this.lastAdvertisingId == null) {
			this.lastAdvertisingId = loadSavedAdvertisingId();
		}
		// Example: the saved file holds X and the lookup returns Y, so Y is written and
		// advertisingIdChanged becomes true. With no saved file, the write still happens but the
		// flag stays false.
		if((this.advertisingId == null) || (this.advertisingId.equals(this.lastAdvertisingId))) {
		} else {
			FileStore.writeToFile(this.context, FILE_AD_ID, this.advertisingId);
			if(this.lastAdvertisingId == null) {
				this.advertisingIdChanged = false;
			} else {
				this.advertisingIdChanged = true;
			}
			this.lastAdvertisingId = this.advertisingId;
		}
		return advertisingId;
	}

	public String getAndroidId() {
		ContentResolver cr = this.context.getContentResolver();
		String aid = Settings.Secure.getString(cr, "android_id");
		if(aid != null) {
			return CryptoUtil.encrypt(aid.getBytes(), "PLACEHOLDER_KEY_".getBytes());
		}
		return null;
	}

	/**
	 * The changed flag resets the cached id to "0" once, without writing FILE_ID_A. Otherwise the
	 * id loads lazily from FILE_ID_A, then from the per-source file, and falls back to "0".
	 */
	public String getNoahId() {
		if(this.advertisingIdChanged) {
			this.noahId = "0";
			this.advertisingIdChanged = false;
		} else {
			if(this.noahId == null) {
				this.noahId = FileStore.readFromFile(this.context, FILE_ID_A);
				if(this.noahId == null) {
					// uidFileName depends on useSubscriberId, which is settled only after
					// getOldUID has run.
					this.noahId = FileStore.readFromFile(this.context, uidFileName());
					if(this.noahId == null) {
						this.noahId = "0";
					}
				}
			}
		}
		return this.noahId;
	}

	/**
	 * Prefers the subscriber ID, falls back to the MAC address, and keeps the result only if it
	 * equals the saved copy. On a mismatch it clears the cache and returns null, so the next call
	 * repeats the whole check.
	 */
	public String getOldUID() {
		if(this.oldUid == null) {
			this.oldUid = fetchSubscriberId();
			this.useSubscriberId = true;
			if(this.oldUid == null) {
				this.useSubscriberId = false;
				this.oldUid = fetchMacAddress();
			}
			Logger.v(false, "old UID:" + this.oldUid);
			if(this.oldUid == null) {
				return null;
			}
			String savedUid = loadSavedUid();
			if(this.oldUid.equals(savedUid)) {
				return this.oldUid;
			} else {
				this.oldUid = null;
			}
		}
		return this.oldUid;
	}

	/**
	 * Type 1 turns a missing advertising ID into an empty string, type 2 may return null, and any
	 * other type returns null.
	 */
	public String getUID(boolean forceLookup) {
		String ret = null;
		switch (getUidType()) {
			case UID_TYPE_ADVERTISING_ID:
				ret = getAdvertisingId(forceLookup);
				if (ret == null) {
					ret = "";
				}
				break;
			case UID_TYPE_ANDROID_ID:
				ret = getAndroidId();
				break;
		}
		return ret;
	}

	public int getUidType() {
		// Amazon devices get the Android ID. The choice is made once, unless setUidType resets it
		// to 0.
		if (this.uidType == 0) {
			if (Build.MANUFACTURER.equals("Amazon")) {
				this.uidType = UID_TYPE_ANDROID_ID;
			} else {
				this.uidType = UID_TYPE_ADVERTISING_ID;
			}
		}
		Logger.d(false, "UID Type: " + this.uidType);
		return this.uidType;
	}

	public boolean isSubscriberId() {
		return useSubscriberId;
	}

	public void setNoahId(String id) {
		FileStore.writeToFile(this.context, FILE_ID_A, id);
		this.noahId = id;
	}

	public void setUidType(int type) {
		this.uidType = type;
	}

	/**
	 * A requested true is kept only when both READ_PHONE_STATE and ACCESS_WIFI_STATE are granted.
	 */
	public void setUsesOldUID(boolean useOldUiD) {
		if (useOldUiD) {
			int readPermStatus = context.checkCallingOrSelfPermission("android.permission.READ_PHONE_STATE");
			int wifiPermStatus = context.checkCallingOrSelfPermission("android.permission.ACCESS_WIFI_STATE");
			if ((readPermStatus == PackageManager.PERMISSION_DENIED) || (wifiPermStatus == PackageManager.PERMISSION_DENIED)) {
				Logger.v(false, "Permission denied. Cannot use old uid.");
				useOldUiD = false;
			}
		}
		this.usesOldUidFlag = useOldUiD;
	}

	public boolean usesOldUID() {
		return this.usesOldUidFlag;
	}
}
