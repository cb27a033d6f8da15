/*
 * When its custom game animation finishes, asks the substitution fragment to choose a substitution
 * through invokeChooseSubstitution.
 */
package unnamed;

import com.zallador.besteleven.v2game.CustomGameAnimListener;
import com.zallador.besteleven.v2game.SubstitutionFragment;

public class SubstitutionFinishListener implements CustomGameAnimListener {

    final SubstitutionFragment fragment;

    public SubstitutionFinishListener(SubstitutionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinishAnim() {
        SubstitutionFragment.invokeChooseSubstitution(fragment);
    }
}
