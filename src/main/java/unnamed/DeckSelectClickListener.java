/*
 * Handles a tap on a deck row. It looks up the deck by the view's integer tag, marks that deck
 * selected in the adapter, redraws the list, and sends a set-deck request whose reply goes to
 * DeckSelectCallback.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.SetDeckClient;
import com.zallador.besteleven.api.model.SetDeckRequest;
import com.zallador.besteleven.api.model.TacticsDeck;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;
import com.zallador.besteleven.game.preparation.DeckAdapter;
import com.zallador.besteleven.sound.SoundManager;

public class DeckSelectClickListener implements View.OnClickListener
{
	final DeckAdapter adapter;

	public DeckSelectClickListener(DeckAdapter adapter)
	{
		this.adapter = adapter;
	}

	@Override
	public void onClick(View view)
	{
		// The view tag must be an Integer position inside the deck list, or the cast or the get
		// throws.
		TacticsDeck deck = DeckAdapter.getDecks(adapter).get((Integer) view.getTag());

		SoundManager.playSound(21, 1);

		// The local selection changes before the server call, so the list already shows the new
		// deck while the request is in flight.
		DeckAdapter.assignSelectedDeckId(adapter, deck.getDeckId());
		adapter.notifyDataSetChanged();

		// The request carries the three slots, passed in the order A, C, B, followed by the deck
		// id just assigned.
		SetDeckRequest setDeckRequest = new SetDeckRequest(DeckAdapter.getSlotA(adapter), DeckAdapter.getSlotC(adapter), DeckAdapter.getSlotB(adapter), DeckAdapter.getCurrentDeckId(adapter));

		new SetDeckClient(DeckAdapter.getActivity(adapter), Client$Loading.WITHOUT_TIPS, new DeckSelectCallback(this)).runClient(setDeckRequest);
	}
}
