/*
 * Receives the result of the deck save started by FormationSelectionClickListener. On success it
 * refreshes team info, shows an alert titled for the saved formation, and triggers the tutorial on
 * the first success only. It then clears the fragment's isSaving flag and records the formation id
 * on the field deck. On error it only clears isSaving.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.team.management.FormationSelectionFragment;
import com.zallador.besteleven.team.management.TeamInformation;
import com.zallador.besteleven.team.management.TeamManagementActivity;
import com.zallador.besteleven.utils.Preferences;

class SaveDeckApiListener implements ApiListener
{
    final TeamManagementActivity activity;
    final FormationSelectionClickListener parent;

    SaveDeckApiListener( FormationSelectionClickListener parent, TeamManagementActivity activity )
    {
        this.parent = parent;
        this.activity = activity;
    }

    @Override
    public void onSuccess( Object result )
    {
        this.activity.executeTeamInfoApi(false, true);
        ( new AppAlertDialog( this.activity, this.activity.getString( 2131165514 ), FormationSelectionFragment.buildTitleFor( this.parent.fragment, FormationSelectionFragment.getFormation(this.parent.fragment), this.activity ))).show();
        Preferences preferences = new Preferences( this.parent.fragment.getActivity() );
        // The preference is set before the tutorial runs, so only the first successful save
        // triggers it.
        if (!preferences.isFirstSetPosition() ) {
            preferences.setFirstSetPosition();
            FormationSelectionFragment.triggerTutorial(this.parent.fragment);
        }

        // Clearing the flag lets the description button open its dialog again.
        this.parent.fragment.isSaving = false;
        TeamInformation.getInstance( this.parent.fragment.getActivity() ).getFieldDeck().setActiveDeckFormationId(FormationSelectionFragment.getFormation(this.parent.fragment).getFormationId());
        this.activity.removeAndResetOffDefLabelStatus();
    }

    @Override
    public void onError( String message )
    {
        // No alert is shown here, and the active deck keeps the formation id that was set before
        // the request.
        this.parent.fragment.isSaving = false;
    }
}
