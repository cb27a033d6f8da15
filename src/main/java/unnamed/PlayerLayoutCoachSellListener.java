/*
 * Routes a sell choice from the context dialog to the team management screen. onSell casts the
 * object to a coach card, then asks the activity behind the owner's fragment to build the sell
 * dialog for that card. No state is kept except the owner, which supplies the fragment on each
 * call.
 */
package unnamed;

import com.zallador.besteleven.api.model.TeamInfoUserCoachCard;
import com.zallador.besteleven.team.management.ContextDialog$OnSellListener;
import com.zallador.besteleven.team.management.TeamManagementActivity;

/**
 * Sell callback for a coach card. The object must be a TeamInfoUserCoachCard, and the fragment's
 * activity must be a TeamManagementActivity.
 */
class PlayerLayoutCoachSellListener implements ContextDialog$OnSellListener
{

    final PlayerLayoutClickListener owner;


    PlayerLayoutCoachSellListener(final PlayerLayoutClickListener owner)
    {
        this.owner = owner;

    }


    @Override
    public void onSell(final Object object)
    {
        // An object that is not a TeamInfoUserCoachCard throws ClassCastException here, before any
        // dialog is built.
        showCoachSellDialog((TeamInfoUserCoachCard) object);

    }


    /**
     * Shows dialog for selling cards.
     */
    public void showCoachSellDialog(final TeamInfoUserCoachCard card)
    {

        ((TeamManagementActivity) owner.fragment.getActivity()).createSellPlayersDialog(card);

    }

}
