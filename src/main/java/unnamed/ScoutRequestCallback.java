/*
 * Receives the answer to a scout request sent by ScoutRequestClickListener and, in each of its
 * three methods, clears the busy flag that listener set. On success it loads the result's images
 * before anything is shown: the scout card image goes into the activity's dummy_image view with
 * ScoutImageLoadListener, which carries the optional comp icon on to a resource download and
 * finally shows the result. An error re-enables both coin buttons and closes the loading dialog. A
 * cost-point-exceeded answer closes the dialog and offers team management or the shop through an
 * alert.
 */
package unnamed;

import android.app.Activity;
import android.widget.ImageView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.GachaApiListener;
import com.zallador.besteleven.api.model.UseScout;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.inspection.ScoutAnimation;
import com.zallador.besteleven.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import com.zallador.besteleven.api.model.Image;

class ScoutRequestCallback implements GachaApiListener {

    final ScoutRequestClickListener parent;
    final LoadingDialog dialog;

    ScoutRequestCallback(ScoutRequestClickListener parent, LoadingDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Object result) {
        ((Activity) ScoutAnimation.getContext(parent.animation)).findViewById(R.id.double_coin_button).setClickable(true);
        ((Activity) ScoutAnimation.getContext(parent.animation)).findViewById(R.id.scout_coin_button).setClickable(true);
        ScoutAnimation.setBusy(parent.animation, false);

        ImageView dummyImage = (ImageView) ((Activity) ScoutAnimation.getContext(parent.animation)).findViewById(R.id.dummy_image);
        // Only the comp icon is queued for download; when it is absent, the list stays empty and
        // ScoutImageLoadListener shows the result right after the card image loads.
        List<Image> urls = new ArrayList<Image>();
        if (((UseScout) result).getAppData().getCompIconImage() != null)
            urls.add(((UseScout) result).getAppData().getCompIconImage());
        Utils.displayImage(((UseScout) result).getAppData().getScoutCard().getCardImage(), dummyImage,
                new ScoutImageLoadListener(this, urls, result));
        // The comp card image goes into a new ImageView that is not added to any layout, and no
        // listener waits for it, so the result can be shown before this load ends.
        if (((UseScout) result).getAppData().getCompCard() != null)
            Utils.displayImage(((UseScout) result).getAppData().getCompCard().getCardImage(),
                    new ImageView(ScoutAnimation.getContext(parent.animation)));
    }

    @Override
    public void onError(String message) {
        ((Activity) ScoutAnimation.getContext(parent.animation)).findViewById(R.id.double_coin_button).setClickable(true);
        ((Activity) ScoutAnimation.getContext(parent.animation)).findViewById(R.id.scout_coin_button).setClickable(true);
        ScoutAnimation.setBusy(parent.animation, false);
        dialog.dismiss();
    }

    @Override
    public void onCostPointExceed() {
        dialog.dismiss();
        ScoutAnimation.setBusy(parent.animation, false);
        ((Activity) ScoutAnimation.getContext(parent.animation)).findViewById(R.id.double_coin_button).setClickable(true);
        AppAlertDialog alert = new AppAlertDialog(ScoutAnimation.getContext(parent.animation),
                ScoutAnimation.getContext(parent.animation)
                        .getResources()
                        .getString(R.string.scout_error_title),
                ScoutAnimation.getContext(parent.animation)
                        .getResources()
                        .getString(R.string.scout_error_message),
                ScoutAnimation.getContext(parent.animation)
                        .getResources()
                        .getString(R.string.common_ok),
                ScoutAnimation.getContext(parent.animation)
                        .getResources()
                        .getString(R.string.common_cancel),
                R.drawable.shopget_btm_but, R.drawable.shopget_btm_but, false, false);
        alert.setButtonsListener(new ScoutCostAlertButtonsListener(this));
        alert.show();
    }
}
