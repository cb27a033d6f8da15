/*
 * Fetches one page of the banner wall through NoahApiClient and downloads each non-web banner
 * image. It posts a BannerItemAdder per banner, then a BannerWallCompleteTask, handing every view
 * update to c(view).post. Any failure, including a non-200 reply or a missing JSON key, ends in
 * the catch block; banners already posted stay in the list.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import jp.noahapps.sdk.NoahBannerWallView;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class BannerWallLoader implements Runnable {
	final NoahBannerWallView view;

	public BannerWallLoader(NoahBannerWallView view) {
		this.view = view;
	}

    public void run() {
		// The int overload of a(view, ...) gets 0 here, and later the percentage of banners
		// processed.
		NoahBannerWallView.a(view, 0);
		NoahBannerWallView.c(view).post(new BannerWallProgressTask(this));

		String ratio;
        // Modes "1", "3" and "5" send ratio "1" and pick the 3xx item sizes below; every other
        // mode sends "0" and the 2xx sizes.
        if (NoahBannerWallView.d(this.view).equals("1") || NoahBannerWallView.d(this.view).equals("3") || NoahBannerWallView.d(this.view).equals("5")) {
            ratio = "1";
        } else {
            ratio = "0";
        }

		HttpResponse r;
		try {
			NoahApiClient client = NoahApiClient.getInstance(view.getContext());
			r = client.getBannerWall(NoahBannerWallView.e(view), ratio, NoahBannerWallView.f(view), NoahBannerWallView.g(view));

			if (r.getStatusLine().getStatusCode() == 200){
				String body = EntityUtils.toString(r.getEntity(), "UTF-8");
				Logger.v(false, "HTTP BODY:"+body);
				JSONObject obj = new JSONObject(body);
				JSONArray banners = obj.getJSONArray("banners");
				// An empty array skips the loop, so the percentage division never sees a zero
				// size.
				int size = banners.length();
				for(int i=0; i<size; i++){
					JSONObject banner = banners.getJSONObject(i);

                    BannerParams item = new BannerParams();

                    String displayType = banner.getString("display_type");
					item.setDisplayType(displayType);
					item.setLinkUrl(banner.getString("link_url"));
					item.setActionUrl(banner.getString("action_url"));
                    item.setInfoText(banner.getString("info_text"));
					item.setSdkApiType(2);

					final String url = banner.getString("image_url");

                    Bitmap bitmap;
                    if ("3".equals(displayType)) {
                        bitmap = null;
                    } else {
                        r = HttpClientUtil.get(client.getUserAgent(), url);

                        // A failed image fetch is only logged, and the banner is still added with
                        // a null bitmap.
                        if (r.getStatusLine().getStatusCode() == 200) {
                            bitmap = BitmapFactory.decodeStream(r.getEntity().getContent());
                        } else {
                            Logger.w(false, "getBannerWall failed with "+r.getStatusLine().getStatusCode()+"\n"+r.getStatusLine().getReasonPhrase());
                            bitmap = null;
                        }
                    }

                    if (ratio.equals("1")) {
                        if (view.mIsTablet) {
                            item.setSize(303);
                        } else {
                            item.setSize(301);
                        }
                    } else {
                        if (view.mIsTablet) {
                            item.setSize(203);
                        } else {
                            item.setSize(201);
                        }
                    }

                    // This is an integer percentage: with 3 banners it gives 33, then 66, then
                    // 100.
                    NoahBannerWallView.a(view, (i+1) * 100 / size);
                    NoahBannerWallView.c(view).post(new BannerItemAdder(this, item, url, bitmap));
				}
				// The long overload receives next_cursor after all item adders are posted and
				// before the completion task.
				NoahBannerWallView.a(view, obj.getLong("next_cursor"));
                NoahBannerWallView.c(view).post(new BannerWallCompleteTask(this, size));
			}else{
				// Thrown so that a bad status reaches the same catch path as parse and network
				// errors.
				throw new RuntimeException("getBannerWall failed with "+r.getStatusLine().getStatusCode()+"\n"+r.getStatusLine().getReasonPhrase());
			}
		} catch (Exception e) {
			Logger.e(false, e.getMessage(), e);
			// The long overload is reset to 0 on any failure.
			NoahBannerWallView.a(view, 0L);

            // BannerWallFailureTask calls onFailure without its own check, so it is posted only
            // when a(view) returns non-null.
            if (NoahBannerWallView.a(view) != null) {
                NoahBannerWallView.c(view).post(new BannerWallFailureTask(this));
            } else {
                Logger.e(false, "No OnBannerWallListener was set. Please call setListener() before calling load()");
            }
		}		
	}
}
