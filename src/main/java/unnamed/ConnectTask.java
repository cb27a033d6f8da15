/*
 * Runs the connect sequence as three HTTP calls through Noah.d(): status, device check, then
 * connect, and each must return 200 before the next one runs. The JSON replies set the client host
 * and debug mode, device UID state, resources, rewards, banner, offer, currency, review and dialog
 * state held in Noah and several singletons. A failed step, a missing required key or any
 * exception hands the same Message (what 1, no data) to Noah.a and stops. Full success puts result
 * 900 into that Message, sends it to Noah.k(), starts the timeout timer and queues the banner,
 * device and dialog tasks.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;

import java.util.Timer;

import jp.noahapps.sdk.Noah;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConnectTask implements Runnable {
	@SuppressLint("NewApi")
	@Override
	public void run() {
		final Message message = new Message();
		message.what = 1;
		final Bundle result = new Bundle();

		Noah.a(false);
		NoahLogger.d(false, "Noah.connect was called with appId:" + Noah.a()
				+ " secretKey:" + Noah.b());

		// Noah.c() gates the whole sequence; when it is false, no request is made.
		if (!Noah.c()) {
			NoahLogger
					.e("Noah.connect() was failed with invalid arguments. Please check your arguments when you call Noah.connect()");

			Noah.a(message);
		} else {

			try {
				HttpResponse response = Noah.d().connectStatus();

				// Noah.d() is read again after the request returns, and a null value is treated as
				// an aborted connection.
				if (Noah.d() == null) {
					NoahLogger.w("Noah Connection is aborted.");

					Noah.a(message);
				} else
				if (response.getStatusLine().getStatusCode() != 200) {
					NoahLogger.e("Noah Connection failed with status code:"
							+ response.getStatusLine().getStatusCode());

					Noah.a(message);
				} else {
					String body = EntityUtils.toString(response.getEntity(),
							"UTF-8");
					NoahLogger.v(false, "HTTP BODY:" + body);
					JSONObject jobj = new JSONObject(body);

					// The server's debug mode and host are applied to Noah.d() here, so the device
					// check and connect requests that follow use them.
					Noah.b(jobj.getBoolean("debug_mode"));
					Noah.a(jobj.getString("host_url"));

					Noah.d().setDebugMode(Noah.e() ? true : false);
					Noah.d().setHost(Noah.f());

					boolean oldIdRequest = false;
					// A missing old_id_request key falls back to false; the value reaches
					// DeviceUidManager before the device check request is sent.
					try {
						oldIdRequest = jobj.getBoolean("old_id_request");
					} catch (JSONException e) {
						// Noahサーバの仕様により、このキーが存在しない場合がある
						NoahLogger.e(false, e.getMessage(), e);
						oldIdRequest = false;
					}
					
					DeviceUidManager deviceUidManager = DeviceUidManager.getInstance(Noah.g());
					deviceUidManager.setUsesOldUID(oldIdRequest);

					response = Noah.d().connectCheckDevice();

					if (Noah.d() == null) {
						NoahLogger.w("Noah Connection is aborted.");

						Noah.a(message);
					} else
					if (response.getStatusLine().getStatusCode() != 200) {
						NoahLogger
								.e("Noah check device failed with status code:"
										+ response.getStatusLine()
												.getStatusCode());

						Noah.a(message);
					} else {
						body = EntityUtils.toString(response.getEntity(),
								"UTF-8");
						NoahLogger.v(false, "HTTP BODY:" + body);
						jobj = new JSONObject(body);

						// support_flag is compared as text, so only a value that renders exactly
						// as true lets the sequence continue.
						if (!jobj.getString("support_flag").equals("true")) {
							NoahLogger.i(true,
									"This device is not supported by Noah SDK");

							Noah.a(message);
						} else {

							// for ADID Popup
							boolean is_need_to_dltp = false;
							String dltp_title = "";
							String dltp_text = "";
							String dltp_button = "";
							// If any of the four popup keys is missing, the flag drops to false,
							// so a partly read title or text is never used.
							try {
								is_need_to_dltp = jobj
										.getBoolean("adid_popup_flag");
								dltp_title = jobj.getString("adid_popup_title");
								dltp_text = jobj.getString("adid_popup_text");
								dltp_button = jobj
										.getString("adid_popup_btn_label");
							} catch (JSONException e) {
								NoahLogger.e(false, e.getMessage(), e);
								is_need_to_dltp = false;
							}

							// リソース情報をセットする
							Noah.h().a(jobj.getString("resource_version"),
									jobj.getString("resource_url"));
							// Resources are downloaded only when Noah.h().c() reports they are not
							// ready; a failed download ends run before the connect request.
							if (!Noah.h().c()) { // もしリソース取得状態が OK でなければ…
								if (!Noah.h().downloadResources()) { // リソースをダウンロードする
									NoahLogger
											.e("Failed to downlaod resources.");

									Noah.a(message);
									return;
								}
							}

							// Connect.
							response = Noah.d().connect();

							if (Noah.d() == null) {
								NoahLogger.w("Noah Connection is aborted.");

								Noah.a(message);
								return;
							} else if (response.getStatusLine().getStatusCode() != 200) {
								NoahLogger.e("Noah connect failed with response code:"
										+ response.getStatusLine()
												.getStatusCode());

								Noah.a(message);
								return;
							} else {
								body = EntityUtils.toString(response.getEntity(), "UTF-8");
								NoahLogger.v(false, "HTTP BODY:" + body);
								jobj = new JSONObject(body);

								// エラーチェック
								if (is_need_to_dltp) {
									// Errors are checked only when the popup flag is set. The
									// first entry with code 2001 shows the popup with the stored
									// title, text and button label and ends run as a failure;
									// other codes fall through to normal processing.
									if (jobj.getInt("status") > 0) {
										// ステータス上はエラーになっている

										JSONArray errors_array = jobj.getJSONArray("errors");
										for (int i = 0; i < errors_array.length(); i++) {
											JSONObject errors_obj = errors_array.getJSONObject(i);
											if (errors_obj.getInt("code") == 2001) {
												NoahLogger.e("Noah Connect failed: " + errors_obj.getString("message"));

												// UIDの再取得ダイアログを表示する
												Noah.a(dltp_title, dltp_text, dltp_button);

												Noah.a(message);
												return;
											}
										}
									}
								}

								// NoahIdを設定する
								DeviceUidManager deviceUIDManager = DeviceUidManager.getInstance(Noah.g());
								// From here on, any key read without its own try block is
								// required; if it is missing, JSONException reaches the outer
								// catch, which reports failure.
								deviceUIDManager.setNoahId(jobj.getString("noah_id"));

								// Rewardを処理する
								Noah.i().a(
										jobj.getInt("new_reward_num"));
								Noah.i().a(jobj.getBoolean("reward_info_flag"));
								try {
									Noah.i().a(
											jobj.getString("new_reward_str"));
								} catch (JSONException e) {
									NoahLogger
											.v("Noah server does not include custom text for reward noitification. This time, the SDK will use default notification message.");
								}
								// Bannerを内部設定する
								Noah.j().setAllowDisplay(
										jobj.getBoolean("banner_flag"));
								// Bannerをラップした画面を内部設定する
								try {
									// A missing bannerwall_flag defaults to true.
									Noah.c(jobj.getBoolean("bannerwall_flag"));
								} catch (JSONException e) {
									NoahLogger.e(false, e.getMessage(), e);
									
									Noah.c(true);
								}

								// Offer画面にデータをセットする
								NoahOfferState offerState = NoahOfferState
										.getInstance();
								offerState.setHasNewOfferItem(jobj
										.getBoolean("exist_new_reward"));
								offerState.setAllowDisplay(jobj
										.getBoolean("offer_flag"));
								offerState.setCurrecyName(jobj
										.getString("currency_name"));
								offerState.setDisplayAgreement(jobj
										.getBoolean("agreement_flag"));

								// optString gives an empty string for a missing dialog_id or
								// dialog_ver instead of throwing.
								String dialogId = jobj.optString("dialog_id");
								String dialogVer = jobj.optString("dialog_ver");
								offerState.setDialogId(dialogId);
								offerState.setDialogVer(dialogVer);

								NoahCurrencySettings currencySettings = NoahCurrencySettings
										.getInstance();
								currencySettings.setAllowDisplay(jobj
										.getBoolean("shop_flag"));
								currencySettings.setCurrencyName(jobj
										.getString("currency_name"));
								currencySettings.setDisplayAgreement(jobj
										.getBoolean("agreement_flag"));

								NoahReviewState reviewState = NoahReviewState.getInstance(Noah.g());
								reviewState.setAllowDisplay(jobj.getBoolean("review_flag"));

								// A banner already attached is removed by posting BannerRemoveTask
								// to Noah.k(), not from this thread; isAttachedToWindow is the
								// call the NewApi suppression covers.
								if (Noah.j() != null && Noah.j().isAttachedToWindow()) {
									Noah.k()
											.post(new BannerRemoveTask(this));
								}

								try {
									// A missing check_token clears the stored token to null.
									Noah.b(jobj.getString("check_token"));
								} catch (JSONException e) {
									// サーバー側の仕様によりチェックトークンが存在しない場合がある
									NoahLogger.e(false, e.getMessage(), e);
									
									Noah.b((String) null);
								}

								try {
									// Without a dialogs array, the stored AlertDialogManager is
									// cleared to null.
									AlertData[] ary = AlertData.createFromJSONArray(jobj.getJSONArray("dialogs"));
									Noah.a(new AlertDialogManager(Noah.g(), ary));
								} catch (JSONException e) {
									// サーバー側の仕様によりダイアログデータが存在しない場合がある
									NoahLogger.e(false, e.getMessage(), e);
									
									Noah.a((AlertDialogManager)null);
								}


								// When Noah.h().a() is false, run ends here with neither the
								// success message nor Noah.a(message).
								if (Noah.h().a()) {
									// リソース取得状態が OK である場合のみ、コネクト完了にする
									// 結果を確認して、Timerをセットする
									if (Noah.h() == null) {
										NoahLogger
												.w("Noah Connection is aborted.");
										Noah.a(message);

										return;
									} else {
										
										long noahRefundTimeMsec;
										try {
											// and_refund_time is a string of milliseconds. A
											// missing key gives 900000 ms (15 minutes), while a
											// non-numeric value throws NumberFormatException into
											// the outer catch.
											noahRefundTimeMsec = Long
													.parseLong(jobj
															.getString("and_refund_time"));
										} catch (JSONException e) {
											// キーが存在しない場合はデフォルト値である15minを使用する
											NoahLogger.e(false, e.getMessage(), e);
											
											noahRefundTimeMsec = 900000L;
										}

										// Timerを起動する
										Noah.a(new Timer(true));
										Noah.l()
												.schedule(new ConnectTimeoutTask(this),
														noahRefundTimeMsec);

										Noah.a(true);
										
										// SetDeviceを実行する
										boolean setDeviceFlag = jobj
												.getBoolean("device_info_flag");
										// device_info_flag is required; when true, DeviceSetTask
										// runs on the thread pool and its outcome does not affect
										// this result.
										if (setDeviceFlag) {
											ThreadPoolManager.getThreadPool()
													.submit(new DeviceSetTask(this));
										}
										
										// The success result goes out before the pending Noah.m()
										// value is committed and before DialogShowTask is posted.
										result.putInt("result", 900);
										message.setData(result);
										Noah.k().sendMessage(
												message);
										
										if (Noah.m() != null) {
											Noah.commit(Noah.m());
											Noah.c(null);
										}

										Noah.k().post(new DialogShowTask(this));
									}
								}
							}
						}
					}

				}
			} catch (Exception e) {
				NoahLogger.e(false, e.getMessage(), e);
				Noah.a(message);
			}
		}
	}
}
