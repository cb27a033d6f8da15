/*
 * Drives the device-transfer screen by opening, swapping and closing panels with animations. The
 * listener classes reach its private views and state through the public static accessors below.
 * Export opens the export panel with openPasswordEntry, then startExport sends the game id with
 * the encrypted code, and showExportResult fills the result panel. Import opens the form with
 * showImportPanel, and switchPasswordPanel(true) shows the confirmation. Each confirm tap calls
 * runImport with the inverse of buttonMode, so the first tap only checks and, after
 * setButtonMode(true), the next one takes the account over. completeImport stores the imported
 * data and logs in again.
 */
package com.zallador.besteleven;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zallador.besteleven.api.ExportClient;
import com.zallador.besteleven.api.ImportClient;
import com.zallador.besteleven.api.LoginClient;
import com.zallador.besteleven.api.model.ExportRequest;
import com.zallador.besteleven.api.model.Import;
import com.zallador.besteleven.api.model.ImportRequest;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.utils.EncryptUtil;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.v2game.AnimationClass;
import com.google.gson.Gson;

import java.io.IOException;
import java.security.GeneralSecurityException;

import unnamed.AlphanumericInputFilter;
import unnamed.CloseActivityClickListener;
import unnamed.DisableClickListener;
import unnamed.ShowImportPanelClickListener;
import unnamed.DismissingApiListener;
import unnamed.FadeInSequenceListener;
import unnamed.HideResultPanelClickListener;
import unnamed.HideViewsAltClickListener;
import unnamed.ExportCloseClickListener;
import unnamed.ImportApiListener;
import unnamed.KickoffClickListener;
import unnamed.LoginApiListener;
import unnamed.OpenClickListener;
import unnamed.DataTransferRetryDialogListener;
import unnamed.ScaleSequenceAltListener;
import unnamed.ShowDialogRetryListener;
import unnamed.ShowViewsAltOnFinishListener;
import unnamed.ShowViewsOnFinishListener;
import unnamed.SubmitFormClickListener;
import unnamed.ValidateInputClickListener;

/**
 * Moves the account between devices.
 * Export (panel one): the player sets a code; the server keeps it with this game id, and the
 * result panel shows the id and the code to note down.
 * Import (panel two): the player enters the id and code of the other device; the password panel
 * asks to confirm, the server checks them, then hands the account over. After the new login the
 * screen closes with RESULT_OK, and the caller restarts from the title.
 */
public class DataTransferActivity extends HeaderActivity {

    /**
     * Shared animation helper, also handed to the listener classes through getAnimator so every
     * panel step uses the same instance.
     */
    private AnimationClass animator;
    private Button exportButton, importButton, confirmButton, backButton;
    /**
     * panelOne is the export panel and panelTwo the import form; overlayView scales in together
     * with whichever panel openPanel is given, and dimView is shown behind it.
     */
    private View dimView, overlayView, panelOne, panelTwo, resultPanel, passwordPanel;
    /**
     * passwordEditText is bound to the import id field and nameEditText to the import code field;
     * all three keep their text only until the next openPanel clears them.
     */
    private EditText codeEditText, nameEditText, passwordEditText;
    private TextView resultIdText, resultCodeText, passwordMessageText;
    /**
     * Filled by the listener classes through setCode and setTransferId. code is read by
     * encryptCode and showExportResult; transferId is read by the confirmation message and by
     * runImport, which needs it to parse as a long.
     */
    private String code, transferId;
    /** True once the server has accepted the id and code: the confirm button then imports. */
    private boolean buttonMode;

