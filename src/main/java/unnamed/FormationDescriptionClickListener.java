/*
 * Opens a FormationDescriptionDialog for the fragment's tactics when the view is clicked, through
 * OnSmartClickListener's onSmartClick.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.team.management.FormationDescriptionDialog;
import com.zallador.besteleven.team.management.TacticsSelectionFragment;
import com.zallador.besteleven.utils.OnSmartClickListener;

public class FormationDescriptionClickListener extends OnSmartClickListener
{
    final TacticsSelectionFragment fragment;

    public FormationDescriptionClickListener(final TacticsSelectionFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onSmartClick(View v)
    {
        // tactics is read at click time, so the dialog shows the tactics selected when the user
        // taps.
        final FormationDescriptionDialog dialog = new FormationDescriptionDialog(fragment.getActivity(), null, fragment.tactics);
        dialog.show();
    }
}
