/*
 * Draws an HH:MM clock in ShopSingleItemActivity's toolbar on each tick, using five image icons:
 * two hour digits, a colon drawable and two minute digits. Each digit image is found by name, as
 * home_num_ followed by the digit, through getIdentifier, which returns 0 if no such drawable
 * exists.
 */
package unnamed;

import com.zallador.besteleven.R;
import com.zallador.besteleven.shop.ShopSingleItemActivity;
import com.zallador.besteleven.utils.ClockTicker.OnCountListener;
import com.zallador.besteleven.utils.ClockTicker.Time;

public class ShopClockTickListener implements OnCountListener {
    final ShopSingleItemActivity activity ;

    public ShopClockTickListener(ShopSingleItemActivity activity) {
        this.activity = activity ;
    }

    @Override
    public void onTick(Time time) {
        // Splits hours into tens and units; for example, 17 gives 1 and 7, so icons 1 and 2 show
        // home_num_1 and home_num_7.
        int tens = time.getHours() / 10;
        int resIdTen = activity.getResources().getIdentifier("home_num_" + tens, "drawable", activity.getPackageName());
        ShopSingleItemActivity.getToolbarIcon1(activity).setImageResource(resIdTen);

        int units = time.getHours() % 10;
        int resIdunits = activity.getResources().getIdentifier("home_num_" + units, "drawable", activity.getPackageName());
        ShopSingleItemActivity.getToolbarIcon2(activity).setImageResource(resIdunits);

        ShopSingleItemActivity.getToolbarIcon3(activity).setImageResource(R.drawable.shopping_txt_time_colon);

        // Minutes split the same way; for example, 5 gives 0 and 5, so a single-digit value still
        // shows a leading zero image.
        int tensMinutes = time.getMinutes() / 10;
        int resIdTenMinutes = activity.getResources().getIdentifier("home_num_" + tensMinutes, "drawable", activity.getPackageName());
        ShopSingleItemActivity.getToolbarIcon4(activity).setImageResource(resIdTenMinutes);

        int unitsMinutes = time.getMinutes() % 10;
        int resIdunitsMinutes = activity.getResources().getIdentifier("home_num_" + unitsMinutes, "drawable", activity.getPackageName());
        ShopSingleItemActivity.getToolbarIcon5(activity).setImageResource(resIdunitsMinutes);
    }

}
