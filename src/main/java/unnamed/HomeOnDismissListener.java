/*
 * When the attached dialog is dismissed, calls the host activity's goHome. The host must be a
 * GachaActivity, otherwise the cast throws ClassCastException.
 */
package unnamed;

import android.content.DialogInterface;

import com.zallador.besteleven.gacha.GachaActivity;
import com.zallador.besteleven.gacha.GachaWebViewFragment;

public class HomeOnDismissListener implements DialogInterface.OnDismissListener {

    private final GachaWebViewFragment fragment;

    public HomeOnDismissListener(GachaWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        ((GachaActivity) this.fragment.getActivity()).goHome();
    }
}
