/*
 * Ends a failed load. It clears the next-page flag, sets the no-item flag when the adapter is
 * empty, refreshes the adapter and calls onFailure.
 */
package unnamed;

import jp.noahapps.sdk.NoahBannerWallView;

class BannerWallFailureTask implements Runnable {
    final BannerWallLoader loader;

    BannerWallFailureTask(BannerWallLoader loader) {
        this.loader = loader;
    }

    public void run() {
        NoahBannerWallView.i(loader.view).setHasNextCursor(false);
        if(NoahBannerWallView.i(loader.view).getCount() == 0){
            NoahBannerWallView.i(loader.view).setHasNoItem(true);
        }
        NoahBannerWallView.i(loader.view).notifyDataSetChanged();
        // There is no null check here, because BannerWallLoader posts this task only after seeing
        // a non-null a(view).
        NoahBannerWallView.a(loader.view).onFailure();
    }
}
