/*
 * Enables the substitution fragment's players only while the animation state is FIELDS and
 * disables them in every other state; global and view state changes are ignored.
 */
package unnamed;

import com.zallador.besteleven.team.management.AnimationState;
import com.zallador.besteleven.team.management.SubstitutionFragment;

public class SubstitutionStateListener implements AnimationState.OnStateChangedListener
{
    final SubstitutionFragment fragment;

    public SubstitutionStateListener(final SubstitutionFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(AnimationState.State state)
    {
        // Calling equals on state means a null state throws NullPointerException.
        SubstitutionFragment.applyPlayersEnabled(fragment, state.equals(AnimationState.State.FIELDS));
    }

    @Override
    public void onGlobalStateChanged(AnimationState.GlobalState state)
    {
        // No Op
    }

    @Override
    public void onViewStateChanged(AnimationState.ViewState state)
    {
        // No Op
    }
}
