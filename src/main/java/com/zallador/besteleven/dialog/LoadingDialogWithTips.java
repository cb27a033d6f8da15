/*
 * Loading spinner dialog that also shows a tip title and detail text. The text is either a random
 * tip for a given position, taken from the app instance, or strings supplied by the caller. Both
 * constructors inflate and scale the layout, bind the spinner's frame animation and fill the texts
 * at once, so the dialog is complete before show. show schedules a start runnable 10 ms later and
 * then displays the window, the same way LoadingDialog does.
 */
package com.zallador.besteleven.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.Tip;
import com.zallador.besteleven.application.BaseDialog;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.utils.Utils;

import unnamed.LoadingDialogWithTipsStartRunnable;

public class LoadingDialogWithTips extends BaseDialog {
    private ImageView spinner;
    private AnimationDrawable animation;

    public LoadingDialogWithTips(Context context, int tipPosition) {
        // Uses a numeric theme id, while the other constructor uses dialogTheme.
        super(context, 2131361792);
        // The owner activity must be set before setContentView, since scaleToFit reads it.
        setOwnerActivity((Activity) context);
        Tip defaultTip = BestElevenApp.getInstance().getRandomTipFromPosition(tipPosition);
        setContentView(R.layout.loading_with_tips, R.id.scaleContent);
        setCancelable(false);
        spinner = (ImageView) findViewById(R.id.loading_spinner);
        animation = (AnimationDrawable) spinner.getDrawable();

        // Requires getRandomTipFromPosition to return a non-null tip for tipPosition.
        setTitleAndDetails(defaultTip.getTitle(), defaultTip.getDetail());
    }

    public LoadingDialogWithTips(Context context, String title, String details) {
        super(context, R.style.dialogTheme);
        setOwnerActivity((Activity) context);
        setContentView(R.layout.loading_with_tips, R.id.scaleContent);
        setCancelable(false);
        spinner = (ImageView) findViewById(R.id.loading_spinner);
        animation = (AnimationDrawable) spinner.getDrawable();

        setTitleAndDetails(title, details);
    }

    @Override
    public void show() {
        new Handler().postDelayed(new LoadingDialogWithTipsStartRunnable(this), 10);
        super.show();
    }

    /**
     * Can be called again after construction to swap the texts, since the views already exist.
     */
    public void setTitleAndDetails(String title, String details) {
        TextView titleText = (TextView) findViewById(R.id.tip_title);
        titleText.setText(title);
        TextView detailText = (TextView) findViewById(R.id.tip_detail);
        detailText.setText(details);
    }

    public AnimationDrawable getAnimation() {
        return animation;
    }

    @Override
    protected void setContentView(final int resId, final int idToFindForScale) {
        super.setContentView(resId);
        this.scaleToFit(idToFindForScale);
    }

    @Override
    protected void scaleToFit(final int id) {
        Utils.getLayoutHelper().scaleToFit(this.findViewById(id),
                this.getOwnerActivity());
    }

}
