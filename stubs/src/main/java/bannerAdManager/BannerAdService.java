/* Stand-in for the bundled banner-ad service: it fetches and shows no ads. */
package bannerAdManager;

import android.content.Context;

public class BannerAdService {

    public BannerAdService(Context context) {
    }

    public void process() {
    }
}
