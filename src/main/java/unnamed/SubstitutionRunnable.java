/*
 * Finishes one side of a substitution. A forward value of true finishes the user substitution, and
 * false finishes the target substitution.
 */
package unnamed;

import com.zallador.besteleven.v2game.SubstitutionFragment;

public class SubstitutionRunnable implements Runnable {

    final SubstitutionFragment fragment;

    /**
     * This field is final and set at construction, so a given instance finishes the same side
     * every time it runs.
     */
    final boolean forward;

    public SubstitutionRunnable(SubstitutionFragment fragment, boolean forward) {
        this.fragment = fragment;

        this.forward = forward;
    }

    @Override
    public void run() {

        if(forward)
            SubstitutionFragment.invokeFinishUserSubstitution(fragment);
        else
            SubstitutionFragment.invokeFinishTargetSubstitution(fragment);
    }
}
