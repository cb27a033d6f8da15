/*
 * Forwards every click it receives, with the clicked view, to the activity's clickListener field,
 * so the activity's own handler decides what the click does.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.team.management.DeckDialog;
import com.zallador.besteleven.team.management.TeamManagementActivity;

public class ActivityTouchClickListener implements View.OnClickListener {
    final TeamManagementActivity activity;
    final DeckDialog dialog;

    public ActivityTouchClickListener(DeckDialog deckDialog, TeamManagementActivity activity) {
        this.dialog = deckDialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The activity's clickListener is read when the click happens, not at construction, so it
        // must be set before any click arrives or this throws.
        activity.clickListener.onClick(view);
    }
}
