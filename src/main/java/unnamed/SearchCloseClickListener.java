/*
 * Closes the panel on click: it hides the main, dialog and sign-in panels, turns the title buttons
 * back on, and dismisses the soft keyboard through the input method service using the second edit
 * text's window token.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.zallador.besteleven.TitleActivity;

public class SearchCloseClickListener implements View.OnClickListener {

    final TitleActivity activity;

    public SearchCloseClickListener(final TitleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        TitleActivity.getMainPanel(this.activity).setVisibility(View.INVISIBLE);
        // The dialog panel's running animation is cleared before the panel is hidden, so that
        // animation does not keep drawing it.
        TitleActivity.getDialogPanel(this.activity).clearAnimation();
        TitleActivity.getDialogPanel(this.activity).setVisibility(View.INVISIBLE);
        TitleActivity.getSignInLayout(this.activity).setVisibility(View.INVISIBLE);
        TitleActivity.enableButtons(this.activity, true);
        ((InputMethodManager) this.activity.getSystemService("input_method")).hideSoftInputFromWindow(TitleActivity.getSecondEditText(this.activity).getWindowToken(), 0);
    }
}
