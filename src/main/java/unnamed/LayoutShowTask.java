/*
 * Runnable that, when run, makes the relative layout passed in at construction visible; it also
 * keeps the FormationOrTacticsAnimation it was created with.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.zallador.besteleven.inspection.FormationOrTacticsAnimation;

public class LayoutShowTask implements Runnable
{
    final FormationOrTacticsAnimation animation;
    final RelativeLayout layout;

    public LayoutShowTask(FormationOrTacticsAnimation animation, RelativeLayout layout)
    {
        this.animation = animation;
        this.layout = layout;
    }

    @Override
    public void run()
    {
        layout.setVisibility(View.VISIBLE);
    }
}
