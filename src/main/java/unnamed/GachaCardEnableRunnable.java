/*
 * Re-enables every card view of the card screen and makes each one clickable again. It clears the
 * screen's flipping flag last, only after all views have been enabled.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.scout.GachaCardActivity;

import java.util.List;

public class GachaCardEnableRunnable implements Runnable
{

    public GachaCardEnableRunnable(final GachaCardActivity parent)
    {
        this.parent = parent;
    }

    public void run()
    {
        for(View temp : GachaCardActivity.getCardViews(parent))
        {
            temp.setEnabled(true);
            temp.setClickable(true);
        }

        GachaCardActivity.setFlipping(parent, false);
    }

    final GachaCardActivity parent;
}
