/*
 * Click handler for one club icon on the duty club map. It plays a sound and passes the fragment
 * and the club bound at construction to the fragment's static click handler.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.model.DutyClub;
import com.zallador.besteleven.inspection.DutyClubMapFragment;
import com.zallador.besteleven.sound.SoundManager;

public class DutyClubIconClickListener implements View.OnClickListener {
    final DutyClubMapFragment fragment;
    final DutyClub dutyClub;

    public DutyClubIconClickListener(final DutyClubMapFragment aFragment, final DutyClub aDutyClub) {
        this.fragment = aFragment;
        this.dutyClub = aDutyClub;
    }

    @Override
    public void onClick(View v) {
        // The sound plays first, at volume 1.0, before the fragment handles the click.
        SoundManager.playSound(21, 1.0f);
        DutyClubMapFragment.handleClubClick(fragment, dutyClub);
    }
}
