/*
 * Delayed fallback for the gacha pager: when run, it turns the pager back on through the activity,
 * passing null as the second argument.
 */
package unnamed;

import com.zallador.besteleven.gacha.GachaActivity;

/**
 * Re-enables the pager and arrows if the scroll never reached idle within the delay.
 */
public class EnablePagerRunnable implements Runnable {

    private final GachaActivity activity;

    public EnablePagerRunnable(GachaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.enableViewPager(true, null);
    }
}
