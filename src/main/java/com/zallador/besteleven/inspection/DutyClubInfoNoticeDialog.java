/*
 * Shows a club info notice's description in a dialog with a close button whose listener receives
 * this dialog. The activity passed in becomes the owner activity, and the notice is fixed when the
 * dialog is built and read in onCreate.
 */
package com.zallador.besteleven.inspection;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.DutyClubInfoNotice;
import com.zallador.besteleven.application.BaseDialog;

import unnamed.DutyClubInfoNoticeDialogCloseListener;

public class DutyClubInfoNoticeDialog extends BaseDialog {
    private final DutyClubInfoNotice notice;

    /**
     * Package-private, so only classes in this package can build it.
     */
    DutyClubInfoNoticeDialog(Activity activity, DutyClubInfoNotice notice) {
        super(activity, R.style.AppTheme_Dialog);
        this.notice = notice;
        setOwnerActivity(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_duty_club_info_notice, R.id.duty_clear_club_info_layout);

        TextView message = (TextView) findViewById(R.id.duty_clear_club_info_message);
        message.setText(notice.getDescription());

        Button btnClose = (Button) findViewById(R.id.btnClose);
        btnClose.setOnClickListener(new DutyClubInfoNoticeDialogCloseListener(this));
    }
}
