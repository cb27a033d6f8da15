/*
 * Relays each ClockTicker tick to the header fragment, which displays the supplied time through
 * showTime; no time is stored or changed here.
 */
package unnamed;

import com.zallador.besteleven.home.screen.HomeHeaderFragment;
import com.zallador.besteleven.utils.ClockTicker;

public class HomeHeaderClockListener implements ClockTicker.OnCountListener {
    final HomeHeaderFragment fragment;

    public HomeHeaderClockListener(HomeHeaderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTick(ClockTicker.Time time) {
        HomeHeaderFragment.showTime(fragment, time);
    }
}
