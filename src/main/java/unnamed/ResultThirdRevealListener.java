package unnamed;

import com.zallador.besteleven.v2game.AnimationClass.OnAnimationFinish;
import com.zallador.besteleven.v2game.GameResultActivity;

public class ResultThirdRevealListener implements OnAnimationFinish {
    final GameResultActivity activity;

    public ResultThirdRevealListener(GameResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // Shows the secondary result text after its reveal animation ends; 0 is View.VISIBLE.
        GameResultActivity.getSecondaryResultText(this.activity).setVisibility(0);
    }
}
