/*
 * Start-shop listener that sets the inspection main activity's needs-item-reload flag when the
 * shop starts; its constructor is package-private, so only classes in this package can create it.
 */
package unnamed;

import com.zallador.besteleven.inspection.InspectionMainActivity;
import com.zallador.besteleven.inspection.LayDownAnimation;

public class ShopStartListener implements LayDownAnimation.OnStartShopActivityListener{

    final InspectionMainActivity activity;

    ShopStartListener(InspectionMainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onStart() {
        InspectionMainActivity.setNeedsItemReload(activity, true);
    }
}
