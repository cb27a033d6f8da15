/*
 * Handles the team info API response. For a TeamInfo it starts any pending tutorial, stores the
 * data in TeamInformation and reloads the deck list and listeners. It then redraws the current
 * formation or tactics view and the card list before dismissing the dialog. Next it rebuilds the
 * recommended skill models from the decks and user cards and, when requested, redraws the
 * formation field for the active deck. An error only dismisses the dialog, and a success model of
 * any other type is ignored.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.AppDataTeamInfo;
import com.zallador.besteleven.api.model.Formation;
import com.zallador.besteleven.api.model.TeamInfo;
import com.zallador.besteleven.api.model.TeamInfoDeck;
import com.zallador.besteleven.api.model.TeamInfoUserCard;
import com.zallador.besteleven.team.management.AnimationState;
import com.zallador.besteleven.team.management.AnimationState.State;
import com.zallador.besteleven.team.management.FieldPlayer;
import com.zallador.besteleven.team.management.RecommendedSkillDeckModel;
import com.zallador.besteleven.team.management.RecommendedSkillPlayerModel;
import com.zallador.besteleven.team.management.TeamInformation;
import com.zallador.besteleven.team.management.TeamManagementActivity;
import com.zallador.besteleven.team.management.TeamManagementActivity$InvokeType;
import com.zallador.besteleven.utils.LogCS;

import java.util.List;

public class TeamInfoApiListener implements ApiListener{

    final TeamManagementActivity activity;
    final boolean reloadDecks;
    final Dialog dialog;
    final boolean reloadFormation;
    
    public TeamInfoApiListener(TeamManagementActivity activity, boolean reloadDecks, Dialog dialog, boolean reloadFormation){
        this.activity = activity;
        this.reloadDecks = reloadDecks;
        this.dialog = dialog;
        this.reloadFormation = reloadFormation;
    }
    
    @Override
    public void onSuccess(Object model) {
        if (model instanceof TeamInfo) {
            TeamInfo teamInfo = (TeamInfo) model;

            // Tutorial user types 1 and 2 start the tutorial, and the skill reset tutorial is
            // shown only when neither applies.
            if (teamInfo.getAppData().getTutorialUserType() == 1 || teamInfo.getAppData().getTutorialUserType() == 2) {
                activity.startTutorial(activity, teamInfo.getAppData().getTutorialUserType());
            } else if (teamInfo.getAppData().isDisplaySkillResetTutorial()) {
                activity.showSkillResetTutorial(activity);
            }

            // Stored before the calls below, because loadDeckList and the later steps read the
            // team info back from TeamInformation.
            TeamInformation.getInstance(activity).setTeamInfo(
                    teamInfo
            );

            activity.loadDeckList(activity, TeamInformation.getInstance(activity).getTeamInfo().getAppData().getDeckList(), reloadDecks);

            activity.invokeListeners(TeamManagementActivity$InvokeType.ALL);

            // Only the formation and tactics states get their view redrawn here, and other states
            // skip this step.
            if (AnimationState.getInstance().getState() == State.FORMATION) {
                activity.showFormationSelection(activity);
            } else if (AnimationState.getInstance().getState() == State.TACTICS) {
                activity.showTactics(activity, activity.getTacticsController(activity).getSelectedTactics());
            }

            activity.reloadCardList(activity,
                    null,
                    false,
                    AnimationState.getInstance().getViewState());

            // The dialog is dismissed only after all the view reloads above have run.
            dialog.dismiss();

            // Shows the coach hint for a first-time coach; TabShowAnimListener bounces this same
            // view.
            if (TeamInformation.getInstance(activity).isFirstTimeCoach()) {
                View firstCoach = activity.findViewById(R.id.coach_player_hint_txt);
                firstCoach.setVisibility(View.VISIBLE);
            }

            // The bonus header check is skipped when the formation is being reloaded.
            if (!reloadFormation) {
                activity.checkForBonusStateInHeader(false);
            }

            // The models are cleared first, so repeated responses do not pile up old deck and
            // player models.
            activity.getRecommendedSkillManager(activity).clearAllModels();

            // Each deck becomes a deck model, and each user card below becomes a default player
            // model.
            for (TeamInfoDeck deckModel : teamInfo.getAppData().getDeckList()) {
                RecommendedSkillDeckModel convertedDeckModel = RecommendedSkillDeckModel.generate(deckModel);
                activity.getRecommendedSkillManager(activity).addRecommendedSkillDeckModel(convertedDeckModel);

            }
            for (TeamInfoUserCard userCard : teamInfo.getAppData().getUserCardList()) {
                RecommendedSkillPlayerModel convertedUserCard = RecommendedSkillPlayerModel.generate(userCard);
                activity.getRecommendedSkillManager(activity).addDefaultRecommendedSkillPlayerModel(convertedUserCard);
            }
            LogCS.d("besteleven", activity.getRecommendedSkillManager(activity).toString());

            if (reloadFormation) {
                // The position of the active deck's formation in the formation list; it selects
                // the formation id used to place the field players.
                final int index = TeamInformation.getInstance(activity).getFieldDeck().getFormationIndexFromActiveDeck(
                        teamInfo.getAppData().getFormationList()
                );
                final AppDataTeamInfo appDataTeamInfo = teamInfo.getAppData();
                final List<FieldPlayer> fieldPlayers = FieldPlayer.generateDeckFieldPlayerList(
                        activity,
                        appDataTeamInfo,
                        TeamInformation.getInstance(activity).getFieldDeck().getActiveDeckId(),
                        appDataTeamInfo.getFormationList().get(index).getFormationId()
                );

                // The formation stays null when no formation id matches the active deck's
                // formation id.
                Formation formation = null;

                // the last formation matching the active deck's formation wins
                for (Formation nextForm : TeamInformation.getInstance(activity).getTeamInfo().getAppData().getFormationList()) {
                    if (nextForm.getFormationId() == TeamInformation.getInstance(activity).getFieldDeck().getActiveDeckFormationId()) {
                        formation = nextForm;
                    }
                }

                activity.updateFormationField(activity,
                        formation.getFormationDetailList(),
                        fieldPlayers);

            }
        }

        
    }

    @Override
    public void onError(String msg) {
        // An error closes the dialog and changes no other state.
        dialog.dismiss();
        
    }
}
