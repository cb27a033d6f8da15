/*
 * Completion callback that SiluetteFrameLoadTask hands to the chain-skill animation; when that
 * animation ends, it resumes the turn at whatever step the fragment is on.
 */
package unnamed;

import com.zallador.besteleven.v2game.CustomGameAnimListener;
import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;

class AnimFinishCallback implements CustomGameAnimListener {
  final SiluetteFrameLoadTask owner;

  AnimFinishCallback(SiluetteFrameLoadTask owner) {
    this.owner = owner;
  }

  @Override public void onFinishAnim() {
    // A step of 2 plays the second step and any other value plays the third; true is passed here,
    // where the non-chain path passes false.
    if (SkillAnimationByTurnFragment.getCurrentStep(owner.fragment) == 2) {
      SkillAnimationByTurnFragment.callPlaySecondStep(owner.fragment, true);
    } else {
      SkillAnimationByTurnFragment.callPlayThirdStep(owner.fragment, true);
    }
  }
}
