/*
 * Runnable that moves an existing view into a row layout, with the row's default layout
 * parameters.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.zallador.besteleven.team.management.PlayerCardScrollView;
import com.zallador.besteleven.team.management.ViewContainer;

public class ReparentViewRunnable implements Runnable
{
    final PlayerCardScrollView view;
    final View child;
    final LinearLayout layout;

    public ReparentViewRunnable( PlayerCardScrollView view, View child, LinearLayout layout )
    {
        this.view = view;
        this.child = child;
        this.layout = layout;
    }

    @Override
    public void run()
    {
        // undoParent has to come before addView, because a child that still has a parent makes
        // addView throw IllegalStateException.
        ViewContainer.getInstance().undoParent(this.child);
        this.layout.addView(this.child);
    }
}
