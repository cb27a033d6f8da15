/*
 * Handles a dragged item hovering over one of the screen's switch targets. The field and
 * substitute tabs switch tabs. The user list tab either closes the user list or shows a warning,
 * depending on what is dragged. The left and right switches page the formation pager. The dragged
 * item's data tag, read only from a PlayerLayout, decides which drags are allowed.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.model.TeamInfoUserCoachCard;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.team.management.AnimationState;
import com.zallador.besteleven.team.management.FieldPlayer;
import com.zallador.besteleven.team.management.TeamInformation;
import com.zallador.besteleven.team.management.TeamManagementActivity;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.PlayerLayout;
import com.zallador.besteleven.view.SwitchView.OnSwitchHoverListener;

public class SwitchHoverListener implements OnSwitchHoverListener {

    final TeamManagementActivity activity;

    public SwitchHoverListener(TeamManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHover(View v, View hoverItem) {
        // The tag stays null for anything but a PlayerLayout; null fails every instanceof test, so
        // such drags are treated like non-player items.
        Object tag = null;
        if (hoverItem instanceof PlayerLayout) tag = ((PlayerLayout) hoverItem).getDataTag();
        if (v.equals(TeamManagementActivity.getFieldsTab(activity))) {
            TeamManagementActivity.switchTab(activity, 2730);
        } else if (v.equals(TeamManagementActivity.getSubsTab(activity))) {
            TeamManagementActivity.switchTab(activity, 3003);
        } else if (v.equals(TeamManagementActivity.getUserListTab(activity))) {
            Utils.getLayoutHelper().getK(activity);
            // The list is closed unless the tag is a coach card, or a field player in the active
            // deck with both userCardShort and formationDetail null.
            if (!(tag instanceof TeamInfoUserCoachCard)
                    && (!(tag instanceof FieldPlayer)
                    || !TeamInformation.getInstance(activity).getFieldDeck().
                    getFieldPlayerAffiliatedDecks((FieldPlayer) tag).contains(
                            TeamInformation.getInstance(activity).getFieldDeck().getActiveDeckId())
                    || ((FieldPlayer) tag).userCardShort != null
                    || ((FieldPlayer) tag).formationDetail != null)) {
                // Closing happens only outside the fields state, and only from the player grid
                // state when neither selling nor enhancing.
                if (!AnimationState.getInstance().isFieldsState()) {

                    // Close the user list from the player grid, unless selling or enhancing
                    if (AnimationState.getInstance().isPlayerGridState() && !AnimationState.getInstance().isSell()
                            && !AnimationState.getInstance().isEnhance())
                        activity.transitionUserList(false);
                    
                }
            } else {
                // Blocked drags: a field player always gets a warning with its title sized to 29
                // times Utils.getK(), truncated to int. A coach card gets a different warning,
                // except while selling or enhancing.
                if (tag instanceof FieldPlayer) {
                    AppAlertDialog dialog = new AppAlertDialog(activity, activity.getString(2131165445), "");
                    dialog.show();
                    dialog.setTextViewTitleSize((int) (29 * Utils.getK()));
                } else if (!AnimationState.getInstance().isSell()
                        && !AnimationState.getInstance().isEnhance()) {
                	
                    new AppAlertDialog(activity, activity.getString(2131165444), "").show();
                }
            }
        } else if (v.equals(TeamManagementActivity.getLeftSwitch(activity))) {

            // Paging is refused for coach cards and for field players with both userCardShort and
            // formationDetail null; unlike the user list tab, deck membership is not checked here.
            if (!(tag instanceof TeamInfoUserCoachCard)
                    && (!(tag instanceof FieldPlayer) || ((FieldPlayer) tag).userCardShort != null
                    || ((FieldPlayer) tag).formationDetail != null)) {
                // Moves one page left; on page 0 the index is -1 and the pager stays put.
                int index = TeamManagementActivity.getFormationViewPager(activity).getCurrentItem() - 1;
                // Make sure we don't scroll out of bounds
                if (index >= 0) {
                    TeamManagementActivity.getFormationViewPager(activity).setCurrentItem(index);
                }
            }

        } else if (v.equals(TeamManagementActivity.getRightSwitch(activity))) {

            if (!(tag instanceof TeamInfoUserCoachCard)
                    && (!(tag instanceof FieldPlayer) || ((FieldPlayer) tag).userCardShort != null
                    || ((FieldPlayer) tag).formationDetail != null)) {
                // With 3 pages and current item 2, the index 3 equals the count, so the pager
                // stays put.
                int index = TeamManagementActivity.getFormationViewPager(activity).getCurrentItem() + 1;
                // Make sure we don't scroll out of bounds
                if (index < TeamManagementActivity.getFormationViewPager(activity).getAdapter().getCount()) {
                    TeamManagementActivity.getFormationViewPager(activity).setCurrentItem(index);
                }
            }

        }
    }

}
