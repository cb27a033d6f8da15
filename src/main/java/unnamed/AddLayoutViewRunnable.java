/*
 * Runnable that appends a prepared child layout to a row layout of the scroll view.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zallador.besteleven.team.management.PlayerCardScrollView;

public class AddLayoutViewRunnable implements Runnable
{
    final PlayerCardScrollView view;
    final LinearLayout layout;
    final RelativeLayout childLayout;

    public AddLayoutViewRunnable( PlayerCardScrollView view, LinearLayout layout, RelativeLayout childLayout )
    {
        this.view = view;
        this.layout = layout;
        this.childLayout = childLayout;
    }

    @Override
    public void run()
    {
        // No explicit size is passed here, unlike the card runnables, so the child keeps its own
        // layout parameters or gets the row's defaults.
        this.layout.addView( this.childLayout );
    }
}
