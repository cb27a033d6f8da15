/*
 * Dismiss listener bound to a mission activity; closing the dialog triggers no further action.
 */
package unnamed;

import android.content.DialogInterface;

import com.zallador.besteleven.mission.MissionActivity;

public class MissionDismissListener implements DialogInterface.OnDismissListener {
    final MissionActivity activity;

    public MissionDismissListener(MissionActivity activity){
        this.activity = activity;
    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        //Nothing
    }
}
