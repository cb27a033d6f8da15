/*
 * Sell callback for a ContextDialog. It casts the sold object to FieldPlayer and asks the
 * TeamInformation singleton, taken from the owner's fragment activity, to set up the single-card
 * sell dialog for that player.
 */
package unnamed;

import com.zallador.besteleven.team.management.ContextDialog$OnSellListener;
import com.zallador.besteleven.team.management.FieldPlayer;
import com.zallador.besteleven.team.management.TeamInformation;

class SinglePlayerSellListener implements ContextDialog$OnSellListener
{

    final PlayerLayoutClickListener owner;


    SinglePlayerSellListener(final PlayerLayoutClickListener owner)
    {
        this.owner = owner;

    }


    @Override
    public void onSell(final Object object)
    {
        // The object must be a FieldPlayer; anything else throws ClassCastException here.
        showSingleSellDialog((FieldPlayer) object);

    }


    /**
     * Shows dialog for selling cards.
     */
    public void showSingleSellDialog(final FieldPlayer player)
    {

        TeamInformation.getInstance(owner.fragment.getActivity()).setSingleSellDialog(owner.fragment.getActivity(), player);

    }

}
