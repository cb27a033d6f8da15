/*
 * When a game animation finishes, builds a FragmentRecycleTask from the activity with arguments
 * null, null and 4. It stores the task on the activity as its match task and executes it with an
 * empty argument array.
 */
package unnamed;

import com.zallador.besteleven.v2game.CustomGameAnimListener;
import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

public class ExecuteFinishListener implements CustomGameAnimListener
{
    final GameMatchAnimationActivity activity;

    public ExecuteFinishListener(final GameMatchAnimationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinishAnim() {
        GameMatchAnimationActivity.setMatchTask(this.activity, new FragmentRecycleTask(this.activity, null, null, 4));
        // The task is read back from the activity, so whatever setMatchTask stored is what
        // executes.
        GameMatchAnimationActivity.getMatchTask(this.activity).execute(new Void[0]);
    }
}
