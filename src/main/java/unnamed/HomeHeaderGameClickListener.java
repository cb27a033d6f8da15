/*
 * Opens game preparation from the header, but only when the next-game info reads 3, 4 or 5; for
 * any other value the tap does nothing and plays no sound. The Game object from the fragment
 * travels to GamePreparationActivity as the "Game" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.game.preparation.GamePreparationActivity;
import com.zallador.besteleven.home.screen.HomeHeaderFragment;
import com.zallador.besteleven.sound.SoundManager;

public class HomeHeaderGameClickListener implements View.OnClickListener {
    final HomeHeaderFragment fragment;

    public HomeHeaderGameClickListener(HomeHeaderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // getAppData is called again for each comparison, so a value of 5 takes three reads.
        if (HomeHeaderFragment.getAppData(fragment).getNextGameInfo() == 3
                || HomeHeaderFragment.getAppData(fragment).getNextGameInfo() == 4
                || HomeHeaderFragment.getAppData(fragment).getNextGameInfo() == 5) {

            SoundManager.playSound(21, 1f);

            Intent intent = new Intent(fragment.getActivity(), GamePreparationActivity.class)
                    .putExtra("Game", HomeHeaderFragment.getGame(fragment));
            fragment.startActivity(intent);
        }
    }
}
