/*
 * Loads the special skill bitmaps and builds two frame animations, all within doInBackground. The
 * bitmap manager fills the goal and number arrays from the scores and turn result. Goal bitmaps
 * become frames of the skill animation and number bitmaps become frames of the frame animation, 35
 * each, with both set to one-shot. SpecialSkillStartRunnable creates and runs this task after
 * starting the video.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;

import com.zallador.besteleven.utils.BitmapUtils;
import com.zallador.besteleven.v2game.SpecialSkillVideoFragment;

public class SpecialSkillBitmapTask extends AsyncTask<Void, Void, Void> {

    final SpecialSkillVideoFragment fragment;

    SpecialSkillBitmapTask(SpecialSkillVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected Void doInBackground(Void... params) {

        // A turn result of 3, or a missing bitmap manager, ends the task with no bitmaps loaded
        // and no frames added.
        if(SpecialSkillVideoFragment.getTurnResult(fragment) == 3 || SpecialSkillVideoFragment.getBitmapManager(fragment) == null)
            return null;

        SpecialSkillVideoFragment.getBitmapManager(fragment).setVideosBitmaps(SpecialSkillVideoFragment.getUserScore(fragment), SpecialSkillVideoFragment.getTargetScore(fragment), SpecialSkillVideoFragment.getTurnResult(fragment), fragment.getActivity());

        // Frames are appended in array order, so the goal bitmaps play in the order the manager
        // stored them.
        for(int i = 0; i < SpecialSkillVideoFragment.getBitmapManager(fragment).mGoalBitmap.length; i++) {
            BitmapDrawable draw = new BitmapDrawable(fragment.getResources(), SpecialSkillVideoFragment.getBitmapManager(fragment).mGoalBitmap[i]);

            SpecialSkillVideoFragment.getSkillAnimation(fragment).addFrame(draw, 35);
        }

        SpecialSkillVideoFragment.getSkillAnimation(fragment).setOneShot(true);

        // Only a turn result of 2 sets a filter, the red-to-blue one from BitmapUtils. Other
        // results leave the animation's filter as it was.
        if(SpecialSkillVideoFragment.getTurnResult(fragment) == 2)
            SpecialSkillVideoFragment.getSkillAnimation(fragment).setColorFilter(BitmapUtils.getRedToBlueFilter());

        // Adding bitmaps
        for(int i = 0; i < SpecialSkillVideoFragment.getBitmapManager(fragment).mNumberAnimateBitmap.length; i++) {
            BitmapDrawable draw = new BitmapDrawable(fragment.getResources(), SpecialSkillVideoFragment.getBitmapManager(fragment).mNumberAnimateBitmap[i]);

            SpecialSkillVideoFragment.getFrameAnimation(fragment).addFrame(draw, 35);
        }

        SpecialSkillVideoFragment.getFrameAnimation(fragment).setOneShot(true);

        // The same rule is applied to the number animation, so both animations share one coloring.
        if(SpecialSkillVideoFragment.getTurnResult(fragment) == 2)
            SpecialSkillVideoFragment.getFrameAnimation(fragment).setColorFilter(BitmapUtils.getRedToBlueFilter());

        return null;
    }
}
