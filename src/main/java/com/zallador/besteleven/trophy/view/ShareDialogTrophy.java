/*
 * Presents a bottom-anchored share dialog that cannot be cancelled and has five buttons, each
 * wired to its own listener object that holds this dialog. The caller sets the message with
 * setUserSnsMessage before showing it. The listeners read that message, the parent activity, the
 * context and the alert dialog through the static accessors. The layout is scaled to fit the
 * parent activity through the shared layout helper.
 */
package com.zallador.besteleven.trophy.view;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.widget.Button;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.UserSnsMessage;
import com.zallador.besteleven.application.BaseDialog;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.utils.Utils;

import unnamed.DismissShareDialogListener;
import unnamed.EmailShareClickListener;
import unnamed.FacebookShareClickListener;
import unnamed.TrophySmsShareClickListener;
import unnamed.TrophyTwitterShareClickListener;

public class ShareDialogTrophy extends BaseDialog {
    private Activity parentActivity;
    private Button firstButton;
    private Button secondButton;
    private Button thirdButton;
    private Button fourthButton;
    private Button fifthButton;
    /**
     * Kept so listeners can create or replace an alert through setAlertDialog and reach it again
     * later.
     */
    private AppAlertDialog alertDialog;

    /**
     * Null until setUserSnsMessage is called.
     */
    public UserSnsMessage mUserSnsMessage;

    // Accessors used by the listener classes
    public static Activity getParentActivity(ShareDialogTrophy dialog) {
        return dialog.parentActivity;
    }

    public static Context getDialogContext(ShareDialogTrophy dialog) {
        return dialog.mContext;
    }

    public static AppAlertDialog getAlertDialog(ShareDialogTrophy dialog) {
        return dialog.alertDialog;
    }

    public static void setAlertDialog(ShareDialogTrophy dialog, AppAlertDialog alertDialog) {
        dialog.alertDialog = alertDialog;
    }

    public ShareDialogTrophy(Activity activity) {
        super(activity, 2131361799);
        parentActivity = activity;
        setContentView(R.layout.dialog_share, R.id.share_home);
        // The back key and outside touches do not close the dialog; only a button listener can.
        setCancelable(false);
        // Changes the window's layout gravity in place so the dialog sits at the bottom of the
        // screen.
        getWindow().getAttributes().gravity = Gravity.BOTTOM;

        firstButton = (Button) findViewById(R.id.first_button);
        firstButton
                .setOnClickListener(new DismissShareDialogListener(this));

        secondButton = (Button) findViewById(R.id.second_button);
        secondButton
                .setOnClickListener(new FacebookShareClickListener(this));

        thirdButton = (Button) findViewById(R.id.third_button);
        thirdButton.setOnClickListener(new TrophyTwitterShareClickListener(this));
        fourthButton = (Button) findViewById(R.id.fourth_button);
        fourthButton.setOnClickListener(new EmailShareClickListener(this));
        fifthButton = (Button) findViewById(R.id.fifth_button);
        fifthButton.setOnClickListener(new TrophySmsShareClickListener(this));

    }

    @Override
    protected void setContentView(int layoutResId, int scaleViewId) {
        // Inflation must come first, because scaleToFit looks up the scale view inside the new
        // layout.
        super.setContentView(layoutResId);
        scaleToFit(scaleViewId);
    }

    @Override
    protected void scaleToFit(int viewId) {
        // Scales against the parent activity rather than the dialog's own context.
        Utils.getLayoutHelper().scaleToFit(findViewById(viewId), parentActivity);
    }

    public void setUserSnsMessage(UserSnsMessage mUserSnsMessage) {
        this.mUserSnsMessage = mUserSnsMessage;
    }

}
