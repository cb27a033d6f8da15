/*
 * On click, calls onHomeScreenClick on the deck dialog's activity, but only when that activity is
 * a TeamManagementActivity. Otherwise, including when the activity is null, the click does
 * nothing.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.team.management.DeckDialog;
import com.zallador.besteleven.team.management.TeamManagementActivity;

public class HomeScreenClickListener implements View.OnClickListener {
    final DeckDialog dialog;

    public HomeScreenClickListener(DeckDialog deckDialog) {
        this.dialog = deckDialog;
    }

    @Override
    public void onClick(View view) {
        if (DeckDialog.getActivity(dialog) instanceof TeamManagementActivity) {
            ((TeamManagementActivity) DeckDialog.getActivity(dialog)).onHomeScreenClick();
        }
    }
}
