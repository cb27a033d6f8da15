/*
 * Orders Deck objects by ascending deck id, and treats a null on either side as equal to anything.
 */
package unnamed;

import com.zallador.besteleven.api.raid.model.Deck;
import com.zallador.besteleven.event.game.start.scene.EventGameStartActivity;

import java.util.Comparator;

public class DeckIdComparator implements Comparator<Deck>
{
    final EventGameStartActivity activity;

    public DeckIdComparator(EventGameStartActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public int compare(Deck deck, Deck deck1)
    {
        return compareDecks(deck, deck1);
    }

    /**
     * Example: ids 5 and 3 give 1, ids 3 and 5 give -1, ids 4 and 4 give 0. A null deck compares
     * equal to any deck instead of throwing.
     */
    public int compareDecks(Deck p1, Deck p2)
    {
        if(p1 != null && p2 != null)
        {
            if(p1.getDeckId() > p2.getDeckId())
                return 1;

            return  p1.getDeckId() >= p2.getDeckId() ? 0 : -1;
        }
        else
            return 0;
    }
}
