/*
 * Shows the item granted for a user step-up: its description, name and image, taken from the
 * GameResult's step-up reward item, in a layout scaled to the activity. The finish button's click
 * listener gets this dialog and can reach the OnFinishListener through the static getListener. The
 * result must come from the two-argument constructor, because onCreate reads it with no null
 * check.
 */
package com.zallador.besteleven.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.GameResult;
import com.zallador.besteleven.application.BaseDialog;
import com.zallador.besteleven.utils.Utils;

import unnamed.UserStepUpRewardClickListener;

public class UserStepUpRewardDialog extends BaseDialog {

    /**
     * Stays null until setListener is called, and is read only through the static getListener.
     */
    private UserStepUpRewardDialog.OnFinishListener listener;
    private GameResult result;
    private Context context;


    public static interface OnFinishListener {
        void onFinish();
    }

    public static UserStepUpRewardDialog.OnFinishListener getListener(
            UserStepUpRewardDialog userStepUpRewardDialog) {
        return userStepUpRewardDialog.listener;
    }

    public UserStepUpRewardDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }

    public UserStepUpRewardDialog(Context context, GameResult result) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.result = result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_user_step_up_reward,R.id.dialogMain);

        TextView mTextView = (TextView) findViewById(R.id.txtView);
        // The txtView field shows the item's description, and itemName shows its name.
        mTextView.setText(result.getAppData().getUserStepUpRewardItem().getItemDescription());
        mTextView = (TextView) findViewById(R.id.itemName);
        mTextView.setText(result.getAppData().getUserStepUpRewardItem().getItemName());

        ImageView mImageView = (ImageView) findViewById(R.id.itemImage);
        Utils.displayImage(result.getAppData().getUserStepUpRewardItem().getItemImage(), mImageView);

        Button closeDialog = (Button) findViewById(R.id.finishBtn);
        // The listener gets this dialog, so it can reach the OnFinishListener through getListener.
        closeDialog.setOnClickListener(new UserStepUpRewardClickListener(this));
    }

    @Override
    protected void setContentView(int layoutResId, int mainId) {
        // The layout must be set before scaleToFit, because scaleToFit finds the main view with
        // findViewById.
        super.setContentView(layoutResId);
        scaleToFit(mainId);
    }

    @Override
    protected void scaleToFit(int mainId) {
        // The context is cast to Activity, so the dialog must be built with an Activity context or
        // this cast throws.
        Utils.getLayoutHelper().scaleToFit(findViewById(mainId), (Activity) context);
    }

    public void setListener(OnFinishListener listener) {
        this.listener = listener;
    }
}
