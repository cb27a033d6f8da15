/*
 * Click handler that plays sound 22 at volume 1.0 and then dismisses the answer dialog it was
 * built with.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.quiz.AnswerDialog;
import com.zallador.besteleven.sound.SoundManager;

public class AnswerDialogCloseClickListener implements View.OnClickListener {

    final AnswerDialog dialog;

    public AnswerDialogCloseClickListener(final AnswerDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        SoundManager.playSound(22, 1.0f);
        dialog.dismiss();
    }
}
