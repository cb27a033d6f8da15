/*
 * Shows a slide-animated auto-deck dialog with one accept button and three option buttons. The
 * accept button uses an AutoDeckCancelListener, and all three options share one
 * AutoDeckApplyListener. Both listeners are built with this dialog and can reach its activity and
 * ApiListener through the static accessors. onCreate scales the layout to the activity before it
 * wires the buttons.
 */
package com.zallador.besteleven.team.management;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.application.BaseDialog;
import com.zallador.besteleven.utils.Utils;

import unnamed.AutoDeckApplyListener;
import unnamed.AutoDeckCancelListener;

public class AutoDeckDialog extends BaseDialog {

    private Activity activity;
    private Button primaryButton;
    private Button firstButton, secondButton, thirdButton;
    private ApiListener apiListener;

    /**
     * These listeners are created at construction, before onCreate, and are attached only when
     * initButtons runs.
     */
    View.OnClickListener primaryClickListener = new AutoDeckCancelListener(AutoDeckDialog.this);
    View.OnClickListener optionClickListener = new AutoDeckApplyListener(AutoDeckDialog.this);

    /**
     * There are two pairs of static accessors, and each pair returns the same activity and
     * ApiListener fields.
     */
    public static Activity getActivity(AutoDeckDialog dialog) {
        return dialog.activity;
    }

    public static ApiListener getApiListener(AutoDeckDialog dialog) {
        return dialog.apiListener;
    }

    public static Activity activityOf(AutoDeckDialog dialog) {
        return dialog.activity;
    }

    public static ApiListener apiListenerOf(AutoDeckDialog dialog) {
        return dialog.apiListener;
    }

    public AutoDeckDialog(Activity activity, ApiListener listener) {
        super(activity, R.style.dialogSlideAnim);
        this.activity = activity;
        this.apiListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_autodeck_window);
        Utils.scaleToFit(activity, findViewById(R.id.autoDeckDialogMainFG));
        // initButtons has to run after setContentView, because findViewById only finds views in
        // the inflated layout.
        initButtons();
    }

    private void initButtons() {
        primaryButton = (Button) findViewById(R.id.acceptButton);
        primaryButton.setOnClickListener(primaryClickListener);
        firstButton = (Button) findViewById(R.id.optionFirstButton);
        firstButton.setOnClickListener(optionClickListener);
        secondButton = (Button) findViewById(R.id.optionSecondButton);
        secondButton.setOnClickListener(optionClickListener);
        thirdButton = (Button) findViewById(R.id.optionThirdButton);
        thirdButton.setOnClickListener(optionClickListener);
    }


}
