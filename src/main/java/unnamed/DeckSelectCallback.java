/*
 * After the server accepts a deck change, notifies every deck-selected listener registered on the
 * adapter with the current deck id and logs that id. Errors are ignored.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.game.preparation.DeckAdapter;
import com.zallador.besteleven.utils.LogCS;

class DeckSelectCallback implements ApiListener
{
	final DeckSelectClickListener click;

	DeckSelectCallback(DeckSelectClickListener click)
	{
		this.click = click;
	}

	@Override
	public void onSuccess(Object result)
	{
		for (DeckAdapter.OnSelectedDeckListener listener : DeckAdapter.getDeckSelectedListeners(click.adapter))
		{
			// The id is read from the adapter when the reply arrives, so it is the deck assigned
			// before the request unless another click changed it in the meantime.
			listener.onDeckSelected(DeckAdapter.getCurrentDeckId(click.adapter));
		}

		LogCS.i("SelectedDeckId", String.valueOf(DeckAdapter.getCurrentDeckId(click.adapter)));
	}

	@Override
	public void onError(String errorMessage)
	{
	}
}
