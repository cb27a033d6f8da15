/*
 * Final step of the avatar slide chain. When the settle animation ends, it shows the activity's
 * loop container (VISIBLE is 0). It does this only for result types 1 or 4, and only when Utils
 * reports an API level below 16.
 */
package unnamed;

import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.v2game.AnimationClass.OnAnimationFinish;
import com.zallador.besteleven.v2game.GameResultActivity;

class ResultApiBelow16Listener implements OnAnimationFinish {
    final ResultSlideOutAnimListener parent;

    ResultApiBelow16Listener(ResultSlideOutAnimListener parent) {
        this.parent = parent;
    }

    @Override
    public void onFinish() {
        // parent.parent reaches the activity through the slide-out listener and then the slide-in
        // listener.
        if ((GameResultActivity.getResultType(this.parent.parent.activity) == 1 || GameResultActivity.getResultType(this.parent.parent.activity) == 4) && Utils.isApiBelow16()) {
            GameResultActivity.getLoopContainer(this.parent.parent.activity).setVisibility(0);
        }
    }
}
