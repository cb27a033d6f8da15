/*
 * When its animation finishes, this sets the activity's team style image to VISIBLE (0). No other
 * view on the screen is changed.
 */
package unnamed;

import com.zallador.besteleven.v2game.AnimationClass.OnAnimationFinish;
import com.zallador.besteleven.v2game.GameResultActivity;

public class ResultFirstRevealListener implements OnAnimationFinish {
    final GameResultActivity activity;

    public ResultFirstRevealListener(GameResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        GameResultActivity.getTeamStyleImageView(this.activity).setVisibility(0);
    }
}
