/*
 * Plays sound 21 at full volume on each tap and then asks the DutyFragment to open its item
 * dialog; the sound always comes first and no state is checked.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.home.screen.DutyFragment;
import com.zallador.besteleven.sound.SoundManager;

public class DutyButtonClickListener implements View.OnClickListener {
    final DutyFragment fragment;

    public DutyButtonClickListener(DutyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        SoundManager.playSound(21, 1f);

        DutyFragment.openItemDialog(fragment);
    }
}
