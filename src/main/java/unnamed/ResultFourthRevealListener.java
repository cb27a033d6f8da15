/*
 * When its animation finishes, this sets the activity's primary result text to VISIBLE (0). No
 * other view on the screen is changed.
 */
package unnamed;

import com.zallador.besteleven.v2game.AnimationClass.OnAnimationFinish;
import com.zallador.besteleven.v2game.GameResultActivity;

public class ResultFourthRevealListener implements OnAnimationFinish {
    final GameResultActivity activity;

    public ResultFourthRevealListener(GameResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        GameResultActivity.getPrimaryResultText(this.activity).setVisibility(0);
    }
}
