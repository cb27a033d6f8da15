/*
 * Moves the league reward carousel one step forward on click, after playing a sound; the carousel
 * computes the next position itself, so its end behavior is its own.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.ranking.RewardLeagueActivity;
import com.zallador.besteleven.sound.SoundManager;

public class LeagueNextClickListener implements View.OnClickListener {

    final RewardLeagueActivity activity;

    public LeagueNextClickListener(RewardLeagueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SoundManager.playSound(21, 1);
        RewardLeagueActivity.getCarousel(activity).scrollToChild(RewardLeagueActivity.getCarousel(activity).getNextPosition());
    }
}
