/*
 * Handles actions raised from a gacha web view page: switching tabs, running a scout and opening a
 * URL in a full web view activity. Every action is ignored while the fragment's overlay view is
 * visible. Scouting and opening also return early while the fragment is busy, and otherwise call
 * beginAction first. A scout runs at once or after a confirmation or shop dialog, whose listeners
 * reach the fragment through this object's field.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.event.webview.scene.EventWebViewActivity;
import com.zallador.besteleven.gacha.GachaActivity;
import com.zallador.besteleven.gacha.GachaUrlClient.ScoutExecuteListener;
import com.zallador.besteleven.gacha.GachaWebViewFragment;
import com.zallador.besteleven.sound.SoundManager;

public class GachaUrlScoutListener implements ScoutExecuteListener {

    /**
     * Package-visible so ShopRedirectDialogListener and ScoutConfirmDialogListener can reach the
     * fragment.
     */
    final GachaWebViewFragment fragment;

    public GachaUrlScoutListener(GachaWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void switchTab(int row) {
        // Only the page that is active in the activity reacts, so pages off screen in the pager
        // can't change the tab.
        if (GachaWebViewFragment.getPage(this.fragment) != ((GachaActivity) this.fragment.getActivity()).getActivePage() || GachaWebViewFragment.getOverlayView(this.fragment).getVisibility() == View.VISIBLE) {
            return;
        }
        if (GachaWebViewFragment.getOverlayView(this.fragment).getVisibility() == View.VISIBLE) {
            return;
        }
        SoundManager.playSound(21, 1.0f);
        // Refreshes the image and name list for the new row, restarts the player animation by
        // stopping then resuming it, and only then selects the tab.
        if (this.fragment.getActivity() instanceof GachaActivity) {
            ((GachaActivity) this.fragment.getActivity()).populateImageAndNameList(row);
            ((GachaActivity) this.fragment.getActivity()).stopPlayerAnimation();
            ((GachaActivity) this.fragment.getActivity()).resumePlayerAnimation();
            GachaWebViewFragment.selectTab(this.fragment, row);
        }
    }

    @Override
    public void scoutExec(int gachaId, int row, int executeCount, int costItemFlag, int exchangeFlag) {

        if (GachaWebViewFragment.isBusy(this.fragment) || GachaWebViewFragment.getOverlayView(this.fragment).getVisibility() == View.VISIBLE) {
            return;
        }

        // Runs before the view check, so when the view is null the method ends right after this
        // call.
        GachaWebViewFragment.beginAction(this.fragment);

        if (this.fragment.getView() != null) {

            SoundManager.playSound(21, 1.0f);

            // exchangeFlag 0 scouts at once; any other value shows a dialog chosen by
            // costItemFlag: 1 offers the shop, anything else asks to confirm the same id, row and
            // count.
            if (exchangeFlag == 0) {

                GachaWebViewFragment.executeScout(this.fragment, gachaId, row, executeCount);

            } else {

                if (costItemFlag == 1) {
                    AppAlertDialog alertDialog = new AppAlertDialog(this.fragment.getActivity(), this.fragment.getString(2131165481), "", this.fragment.getString(2131165328), this.fragment.getString(2131165268));
                    alertDialog.setButtonsListener(new ShopRedirectDialogListener(this));
                    alertDialog.show();
                } else {
                    AppAlertDialog alertDialog = new AppAlertDialog(this.fragment.getActivity(), this.fragment.getString(2131165466), "", this.fragment.getString(2131165271), this.fragment.getString(2131165266));
                    alertDialog.setButtonsListener(new ScoutConfirmDialogListener(this, gachaId, row, executeCount));
                    alertDialog.show();
                }
            }
        }
    }

    @Override
    public void openFullWebView(String url, String tabName) {
        if (GachaWebViewFragment.isBusy(this.fragment) || GachaWebViewFragment.getOverlayView(this.fragment).getVisibility() == View.VISIBLE) {
            return;
        }
        GachaWebViewFragment.beginAction(this.fragment);
        SoundManager.playSound(21, 1.0f);
        Intent intent = new Intent(this.fragment.getActivity(), EventWebViewActivity.class);
        intent.putExtra("url", url);
        // The header title extra is added only for a non-null, non-empty tab name.
        if (!TextUtils.isEmpty(tabName)) {
            intent.putExtra("headerTitle", tabName);
        }
        this.fragment.startActivity(intent);
    }
}
