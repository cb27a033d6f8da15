/*
 * Forwards each click on the listened view to the static click dispatch of the button held at
 * construction, passing the clicked view along.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.view.BaseButton;

public class BaseButtonClickListener implements View.OnClickListener {
    final BaseButton button;

    public BaseButtonClickListener(BaseButton baseButton) {
        this.button = baseButton;
    }

    public void onClick(View view) {
        BaseButton.dispatchClick(this.button, view);
    }
}
