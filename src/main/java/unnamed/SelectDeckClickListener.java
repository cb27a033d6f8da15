/*
 * Click handler in SelectDeckFragment that opens the game-start item dialog for the fragment's
 * item and plays sound 21 at volume 1.0.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.event.game.start.scene.EventGameStartActivity;
import com.zallador.besteleven.event.game.start.view.SelectDeckFragment;
import com.zallador.besteleven.sound.SoundManager;

public class SelectDeckClickListener implements View.OnClickListener {

    final SelectDeckFragment fragment;


    public SelectDeckClickListener(SelectDeckFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(View view) {
        ((EventGameStartActivity) fragment.getActivity()).showItemDialog(
                ((EventGameStartActivity) fragment.getActivity()).getItemForFragment()
        );

        SoundManager.playSound(21, 1.0F);
    }


}
