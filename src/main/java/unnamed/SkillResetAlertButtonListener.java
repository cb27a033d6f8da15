/*
 * Button handler for an AppAlertDialog, holding a SkillResetDoneApiListener. It dismisses the
 * alert first, then the SkillCanResetInfoDialog that listener holds, so one tap closes both.
 */
package unnamed;

import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.AppAlertDialog.ButtonListener;

class SkillResetAlertButtonListener implements ButtonListener
{
    final SkillResetDoneApiListener resetListener;


    SkillResetAlertButtonListener(SkillResetDoneApiListener resetListener)
    {
        this.resetListener = resetListener;
    }


    @Override
    public void onButtonClicked(AppAlertDialog appAlertDialog)
    {

        appAlertDialog.dismiss();
        resetListener.skillCanResetDialog.dismiss();
    }
}
