/*
 * Fades an image view toward grayscale by reposting itself on the handler every 35. Each run
 * lowers the saturation kept in GameAnimHelper and applies it to the view as a colour filter. Once
 * that value is below zero, the run notifies the listener and removes the view from the grayscale
 * list. Because the saturation is static and shared, every running instance reads and lowers the
 * same number.
 */
package unnamed;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Handler;
import android.widget.ImageView;

import com.zallador.besteleven.v2game.CustomGameAnimListener;
import com.zallador.besteleven.v2game.GameAnimHelper;

public final class ColorFadeRunnable implements Runnable
{
   final CustomGameAnimListener finishListener;
   final ImageView imageView;
   final ColorMatrix colorMatrix;
   final Handler handler;

   public ColorFadeRunnable(CustomGameAnimListener finishListener, ImageView imageView, ColorMatrix colorMatrix, Handler handler) {
      this.finishListener = finishListener;
      this.imageView = imageView;
      this.colorMatrix = colorMatrix;
      this.handler = handler;
   }

   @Override
   public void run() {
      // Lowers the saturation step by step until it drops below zero
      if (GameAnimHelper.getSaturation() < 0) {
         if (finishListener != null) {
            finishListener.onFinishAnim();
         }
         // Removing the view ends its place in the grayscale list; no further post is made, so the
         // loop stops here.
         GameAnimHelper.getGrayscaledViews().remove(imageView);
         return;
      }
      // The check runs before the decrement, so one negative saturation is applied before the next
      // run stops; from 1.0 this takes five or six filtered steps, depending on float rounding.
      GameAnimHelper.setSaturation(GameAnimHelper.getSaturation() - 0.2f);
      colorMatrix.setSaturation(GameAnimHelper.getSaturation());
      ColorMatrixColorFilter cf = new ColorMatrixColorFilter(colorMatrix);
      imageView.setColorFilter(cf);
      handler.postDelayed(this, 35);
   }
}
