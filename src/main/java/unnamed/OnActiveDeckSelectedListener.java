/*
 * Callback with one method that receives the id of the chosen deck.
 */
package unnamed;

/**
 * Told which deck the user picked in the deck dialog.
 */
public interface OnActiveDeckSelectedListener {
    void onActiveDeckSelected(int deckId);
}
