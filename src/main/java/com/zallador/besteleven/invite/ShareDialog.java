/*
 * A bottom-anchored dialog that cannot be cancelled, with a close button and up to four share
 * buttons, each turned on by a constructor flag. Every click goes through one onClick switch on
 * the view id. Each share button needs mUserSnsMessage and reads a fixed entry of its message
 * list: index 0 for Facebook, 1 for Twitter, 2 for email and 3 for SMS. It then opens a
 * confirmation AppAlertDialog whose listener gets this dialog and the message or text. On certain
 * devices Twitter skips the confirmation and opens a browser tweet URL instead.
 */
package com.zallador.besteleven.invite;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import com.zallador.besteleven.api.model.SnsMessage;
import com.zallador.besteleven.api.model.UserSnsMessage;
import com.zallador.besteleven.application.BaseDialog;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.DeviceModelsUtils;
import com.zallador.besteleven.utils.Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import unnamed.ShareDialogFacebookListener;
import unnamed.ShareDialogTwitterListener;
import unnamed.ShareDialogEmailListener;
import unnamed.ShareDialogSmsListener;

public class ShareDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Kept separately from BaseDialog's mContext; used for strings, starting intents and scaling.
     */
    private Activity activity;

    // ボタン変数
    private Button smsButton;
    private Button twitterButton;
    private Button facebookButton;
    private Button emailButton;
    private Button closeButton;

    // AppAlertDialog
    private AppAlertDialog alertDialog;

    // UserSnsMessageデータ
    public UserSnsMessage mUserSnsMessage;
    /**
     * Setting it once is enough; each click reads the current value again.
     */
    public void setUserSnsMessage(UserSnsMessage message) {
        this.mUserSnsMessage = message;
    }

    public ShareDialog(
            Activity activity,
            boolean facebookEnabled,
            boolean twitterEnabled,
            boolean emailEnabled,
            boolean smsEnabled

    ) {
        super(activity, 2131361799);
        this.activity = activity;
        // The override below inflates and then scales, so the button lookups must come after this
        // call.
        setContentView(2130903208, 2131558530);
        // Back and outside touches do not close it; the close button calls dismiss().
        setCancelable(false);

        // ダイアログを下に設置
        getWindow().getAttributes().gravity = Gravity.BOTTOM;

        // The close button is always wired, whatever the flags.
        closeButton = (Button)findViewById(2131559924);
        closeButton.setOnClickListener(this);

        // Facebook共有ボタン
        if (facebookEnabled) {
            // A disabled button's field stays null and gets no listener, so its id never reaches
            // onClick.
            facebookButton = (Button)findViewById(2131559920);
            facebookButton.setOnClickListener(this);
            facebookButton.setVisibility(View.VISIBLE);
        }

        // Twitter共有ボタン
        if (twitterEnabled) {
            twitterButton = (Button)findViewById(2131559921);
            twitterButton.setOnClickListener(this);
            twitterButton.setVisibility(View.VISIBLE);
        }

        // メール共有ボタン
        if (emailEnabled) {
            emailButton = (Button)findViewById(2131559922);
            emailButton.setOnClickListener(this);
            emailButton.setVisibility(View.VISIBLE);
        }

        // SMS共有ボタン
        if (smsEnabled) {
            smsButton = (Button)findViewById(2131559923);
            smsButton.setOnClickListener(this);
            smsButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // The case values are the same ids used in the constructor's findViewById calls.
        switch (view.getId()) {
            // Facebook
            case 2131559920:
                // Uses index 0, so the list must not be empty; the SMS button needs at least four
                // entries, or get throws IndexOutOfBoundsException.
                if (mUserSnsMessage != null) {
                    // SnsMessageを取得
                    SnsMessage message = mUserSnsMessage.getAppData().getSnsMessageList().get(0);

                    // Facebook shows title and comment, while the other branches show comment and
                    // link URL.
                    alertDialog = new AppAlertDialog(
                            activity,
                            activity.getString(2131165557),
                            message.getTitle()+"\n"+message.getComment(),
                            activity.getString(2131165768),
                            activity.getString(2131165344),
                            new ShareDialogFacebookListener(ShareDialog.this, message)
                    );
                    alertDialog.show();
                }
                break;

            // Twitter
            case 2131559921:
                if (mUserSnsMessage != null) {
                    // SnsMessageを取得
                    SnsMessage message = mUserSnsMessage.getAppData().getSnsMessageList().get(1);
                    // The same text is used for the browser URL and passed to the Twitter
                    // listener.
                    String shareText = message.getComment()+"\n"+message.getLinkUrl();

                    // 特定端末ではブラウザからツイートする
                    if (DeviceModelsUtils.isDeviceWithTwitterProblem()) {

                        String baseUrl = "https://twitter.com/intent/tweet?text=";
                        String tweetUrl = baseUrl;
                        try {
                            // UTF-8 is always supported, so the catch is not expected to run; if
                            // it did, tweetUrl would stay as the bare base URL with empty text.
                            tweetUrl = baseUrl + URLEncoder.encode(shareText, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }

                        // On this path no confirmation dialog is shown; the browser opens straight
                        // away.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(tweetUrl));
                        activity.startActivity(intent);
                    } else {

                        // AppAlertDialogで確認ダイアログ表示
                        alertDialog = new AppAlertDialog(
                                activity,
                                activity.getString(2131166094),
                                message.getComment() + "\n" + message.getLinkUrl(),
                                activity.getString(2131165768),
                                activity.getString(2131165344),
                                new ShareDialogTwitterListener(ShareDialog.this, shareText)
                        );
                        // Kept in the field, replacing any earlier confirmation dialog.
                        alertDialog.show();
                    }
                }
                break;

            // Email
            case 2131559922:
                if (mUserSnsMessage != null) {
                    // SnsMessageを取得
                    SnsMessage message = mUserSnsMessage.getAppData().getSnsMessageList().get(2);

                    // AppAlertDialogで確認ダイアログ表示
                    alertDialog = new AppAlertDialog(
                            activity,
                            activity.getString(2131165706),
                            message.getComment()+"\n"+message.getLinkUrl(),
                            activity.getString(2131165768),
                            activity.getString(2131165344),
                            new ShareDialogEmailListener(ShareDialog.this, message)
                    );
                    alertDialog.show();
                }
                break;

            // SMS
            case 2131559923:
                // The SIM check runs before the message check, so the notice appears even when no
                // message has been loaded. The return leaves onClick without reaching the break.
                if (Utils.deviceHasSimCard(mContext) == false) {
                    // SIMカードがない場合は、注意を表示
                    AppAlertDialog alertDialog2 = new AppAlertDialog(
                            mContext,
                            mContext.getString(2131165479),
                            "");
                    alertDialog2.show();
                    return;
                }

                if (mUserSnsMessage != null) {
                    // SnsMessageを取得
                    SnsMessage message = mUserSnsMessage.getAppData().getSnsMessageList().get(3);

                    // AppAlertDialogで確認ダイアログ表示
                    alertDialog = new AppAlertDialog(
                            activity,
                            activity.getString(2131165719),
                            message.getComment() + "\n" + message.getLinkUrl(),
                            activity.getString(2131165768),
                            activity.getString(2131165344),
                            new ShareDialogSmsListener(ShareDialog.this, message)
                    );
                    alertDialog.show();
                }
                break;

            // Close
            case 2131559924:
                // The sound plays before dismissal, at full volume.
                SoundManager.playSound(24, 1.0f);
                dismiss();
                break;
        }
    }

    @Override
    protected void setContentView(int layoutResId, int scaleResId) {
        // Calls Dialog's one-argument setContentView so the layout exists before scaleToFit looks
        // up the scale view.
        super.setContentView(layoutResId);

        //コンテンツをスケーリング
        scaleToFit(scaleResId);
    }

    @Override
    protected void scaleToFit(int scaleResId) {
        // Scales against the stored activity rather than mContext.
        Utils.getLayoutHelper().scaleToFit(this.findViewById(scaleResId), activity);
    }

    /**
     * Static accessor that lets the share listeners reach the activity that owns this dialog.
     */
    public static Activity getActivity(ShareDialog shareDialog) {
        return shareDialog.activity;
    }
}
