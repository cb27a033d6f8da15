/*
 * Background task that, for the fragment's current step, decides from two animation types whether
 * silhouette bitmaps are loaded, builds two frame-animation drawables from them, and then
 * continues the turn on the UI thread. doInBackground compares the step's battle animation type
 * with the fragment's second type, loads the bitmap sets and fills drawables A and B.
 * onPostExecute either runs the chain-skill animation, whose end resumes the turn through
 * AnimFinishCallback, or plays step 2 or 3 directly.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;

import com.zallador.besteleven.v2game.CustomAnimationDrawable;
import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;

public class SiluetteFrameLoadTask extends AsyncTask<Void, Void, Void> {

   final SkillAnimationByTurnFragment fragment;

   public SiluetteFrameLoadTask(SkillAnimationByTurnFragment fragment) {
      this.fragment = fragment;
   }

   protected Void doInBackground(Void... params) {
      // allLost starts true and only some branches clear it, so t=1 with l=4 leaves both flags
      // true.
      boolean allWon = false;
      boolean allLost = true;
      // Steps are 1-based here: step 2 reads battle list index 1.
      int t = SkillAnimationByTurnFragment.getTurn(fragment).getBattleList().get(SkillAnimationByTurnFragment.getCurrentStep(fragment) - 1).getAnimationType();
      int l = SkillAnimationByTurnFragment.getAnimationType2(fragment);
      // the pair of animation types decides which silhouette sets get loaded
      if (l == t) {
         // Equal types load nothing, because both flags end false.
         allWon = false;
         allLost = false;
      } else if (t == 1 || t == 3) {
         if (l == 2) {
            allWon = true;
            allLost = false;
         } else {
            allWon = true;
         }
      } else if (t == 2) {
         // t=2 with l=4 gives allLost only; l=2 never reaches here because the equality branch
         // catches it.
         if (l == 1 || l == 3) {
            allWon = true;
            allLost = false;
         } else if (l == 4) {
            allWon = false;
         } else {
            allWon = true;
         }
      } else if (t == 4) {
         // t=4 with l=1 or l=3 gives allLost only; l=2 gives both flags.
         if (l == 1 || l == 3) {
            allWon = false;
         } else {
            allWon = true;
         }
      } else {
         // Types outside 1 to 4 load nothing.
         allWon = false;
         allLost = false;
      }
      // The drawables are recreated only when something is loaded; otherwise the fragment's fields
      // keep whatever they held.
      if (allWon || allLost) {
         SkillAnimationByTurnFragment.callLoadSiluets(fragment, allWon, allLost);
         SkillAnimationByTurnFragment
               .setOffenceSiluetB(fragment, new CustomAnimationDrawable());
         SkillAnimationByTurnFragment.getOffenceSiluetB(fragment)
               .setColorFilter(SkillAnimationByTurnFragment.callGetOppositeFilter(fragment));
         // B carries the opposite color filter and A carries none.
         SkillAnimationByTurnFragment
               .setOffenceSiluetA(fragment, new CustomAnimationDrawable());
         SkillAnimationByTurnFragment.getOffenceSiluetA(fragment)
               .setColorFilter(SkillAnimationByTurnFragment.callGetNoFilter(fragment));
         // Each bitmap becomes one 35 ms frame. For an offence user, offence frames go to B and
         // defence frames to A; otherwise the roles swap.
         if (SkillAnimationByTurnFragment.getBitmapManager(fragment).mOffenceSiluet != null) {
            for (int i = 0; i < SkillAnimationByTurnFragment.getBitmapManager(fragment).mOffenceSiluet.length; i++) {
               if (SkillAnimationByTurnFragment.isOffenceUser(fragment)) {
                  SkillAnimationByTurnFragment.getOffenceSiluetB(fragment)
                        .addFrame(new BitmapDrawable(fragment.getResources(), SkillAnimationByTurnFragment.getBitmapManager(fragment).mOffenceSiluet[i]), 35);
               } else {
                  SkillAnimationByTurnFragment.getOffenceSiluetA(fragment)
                        .addFrame(new BitmapDrawable(fragment.getResources(), SkillAnimationByTurnFragment.getBitmapManager(fragment).mOffenceSiluet[i]), 35);
               }
            }
         }
         if (SkillAnimationByTurnFragment.getBitmapManager(fragment).mDefenceSiluet != null) {
            for (int i = 0; i < SkillAnimationByTurnFragment.getBitmapManager(fragment).mDefenceSiluet.length; i++) {
               if (SkillAnimationByTurnFragment.isOffenceUser(fragment)) {
                  SkillAnimationByTurnFragment.getOffenceSiluetA(fragment)
                        .addFrame(new BitmapDrawable(fragment.getResources(), SkillAnimationByTurnFragment.getBitmapManager(fragment).mDefenceSiluet[i]), 35);
               } else {
                  SkillAnimationByTurnFragment.getOffenceSiluetB(fragment)
                        .addFrame(new BitmapDrawable(fragment.getResources(), SkillAnimationByTurnFragment.getBitmapManager(fragment).mDefenceSiluet[i]), 35);
               }
            }
         }
      }
      return null;
   }

   protected void onPostExecute(Void result) {

      // Runs on the UI thread after loading; if either chain flag is set, the step waits for the
      // chain animation to end instead of starting at once.
      if (fragment.userChainActive || fragment.targetChainActive) {
         SkillAnimationByTurnFragment.callAnimateChainSkills(fragment, fragment.userChainActive, fragment.targetChainActive, SkillAnimationByTurnFragment.getCurrentStep(fragment), new AnimFinishCallback(this));
      } else {
         if (SkillAnimationByTurnFragment.getCurrentStep(fragment) == 2) {
            SkillAnimationByTurnFragment.callPlaySecondStep(fragment, false);
         } else {
            SkillAnimationByTurnFragment.callPlayThirdStep(fragment, false);
         }
      }

      super.onPostExecute(result);
   }
}
