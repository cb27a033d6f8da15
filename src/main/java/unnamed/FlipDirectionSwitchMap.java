/*
 * LEFT_RIGHT maps to 1 and RIGHT_LEFT to 2, so a switch can branch on these fixed numbers rather
 * than on ordinals.
 */
package unnamed;

import com.zallador.besteleven.animation.AnimationFactory;

// Ordinal lookup table for switch statements over AnimationFactory.FlipDirection
public class FlipDirectionSwitchMap {

    public static final int[] $SwitchMap$com$zallador$besteleven$animation$AnimationFactory$FlipDirection = new int[AnimationFactory.FlipDirection.values().length];

    static {
        // Each entry is set in its own try, so a missing constant leaves only its own slot at 0.
        try {
            $SwitchMap$com$zallador$besteleven$animation$AnimationFactory$FlipDirection[AnimationFactory.FlipDirection.LEFT_RIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zallador$besteleven$animation$AnimationFactory$FlipDirection[AnimationFactory.FlipDirection.RIGHT_LEFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
