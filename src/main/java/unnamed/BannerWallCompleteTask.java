/*
 * Finishes a successful load. It flags an empty result, marks a further page when f(view) is
 * non-zero, refreshes the adapter and calls onSuccess on the object from a(view).
 */
package unnamed;

import jp.noahapps.sdk.NoahBannerWallView;

class BannerWallCompleteTask implements Runnable {
    final BannerWallLoader loader;
    final int size;

    BannerWallCompleteTask(BannerWallLoader loader, int size) {
        this.loader = loader;
        this.size = size;
    }

    public void run() {
        // size counts this response only, so a zero sets the no-item flag even when earlier pages
        // added rows.
        if(size == 0){
            NoahBannerWallView.i(loader.view).setHasNoItem(true);
        }
        if(NoahBannerWallView.f(loader.view) != 0){
            NoahBannerWallView.i(loader.view).setHasNextCursor(true);
        }
        NoahBannerWallView.i(loader.view).notifyDataSetChanged();
        if (NoahBannerWallView.a(loader.view) != null) {
            NoahBannerWallView.a(loader.view).onSuccess();
        } else {
            Logger.e(false, "No OnBannerWallListener was set. Please set NoahBannerWall.OnBannerWallListener before calling load()");
        }
    }
}
