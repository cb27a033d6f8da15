/*
 * Runnable that makes a given layout visible when it runs. This lets a caller defer the reveal by
 * posting the runnable instead of calling setVisibility directly.
 */
package unnamed;

import android.widget.RelativeLayout;

import com.zallador.besteleven.inspection.ScoutAnimation;

public class ShowLayoutRunnable
    implements Runnable
{

    public ShowLayoutRunnable(ScoutAnimation animation, RelativeLayout layout)
    {
        scoutAnimation = animation;
        scoutLayout = layout;
    }

    @Override
    public void run()
    {
        scoutLayout.setVisibility(0);
    }

    final ScoutAnimation scoutAnimation;
    final RelativeLayout scoutLayout;
}
