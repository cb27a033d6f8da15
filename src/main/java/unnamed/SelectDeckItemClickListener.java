/*
 * On click, hands the host activity's current item to its setItemDialog, then plays a sound.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.areacup.AreaGameStartGameActivity;
import com.zallador.besteleven.areacup.SelectDeckFragmentArea;
import com.zallador.besteleven.sound.SoundManager;

public class SelectDeckItemClickListener implements View.OnClickListener {
    final SelectDeckFragmentArea fragment;

    public SelectDeckItemClickListener(SelectDeckFragmentArea fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The fragment must be attached to an AreaGameStartGameActivity: a detached fragment gives
        // null, and any other host fails the cast.
        AreaGameStartGameActivity ac = (AreaGameStartGameActivity) fragment.getActivity();
        ((AreaGameStartGameActivity) fragment.getActivity()).setItemDialog(ac.getItemForFragment());
        SoundManager.playSound(21, 1.0F);
    }
}
