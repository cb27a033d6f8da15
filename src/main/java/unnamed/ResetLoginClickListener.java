/*
 * Resets the login state on the title screen when its view is clicked, leaving all the work to
 * TitleActivity.resetLogin.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.TitleActivity;

public class ResetLoginClickListener implements View.OnClickListener {

    final TitleActivity activity;

    public ResetLoginClickListener(final TitleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        TitleActivity.resetLogin(this.activity);
    }
}
