/*
 * Forwards the context dialog's enhance action for a field player to prepareEnhance on the hosting
 * TeamManagementActivity.
 */
package unnamed;

import com.zallador.besteleven.team.management.ContextDialog$OnEnhanceListener;
import com.zallador.besteleven.team.management.FieldPlayer;
import com.zallador.besteleven.team.management.TeamManagementActivity;

class EnhanceListener implements ContextDialog$OnEnhanceListener
{
    final PlayerContextClickListener owner;

    EnhanceListener(final PlayerContextClickListener owner)
    {
        this.owner = owner;
    }

    @Override
    public void onEnhance(Object fieldPlayerObject)
    {
        // The cast is unchecked, so the object must be a FieldPlayer; any other type throws
        // ClassCastException.
        enhancePlayer((FieldPlayer) fieldPlayerObject);
    }

    /**
     * The fragment's activity must be a TeamManagementActivity, or the cast fails.
     */
    public void enhancePlayer(final FieldPlayer selectedPlayer)
    {
        ((TeamManagementActivity) owner.fragment.getActivity()).prepareEnhance(selectedPlayer);
    }
}
