/*
 * Applies the choices made in a SortDialog. It builds a Sort from the three pickers' current
 * values and their value lists. It stores that Sort as the player or coach sort, depending on the
 * global animation state. It then passes the stored sort for that same state to the dialog's
 * confirm listener, if one is set.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.team.management.AnimationState;
import com.zallador.besteleven.team.management.Sort;
import com.zallador.besteleven.team.management.SortDialog;
import com.zallador.besteleven.team.management.TeamInformation;

public class SortConfirmClickListener implements View.OnClickListener
{
    final SortDialog dialog;

    public SortConfirmClickListener(final SortDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        final Sort newSort = new Sort(SortDialog.getPositionPicker(dialog).getValue(),
                SortDialog.getTypePicker(dialog).getValue(), SortDialog.getDirectionPicker(dialog).getValue(),
                SortDialog.getPositionValues(dialog), SortDialog.getTypeValues(dialog), SortDialog.getDirectionValues(dialog));
        // A players global state stores the sort as the player sort; any other state stores it as
        // the coach sort.
        if (AnimationState.getInstance().isGlobalStatePlayers())
        {
            TeamInformation.getInstance(dialog.getContext()).setPlayerSort(newSort);
        }
        else
        {
            TeamInformation.getInstance(dialog.getContext()).setCoachSort(newSort);
        }
        if (SortDialog.getConfirmListener(dialog) != null)
        {
            // The listener receives the sort read back from TeamInformation, not newSort directly.
            SortDialog.getConfirmListener(dialog).onConfirm(TeamInformation.getInstance(dialog.getContext()).getSort
                    (AnimationState.getInstance().isGlobalStatePlayers()));
        }
    }
}
