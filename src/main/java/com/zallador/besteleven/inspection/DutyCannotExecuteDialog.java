/*
 * Shows a non-cancelable dialog with a title, a message and an optional detail line. The
 * constructor stores the texts and onCreate applies them to the views. The back key and outside
 * taps don't close it, and the close button's listener receives this dialog.
 */
package com.zallador.besteleven.inspection;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.application.BaseDialog;
import com.zallador.besteleven.view.BaseButton;

import unnamed.DutyCannotExecuteDialogCloseListener;

public class DutyCannotExecuteDialog extends BaseDialog {
    private String title = "";
    private String message = "";
    private String detail = "";

    public DutyCannotExecuteDialog(Context context, String title, String message, String detail){
        super(context, R.style.AppTheme_Dialog);
        mContext = context;
        this.title = title;
        this.message = message;
        this.detail = detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_duty_cannot_execute, R.id.duty_cannot_execute_outer_layout);

        TextView titleText = (TextView)findViewById(R.id.dialog_title);
        titleText.setText(title);
        TextView messageText = (TextView)findViewById(R.id.dialog_message);
        messageText.setText(message);
        TextView detailText = (TextView)findViewById(R.id.dialog_detail);

        // A null detail hides the detail view with GONE, so it takes no space, while an empty
        // string keeps the view visible with no text.
        if(detail == null){
            detailText.setVisibility(View.GONE);
        }else{
            detailText.setText(detail);
        }

        setCancelable(false);

        BaseButton closeButton = (BaseButton)findViewById(R.id.dialog_close);
        closeButton.setIsCancel(true);

        closeButton.setOnClickListener(new DutyCannotExecuteDialogCloseListener(this));
    }
}
