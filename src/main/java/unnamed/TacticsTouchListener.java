/*
 * On any touch event of a tactics button, disables the other tactics buttons in the dialog's list.
 * This listener never enables them again, and returning false lets the touched button handle the
 * event itself.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.zallador.besteleven.game.preparation.ChooseTacticsDialog;

import java.util.List;

public class TacticsTouchListener implements View.OnTouchListener {

    private final ChooseTacticsDialog dialog;

    public TacticsTouchListener(ChooseTacticsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Disable every other tactics button while one is being touched
        for (RelativeLayout styleButton : ChooseTacticsDialog.getTacticsButtons(this.dialog)) {
            // Buttons are compared by view id, so a button sharing the touched view's id also
            // stays enabled.
            if (v.getId() != styleButton.getId()) {
                styleButton.setEnabled(false);
            }
        }
        return false;
    }
}
