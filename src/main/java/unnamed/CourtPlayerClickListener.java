/*
 * Opens the context dialog for a tapped court player and attaches an enhance listener to it. A
 * fragment flag is set on each accepted tap, and CourtSelectionResetRunnable clears it 200 ms
 * later. Taps are ignored while the flag is set.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import com.zallador.besteleven.team.management.ContextDialog;
import com.zallador.besteleven.team.management.CourtFragment;
import com.zallador.besteleven.team.management.FieldPlayer;
import com.zallador.besteleven.team.management.TeamInformation;
import com.zallador.besteleven.view.PlayerLayout;

public class CourtPlayerClickListener implements View.OnClickListener {
    final CourtFragment fragment;

    public CourtPlayerClickListener(CourtFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // A tap is accepted only when buttons are enabled globally and the flag is still clear, so
        // a quick double tap opens one dialog.
        if (TeamInformation.areButtonsEnabled() && !CourtFragment.isTouchEnabled(fragment)) {
            CourtFragment.setTouchEnabledFlag(fragment, true);
            new Handler().postDelayed(new CourtSelectionResetRunnable(this), 200);

            Object field = ((PlayerLayout) v).getDataTag();
            // The tapped view must be a PlayerLayout whose data tag is a FieldPlayer. When
            // newInstance returns null, nothing is shown.
            final ContextDialog dialog = ContextDialog.newInstance(fragment.getActivity(), (FieldPlayer) field, ContextDialog.getCoordinates(v));

            if (dialog != null) {
                dialog.show();
                dialog.setOnEnhanceListener(new EnhanceDialogListener(this, dialog));
            }
        }
    }
}
