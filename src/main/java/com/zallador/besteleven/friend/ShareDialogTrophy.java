/*
 * Builds a share dialog with five trophy buttons. The dialog sits at the bottom of the screen and
 * cannot be cancelled. Each button gets its own click listener class, and each listener is given
 * this dialog. Because the fields are private, the static accessors let those listener classes
 * read the owning activity and context, and read or replace the alert dialog. The SNS message
 * passed to setUserSnsMessage is kept in a public field, where any code holding the dialog can
 * read it. It stays null until a caller sets it.
 */
package com.zallador.besteleven.friend;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.UserSnsMessage;
import com.zallador.besteleven.application.BaseDialog;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.utils.Utils;

import unnamed.ShareTrophyButton1ClickListener;
import unnamed.ShareTrophyButton2ClickListener;
import unnamed.ShareTrophyButton3ClickListener;
import unnamed.ShareTrophyButton4ClickListener;
import unnamed.ShareTrophyButton5ClickListener;

public class ShareDialogTrophy extends BaseDialog
{
    private Activity activity;

    private AppAlertDialog alertDialog;

    /** 外部連携用の文字列等情報を格納するクラス */
    public UserSnsMessage mUserSnsMessage;

    private Button trophyButton1;
    private Button trophyButton2;
    private Button trophyButton3;
    private Button trophyButton4;
    private Button trophyButton5;

    public static Activity getActivity(ShareDialogTrophy dialog) {
        return dialog.activity;
    }

    /**
     * Returns the stored value so a caller can assign it and use it in one expression.
     */
    public static AppAlertDialog setAlertDialog(ShareDialogTrophy dialog, AppAlertDialog value) {
        dialog.alertDialog = value;
        return value;
    }

    public static AppAlertDialog getAlertDialog(ShareDialogTrophy dialog) {
        return dialog.alertDialog;
    }

    public static Context getDialogContext(ShareDialogTrophy dialog) {
        return dialog.mContext;
    }

    public ShareDialogTrophy(Activity context)
    {
        super(context, R.style.DialogBase);

        // This must be assigned before setContentView below, because that call's scaleToFit passes
        // this activity to the layout helper.
        activity = context;

        setContentView(R.layout.dialog_share, R.id.body);

        // Neither the back key nor a touch outside the dialog will close it.
        this.setCancelable(false);

        // Edits the window's layout attributes in place so the dialog is placed at the bottom of
        // the screen.
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;

        trophyButton1 = (Button) findViewById(R.id.trophyButton1);
        trophyButton1.setOnClickListener(new ShareTrophyButton1ClickListener(this));

        trophyButton2 = (Button) findViewById(R.id.trophyButton2);
        trophyButton2.setOnClickListener(new ShareTrophyButton2ClickListener(this));

        trophyButton3 = (Button) findViewById(R.id.trophyButton3);
        trophyButton3.setOnClickListener(new ShareTrophyButton3ClickListener(this));

        trophyButton4 = (Button) findViewById(R.id.trophyButton4);
        trophyButton4.setOnClickListener(new ShareTrophyButton4ClickListener(this));

        trophyButton5 = (Button) findViewById(R.id.trophyButton5);
        trophyButton5.setOnClickListener(new ShareTrophyButton5ClickListener(this));

    }



    @Override
    protected void setContentView(int layoutResID, int viewIdToScale)
    {
        super.setContentView(layoutResID);
        // Scaling runs after the layout is inflated, because scaleToFit looks up the view by ID
        // and that lookup needs the content to exist.
        scaleToFit(viewIdToScale);
    }

    @Override
    protected void scaleToFit(int viewIdToScale)
    {
        View v = findViewById(viewIdToScale);
        Utils.getLayoutHelper().scaleToFit(v, activity);
    }

    public void setUserSnsMessage(UserSnsMessage userSnsMessage)
    {

        mUserSnsMessage = userSnsMessage;

    }
}
