/*
 * When a background animation ends, puts in the background image mapped to the current front tag
 * and sets up the main background view again.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.cupbattle.CupBattleActivity;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.Utils;

public class BackgroundAnimListener extends AnimatorListenerAdapter {

    final CupBattleActivity activity;

    public BackgroundAnimListener(CupBattleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The image is looked up by the front tag at the moment the animation ends, so it follows
        // whichever tag was last stored as front, for example by AnimationStartListener.
        Utils.displayBackground(CupBattleActivity.getBackgroundImages(this.activity).get(CupBattleActivity.getFrontTag(this.activity)), CupBattleActivity.getMainBackgroundView(this.activity));
        AnimUtils.fadeSingleAnim(CupBattleActivity.getMainBackgroundView(this.activity), 1, 1, 0);
    }
}
