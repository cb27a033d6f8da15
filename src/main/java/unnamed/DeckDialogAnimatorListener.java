/*
 * Once the animation it is attached to ends, dismisses the deck dialog through
 * DeckDialog.dismissBase, so the dialog stays open while the animation plays.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.team.management.DeckDialog;

public class DeckDialogAnimatorListener extends AnimatorListenerAdapter {
    final DeckDialog dialog;

    public DeckDialogAnimatorListener(DeckDialog deckDialog) {
        this.dialog = deckDialog;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        DeckDialog.dismissBase(dialog);
    }
}
