/*
 * Runnable that replaces the scroll view's models with a new list and rebuilds its cards. It wraps
 * the rebuild in the view's setUp and tearDown calls.
 */
package unnamed;

import com.zallador.besteleven.team.management.PlayerCardScrollView;

import java.util.List;

public class RefreshPlayerCardsRunnable implements Runnable
{
    final PlayerCardScrollView view;
    final List list;

    public RefreshPlayerCardsRunnable( PlayerCardScrollView view, List list )
    {
        this.view = view;
        this.list = list;
    }

    @Override
    public void run()
    {
        this.view.setUp();
        // The list is cleared, then refilled, so the models hold exactly the new entries with no
        // leftovers from the previous list.
        PlayerCardScrollView.getModels(this.view).clear();
        PlayerCardScrollView.getModels(this.view).addAll(this.list);
        // fillCards receives the new model count. For a list of 10 models it gets 10, so the cards
        // match the replaced list.
        PlayerCardScrollView.fillCards(this.view, this.view.getContext(), PlayerCardScrollView.getModels(this.view).size());
        PlayerCardScrollView.refreshCardLayout(this.view);
        this.view.tearDown();
    }
}
