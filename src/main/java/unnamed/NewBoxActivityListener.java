/*
 * Applies a newly loaded NewBox to NewBoxActivity: it stores the box, updates the badges from the
 * stored copy, then sets the current tab to itself again. Errors are ignored.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.NewBox;
import com.zallador.besteleven.newbox.NewBoxActivity;

public class NewBoxActivityListener implements ApiListener {

   final NewBoxActivity activity;

   public NewBoxActivityListener(NewBoxActivity activity){

      this.activity = activity;
   }

   @Override
   public void onSuccess(Object o) {

      NewBox newBox = (NewBox) o;

      NewBoxActivity.assignNewBox(activity, newBox);

      NewBoxActivity.updateBadges(activity, NewBoxActivity.getNewBox(activity));

      NewBoxActivity.setCurrentTab(activity, NewBoxActivity.getCurrentTab(activity));

   }

   @Override
   public void onError(String error) {

   }
}
