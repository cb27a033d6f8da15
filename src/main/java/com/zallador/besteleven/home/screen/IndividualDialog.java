/*
 * Two-button dialog that cannot be cancelled, built from an AppDataIndividualDialog. The left
 * button's label and IndividualDialogDismissListener and the right button's label and
 * IndividualDialogGachaListener come from that data, and an image is shown when one is given. The
 * overridden setContentView inflates the layout and then scales the given content view to the
 * owner activity through the layout helper.
 */
package com.zallador.besteleven.home.screen;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.AppDataIndividualDialog;
import com.zallador.besteleven.application.BaseDialog;
import com.zallador.besteleven.utils.Utils;

import unnamed.IndividualDialogDismissListener;
import unnamed.IndividualDialogGachaListener;

public class IndividualDialog extends BaseDialog {

    private AppDataIndividualDialog appData;

    public IndividualDialog(Context context, AppDataIndividualDialog appData) {
        super(context, R.style.transparentDialog);
        this.appData = appData;
        // The cast throws ClassCastException for a non-Activity context; the owner activity set
        // here is what scaleToFit measures against.
        setOwnerActivity((Activity) context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.individual_dialog, R.id.dialog);
        // With cancelling off, the back key and outside touches do not close the dialog, so
        // closing is left to the button listeners.
        setCancelable(false);

        Button left = (Button) findViewById(R.id.button_left);
        left.setText(appData.getLeftButtonString());
        left.setOnClickListener(new IndividualDialogDismissListener(this));

        Button right = (Button) findViewById(R.id.button_right);
        right.setText(appData.getRightButtonString());
        right.setOnClickListener(new IndividualDialogGachaListener(this));

        if (appData.getIndividualImage() != null) {
            ImageView picture = (ImageView) findViewById(R.id.picture);
            Utils.displayImage(appData.getIndividualImage(), picture);
        }
    }

    /**
     * Views already built in onCreate are not refreshed; the new data is read only if onCreate
     * runs again.
     */
    public void setAppData(AppDataIndividualDialog appData) {
        this.appData = appData;
    }

    /**
     * contentResid must name a view inside resid's layout, since scaleToFit looks it up by id
     * right after inflation.
     */
    @Override
    protected void setContentView(int resid, int contentResid) {
        super.setContentView(resid);
        scaleToFit(contentResid);
    }

    @Override
    protected void scaleToFit(int rootId) {
        Utils.getLayoutHelper().scaleToFit(findViewById(rootId), getOwnerActivity());
    }
}
