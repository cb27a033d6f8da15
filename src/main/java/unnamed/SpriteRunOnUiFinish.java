package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zallador.besteleven.animationsprite.PanelForSpriteArray.SpritePanelFinish;
import com.zallador.besteleven.v2game.AnimationClass;
import com.zallador.besteleven.v2game.FragmentResult;

/**
 * Holds the values that MvpAnimationRunnable reads once a sprite panel finishes.
 */
public class SpriteRunOnUiFinish implements SpritePanelFinish
{
    final FragmentResult fragment;
    final AnimationClass animationClass;
    final int target;
    final ImageView image;
    final FrameLayout frame;
    final Bitmap bitmap;
    
    public SpriteRunOnUiFinish(final FragmentResult fragment, final AnimationClass animationClass, final int target, final ImageView image, final FrameLayout frame, final Bitmap bitmap) {
        this.fragment = fragment;
        this.animationClass = animationClass;
        this.target = target;
        this.image = image;
        this.frame = frame;
        this.bitmap = bitmap;
    }
    
    @Override
    public void onFinish() {
        // runOnUiThread makes the follow-up run on the UI thread, whichever thread reports the
        // finish. Nothing runs if the fragment is detached, because getActivity then returns null.
        final Activity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new MvpAnimationRunnable(this));
        }
    }
}
