/*
 * Reports progress once at the start of a load. It passes the value from b(view) to
 * onProgressUpdate on the object from a(view), or logs an error when a(view) is null.
 */
package unnamed;

import jp.noahapps.sdk.NoahBannerWallView;

class BannerWallProgressTask implements Runnable {
    final BannerWallLoader loader;

    BannerWallProgressTask(BannerWallLoader loader) {
        this.loader = loader;
    }

    public void run() {
        if (NoahBannerWallView.a(loader.view) != null) {
            NoahBannerWallView.a(loader.view).onProgressUpdate(NoahBannerWallView.b(loader.view));
        } else {
            Logger.e(false, "No OnBannerWallListener was set. Please set NoahBannerWall.OnBannerWallListener before calling load()");
        }
    }
}
