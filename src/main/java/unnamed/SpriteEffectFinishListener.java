/*
 * When an effect animation ends, hides the image and plays a sprite sheet cut from the bitmap
 * inside the frame. When the sprite finishes, HeaderResultStarter starts the result header.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zallador.besteleven.animationsprite.PanelForSpriteArray;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.v2game.AnimationClass.OnAnimationFinish;
import com.zallador.besteleven.v2game.FragmentResult;

public class SpriteEffectFinishListener implements OnAnimationFinish
{
    final FragmentResult fragment;
    final ImageView image;
    final Bitmap bitmap;
    final FrameLayout frame;
    
    public SpriteEffectFinishListener(final FragmentResult fragment, final ImageView image, final Bitmap bitmap, final FrameLayout frame) {
        this.fragment = fragment;
        this.image = image;
        this.bitmap = bitmap;
        this.frame = frame;
    }
    
    @Override
    public void onFinish() {
        // 4 is View.INVISIBLE, so the image keeps its layout space while hidden.
        this.image.setVisibility(4);
        // The last two sizes are 200 multiplied by Utils.getK and truncated to int.
        final PanelForSpriteArray spriteLevelUp = new PanelForSpriteArray(this.fragment.getActivity(), this.bitmap, new int[] { 0 }, new int[1], 200, 200, 5, 4, 1, 4, (int)(Utils.getK() * 200.0f), (int)(Utils.getK() * 200.0f));
        spriteLevelUp.setListener(new HeaderResultStarter(this));
        this.frame.addView(spriteLevelUp);
    }
}
