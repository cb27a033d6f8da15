/*
 * Subclass with only a constructor, so every callback comes from AlphaAnimationListener, fed with
 * the given AnimationClass and finish callback.
 */
package unnamed;

import com.zallador.besteleven.v2game.AnimationClass;
import com.zallador.besteleven.v2game.AnimationClass.OnAnimationFinish;

/**
 * Passes the end of an AnimationClass view animation to its finish callback, as AlphaAnimationListener does.
 */
public class PlayerNamesAnimationListener extends AlphaAnimationListener {

    public PlayerNamesAnimationListener(AnimationClass animationClass, OnAnimationFinish onFinish) {
        super(animationClass, onFinish);
    }
}
