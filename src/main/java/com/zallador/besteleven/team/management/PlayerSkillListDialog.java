/*
 * Shows a dialog with a player's acquired skills, a skill grid, a skill-point progress bar and
 * cancel and confirm buttons, with a reduced layout for rental cards. Separate listener classes
 * handle clicks and the skill-reset request, and they reach this dialog's private fields and
 * methods through the static accessors. requestSkillReset shows a loading dialog and asks
 * SkillResetInfoClient for reset info on the player's user card. skillResetInfo must be stored
 * before downloadItemImages or showResetInfoDialog runs, since both read it without a null check.
 * showResetInfoDialog opens the can-reset or cannot-reset dialog depending on the returned data.
 */
package com.zallador.besteleven.team.management;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.SkillResetInfoClient;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.api.model.SkillResetInfo;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import unnamed.ResourceFinishDismissListener;
import unnamed.SkillCancelClickListener;
import unnamed.SkillConfirmClickListener;
import unnamed.SkillDialogDismissListener;
import unnamed.SkillDialogDismissRunnable;
import unnamed.SkillItemClickListener;
import unnamed.SkillResetApiListener;
import unnamed.SkillResetRetryListener;

public class PlayerSkillListDialog extends Dialog {

    private FieldPlayer fieldPlayer;
    private SkillResetInfo skillResetInfo;
    /**
     * Read and written here only through the static accessors, which lets the listener classes
     * share this flag.
     */
    private boolean resetInProgress = false;

    // Accessors used by the listener classes
    public static boolean a(PlayerSkillListDialog dialog) {
        return dialog.resetInProgress;
    }

    public static void a(PlayerSkillListDialog dialog, boolean resetInProgress) {
        dialog.resetInProgress = resetInProgress;
    }

    public static void a(PlayerSkillListDialog dialog, SkillResetInfo skillResetInfo) {
        dialog.skillResetInfo = skillResetInfo;
    }

    public static void a(PlayerSkillListDialog dialog, Dialog loadingDialog) {
        dialog.downloadItemImages(loadingDialog);
    }

    public static void b(PlayerSkillListDialog dialog) {
        dialog.showConfirmDialog();
    }

    public static FieldPlayer c(PlayerSkillListDialog dialog) {
        return dialog.fieldPlayer;
    }

    public static void d(PlayerSkillListDialog dialog) {
        dialog.requestSkillReset();
    }

    public static void e(PlayerSkillListDialog dialog) {
        dialog.showResetInfoDialog();
    }

    public PlayerSkillListDialog(Context context, FieldPlayer fieldPlayer) {
        super(context, R.style.CustomDialogTheme);
        // The context must be an Activity, because it is cast here and later used for strings,
        // scaling and child dialogs.
        setOwnerActivity((Activity) context);
        this.fieldPlayer = fieldPlayer;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void hideSystemUi() {
        Window window = getWindow();
        View decorView = window.getDecorView();
        // Only the fullscreen flag is set, which replaces any other visibility flags on the decor
        // view.
        int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The flag is reapplied on each focus change, and the check against 19 matches the KITKAT
        // target of hideSystemUi.
        if (Build.VERSION.SDK_INT >= 19) {
            hideSystemUi();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_skill_list);

        Utils.getLayoutHelper().scaleToFit(findViewById(R.id.relative_my_page_tab), getOwnerActivity());
        bindViews();
    }

    private void bindViews() {

        ListView acquiredSkillListView = (ListView) findViewById(R.id.list_acquired_skills);
        acquiredSkillListView.setAdapter(new AcquiredSkillListAdapter(getOwnerActivity(),
                fieldPlayer.userCard.getAcquiredSkillList()));

        // Rental cards hide the skill assignment text, the progress bar, the icons and the confirm
        // button. Zeroing the confirm margin and centering the button row leaves cancel alone in
        // the middle.
        if (fieldPlayer.userCard.isRental()) {
            findViewById(R.id.text_assign_skill).setVisibility(View.GONE);
            ((RelativeLayout) findViewById(R.id.relative_skill_progress_parent)).setVisibility(View.GONE);
            findViewById(R.id.progress_skill).setVisibility(View.GONE);
            findViewById(R.id.get_skill_icons_view).setVisibility(View.GONE);
            findViewById(R.id.button_confirm).setVisibility(View.GONE);
            ((LinearLayout.LayoutParams) findViewById(R.id.button_confirm).getLayoutParams())
                    .leftMargin = 0;
            ((LinearLayout)findViewById(R.id.layout_buttons)).setGravity(Gravity.CENTER_HORIZONTAL);
        } else {
            ListView skillGridListView = (ListView) findViewById(R.id.list_skill_grid);
            List skillList = TeamInformation.getInstance(getContext()).skillToTwoItemListConverter(fieldPlayer);
            SkillGridListAdapter skillGridListAdapter = new SkillGridListAdapter(getOwnerActivity(), skillList);
            skillGridListAdapter.setOnItemClickListener(new SkillItemClickListener(PlayerSkillListDialog.this));
            skillGridListView.setAdapter(skillGridListAdapter);

            // With no acquired and no acquirable skills, the full-skill text shows the
            // not-acquirable message. When the acquired count reaches the maximum, the same text
            // shows with its layout default.
            if (fieldPlayer.userCard.getAcquiredSkillCount() == 0 && fieldPlayer.userCard
                    .getAcquirableSkillCount() == 0) {
                findViewById(R.id.text_full_skill).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.text_full_skill)).setText(skillGridListView
                        .getContext().getString(R.string.main_skill_not_acquirable));
            } else if (fieldPlayer.userCard.getAcquiredSkillCount() == fieldPlayer.userCard
                    .getMaxAcquirableSkillCount()) {
                findViewById(R.id.text_full_skill).setVisibility(View.VISIBLE);
            }

            // With no acquired skills the confirm button is hidden and cancel is centered, the
            // same layout rental cards get.
            if (fieldPlayer.userCard.getAcquiredSkillCount() < 1) {
                findViewById(R.id.button_confirm).setVisibility(View.GONE);
                ((LinearLayout.LayoutParams) findViewById(R.id.button_confirm).getLayoutParams())
                        .leftMargin = 0;
                ((LinearLayout)findViewById(R.id.layout_buttons)).setGravity(Gravity.CENTER_HORIZONTAL);
            }
        }

