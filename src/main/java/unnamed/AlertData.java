/*
 * Holds one alert's flag, title, message and button text, built directly or from JSON objects with
 * the keys "flg", "title", "msg" and "btn". createFromJSONArray runs each array element through
 * createFromJSON into an array of the same length. The getters expose the fields, and three of
 * them implement NoahAlertInfo. clone returns a field-by-field copy that shares the immutable
 * String values.
 */
package unnamed;

import jp.noahapps.sdk.NoahAlertInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * アラートの情報を記録するためのクラスです。
 */
public class AlertData implements Cloneable, NoahAlertInfo {

	/**
	 * These defaults are replaced in every case, because the one constructor assigns all four
	 * fields.
	 */
	private boolean flag = false;
	private String title = null;
	private String message = null;
	private String button = null;

	/**
	 * コンストラクタ
	 * @param flag フラグ
	 * @param title タイトル
	 * @param message メッセージ
	 * @param button ボタン
	 */
	public AlertData(boolean flag, String title, String message, String button) {
		this.flag = flag;
		this.title = title;
		this.message = message;
		this.button = button;
	}

	/**
	 * JSONObjectを基に生成します。
	 */
	public static AlertData createFromJSON(JSONObject json) throws JSONException {
		// Each getter throws JSONException when its key is missing, so a single absent field fails
		// the whole alert.
		final boolean flag = json.getBoolean("flg");
		final String title = json.getString("title");
		final String message = json.getString("msg");
		final String button = json.getString("btn");
		return new AlertData(flag, title, message, button);
	}

	/**
	 * JSONArrayを基に生成します。
	 */
	public static AlertData[] createFromJSONArray(JSONArray array) throws JSONException {
		final AlertData[] results = new AlertData[array.length()];
		// An exception from any element propagates out, so the caller never receives a partly
		// filled array.
		for (int i = 0; i < array.length(); ++i) {
			results[i] = AlertData.createFromJSON(array.getJSONObject(i));
		}
		return results;
	}

	/**
	 * コピーを返します。
	 */
	@Override
	public AlertData clone() {
		AlertData item;
		try {
			// Object.clone copies all four fields. The catch branch builds the same copy through
			// the constructor instead.
			item = (AlertData) super.clone();
		} catch (CloneNotSupportedException e) {
			item = new AlertData(flag, title, message, button);
		}
		return item;
	}

	/* (non-Javadoc)
	 * @see jp.noahapps.sdk.NoahAlertInfo#getButton()
	 */
	@Override
	public String getButton() {
		return this.button;
	}

	/**
	 * フラグの取得
	 */
	public boolean getFlag() {
		return this.flag;
	}

	/* (non-Javadoc)
	 * @see jp.noahapps.sdk.NoahAlertInfo#getMessage()
	 */
	@Override
	public String getMessage() {
		return this.message;
	}

	/* (non-Javadoc)
	 * @see jp.noahapps.sdk.NoahAlertInfo#getTitle()
	 */
	@Override
	public String getTitle() {
		return this.title;
	}
}
