/*
 * Decodes the remaining GIF frames into the drawable, then marks it decoded. After complete(),
 * each frame from index 1 on is stored through the drawable's frame-bitmap field. It is then
 * wrapped in a BitmapDrawable and added with its delay.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.util.Log;

import com.zallador.besteleven.loginbonus.anim.GifAnimationDrawable;
import com.zallador.besteleven.loginbonus.anim.GifDecoder;

public class GifFrameLoader implements Runnable {
    final GifAnimationDrawable drawable;

    public GifFrameLoader(GifAnimationDrawable drawable){
        this.drawable = drawable;
    }
    @Override
    public void run() {
        GifAnimationDrawable.getDecoder(this.drawable).complete();
        int numFrames = GifAnimationDrawable.getDecoder(this.drawable).getFrameCount();
        // The loop starts at index 1, so frame 0 is not added here. With 4 frames it adds frames
        // 1, 2 and 3.
        for (int i = 1; i < numFrames; ++i) {
            GifAnimationDrawable.setFrameBitmap(this.drawable, GifAnimationDrawable.getDecoder(this.drawable).getFrame(i));
            int delay = GifAnimationDrawable.getDecoder(this.drawable).getDelay(i);
            Log.v("GifAnimationDrawable", "===>Frame " + i + ": " + delay + "]");
            this.drawable.addFrame(new BitmapDrawable(GifAnimationDrawable.getContext(this.drawable).getResources(), GifAnimationDrawable.getFrameBitmap(this.drawable)), delay);
        }
        // The decoded flag is set before the decoder reference is dropped, and only after every
        // frame has been added.
        GifAnimationDrawable.setDecoded(this.drawable, true);
        GifAnimationDrawable.setDecoder(this.drawable, (GifDecoder)null);
    }
}
