/*
 * Last link of the image hit chain: after the grayscale animation, tints SkillHitRunnable's
 * overlay view with a translucent black background and fades it in over 280 ms.
 */
package unnamed;

import android.graphics.Color;

import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.v2game.CustomGameAnimListener;

class HitFinishCallback implements CustomGameAnimListener {
  final HitGrayscaleListener owner;

  HitFinishCallback(HitGrayscaleListener owner) {
    this.owner = owner;
  }

  public void onFinishAnim() {
    // owner.owner.owner.owner walks HitGrayscaleListener, HitRestoreListener, HitScaleUpListener,
    // then SkillHitRunnable.
    owner.owner.owner.owner.overlayView.setBackgroundColor(Color.parseColor("#A0000000"));
    AnimUtils.fadeSingleAnim(owner.owner.owner.owner.overlayView, 0, 1, 280);
  }
}
