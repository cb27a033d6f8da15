/*
 * Handles the court's skill button. After playing a sound, it shows the fragment's alert dialog
 * while team information is in edit mode. Otherwise it opens SkillTableActivity for the active
 * field deck.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.skill.SkillTableActivity;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.team.management.CourtFragment;
import com.zallador.besteleven.team.management.TeamInformation;
import com.zallador.besteleven.utils.OnSmartClickListener;

public class CourtSkillClickListener extends OnSmartClickListener {
    final CourtFragment fragment;

    public CourtSkillClickListener(CourtFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    protected void onSmartClick(View v) {
        SoundManager.playSound(21, 1f);
        // Edit mode is read from TeamInformation at click time, so the branch follows the current
        // state rather than the state when the listener was built.
        if (TeamInformation.getInstance(fragment.getActivity()).isEditMode()) {
            CourtFragment.createAlertDialog(fragment).show();
        } else {
            SkillTableActivity.start(fragment.getActivity(), TeamInformation.getInstance(fragment.getActivity()).getFieldDeck().getActiveDeckId());
        }
    }
}
