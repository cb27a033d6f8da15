/*
 * Handles the two formation-screen buttons by view id. The first id opens a description dialog for
 * the fragment's formation, guarded by the fragment's isSaving and isDescriptionShown flags;
 * FormationDialogDismissListener resets the second flag. The second id writes the formation id
 * into the active deck and sends that deck through SaveDeckClient. Its SaveDeckApiListener clears
 * isSaving on both success and error.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.SaveDeckClient;
import com.zallador.besteleven.team.management.FormationDescriptionDialog;
import com.zallador.besteleven.team.management.FormationSelectionFragment;
import com.zallador.besteleven.team.management.TeamInformation;
import com.zallador.besteleven.team.management.TeamManagementActivity;
import com.zallador.besteleven.utils.OnSmartClickListener;

public class FormationSelectionClickListener extends OnSmartClickListener
{
    final FormationSelectionFragment fragment;

    public FormationSelectionClickListener( FormationSelectionFragment fragment )
    {
        this.fragment = fragment;
    }

    @Override
    public void onSmartClick( View view )
    {
        TeamManagementActivity activity = ( TeamManagementActivity ) this.fragment.getActivity();
        switch ( view.getId() ) {
            case 2131560066:
                // Both flags block a new dialog: none opens while one is showing or while a save
                // is in flight.
                if ( !this.fragment.isSaving && !this.fragment.isDescriptionShown ) {
                    this.fragment.isDescriptionShown = true;
                    FormationDescriptionDialog dialog = new FormationDescriptionDialog( this.fragment.getActivity(),
                            FormationSelectionFragment.getFormation( this.fragment ), null );
                    dialog.show();
                    // Closing the dialog sets isDescriptionShown back to false through this
                    // listener.
                    dialog.setOnDismissListener( new FormationDialogDismissListener( this ) );
                    return;
                }

                return;
            case 2131560067:
                // Without enabled buttons the click does nothing and falls through to the empty
                // default.
                if ( TeamInformation.areButtonsEnabled() ) {
                    TeamInformation.disableButtonsHandler();
                    // No save starts while the description dialog is showing.
                    if ( this.fragment.isDescriptionShown ) {
                        return;
                    }

                    // Set before the request is sent. SaveDeckApiListener resets it in both
                    // onSuccess and onError.
                    this.fragment.isSaving = true;
                    // With no arguments, no request is sent, and isSaving stays true.
                    if ( this.fragment.getArguments() != null ) {
                        // The active deck is updated locally first, and that same deck object is
                        // then handed to the client to send.
                        TeamInformation.getInstance( this.fragment.getActivity() ).getFieldDeck().getActiveDeck().setFormationId(FormationSelectionFragment.getFormation(this.fragment ).getFormationId());
                        SaveDeckClient client = new SaveDeckClient( this.fragment.getActivity(), new SaveDeckApiListener( this, activity ));
                        client.runClient( TeamInformation.getInstance( this.fragment.getActivity() ).getFieldDeck().getActiveDeck() );
                    }
                }
            default:
        }
    }
}
