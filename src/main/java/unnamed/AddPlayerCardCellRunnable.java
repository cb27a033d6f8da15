/*
 * Runnable that appends a player card cell to a row layout at the fixed 315 by 175 size. The size
 * is multiplied by the layout helper's factor for the scroll view's activity.
 */
package unnamed;

import android.app.Activity;
import android.widget.LinearLayout;

import com.zallador.besteleven.team.management.PlayerCardCell;
import com.zallador.besteleven.team.management.PlayerCardScrollView;
import com.zallador.besteleven.utils.Utils;

public class AddPlayerCardCellRunnable implements Runnable
{
    final PlayerCardScrollView view;
    final LinearLayout layout;
    final PlayerCardCell cell;

    public AddPlayerCardCellRunnable( PlayerCardScrollView view, LinearLayout layout, PlayerCardCell cell )
    {
        this.view = view;
        this.layout = layout;
        this.cell = cell;
    }

    @Override
    public void run()
    {
        // Each dimension is scaled separately and truncated. With a factor of 1.5, the width
        // becomes 472 (472.5 truncated) and the height 262 (262.5 truncated). The context cast
        // requires an Activity host.
        this.layout
                .addView(this.cell, ( int ) ( ( float ) 315 * Utils.getLayoutHelper()
                        .getK( ( Activity ) this.view.getContext() ) ),
                        ( int ) ( ( float ) 175 * Utils.getLayoutHelper()
                                .getK( ( Activity ) this.view.getContext() ) ));
    }
}
