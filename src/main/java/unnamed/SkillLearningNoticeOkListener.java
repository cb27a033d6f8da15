/*
 * OK button of the skill-learning notice: plays the same sound as the confirm button and dismisses
 * the notice dialog.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.team.management.SkillLearningNoticeDialog;

public class SkillLearningNoticeOkListener implements View.OnClickListener
{
    final SkillLearningNoticeDialog dialog;

    public SkillLearningNoticeOkListener(final SkillLearningNoticeDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        SoundManager.playSound(21, 1.0F);
        dialog.dismiss();
    }
}
