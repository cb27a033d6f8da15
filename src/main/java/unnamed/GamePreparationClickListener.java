/*
 * Opens the preparation screen for one scheduled game when its row button is clicked, unless that
 * game is currently being played.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.api.model.Games;
import com.zallador.besteleven.game.preparation.GamePreparationActivity;
import com.zallador.besteleven.game.schedule.GameScheduleActivity;
import com.zallador.besteleven.game.schedule.ScheduleExpandableListAdapter;
import com.zallador.besteleven.sound.SoundManager;

public class GamePreparationClickListener implements View.OnClickListener {
    final ScheduleExpandableListAdapter adapter;
    final Games games;

    public GamePreparationClickListener(ScheduleExpandableListAdapter scheduleExpandableListAdapter, Games games) {
        this.adapter = scheduleExpandableListAdapter;
        this.games = games;
    }

    /**
     * When the game reports isGaming true, the click is a silent no-op, with no sound and no new
     * screen. Otherwise the sound plays, the adapter's activity (which must be a
     * GameScheduleActivity or the cast throws) starts GamePreparationActivity, and the whole Games
     * object travels under the "Game" extra.
     */
    @Override
    public void onClick(View v) {
        if (!this.games.isGaming()) {
            SoundManager.playSound(21, 1.0f);
            GameScheduleActivity gameScheduleActivity = (GameScheduleActivity) ScheduleExpandableListAdapter.activityOf(this.adapter);
            Intent intent = new Intent(gameScheduleActivity, GamePreparationActivity.class);
            intent.putExtra("Game", this.games);
            gameScheduleActivity.startActivity(intent);
        }
    }
}
