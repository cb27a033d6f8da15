/*
 * Switches the team screen's mode when a formation or tactics tab is selected. Formation sets the
 * shared animation state to FORMATION, animates out the skill status and field views, and marks
 * formation as selected. It then points view pager swipes at the activity's formation listener and
 * refreshes the formation page. Attack and defense share one path that differs only in a boolean:
 * each resets the formation, sets the TACTICS state, animates the views in, builds a new tactics
 * listener for that side and shows the matching tactics.
 */
package com.zallador.besteleven.team.management;

import android.app.Activity;

import unnamed.TacticsPageChangeListener;

public class TeamManagementActivity$OnTabSelectionListener implements FormationTacticsTab$OnTabSelectedListener {
    final TeamManagementActivity activity;

    Activity context;

    public TeamManagementActivity$OnTabSelectionListener(final TeamManagementActivity activity,
                                                         final Activity context) {
        super();
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onTabSelected(final FormationTacticsTab$Selection selection) {
        if (selection == FormationTacticsTab$Selection.FORMATION) {
            AnimationState.getInstance().setState(AnimationState.State.FORMATION);
            this.activity.animateSkillStatusView(false);
            this.activity.animateFieldView(false);
            com.zallador.besteleven.team.management.TeamManagementActivity.setFormationSelected(this.activity, true);
            // Formation reuses the activity's existing page listener instead of creating a new
            // one.
            com.zallador.besteleven.team.management.TeamManagementActivity.getViewPager(this.activity).setOnPageChangeListener(this.activity.formationPageChangeListener);
            com.zallador.besteleven.team.management.TeamManagementActivity.updateFormationPage(this.activity);
            this.activity.deactivateSkillIcons();
            return;
        }
        if (selection == FormationTacticsTab$Selection.ATTACK) {
            this.activity.resetFormation();
            AnimationState.getInstance().setState(AnimationState.State.TACTICS);
            this.activity.animateSkillStatusView(true);
            this.activity.animateFieldView(true);
            // A new listener is created for each tactics selection, with true for attack and false
            // for defense. It is stored on the activity before being attached, so after this call
            // the field and the pager refer to the same listener.
            this.activity.tacticsPageChangeListener = new TacticsPageChangeListener(this.activity, true, this.context);
            com.zallador.besteleven.team.management.TeamManagementActivity.getViewPager(this.activity).setOnPageChangeListener(this.activity.tacticsPageChangeListener);
            com.zallador.besteleven.team.management.TeamManagementActivity.showTactics(this.activity, true);
            return;
        }
        if (selection == FormationTacticsTab$Selection.DEFENSE) {
            this.activity.resetFormation();
            AnimationState.getInstance().setState(AnimationState.State.TACTICS);
            this.activity.animateSkillStatusView(true);
            this.activity.animateFieldView(true);
            this.activity.tacticsPageChangeListener = new TacticsPageChangeListener(this.activity, false, this.context);
            com.zallador.besteleven.team.management.TeamManagementActivity.getViewPager(this.activity).setOnPageChangeListener(this.activity.tacticsPageChangeListener);
            com.zallador.besteleven.team.management.TeamManagementActivity.showTactics(this.activity, false);
        }
    }
}
