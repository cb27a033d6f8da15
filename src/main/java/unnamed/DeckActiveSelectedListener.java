/*
 * Reacts to a new active deck chosen in the deck dialog by showing a loading dialog and passing
 * it, with the deck id, to ActiveDeckChangeRunnable.
 */
package unnamed;

import android.os.Handler;

import com.zallador.besteleven.dialog.LoadingDialog;

class DeckActiveSelectedListener implements OnActiveDeckSelectedListener {

	final DeckButtonClickListener parentListener;

	DeckActiveSelectedListener(DeckButtonClickListener parentListener) {
		super();
		this.parentListener = parentListener;
	}

	@Override
	public void onActiveDeckSelected(int deckId) {
		LoadingDialog loadingDialog = new LoadingDialog(parentListener.activity);
		loadingDialog.show();

		// A Handler built without arguments posts to the calling thread's looper, so the runnable
		// runs on this thread after 500 ms.
		Handler handler = new Handler();
		handler.postDelayed(new ActiveDeckChangeRunnable(this, deckId, loadingDialog), 500);
	}

}
