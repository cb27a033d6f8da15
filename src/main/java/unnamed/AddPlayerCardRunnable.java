/*
 * Runnable that reuses a cached view as a player card. It detaches the view, binds the FieldPlayer
 * to it through the scroll view's bindCell, then adds it to the row at the scaled 315 by 175 size.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.zallador.besteleven.team.management.FieldPlayer;
import com.zallador.besteleven.team.management.PlayerCardCell;
import com.zallador.besteleven.team.management.PlayerCardScrollView;
import com.zallador.besteleven.team.management.ViewContainer;
import com.zallador.besteleven.utils.Utils;

public class AddPlayerCardRunnable implements Runnable
{
    final PlayerCardScrollView view;
    final View cardView;
    final FieldPlayer player;
    final LinearLayout layout;

    public AddPlayerCardRunnable( PlayerCardScrollView view, View cardView, FieldPlayer player, LinearLayout layout )
    {
        this.view = view;
        this.cardView = cardView;
        this.player = player;
        this.layout = layout;
    }

    @Override
    public void run()
    {
        // This must precede addView, since adding a child that still has a parent throws
        // IllegalStateException.
        ViewContainer.getInstance().undoParent(this.cardView);
        // Binding happens before the view is attached, so the row receives an already filled card.
        // cardView must be a PlayerCardCell or the cast fails.
        PlayerCardScrollView.bindCell(this.view, ( PlayerCardCell ) this.cardView, this.player);
        this.layout.addView(this.cardView, ( int ) ( ( float ) 315 * Utils.getLayoutHelper()
                .getK( ( Activity ) this.view.getContext() ) ), ( int ) ( 175.0F * Utils.getLayoutHelper()
                .getK( ( Activity ) this.view.getContext() ) ));
    }
}
