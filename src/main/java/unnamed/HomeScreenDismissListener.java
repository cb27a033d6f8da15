/*
 * When the dialog closes, starts the home screen with FLAG_ACTIVITY_CLEAR_TOP, so an existing home
 * instance in the task comes forward with the activities above it closed, then finishes the
 * inspection main activity.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.zallador.besteleven.home.screen.HomeScreenActivity;
import com.zallador.besteleven.inspection.InspectionMainActivity;

public class HomeScreenDismissListener implements DialogInterface.OnDismissListener   {

    final InspectionMainActivity activity;

    public HomeScreenDismissListener(InspectionMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {

        Intent intent = new Intent(activity, HomeScreenActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        activity.startActivity(intent);
        activity.finish();
    }


}
