/*
 * Switch listener bound to a MaskedSwitchView. onSwitchChanged uses neither the switch nor its
 * checked state, so changes routed through it have no effect.
 */
package unnamed;

import com.zallador.besteleven.view.MaskedSwitchView;
import com.zallador.besteleven.view.MaskedSwitchView.OnSwitchListener;

public class MaskedSwitchListener implements OnSwitchListener {
   final MaskedSwitchView view;

    public MaskedSwitchListener(MaskedSwitchView maskedSwitchView) {
        this.view = maskedSwitchView;
    }

    public void onSwitchChanged(MaskedSwitchView maskedSwitchView, boolean checked) {
    }
}
