/*
 * Completion callback for a skill reset request. On success it closes the loading dialog, shows a
 * success alert wired to SkillResetAlertButtonListener, and stores the returned user card in
 * TeamInformation. When the reset dialog belongs to a TeamManagementActivity, it also notifies
 * that activity's listeners and rebuilds the default and per-deck recommended-skill models from
 * the same response. On error only the loading dialog closes.
 */
package unnamed;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.DeckRecommendedSkillInfo;
import com.zallador.besteleven.api.model.SkillReset;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.team.management.RecommendedSkillPlayerModel;
import com.zallador.besteleven.team.management.SkillCanResetInfoDialog;
import com.zallador.besteleven.team.management.TeamInformation;
import com.zallador.besteleven.team.management.TeamManagementActivity;
import com.zallador.besteleven.team.management.TeamManagementActivity$InvokeType;

import java.util.List;

public class SkillResetDoneApiListener implements ApiListener
{

    /**
     * Reset dialog whose owner activity supplies the alert's context and decides whether the
     * TeamManagementActivity branch runs.
     */
    final SkillCanResetInfoDialog skillCanResetDialog;
    final LoadingDialog loadingDialog;


    public SkillResetDoneApiListener(SkillCanResetInfoDialog skillCanResetDialog, LoadingDialog loadingDialog)
    {
        this.skillCanResetDialog = skillCanResetDialog;
        this.loadingDialog = loadingDialog;
    }


    @Override
    public void onSuccess(Object response)
    {

        // The loading dialog closes first. The reset dialog stays open until the alert's button is
        // pressed.
        loadingDialog.dismiss();

        // The alert is built on the reset dialog's owner activity, and its text is read from that
        // activity's resources.
        AppAlertDialog alertDialog = new AppAlertDialog(skillCanResetDialog.getOwnerActivity(), skillCanResetDialog.getOwnerActivity()
                .getString(R.string.skills_reset_successfully), null);
        // The alert's button listener is given this listener instance, not the dialogs directly.
        alertDialog.setButtonListener(new SkillResetAlertButtonListener(this));
        alertDialog.show();

        // The response must be a SkillReset, or the cast throws.
        SkillReset skillReset = (SkillReset) response;

        // The user card in TeamInformation is updated for any owner activity.
        TeamInformation.getInstance(skillCanResetDialog.getContext()).updateUserCard(skillReset.getAppData().getUserCard());

        // Listener invocation and the recommended-skill updates happen only when the owner is a
        // TeamManagementActivity.
        if (skillCanResetDialog.getOwnerActivity() instanceof TeamManagementActivity)
        {

            TeamManagementActivity activity = ((TeamManagementActivity) skillCanResetDialog.getOwnerActivity());

            // Listeners are invoked with InvokeType.ALL before the recommended-skill models
            // change.
            activity.invokeListeners(TeamManagementActivity$InvokeType.ALL);

            // The default recommended-skill model is regenerated from the same user card that was
            // just stored in TeamInformation.
            RecommendedSkillPlayerModel recommendedSkillPlayerModel = RecommendedSkillPlayerModel
                    .generate(skillReset.getAppData().getUserCard());
            activity.getRecommendedSkillModel().updateDefaultRecommendedSkillPlayerModel(recommendedSkillPlayerModel);

            // Per-deck recommendations come from the same response's app data and are passed to
            // updatePlayerModels together with the card id below.
            List<DeckRecommendedSkillInfo> deckRecommendedSkillInfos = skillReset.getAppData().getDeckRecommendedSkillInfoList();
            // Deck recommendations are keyed by the user card id of b(skillCanResetDialog).
            activity.getRecommendedSkillModel().updatePlayerModels(
                    SkillCanResetInfoDialog.b(skillCanResetDialog).userCard.getUserCardId(), deckRecommendedSkillInfos);
        }
    }


    @Override
    public void onError(String errorMessage)
    {

        // Only the loading dialog closes. The reset dialog stays open with a(...) still true until
        // SkillCanResetRetryListener.onClose clears it.
        loadingDialog.dismiss();
    }
}
