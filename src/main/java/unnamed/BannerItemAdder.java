/*
 * Builds one banner from a parsed item, appends it through h(view), refreshes the adapter from
 * i(view) and reports progress. BannerWallLoader creates and posts one of these for each banner it
 * reads.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ListView;

import jp.noahapps.sdk.NoahBanner;
import jp.noahapps.sdk.NoahBannerWallView;
import jp.noahapps.sdk.NoahWebBanner;

class BannerItemAdder implements Runnable {
    final BannerWallLoader loader;
    final BannerParams item;
    final String url;
    final Bitmap bitmap;

    BannerItemAdder(BannerWallLoader loader, BannerParams item, String url, Bitmap bitmap) {
        this.loader = loader;
        this.item = item;
        this.url = url;
        this.bitmap = bitmap;
    }
    
    public void run(){
        Logger.v(false, "PROGRESS UPDATE:"+NoahBannerWallView.b(loader.view));
        final Banner banner;
        // Type "3" loads its image from the URL, so the loader never downloads a bitmap for it.
        // Other types take the pre-decoded bitmap, which is null when its download failed.
        if ("3".equals(item.getDisplayType())) {
            banner = new NoahWebBanner(loader.view.getContext());
            ((NoahWebBanner) banner).setImageUrl(url);
        } else {
            banner = new NoahBanner(loader.view.getContext());
            ((NoahBanner) banner).setImage(bitmap);
        }

        banner.setParams(item);
        NoahBannerWallView.h(loader.view).add(banner);

        NoahBannerWallView.i(loader.view).notifyDataSetChanged();
        // A non-zero value from f(view) switches the list to always scroll to newly added rows.
        if(NoahBannerWallView.f(loader.view) != 0){
            loader.view.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        }
        if (NoahBannerWallView.a(loader.view) != null) {
            NoahBannerWallView.a(loader.view).onProgressUpdate(NoahBannerWallView.b(loader.view));
        } else {
            Logger.e(false, "No OnBannerWallListener was set. Please set NoahBannerWall.OnBannerWallListener before calling load()");
        }
    }
}
