/*
 * Click handler for the coach and user menu buttons that opens the coach list or the player list,
 * plays a click sound and marks the clicked button as selected. Unless the view is tagged to skip
 * the check, a click is dropped while TeamInformation reports buttons disabled. When buttons are
 * enabled, the handler disables them before acting.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.R;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.team.management.AnimationState;
import com.zallador.besteleven.team.management.TeamInformation;
import com.zallador.besteleven.team.management.TeamManagementActivity;

public class TeamClickListener implements View.OnClickListener {

    final TeamManagementActivity activity;

    public TeamClickListener(TeamManagementActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // An already activated button is ignored, so clicking the selected menu button again does
        // nothing.
        if(view.isActivated()){
            return;
        }

        // views tagged "skip_check" bypass the button lock and the click sound
        if(!(view.getTag() instanceof String) || !view.getTag().equals("skip_check")){
            if(!TeamInformation.areButtonsEnabled()){
                return;
            }
            TeamInformation.disableButtonsHandler();
        }


        // Any other view id opens no list but still gets the sound and the selection below.
        switch(view.getId()){

            case R.id.button_coaches:
                activity.showCoachList(activity, TeamInformation.getInstance(activity).getCoachList(), AnimationState.getInstance().getViewState());
                break;
            case R.id.button_users:

                activity.showPlayerList(activity, null, false, AnimationState.getInstance().getViewState());
                break;
        }

        if(!(view.getTag() instanceof String) || !view.getTag().equals("skip_check")) {
            SoundManager.playSound(21, 1.0f);
        }

        activity.selectMenuButton(activity, view);
    }
}
