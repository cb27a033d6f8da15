/*
 * Any touch on the watched view opens the fragment's input dialog and hides its container.
 * Returning false leaves the event unconsumed, so the view still handles it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.zallador.besteleven.tutorial.TutorialStep2Fragment;

public class TutorialStep2TouchListener implements View.OnTouchListener {

    final TutorialStep2Fragment fragment;

    public TutorialStep2TouchListener(TutorialStep2Fragment f){
        fragment = f;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        TutorialStep2Fragment.getInputDialog(fragment).show();
        TutorialStep2Fragment.getContainer(fragment).setVisibility(View.INVISIBLE);
        return false;
    }
}
