/*
 * Runnable that reuses an existing card view for a coach card. It detaches the view through the
 * ViewContainer, binds the card data to it and adds it to the row at the scaled 315 by 175 size.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.zallador.besteleven.api.model.TeamInfoUserCoachCard;
import com.zallador.besteleven.team.management.CoachCardCell;
import com.zallador.besteleven.team.management.PlayerCardScrollView;
import com.zallador.besteleven.team.management.ViewContainer;
import com.zallador.besteleven.utils.Utils;

public class AddCoachCardRunnable implements Runnable
{
    final PlayerCardScrollView view;
    final View cardView;
    final TeamInfoUserCoachCard card;
    final LinearLayout layout;

    public AddCoachCardRunnable( PlayerCardScrollView view, View cardView, TeamInfoUserCoachCard card, LinearLayout layout )
    {
        this.view = view;
        this.cardView = cardView;
        this.card = card;
        this.layout = layout;
    }

    @Override
    public void run()
    {
        // undoParent has to run before addView, because addView throws IllegalStateException for a
        // child that still has a parent.
        ViewContainer.getInstance().undoParent(this.cardView);
        ( ( CoachCardCell ) this.cardView ).setCoachCard(this.card);
        // The cast on the previous line requires cardView to be a CoachCardCell. The size uses the
        // same factor as the other card runnables, so player and coach cards line up.
        this.layout.addView(this.cardView, ( int ) ( ( float ) 315 * Utils.getLayoutHelper()
                .getK( ( Activity ) this.view.getContext() ) ), ( int ) ( ( float ) 175 * Utils.getLayoutHelper()
                .getK( ( Activity ) this.view.getContext() ) ));
    }
}
