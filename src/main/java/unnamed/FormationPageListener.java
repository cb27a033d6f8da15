/*
 * Drives the formation pager. When a page is selected, it previews that formation: it updates the
 * navigation arrows and shows the offence and defence change against the active deck. When
 * scrolling settles in the formation animation state, it commits the chosen formation to the
 * active deck and redraws. currentPage carries the last selected index from onPageSelected to
 * onPageScrollStateChanged, so the commit uses the page the user stopped on.
 */
package unnamed;

import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.AppDataTeamInfo;
import com.zallador.besteleven.api.model.Formation;
import com.zallador.besteleven.team.management.AnimationState;
import com.zallador.besteleven.team.management.AnimationState.State;
import com.zallador.besteleven.team.management.FieldPlayer;
import com.zallador.besteleven.team.management.TeamInformation;
import com.zallador.besteleven.team.management.TeamManagementActivity;
import com.zallador.besteleven.team.management.TeamManagementActivity$InvokeType;
import com.zallador.besteleven.utils.Utils;

import java.util.List;

public class FormationPageListener implements OnPageChangeListener {

    final TeamManagementActivity activity;
    /**
     * Index of the last selected page; starts at 0 and is read when scrolling goes idle.
     */
    int currentPage;

    public FormationPageListener(TeamManagementActivity activity) {
        this.activity = activity;
        currentPage = 0;
    }

    /**
     * With one page both arrows are hidden. Otherwise the left arrow is hidden on the first page
     * and the right arrow on the last. For 4 pages, position 0 shows only the right arrow,
     * position 3 only the left, and positions 1 and 2 show both.
     */
    private void updateArrowVisibility(int position, int totalCount) {
        // Show or hide the left and right arrow views
        if (totalCount - 1 == 0) {
            TeamManagementActivity.getLeftArrowView(activity).setVisibility(View.GONE);
            TeamManagementActivity.getRightArrowView(activity).setVisibility(View.GONE);
        } else if (position == 0) {
            TeamManagementActivity.getLeftArrowView(activity).setVisibility(View.GONE);
            TeamManagementActivity.getRightArrowView(activity).setVisibility(View.VISIBLE);
        } else if (position == totalCount - 1) {
            TeamManagementActivity.getLeftArrowView(activity).setVisibility(View.VISIBLE);
            TeamManagementActivity.getRightArrowView(activity).setVisibility(View.GONE);
        } else {
            TeamManagementActivity.getLeftArrowView(activity).setVisibility(View.VISIBLE);
            TeamManagementActivity.getRightArrowView(activity).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;

        // Update arrow views
        updateArrowVisibility(position, TeamManagementActivity.getFormationPagerAdapter(activity).getCount());

        // The page position is used directly as an index into the formation list, and players are
        // generated for the active deck as if it used that formation.
        AppDataTeamInfo teamInfo = TeamInformation.getInstance(activity)
                .getTeamInfo().getAppData();

        List<FieldPlayer> fieldPlayers = FieldPlayer.generateDeckFieldPlayerList(activity,
                teamInfo, TeamInformation.getInstance(activity).getFieldDeck().getActiveDeckId(),
                teamInfo.getFormationList().get(position)
                        .getFormationId());

        // The label shows a difference, not a total: the previewed offence minus the active deck's
        // current offence. For example, 540 previewed against 500 active shows 40.
        int offence = TeamInformation.getInstance(activity).calculateOffence(fieldPlayers)
                - TeamInformation.getInstance(activity).getTotalActiveOffence();
        TeamManagementActivity.getOffenceTextView(activity).setText(String.valueOf(offence));
        int defence = TeamInformation.getInstance(activity).calculateDefence(fieldPlayers)
                - TeamInformation.getInstance(activity).getTotalActiveDefence();
        TeamManagementActivity.getDefenceTextView(activity).setText(String.valueOf(defence));

        // Positive, negative and zero differences each get their own background; defence below
        // uses the same three.
        if (offence > 0) {
            Utils.setBackgroundToView(TeamManagementActivity.getOffenceTextView(activity),
                    2130837728, activity);
        } else if (offence < 0) {
            Utils.setBackgroundToView(TeamManagementActivity.getOffenceTextView(activity),
                    2130837725, activity);
        } else {
            Utils.setBackgroundToView(TeamManagementActivity.getOffenceTextView(activity),
                    2130837726, activity);
        }

        if (defence > 0) {
            Utils.setBackgroundToView(TeamManagementActivity.getDefenceTextView(activity),
                    2130837728, activity);
        } else if (defence < 0) {
            Utils.setBackgroundToView(TeamManagementActivity.getDefenceTextView(activity),
                    2130837725, activity);
        } else {
            Utils.setBackgroundToView(TeamManagementActivity.getDefenceTextView(activity),
                    2130837726, activity);
        }

        // Looks up the active deck's formation, not the previewed one; if ids repeat, the last
        // match wins.
        Formation tempFormation = null;
        for (Formation formation : teamInfo.getFormationList()) {
            if(formation.getFormationId() == TeamInformation.getInstance(activity).getFieldDeck().getActiveDeck().getFormationId())
                tempFormation = formation;
        }

        // When the details panel is open, it is refreshed with the active formation's details and
        // the previewed players.
        if(TeamManagementActivity.isFormationDetailsShown(activity)){
            TeamManagementActivity.showFormationDetails(activity, tempFormation.getFormationDetailList(),fieldPlayers);

        }

        // Keeps the overlay arrow shown whenever the formation overlay is visible.
        if(TeamManagementActivity.getFormationOverlay(activity).getVisibility() == View.VISIBLE) {
            activity.findViewById(R.id.formation_details_overlay_arrow).setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // The commit happens only once the pager is at rest in the formation state, so pages
        // merely passed during a swipe are not written to the deck.
        if (state == ViewPager.SCROLL_STATE_IDLE && AnimationState.getInstance().getState().equals(State.FORMATION)) {
            // We need to commit this to the field deck
            TeamInformation.getInstance(activity).getFieldDeck()
                    .getActiveDeck()
                    .setFormationId(
                            TeamInformation.getInstance(activity).getTeamInfo().getAppData()
                                    .getFormationList().get(currentPage).getFormationId());

            // Refresh all
            activity.invokeListeners(TeamManagementActivity$InvokeType.DRAW, false);
            // Runs after the draw refresh, which already saw the new formation id.
            TeamManagementActivity.setSelectedFormationPage(activity, 0);

            AppDataTeamInfo teamInfo = TeamInformation.getInstance(activity).getTeamInfo().getAppData();
            // Players are rebuilt for the committed formation so the details panel matches the
            // deck just updated.
            List<FieldPlayer> fieldPlayers = FieldPlayer.generateDeckFieldPlayerList(activity, teamInfo,
                    TeamInformation.getInstance(activity).getFieldDeck().getActiveDeckId(), teamInfo.getFormationList().get(currentPage).
                            getFormationId());
            TeamManagementActivity.showFormationDetails(activity,TeamInformation.getInstance(activity)
                    .getTeamInfo().getAppData().getFormationList().get(currentPage)
                    .getFormationDetailList(),fieldPlayers);

            activity.findViewById(R.id.formation_details_overlay_arrow).setVisibility(View.VISIBLE);
        }

    }
}
