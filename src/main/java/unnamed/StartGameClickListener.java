/*
 * Handles the start-game button. If the game points fall short of the selected deck's cost, it
 * opens the item purchase dialog. Otherwise it launches the match animation screen with the event,
 * user and deck, reports the result to its caller and finishes.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.areacup.AreaGameStartGameActivity;
import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

public class StartGameClickListener implements View.OnClickListener {

    final AreaGameStartGameActivity activity;

    public StartGameClickListener(AreaGameStartGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The button is disabled before either branch runs, and this method never re-enables it.
        AreaGameStartGameActivity.getActionButton(activity).setClickable(false);
        // For example, 2 points against a cost of 3 opens the purchase dialog, while 3 against 3
        // starts the game.
        if (AreaGameStartGameActivity.getGamePoint(activity) < AreaGameStartGameActivity.getDeckList(activity).get(AreaGameStartGameActivity.getSelectedDeckIndex(activity)).getNeedGamePoint()) {
            //アイテム購入
            activity.setItemDialog(AreaGameStartGameActivity.getItem(activity));

        } else {
            //ゲーム開始
            Intent intent =
                    new Intent(activity, GameMatchAnimationActivity.class);

            if (AreaGameStartGameActivity.getTargetUser(activity) != null) {
                intent.putExtra("type", 3);
            } else {
                intent.putExtra("type", 5);
            }

            intent.putExtra("eventId", AreaGameStartGameActivity.getEventId(activity));
            // targetUserId is filled from getUserId even when a target user exists; the target
            // user only decides the type.
            intent.putExtra("targetUserId", (long) AreaGameStartGameActivity.getUserId(activity));
            intent.putExtra("deckId", AreaGameStartGameActivity.getDeckList(activity).get(AreaGameStartGameActivity.getSelectedDeckIndex(activity)).getDeckId());

            activity.startActivityForResult(intent, 1001);
            // -1 is Activity.RESULT_OK. The alarm is scheduled after finish() because finish only
            // asks for the activity to close, so this code still runs.
            activity.setResult(-1);
            activity.finish();

            AreaGameStartGameActivity.scheduleGamePointAlarm(activity);
        }
    }
}
