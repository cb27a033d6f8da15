/*
 * Starts the learn-skill flow from the confirmation dialog. After playing a sound and dismissing
 * the dialog, it sends AcquireSkillClient the chosen skill id and the field player's user card id.
 * The listener passes itself to AcquireSkillCallback, which reaches the same dialog through it
 * when the reply arrives.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.AcquireSkillClient;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.team.management.SkillLearningConfirmationDialog;
import com.zallador.besteleven.team.management.TeamInformation;

/**
 * Confirms learning a Skill; in edit mode an alert is shown instead of calling the api.
 */
public class SkillLearningConfirmClickListener implements View.OnClickListener
{
    /**
     * Kept after dismissal, because AcquireSkillCallback later reads its context, owner activity,
     * skill and field player.
     */
    final SkillLearningConfirmationDialog dialog;

    public SkillLearningConfirmClickListener(final SkillLearningConfirmationDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        SoundManager.playSound(21, 1.0F);
        // The dialog is dismissed before either branch, so it is closed whether the request is
        // sent or refused.
        dialog.dismiss();
        if (TeamInformation.getInstance(dialog.getContext()).isEditMode())
        {
            new AppAlertDialog(dialog.getOwnerActivity(), dialog.getOwnerActivity().getString(R.string.acquire_skill_save_error),
                    dialog.getOwnerActivity().getString(R.string.dialog_cant_save_message)).show();
        }
        else
        {
            // The callback is built with this listener as owner, so the reply is tied to this
            // dialog's skill and player.
            final AcquireSkillClient client = new AcquireSkillClient(dialog.getOwnerActivity(), new AcquireSkillCallback(this));
            client.runClient(SkillLearningConfirmationDialog.getSkill(dialog).getSkillId(),
                    SkillLearningConfirmationDialog.getFieldPlayer(dialog).userCard.getUserCardId());
        }
    }
}
