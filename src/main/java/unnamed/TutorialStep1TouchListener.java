/*
 * Any touch opens the fragment's input dialog and hides the repeat layout, keeping its space.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.zallador.besteleven.tutorial.TutorialStep1Fragment;

public class TutorialStep1TouchListener implements View.OnTouchListener {

	final TutorialStep1Fragment fragment;

	public TutorialStep1TouchListener(TutorialStep1Fragment TutorialStep1Fragment) {
		super();
		this.fragment = TutorialStep1Fragment;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		TutorialStep1Fragment.getInputDialog(fragment).show();
		TutorialStep1Fragment.getRepeatLayout(fragment).setVisibility(View.INVISIBLE);
		// Returning true consumes the touch, so the view does not go on to handle it. The
		// invitation touch listener returns false instead.
		return true;
	}

}
