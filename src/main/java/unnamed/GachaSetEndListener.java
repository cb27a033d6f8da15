/*
 * Hands the start runnable's animation to AnimationSetListener and adds no behaviour of its own.
 */
package unnamed;

/**
 * Same as AnimationSetListener, attached from GachaStartRunnable.
 */
public class GachaSetEndListener extends AnimationSetListener {

    public GachaSetEndListener(GachaStartRunnable outer) {
        super(outer.animation);
    }
}
