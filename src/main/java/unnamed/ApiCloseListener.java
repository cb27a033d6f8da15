/*
 * API callback that ends the game-start activity once a request finishes. On success it dismisses
 * the loading dialog and then either returns to the home screen or simply finishes, depending on
 * the target code given at construction. On error it only dismisses the dialog and leaves the
 * activity open.
 */
package unnamed;

import android.content.Intent;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.home.screen.HomeScreenActivity;
import com.zallador.besteleven.inspection.InspectionStartV2GameActivity;

public class ApiCloseListener implements ApiListener {

    final InspectionStartV2GameActivity activity;
    final LoadingDialog dialog;
    final int target;

    public ApiCloseListener(InspectionStartV2GameActivity activity, LoadingDialog dialog, int target){
        this.activity = activity;
        this.dialog = dialog;
        this.target = target;
    }

    @Override
    public void onSuccess(Object data) {

        dialog.dismiss();

        // Only target 9 starts the home screen with FLAG_ACTIVITY_CLEAR_TOP before finishing;
        // every other value, 8 included, just finishes.
        if(target == 9) {
            Intent intent = new Intent(activity, HomeScreenActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        } else if(target == 8) {
            activity.finish();
        }
        else{
            activity.finish();
        }

    }

    @Override
    public void onError(String message) {
        dialog.dismiss();
    }
}
