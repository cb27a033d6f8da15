/*
 * Loads a fragment's video bitmaps off the UI thread, then turns them into frames on the UI
 * thread. doInBackground has the bitmap manager fill its goal and number bitmap arrays from the
 * user score, target score and turn result. onPostExecute adds each goal bitmap to the frame
 * animation and each number bitmap to the alternate animation, 35 per frame, with both set to
 * one-shot. Both animations get a color filter chosen by the turn result, and a false result skips
 * all of this UI work.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;

import com.zallador.besteleven.v2game.SkillVideoFragment;

public class SkillVideoBitmapTask extends AsyncTask<Void, Void, Boolean> {

    /**
     * The fragment's static accessors supply the scores, turn result, bitmap manager, color
     * filters and both animations.
     */
    final SkillVideoFragment fragment;

    SkillVideoBitmapTask(SkillVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected Boolean doInBackground(Void... params) {

        // A turn result of 3, or no bitmap manager, returns false without loading, so
        // onPostExecute adds no frames.
        if(SkillVideoFragment.getTurnResult(fragment) == 3 || SkillVideoFragment.getBitmapManager(fragment) == null)
            return false;

        // AsyncTask runs onPostExecute after this method returns, so the arrays filled here are
        // already loaded when the frames are built.
        SkillVideoFragment.getBitmapManager(fragment).setVideosBitmaps(SkillVideoFragment.getUserScore(fragment), SkillVideoFragment.getTargetScore(fragment), SkillVideoFragment.getTurnResult(fragment), fragment.getActivity());

        return true;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);

        if(!result)
            return;

        // Each goal bitmap becomes one frame in array order, with a duration of 35.
        for(int i = 0; i < SkillVideoFragment.getBitmapManager(fragment).mGoalBitmap.length; i++) {
            BitmapDrawable draw = new BitmapDrawable(fragment.getResources(), SkillVideoFragment.getBitmapManager(fragment).mGoalBitmap[i]);

            SkillVideoFragment.getFrameAnimation(fragment).addFrame(draw, 35);
        }

        // A turn result of 2 selects the flipped filter for both animations. Any other value, 1
        // included, uses the regular filter.
        boolean useRightTeam = false;

        if(SkillVideoFragment.getTurnResult(fragment) == 2)
            useRightTeam = true;

        SkillVideoFragment.getFrameAnimation(fragment).setOneShot(true);

        // Setting filter
        if(useRightTeam == true) {
            SkillVideoFragment.getFrameAnimation(fragment).setColorFilter(SkillVideoFragment.getFlippedColorFilter(fragment));
        } else {
            SkillVideoFragment.getFrameAnimation(fragment).setColorFilter(SkillVideoFragment.getColorFilter(fragment));
        }

        // Adding bitmaps
        for(int i = 0; i < SkillVideoFragment.getBitmapManager(fragment).mNumberAnimateBitmap.length; i++) {
            BitmapDrawable draw = new BitmapDrawable(fragment.getResources(), SkillVideoFragment.getBitmapManager(fragment).mNumberAnimateBitmap[i]);

            SkillVideoFragment.getFrameAnimationAlt(fragment).addFrame(draw, 35);
        }

        // The alternate animation gets the same one-shot setting and the same filter choice as the
        // goal animation, so the two play alike.
        SkillVideoFragment.getFrameAnimationAlt(fragment).setOneShot(true);

        // Setting filter
        if(useRightTeam == true) {
            SkillVideoFragment.getFrameAnimationAlt(fragment).setColorFilter(SkillVideoFragment.getFlippedColorFilter(fragment));
        } else {
            SkillVideoFragment.getFrameAnimationAlt(fragment).setColorFilter(SkillVideoFragment.getColorFilter(fragment));
        }
    }
}
