/*
 * Click listener that forwards every click, whatever view it came from, to the static click
 * handler of the activity it was built with.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

public class ActivityClickListener implements View.OnClickListener
{
    final GameMatchAnimationActivity activity;

    public ActivityClickListener(final GameMatchAnimationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        GameMatchAnimationActivity.handleClick(this.activity);
    }
}