    /**
     * Attached to the confirm button each time the password panel opens. While buttonMode is false
     * a tap calls runImport(true), the server check; once setButtonMode(true) has set buttonMode,
     * the next tap calls runImport(false) and imports.
     */
    private final View.OnClickListener importClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            runImport(!buttonMode);
        }
    };

    // Accessors used by the listener classes
    public static void disableButtons(DataTransferActivity activity) {
        // Turns off both main buttons and the header buttons together.
        activity.setButtonsEnabled(false);
    }

    public static void enableButtons(DataTransferActivity activity) {
        activity.setButtonsEnabled(true);
    }

    public static void showImportPanel(DataTransferActivity activity) {
        // The finish listener runs when the overlay's scale-in ends, not when the panel's does.
        activity.openPanel(activity.panelTwo, new ShowViewsOnFinishListener(activity));
    }

    public static void openPasswordEntry(DataTransferActivity activity) {
        // Opens panelOne, the export panel where the code is set.
        activity.openPanel(activity.panelOne, new ShowViewsAltOnFinishListener(activity));
    }

    public static AnimationClass getAnimator(DataTransferActivity activity) {
        return activity.animator;
    }

    public static View getDimView(DataTransferActivity activity) {
        return activity.dimView;
    }

    public static View getOverlayView(DataTransferActivity activity) {
        return activity.overlayView;
    }

    public static View getPanelOne(DataTransferActivity activity) {
        return activity.panelOne;
    }

    public static View getPanelTwo(DataTransferActivity activity) {
        return activity.panelTwo;
    }

    public static View getResultPanel(DataTransferActivity activity) {
        return activity.resultPanel;
    }

    public static View getPasswordPanel(DataTransferActivity activity) {
        return activity.passwordPanel;
    }

    public static EditText getCodeEditText(DataTransferActivity activity) {
        return activity.codeEditText;
    }

    public static EditText getNameEditText(DataTransferActivity activity) {
        return activity.nameEditText;
    }

    public static EditText getPasswordEditText(DataTransferActivity activity) {
        return activity.passwordEditText;
    }

    public static void setCode(DataTransferActivity activity, String code) {
        activity.code = code;
    }

    public static String getCode(DataTransferActivity activity) {
        return activity.code;
    }

    public static void setTransferId(DataTransferActivity activity, String transferId) {
        activity.transferId = transferId;
    }

    public static String getTransferId(DataTransferActivity activity) {
        return activity.transferId;
    }

    public static void showAlertFor(DataTransferActivity activity, String message) {
        // A new alert is built on every call; nothing here checks whether one is already showing.
        new AppAlertDialog(activity, message, "").show();
    }

    public static void runExport(DataTransferActivity activity) {
        activity.startExport();
    }

    public static void showResult(DataTransferActivity activity) {
        activity.showExportResult();
    }

    public static void setPasswordMode(DataTransferActivity activity, boolean on) {
        activity.switchPasswordPanel(on);
    }

    public static void setButtonMode(DataTransferActivity activity, boolean on) {
        activity.switchConfirmButton(on);
    }

    public static void applyImport(DataTransferActivity activity, Import importResult, LoadingDialog loadingDialog) {
        // The loading dialog that is still open goes with the result, and completeImport passes it
        // on to the login listener.
        activity.completeImport(importResult, loadingDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_transfer, R.id.data_transfer_root);
        setHeaderTitle(getString(R.string.data_transfer_title), false);

        // Created before any listener is attached, since the click and finish listeners reach it
        // through getAnimator.
        animator = new AnimationClass();

        exportButton = (Button) findViewById(R.id.data_transfer_export_button);
        exportButton.setOnClickListener(new OpenClickListener(this));
        importButton = (Button) findViewById(R.id.data_transfer_import_button);
        importButton.setOnClickListener(new ShowImportPanelClickListener(this));

        // The dim backdrop takes the taps meant for the buttons below it.
        dimView = findViewById(R.id.data_transfer_dim);
        dimView.setOnClickListener(new KickoffClickListener(this));
        overlayView = findViewById(R.id.data_transfer_overlay);

        panelOne = findViewById(R.id.data_transfer_export_panel);
        codeEditText = (EditText) findViewById(R.id.data_transfer_export_code);
        findViewById(R.id.data_transfer_export_ok).setOnClickListener(new ValidateInputClickListener(this));
        findViewById(R.id.data_transfer_export_close).setOnClickListener(new ExportCloseClickListener(this));

        resultPanel = findViewById(R.id.data_transfer_result_panel);
        resultIdText = (TextView) findViewById(R.id.data_transfer_result_id);
        resultCodeText = (TextView) findViewById(R.id.data_transfer_result_code);
        findViewById(R.id.data_transfer_result_close).setOnClickListener(new HideResultPanelClickListener(this));

        panelTwo = findViewById(R.id.data_transfer_import_panel);
        // The import form's id field is stored in passwordEditText and its code field in
        // nameEditText; the filters below follow that binding.
        passwordEditText = (EditText) findViewById(R.id.data_transfer_import_id);
        nameEditText = (EditText) findViewById(R.id.data_transfer_import_code);
        findViewById(R.id.data_transfer_import_ok).setOnClickListener(new SubmitFormClickListener(this));
        findViewById(R.id.data_transfer_import_close).setOnClickListener(new HideViewsAltClickListener(this));

        passwordPanel = findViewById(R.id.data_transfer_password_panel);
        passwordMessageText = (TextView) findViewById(R.id.data_transfer_password_message);
        confirmButton = (Button) findViewById(R.id.data_transfer_password_ok);
        backButton = (Button) findViewById(R.id.data_transfer_password_back);
        backButton.setOnClickListener(new DisableClickListener(this));

        // Codes are 6 to 12 letters or digits; the id is a number of 4 to 9 digits.
        codeEditText.setFilters(new InputFilter[]{new AlphanumericInputFilter(this), new InputFilter.LengthFilter(12)});
        // Same rule as the export code field: only what AlphanumericInputFilter lets through, and
        // at most 12 characters.
        nameEditText.setFilters(new InputFilter[]{new AlphanumericInputFilter(this), new InputFilter.LengthFilter(12)});
        // Number keyboard and at most 9 characters; a 9-digit id such as 999999999 is well within
        // the range Long.parseLong accepts in runImport.
        passwordEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        passwordEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
    }

    private void setButtonsEnabled(boolean enabled) {
        exportButton.setEnabled(enabled);
        importButton.setEnabled(enabled);
        enableHeaderButtons(enabled);
    }

    /**
     * Dims the screen and scales the overlay with the panel in; the listener shows both at the end.
     */
    private void openPanel(View panel, AnimationClass.OnAnimationFinish onFinish) {
        // Locks the buttons first so a second tap cannot open another panel during the 200 ms
        // scale. The three fields are cleared so text from an earlier attempt does not show in the
        // new panel.
        setButtonsEnabled(false);
        codeEditText.setText("");
        nameEditText.setText("");
        passwordEditText.setText("");
        // The dim view appears at once, before the scales start.
        dimView.setVisibility(View.VISIBLE);
        animator.scaleAnimation(panel, 0.0f, 1.0f, 0.0f, 1.0f, 0.5f, 0.5f, 200, null, false);
        // Both scales use the same arguments and start together. Only the overlay's scale carries
        // onFinish, so the listener fires once, when both have ended.
        animator.scaleAnimation(overlayView, 0.0f, 1.0f, 0.0f, 1.0f, 0.5f, 0.5f, 200, onFinish, false);
    }

    private void startExport() {
        LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.show();

        // The JSON body holds the stored game id and the encrypted code; if encryption failed, the
        // request carries an empty string in the code's place.
        String data = new Gson().toJson(new ExportRequest(BestElevenApp.getPreferences().getGameId(), encryptCode()));

        // The loading dialog goes to both the result listener and the retry listener, which are
        // left to close it; this method does not dismiss it.
        ExportClient client = new ExportClient(this, new DismissingApiListener(this, loadingDialog));
        client.setOnClientRetryListener(new ShowDialogRetryListener(this, loadingDialog));
        client.runClient(data);
    }

    /**
     * Panel one gives way to the result panel, which shows the id and the code just set.
     */
    private void showExportResult() {
        // The id is taken from preferences, the same source startExport used for the game id it
        // sent.
        resultIdText.setText(String.valueOf(BestElevenApp.getPreferences().getGameId()));
        resultCodeText.setText(code);
        // Fades panelOne out over 200 ms; ScaleSequenceAltListener takes over when the fade ends.
        animator.alphaAnimation(panelOne, 1.0f, 0.0f, 200, new ScaleSequenceAltListener(this));
    }

    /**
     * On: the import form gives way to the password panel, which asks to confirm the transfer of
     * the entered id. Off: back to the form.
     */
    private void switchPasswordPanel(boolean on) {
        if (on) {
            // Reset so the first confirm tap only checks the id and code, even if an earlier
            // attempt got further.
            buttonMode = false;
            // The message is formatted with transferId, so setTransferId must have run before
            // this.
            passwordMessageText.setText(getString(R.string.data_transfer_confirm, transferId));
            // Attached again each time because switchConfirmButton(false) replaces it with a close
            // listener.
            confirmButton.setOnClickListener(importClickListener);
            // Back stays visible until the transfer is done; switchConfirmButton(false) hides it.
            backButton.setVisibility(View.VISIBLE);
            // Swapped without animation; only the way back fades.
            panelTwo.setVisibility(View.INVISIBLE);
            passwordPanel.setVisibility(View.VISIBLE);
        } else {
            // FadeInSequenceListener takes over once the 200 ms fade ends.
            animator.alphaAnimation(passwordPanel, 1.0f, 0.0f, 200, new FadeInSequenceListener(this));
        }
    }

    /**
     * On: the server accepted the id and code, the confirm button now takes the account over.
     * Off: the account has been taken over, the confirm button closes the screen.
     */
    private void switchConfirmButton(boolean on) {
        // Read by importClickListener on each tap: true makes the next tap import instead of
        // check.
        buttonMode = on;
        if (on) {
            passwordMessageText.setText(R.string.data_transfer_ready);
        } else {
            passwordMessageText.setText(R.string.data_transfer_done);
            // Hidden so the player cannot go back to the form after the account has moved; from
            // now on the confirm button only closes the screen.
            backButton.setVisibility(View.INVISIBLE);
            confirmButton.setOnClickListener(new CloseActivityClickListener(this));
        }
    }

    /**
     * confirmed true only checks the id and code with the server; false takes the account over.
     */
    private void runImport(boolean confirmed) {
        // A new dialog for each call, handed to both listeners below. The confirmed flag also goes
        // to ImportApiListener, so the listener receives which step was run.
        LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.show();

        // Both steps send this device's uuid along with the parsed id and the encrypted code.
        String uuid = BestElevenApp.getPreferences().getUuid();
        // Long.parseLong throws NumberFormatException if transferId is null, empty or not a
        // decimal number such as "12a".
        String data = new Gson().toJson(new ImportRequest(Long.parseLong(transferId), encryptCode(), uuid, confirmed));

        ImportClient client = new ImportClient(this, new ImportApiListener(this, confirmed, loadingDialog));
        client.setOnClientRetryListener(new DataTransferRetryDialogListener(this, loadingDialog));
        client.runClient(data);
    }

    private void completeImport(Import importResult, LoadingDialog loadingDialog) {
        // Preferences are written before the login starts, so the user id read for LoginClient is
        // the one held after setImportAppData has run.
        BestElevenApp.getPreferences().setImportAppData(importResult.getAppData());
        BestElevenApp.getPreferences().setIsRegistered(true);
        BestElevenApp.getPreferences().setImported(true);

        // The loading dialog from the import stays open and passes to LoginApiListener.
        LoginClient client = new LoginClient(this, new LoginApiListener(this, loadingDialog));
        // Sends the user id turned into a string by concatenation, a time value encrypted with the
        // uuid, and the installed app version.
        client.runClient(BestElevenApp.getPreferences().getUserId() + "", EncryptUtil.encriptTimeWithUUID(BestElevenApp.getPreferences()), Utils.getApplicationVersion(this));
    }

    /**
     * The code encrypted with this device's secret; empty if encryption fails.
     */
    private String encryptCode() {
        // startExport and runImport put the result straight into their request bodies without
        // checking it.
        String encrypted = "";
        try {
            encrypted = EncryptUtil.encrypt(code, BestElevenApp.getPreferences().getSecret());
        } catch (IOException e) {
            e.printStackTrace();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        return encrypted;
    }
}
