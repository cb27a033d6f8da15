/*
 * One animation frame: a bitmap paired with how long it stays on screen.
 */
package unnamed;

import android.graphics.Bitmap;

public class BitmapFrame {
    public Bitmap bitmap;
    public int delay;

    public BitmapFrame(Bitmap bmp, int delay){
        bitmap = bmp;
        this.delay = delay;
    }

}
