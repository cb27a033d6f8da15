package unnamed;

import android.content.DialogInterface;

import com.zallador.besteleven.inspection.InspectionMainActivity;

public class HomeOnDismissListener2 implements DialogInterface.OnDismissListener
{
    final InspectionMainActivity activity;

    public HomeOnDismissListener2(InspectionMainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog)
    {
        // Every dismissal of the dialog, including a cancel, leads to the home screen.
        activity.onHomeScreenClick();
    }
}
