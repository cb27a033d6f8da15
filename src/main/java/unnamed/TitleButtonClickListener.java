/*
 * Starts the fade-out of the register panel on click, leaving all the work to
 * TitleActivity.fadeOutRegister.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.TitleActivity;

public class TitleButtonClickListener implements View.OnClickListener {

    final TitleActivity activity;

    public TitleButtonClickListener(final TitleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        TitleActivity.fadeOutRegister(this.activity);
    }
}
