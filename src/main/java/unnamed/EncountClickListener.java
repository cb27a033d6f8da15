/*
 * Click handler that asks the encount animation to cancel an encount, forwarding the list position
 * and mode fixed when the listener was built; it adds no checks of its own.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.inspection.EncountAnimation;

public class EncountClickListener implements View.OnClickListener {
    final EncountAnimation animation;
    final int mode;
    final int position;

    public EncountClickListener(final EncountAnimation aAnimation,
            final int aPosition, final int aMode) {
        this.animation = aAnimation;
        this.position = aPosition;
        this.mode = aMode;
    }

    @Override
	public void onClick(View v) {

        EncountAnimation.requestCancelEncount(animation, position, mode);
    }

}
