/*
 * Animates a level-and-percent bar one frame at a time by reposting itself on the handler held by
 * the AnimationClass, whose level and progress counters it reads and changes through static
 * accessors. Below toLevel it fills the bar to 100, plays the level-up sprite, raises the level
 * and starts again from 0. At toLevel it fills to total and then calls the finish callback, which
 * ends the loop because nothing is reposted.
 */
package unnamed;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zallador.besteleven.team.managament.levelup.LevelUpActivity;
import com.zallador.besteleven.v2game.AnimationClass;
import com.zallador.besteleven.v2game.AnimationClass.OnAnimationFinish;

public class AnimationProgressRunnable implements Runnable {

    final AnimationClass animationClass;
    final int toLevel;
    final OnAnimationFinish type;
    final int total;
    final ProgressBar pro;
    final TextView level;
    final Context con;
    final TextView current;

    public AnimationProgressRunnable(AnimationClass animationClass, int toLevel, ProgressBar pro, TextView level, Context con, TextView current, int total, OnAnimationFinish type) {
        this.animationClass = animationClass;
        this.toLevel = toLevel;
        this.pro = pro;
        this.level = level;
        this.con = con;
        this.current = current;
        this.total = total;
        this.type = type;
    }

    @Override
    public void run() {
        // Example with smallStep 10, level 3, toLevel 4 and total 40: progress climbs from 0 to
        // 100 at level 3 and wraps to level 4 at 0. It then climbs 10, 20, 30, 40, and the next
        // frame calls onFinish.
        if (AnimationClass.getLevel(this.animationClass) >= this.toLevel) {
            if (AnimationClass.getProgress(this.animationClass) >= this.total) {
                this.type.onFinish();
            } else {
                // Progress can pass total or 100 when smallStep does not divide the gap. For
                // example, 35 plus 10 shows 45% for one frame before the finish check runs.
                AnimationClass.setProgress(this.animationClass, AnimationClass.getProgress(this.animationClass) + AnimationClass.getSmallStep(this.animationClass));
                this.pro.setProgress(AnimationClass.getProgress(this.animationClass));
                this.level.setText(AnimationClass.getProgress(this.animationClass) + "%");
                AnimationClass.getAnimHandler(this.animationClass).postDelayed(this, AnimationClass.getFrameDelay(this.animationClass));
            }
        } else if (AnimationClass.getProgress(this.animationClass) >= 100) {
            ((LevelUpActivity) this.con).animateSpriteLevelUp();
            // The level is raised only after the bar has reached 100, and the percent then
            // restarts at 0 for the next level. The context must be a LevelUpActivity for the
            // sprite call just before this.
            AnimationClass.incrementLevel(this.animationClass);
            this.current.setText("Lv" + AnimationClass.getLevel(this.animationClass));
            AnimationClass.setProgress(this.animationClass, 0);
            this.pro.setProgress(AnimationClass.getProgress(this.animationClass));
            this.level.setText(AnimationClass.getProgress(this.animationClass) + "%");
            AnimationClass.getAnimHandler(this.animationClass).postDelayed(this, AnimationClass.getFrameDelay(this.animationClass));
        } else {
            AnimationClass.setProgress(this.animationClass, AnimationClass.getProgress(this.animationClass) + AnimationClass.getSmallStep(this.animationClass));
            this.pro.setProgress(AnimationClass.getProgress(this.animationClass));
            this.level.setText(AnimationClass.getProgress(this.animationClass) + "%");
            AnimationClass.getAnimHandler(this.animationClass).postDelayed(this, AnimationClass.getFrameDelay(this.animationClass));
        }
    }
}
