/*
 * Callback interface. The default onChange is an alias that calls onNameChangeOrDefaultDeckChange.
 */
package unnamed;

/**
 * Told when a deck was renamed or the default deck changed in the deck dialog.
 */
public interface OnNameChangeOrDefaultDeckChangeListener {
    void onNameChangeOrDefaultDeckChange();

    default void onChange() { onNameChangeOrDefaultDeckChange(); }
}
