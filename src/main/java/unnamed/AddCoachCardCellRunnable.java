/*
 * Runnable that appends a coach card cell to a row layout at a fixed size of 315 by 175 units,
 * each scaled by the layout helper's factor for the scroll view's activity.
 */
package unnamed;

import android.app.Activity;
import android.widget.LinearLayout;

import com.zallador.besteleven.team.management.CoachCardCell;
import com.zallador.besteleven.team.management.PlayerCardScrollView;
import com.zallador.besteleven.utils.Utils;

public class AddCoachCardCellRunnable implements Runnable
{
    final PlayerCardScrollView view;
    final LinearLayout layout;
    final CoachCardCell cell;

    public AddCoachCardCellRunnable( PlayerCardScrollView view, LinearLayout layout, CoachCardCell cell )
    {
        this.view = view;
        this.layout = layout;
        this.cell = cell;
    }

    @Override
    public void run()
    {
        // Width and height are each scaled, then truncated to int. For example, a factor of 2.0
        // adds the cell at 630 by 350. The view's context must be an Activity or the cast throws.
        this.layout.addView( this.cell, ( int ) ( ( float ) 315 * Utils.getLayoutHelper().getK( ( Activity ) this.view.getContext() ) ), ( int ) ( ( float ) 175 * Utils.getLayoutHelper().getK( ( Activity ) this.view.getContext() ) ));
    }
}