        ((Button) findViewById(R.id.button_cancel)).setOnClickListener(new SkillCancelClickListener(PlayerSkillListDialog.this));

        ((Button) findViewById(R.id.button_confirm)).setOnClickListener(new SkillConfirmClickListener(this));

        ProgressBar progressBar = (ProgressBar)findViewById(R.id.progress_skill);
        // The ratio is scaled to percent and truncated, so 0.999 gives 99, and the full image
        // appears only when progress reaches 100.
        progressBar.setProgress((int) (fieldPlayer.userCard.getSkillPointRatio() * 100.0));
        if(progressBar.getProgress() == 100){
            findViewById(R.id.image_full).setVisibility(View.VISIBLE);
        }
        ((GetSkillIconsViewLarge)findViewById(R.id.get_skill_icons_view)).setSkillCount(fieldPlayer);
    }

    private void showConfirmDialog() {
        AppAlertDialog dialog = new AppAlertDialog(getOwnerActivity(), getOwnerActivity()
                .getString(R.string.warning_too_much_reset),
                getOwnerActivity().getString(R.string.ok));
        dialog.show();
        // The dismiss listener is attached after show and runs when the warning is closed.
        dialog.setOnDismissListener(new SkillDialogDismissListener(this));
    }

    private void requestSkillReset() {
        // The same loading dialog goes to both the result listener and the retry listener, so
        // either path can reach it.
        final LoadingDialog loadingDialog = new LoadingDialog(getOwnerActivity());
        loadingDialog.show();
        SkillResetInfoClient client = new SkillResetInfoClient(getOwnerActivity(), new
                SkillResetApiListener(this, loadingDialog));
        client.setOnClientRetryListener(new SkillResetRetryListener(this, loadingDialog));
        client.runClient(String.valueOf(fieldPlayer.userCard.getUserCardId()));
    }

    private void downloadItemImages(final Dialog dialog) {
        // Null images are skipped, so the list can be empty. The passed dialog goes to the finish
        // listener along with this one.
        List<Image> resourceList = new ArrayList<>();
        if (skillResetInfo.getAppData().getItemMediumImage() != null) {
            resourceList.add(skillResetInfo.getAppData().getItemMediumImage());
        }
        if (skillResetInfo.getAppData().getItemSmallImage() != null) {
            resourceList.add(skillResetInfo.getAppData().getItemSmallImage());
        }
        ResourceManager.downloadWithView(resourceList, getOwnerActivity(), new ResourceFinishDismissListener(this, dialog));
    }

    private void showResetInfoDialog() {
        if (skillResetInfo.getAppData().isCanSkillReset()) {
            new SkillCanResetInfoDialog(getOwnerActivity(), skillResetInfo, fieldPlayer).show();
        } else {
            new SkillCanNotResetInfoDialog(getOwnerActivity(), skillResetInfo, fieldPlayer)
                    .show();
        }
        // This dialog is closed by a runnable posted 100 ms later on the calling thread's looper,
        // after the info dialog has been shown.
        new Handler().postDelayed(new SkillDialogDismissRunnable(PlayerSkillListDialog.this), 100);
    }

}
