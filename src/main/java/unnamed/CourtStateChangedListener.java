/*
 * Reacts to animation state changes for the court fragment. Entering the formation or tactics
 * state hides the auto-deck controls and labels. Leaving those states resets the formation through
 * the activity and shows the controls again. Touch on the court is enabled only in the fields
 * state, and view and global state changes are ignored.
 */
package unnamed;

import com.zallador.besteleven.team.management.AnimationState.GlobalState;
import com.zallador.besteleven.team.management.AnimationState.OnStateChangedListener;
import com.zallador.besteleven.team.management.AnimationState.State;
import com.zallador.besteleven.team.management.AnimationState.ViewState;
import com.zallador.besteleven.team.management.CourtFragment;
import com.zallador.besteleven.team.management.TeamManagementActivity;

public class CourtStateChangedListener implements OnStateChangedListener {

    final CourtFragment fragment;

    /**
     * Stays true from entering FORMATION or TACTICS until the next state outside them. It guards
     * the reset so that it runs once per exit, not on every unrelated state change.
     */
    private boolean formationActive;

    public CourtStateChangedListener(CourtFragment fragment) {
        this.fragment = fragment;
        this.formationActive = false;
    }

    @Override
    public void onViewStateChanged(ViewState state) {
    }

    @Override
    public void onGlobalStateChanged(GlobalState state) {
    }

    @Override
    public void onStateChanged(State state) {

        if (state.equals(State.FORMATION) || state.equals(State.TACTICS)) {

            formationActive = true;
            fragment.setAutoDeckAndLabelsVisibility(false);

        } else {

            // Moving straight from FORMATION to TACTICS leaves the flag set, so no reset happens
            // between the two.
            if (formationActive) {
                formationActive = false;

                TeamManagementActivity activity = (TeamManagementActivity) fragment.getActivity();

                if (activity != null) {
                    activity.resetFormation();
                }

                fragment.setAutoDeckAndLabelsVisibility(true);
            }
        }

        // This runs for every state, so touch is switched off whenever the state is anything other
        // than FIELDS.
        CourtFragment.setTouchEnabledFor(fragment, state.equals(State.FIELDS));
    }
}
