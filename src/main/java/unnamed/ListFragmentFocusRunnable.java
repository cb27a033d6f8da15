/*
 * Tells the view hierarchy that the fragment's list can take focus, by calling
 * focusableViewAvailable on the list with the list itself.
 */
package unnamed;

import android.support.v4.app.ListFragment;

public class ListFragmentFocusRunnable implements Runnable {
    final ListFragment fragment;

    public ListFragmentFocusRunnable(final ListFragment fragment){
        this.fragment = fragment;
    }

    @Override public void run() {
        fragment.mList.focusableViewAvailable(fragment.mList);
    }
};
