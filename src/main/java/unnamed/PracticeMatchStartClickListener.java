/*
 * Starts a practice match. It makes the start button unclickable so repeat taps cannot start it
 * twice, resets the stored cancel-match values to -1, -1, and opens GameMatchAnimationActivity.
 * That screen gets type 9, the target user and the current deck's id, plus the back image if one
 * was given. The practice-match activity then finishes.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.practiceMatch.PracticeMatchActivity;
import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

public class PracticeMatchStartClickListener implements View.OnClickListener {

    final PracticeMatchActivity activity;
    final Image image;

    public PracticeMatchStartClickListener(final PracticeMatchActivity activity, final Image image){
        this.activity = activity;
        this.image = image;
    }

    @Override
    public void onClick(View v) {
        PracticeMatchActivity.getPrimaryButton(activity).setClickable(false);

        BestElevenApp.getPreferences().setPraticeForCancelMatch(-1,-1);
        Intent intent = new Intent(activity, GameMatchAnimationActivity.class)
                .putExtra("type", 9)
                .putExtra("targetUserId", PracticeMatchActivity.getTargetUserId(activity))
                .putExtra("deckId",
                        PracticeMatchActivity.getPracticeMatch(activity).getUserInfo().getDeckList().get(PracticeMatchActivity.getCurrentDeckIndex(activity)).getDeckId());

        if (image != null) {
            intent.putExtra("backImage", image);
        }
        activity.startActivityForResult(intent, 1001);
        activity.finish();
    }
}
