/*
 * Confirmation dialog that compares the team's offence, defence and game points from the start of
 * editing with the current active totals. It reads all six numbers from TeamInformation when
 * created. Each button press is reported to a click listener with a result code; the dialog then
 * dismisses itself and tells a dismiss listener whether it was closed rather than answered.
 * Showing the dialog also sends a local broadcast.
 */
package com.zallador.besteleven.team.management;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.utils.Utils;

public class EditConfirmationDialog extends Dialog implements View.OnClickListener {

    /**
     * Codes given to the click listener: cancel 1, close 9, OK -1.
     */
    public static final int RESULT_CANCEL = 1;
    public static final int RESULT_CLOSE = 9;
    public static final int RESULT_OK = -1;

    private TextView offenceValue;
    private TextView offenceDelta;
    private TextView defenceValue;
    private TextView defenceDelta;
    private TextView gamePointsValue;
    private TextView gamePointsDelta;

    private EditConfirmationDialog$OnDialogButtonClickListener clickListener;

    private EditConfirmationDialog$CustomDismissListener dismissListener;

    public EditConfirmationDialog(Context context) {
        super(context, R.style.FullHeightDialog);
        // The context must be an Activity, since any other context fails this cast; the owner
        // activity is used for scaling and for the broadcast.
        setOwnerActivity((Activity) context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_confirmation);

        Utils.scaleToFit(getOwnerActivity(), findViewById(R.id.dialog_container));

        // Back presses and outside touches cannot dismiss it; only the button handling in onClick
        // does.
        setCancelable(false);
        bindViews();
    }

    private void bindViews() {
        offenceValue = (TextView) findViewById(R.id.edit_confirmation_dialog_offence_value);
        offenceDelta = (TextView) findViewById(R.id.edit_confirmation_dialog_offence_delta);
        defenceValue = (TextView) findViewById(R.id.edit_confirmation_dialog_defence_value);
        defenceDelta = (TextView) findViewById(R.id.edit_confirmation_dialog_defence_delta);
        gamePointsValue = (TextView) findViewById(R.id.edit_confirmation_dialog_gm_ponits_value);
        gamePointsDelta = (TextView) findViewById(R.id.edit_confirmation_dialog_gm_points_delta);

        Button cancelButton = (Button) findViewById(R.id.edit_confirmation_dialog_cancel_button);
        Button okButton = (Button) findViewById(R.id.edit_confirmation_dialog_ok_button);

        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        findViewById(R.id.edit_confirmation_dialog_close).setOnClickListener(this);

        // Values are bound once here, so later team changes do not update an open dialog.
        bindValues();
    }

    private void bindValues() {
        int initialOffence = TeamInformation.getInstance(getContext()).getInitialOffence();
        int initialDefence = TeamInformation.getInstance(getContext()).getInitialDefence();
        int initialGamePoints = TeamInformation.getInstance(getContext()).getInitialGamePoints();

        int currentOffence = TeamInformation.getInstance(getContext()).getTotalActiveOffence();
        int currentDefence = TeamInformation.getInstance(getContext()).getTotalActiveDefence();
        int currentGamePoints = TeamInformation.getInstance(getContext()).getTotalActiveGamePoints();

        offenceValue.setText(String.valueOf(initialOffence));
        defenceValue.setText(String.valueOf(initialDefence));
        // The value views show the starting numbers, while each delta view shows the current total
        // followed by the change.
        gamePointsValue.setText(String.valueOf(initialGamePoints));

        setDeltaText(offenceDelta, currentOffence - initialOffence, currentOffence);
        setDeltaText(defenceDelta, currentDefence - initialDefence, currentDefence);
        setDeltaText(gamePointsDelta, currentGamePoints - initialGamePoints, currentGamePoints);
    }

    public void setOnClickListener(EditConfirmationDialog$OnDialogButtonClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    /**
     * Formats value(delta): value 120 with delta 0 gives "120(±0)", delta 5 gives "120(+5)", and
     * delta -3 gives "120(-3)", since the minus sign comes from the number itself.
     */
    private void setDeltaText(TextView deltaText, int delta, int value) {
        StringBuilder sb = new StringBuilder();
        sb.append(value).append("(");

        if (delta == 0) {
            sb.append("±");
        } else if (delta > 0) {
            sb.append("+");
        }
        sb.append(delta)
                .append(")");
        deltaText.setText(sb.toString());
    }

    @Override
    public void onClick(View v) {
        // With no click listener set, no button reacts and the dialog is not dismissed.
        if (clickListener != null) {
            if (v.getId() == R.id.edit_confirmation_dialog_cancel_button) {
                // The listener runs before the dismissal; cancel and OK dismiss with closed false,
                // while the close button dismisses with closed true.
                clickListener.onClick(v, EditConfirmationDialog.RESULT_CANCEL);
                dismiss(false);
            } else if (v.getId() == R.id.edit_confirmation_dialog_ok_button) {
                clickListener.onClick(v, EditConfirmationDialog.RESULT_OK);
                dismiss(false);
            } else if (v.getId() == R.id.edit_confirmation_dialog_close) {
                clickListener.onClick(v, EditConfirmationDialog.RESULT_CLOSE);
                dismiss(true);
            }
        }
    }

    @Override
    public void dismiss() {
        // Any plain dismiss call counts as a close.
        dismiss(true);
    }

    public void dismiss(boolean closed) {
        // The dialog is dismissed before the dismiss listener is told.
        super.dismiss();

        if (dismissListener != null) {
            dismissListener.onDismiss(closed);
        }
    }

    public void setOnCustomDismissListener(EditConfirmationDialog$CustomDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void show() {
        super.show();
        // sendBroadcast
        Intent intent = new Intent("BUG413_2");
        // After the dialog is on screen, a local broadcast with this action is sent through the
        // owner activity's LocalBroadcastManager.
        LocalBroadcastManager.getInstance(getOwnerActivity()).sendBroadcast(intent);
    }
}
