/*
 * Handles the enhance action chosen in a court context dialog. It casts the player to FieldPlayer
 * and asks the hosting activity to prepare the enhancement. If the fragment has no activity, the
 * dialog is closed instead.
 */
package unnamed;

import com.zallador.besteleven.team.management.ContextDialog;
import com.zallador.besteleven.team.management.ContextDialog$OnEnhanceListener;
import com.zallador.besteleven.team.management.FieldPlayer;
import com.zallador.besteleven.team.management.TeamManagementActivity;

class EnhanceDialogListener implements ContextDialog$OnEnhanceListener {

    final CourtPlayerClickListener owner;
    final ContextDialog dialog;

    EnhanceDialogListener(CourtPlayerClickListener clickListener, ContextDialog dialog) {
        this.owner = clickListener;
        this.dialog = dialog;
    }

    @Override
    public void onEnhance(final Object player) {
        // The object must be a FieldPlayer, or the cast throws ClassCastException.
        handleEnhance((FieldPlayer) player);
    }

    public void handleEnhance(final FieldPlayer player) {

        // A null activity means the fragment is detached, so the dialog is only dismissed, if
        // there is one.
        if (owner.fragment.getActivity() == null) {
            if (dialog != null) {
                dialog.dismiss();
            }
            return;
        }

        ((TeamManagementActivity) owner.fragment.getActivity()).prepareEnhance(player);
    }
}
