/*
 * Opens a ContextDialog for the player behind a clicked PlayerLayout on the substitution screen.
 * It attaches an EnhanceListener so the dialog's enhance action reaches the activity. Clicks are
 * ignored while TeamInformation reports buttons disabled, or when the view is null or not a
 * PlayerLayout.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.team.management.ContextDialog;
import com.zallador.besteleven.team.management.FieldPlayer;
import com.zallador.besteleven.team.management.SubstitutionFragment;
import com.zallador.besteleven.team.management.TeamInformation;
import com.zallador.besteleven.view.PlayerLayout;

public class PlayerContextClickListener implements View.OnClickListener
{
    final SubstitutionFragment fragment;

    public PlayerContextClickListener(SubstitutionFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v)
    {
        if (TeamInformation.areButtonsEnabled())
        {
            if (v != null)
            {
                if (v instanceof PlayerLayout)
                {
                    final Object fieldPlayerObject = ((PlayerLayout) v).getDataTag();
                    // The data tag is cast unchecked, so every PlayerLayout that uses this
                    // listener must carry a FieldPlayer.
                    final FieldPlayer fieldPlayer = (FieldPlayer) fieldPlayerObject;
                    final ContextDialog contextDialog = ContextDialog.newInstance(fragment.getActivity(), fieldPlayer, ContextDialog
                            .getCoordinates(v));
                    // A null dialog from newInstance is skipped, so nothing is shown and no
                    // listener is attached.
                    if (contextDialog != null)
                    {
                        contextDialog.show();
                        contextDialog.setOnEnhanceListener(new EnhanceListener(this));
                    }
                }
            }
        }
    }
}
