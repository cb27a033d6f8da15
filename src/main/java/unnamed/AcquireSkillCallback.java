/*
 * Handles the reply to the learn-skill request that SkillLearningConfirmClickListener sends. On
 * success with an AcquireSkillUserCard, it stores the returned user card in the shared
 * TeamInformation. If the confirmation dialog's owner is a TeamManagementActivity, it then
 * notifies all of that activity's listeners and rebuilds its recommended-skill data from the same
 * reply. A SkillLearningNoticeDialog for the chosen skill is shown after every success call, even
 * when the reply has another type.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.AcquireSkillUserCard;
import com.zallador.besteleven.api.model.DeckRecommendedSkillInfo;
import com.zallador.besteleven.team.management.RecommendedSkillPlayerModel;
import com.zallador.besteleven.team.management.SkillLearningConfirmationDialog;
import com.zallador.besteleven.team.management.SkillLearningNoticeDialog;
import com.zallador.besteleven.team.management.TeamInformation;
import com.zallador.besteleven.team.management.TeamManagementActivity;
import com.zallador.besteleven.team.management.TeamManagementActivity$InvokeType;

import java.util.List;

class AcquireSkillCallback implements ApiListener
{
    /**
     * Gives access to the confirmation dialog, whose context, owner activity, field player and
     * skill are read here.
     */
    final SkillLearningConfirmClickListener owner;

    AcquireSkillCallback(final SkillLearningConfirmClickListener owner)
    {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object o)
    {
        if (o instanceof AcquireSkillUserCard)
        {
            final AcquireSkillUserCard info = (AcquireSkillUserCard) o;
            // This runs before the activity check, so the card is stored even when the dialog has
            // no TeamManagementActivity owner.
            TeamInformation.getInstance(owner.dialog.getContext()).updateUserCard(info.getAppData().getUserCard());
            if (owner.dialog.getOwnerActivity() instanceof TeamManagementActivity)
            {
                final TeamManagementActivity activity = (TeamManagementActivity) owner.dialog.getOwnerActivity();
                activity.invokeListeners(TeamManagementActivity$InvokeType.ALL);
                final RecommendedSkillPlayerModel recommendedSkillPlayerModel = RecommendedSkillPlayerModel.generate
                        (info.getAppData().getUserCard());

                // Update the default Recommended Skill Player model.
                activity.getRecommendedSkillModel().updateDefaultRecommendedSkillPlayerModel(recommendedSkillPlayerModel);
                // The deck list is applied to the player whose user card id comes from the
                // dialog's field player.
                final List<DeckRecommendedSkillInfo> list = info.getAppData().getDeckRecommendedSkillInfoList();

                // Update the player recommended skills with the new set of Deck Recommended Skill Info's provided by the api.
                activity.getRecommendedSkillModel().updatePlayerModels(SkillLearningConfirmationDialog.getFieldPlayer(owner
                        .dialog).userCard.getUserCardId(), list);
            }
        }
        new SkillLearningNoticeDialog(owner.dialog.getOwnerActivity(), SkillLearningConfirmationDialog.getSkill(owner.dialog))
                .show();
    }

    /**
     * On failure nothing happens: no notice dialog is shown and the team data is left unchanged.
     */
    @Override
    public void onError(String s)
    {

    }
}
