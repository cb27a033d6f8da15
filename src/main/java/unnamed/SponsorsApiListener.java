/*
 * Handles the sponsors API reply. A Sponsors response is shown for the activity's currently
 * selected category, and its points are then updated from the same object. Any other response
 * type, and any error, change nothing.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.Sponsors;
import com.zallador.besteleven.sponsor.SponsorsActivity;

public class SponsorsApiListener implements ApiListener {
    final SponsorsActivity activity ;

    public SponsorsApiListener(SponsorsActivity activity) {
        this.activity = activity ;
    }

    @Override
    public void onSuccess(Object response) {
        if (response instanceof Sponsors) {
            Sponsors hasPoints = (Sponsors) response;
            SponsorsActivity.showCategory(activity, SponsorsActivity.getCategory(activity), (Sponsors)response);
            SponsorsActivity.updatePoints(activity, hasPoints);
        }
    }

    @Override
    public void onError(String errorMsg) {

    }

}
