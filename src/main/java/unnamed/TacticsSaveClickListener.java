/*
 * Saves the fragment's selected tactics as the active deck's offence or defence tactics, then
 * sends the whole active deck with SaveDeckClient. SaveDeckCallback handles the reply. The deck is
 * changed locally before the request, so it keeps the new tactics id even when the save fails.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.SaveDeckClient;
import com.zallador.besteleven.team.management.TacticsSelectionFragment;
import com.zallador.besteleven.team.management.TeamInformation;
import com.zallador.besteleven.team.management.TeamManagementActivity;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.OnSmartClickListener;

public class TacticsSaveClickListener extends OnSmartClickListener
{
    final TacticsSelectionFragment fragment;

    public TacticsSaveClickListener(final TacticsSelectionFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onSmartClick(View v)
    {
        final TeamManagementActivity activity = (TeamManagementActivity) fragment.getActivity();
        LogCS.d("TACTICS " + fragment.isOffence, "CLICKED");
        super.onClick(v);
        LogCS.d("TACTICS " + fragment.isOffence, "CLICKED SUCCEED");

        // isOffence decides which of the two tactic ids on the active deck is overwritten.
        if (fragment.isOffence)
        {
            TeamInformation.getInstance(fragment.getActivity()).getFieldDeck().getActiveDeck().setOffenceTacticsId(fragment.tactics
                    .getTacticsId());
        }
        else
        {
            TeamInformation.getInstance(fragment.getActivity()).getFieldDeck().getActiveDeck().setDefenceTacticsId(fragment.tactics
                    .getTacticsId());
        }

        final SaveDeckClient client = new SaveDeckClient(fragment.getActivity(), new SaveDeckCallback(this));
        // The same active deck that was just changed is sent, so the request carries the new
        // tactics id.
        client.runClient(TeamInformation.getInstance(fragment.getActivity()).getFieldDeck().getActiveDeck());
    }
}
