/*
 * Clock tick listener that redraws the shop toolbar as a digital clock. Each tick splits hours and
 * minutes into tens and units digits and fills toolbar icons one to five, finding the digit
 * drawables by name.
 */
package unnamed;

import com.zallador.besteleven.R;
import com.zallador.besteleven.shop.ShopItemsActivity;
import com.zallador.besteleven.utils.ClockTicker;

/**
 * Draws the time as two hour digits, a separator and two minute digits, one image per toolbar
 * icon.
 */
public class ShopItemsClockTickListener implements ClockTicker.OnCountListener {

    final ShopItemsActivity activity;

    public ShopItemsClockTickListener(ShopItemsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTick(ClockTicker.Time time) {

        // E.g. 7:05 gives digits 0, 7, 0 and 5, drawn with the images home_num_0, home_num_7,
        // home_num_0 and home_num_5.
        int hour1 = time.getHours() / 10;
        // Drawables are found by name at run time, so home_num_0 to home_num_9 must all exist;
        // getIdentifier returns 0 when no resource has the name.
        ShopItemsActivity.getToolbarIcon1(activity).setImageResource(activity.getResources().
                getIdentifier("home_num_" + hour1, "drawable", activity.getPackageName()));
        // For 23:59 the hours give digits 2 and 3, and the minutes below give 5 and 9.
        int hour2 = time.getHours() % 10;
        ShopItemsActivity.getToolbarIcon2(activity).setImageResource(activity.getResources().
                getIdentifier("home_num_" + hour2, "drawable", activity.getPackageName()));
        // Fixed separator image between hours and minutes.
        ShopItemsActivity.getToolbarIcon3(activity).setImageResource(R.drawable.home_num_n);
        // Minutes split the same way as hours; e.g. 45 gives 4, then 5 in the fifth icon.
        int minute1 = time.getMinutes() / 10;
        ShopItemsActivity.getToolbarIcon4(activity).setImageResource(activity.getResources().
                getIdentifier("home_num_" + minute1, "drawable", activity.getPackageName()));
        int minute2 = time.getMinutes() % 10;
        ShopItemsActivity.getToolbarIcon5(activity).setImageResource(activity.getResources().
                getIdentifier("home_num_" + minute2, "drawable", activity.getPackageName()));

    }

}
