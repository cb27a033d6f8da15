/*
 * Title screen with a cross-fading background slider, a pulsing logo, title music, and panels for
 * signing in by numeric ID and password or for registering. Listener classes reach its private
 * fields and methods through the static accessors. Import runs in this order: startImport sends an
 * ImportRequest as JSON through ImportClient; its listener calls finishImport; completeImport
 * stores the result and then logs in with LoginClient. onCreate also sends the stored report log
 * at most once per calendar day. Analytics sessions follow onStart/onStop and onResume/onPause.
 */
package com.zallador.besteleven;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.zallador.besteleven.api.ImportClient;
import com.zallador.besteleven.api.InitializeCheckClient;
import com.zallador.besteleven.api.LoginClient;
import com.zallador.besteleven.api.model.Import;
import com.zallador.besteleven.api.model.ImportRequest;
import com.zallador.besteleven.api.model.ReportLog;
import com.zallador.besteleven.api.model.TopImage;
import com.zallador.besteleven.application.BaseActivity;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.debug.localapi.Model.DebugLocalAPIModel;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.reportLog.LogReporter;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.EncryptUtil;
import com.zallador.besteleven.utils.Insights;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.TutorialStateManager;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.v2game.AnimationClass;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.gson.Gson;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;

import unnamed.TitleStartClickListener;
import unnamed.TitleAnimationFinishListener;
import unnamed.TitleLoginClickListener;
import unnamed.TitleImportApiListener;
import unnamed.TitleLoginApiListener;
import unnamed.TitleHideClickListener;
import unnamed.TitleToggleClickListener;
import unnamed.TitleFadeInListener;
import unnamed.TitleIntroAnimationListener;
import unnamed.SearchCloseClickListener;
import unnamed.TitleButtonClickListener;
import unnamed.HomeOpenClickListener;
import unnamed.TitleSecondAnimationListener;
import unnamed.ResetLoginClickListener;
import unnamed.InitializeCheckListener;
import unnamed.TitleRetryDialogListener;
import unnamed.EnableButtonsAnimatorListener;
import unnamed.TitleAlphanumericInputFilter;
import unnamed.FlipperCountDownTimer;
import unnamed.TitleSliderAnimationListener;

public class TitleActivity extends BaseActivity {

    /**
     * startSlider reads a serialized collection of TopImage under this key.
     */
    public final static String EXTRA_TOP_IMAGE_LIST = "extra_top_image_list";
    private CountDownTimer sliderTimer;
    private ViewAnimator imageSlider;
    private View sliderOverlay, dialogPanel, mainPanel;
    private AnimationClass animations;
    private RelativeLayout signInLayout, registerLayout;
    private EditText firstEditText, secondEditText;
    private Button primaryButton, secondaryButton;
    /**
     * Filled by the listener classes through setUserIdText and setPassword; startImport reads
     * both.
     */
    private String userIdText, password;
    private ImageView logoImage;
    private Insights insightsTracker;

    // Accessors used by the listener classes
    public static View getSliderOverlay(TitleActivity activity) {
        return activity.sliderOverlay;
    }

    /**
     * Returns the value it stores, so a caller can use it in the same expression.
     */
    public static String setPassword(TitleActivity activity, String password) {
        activity.password = password;
        return password;
    }

    /**
     * The delay is passed unchanged to InitializeCheckClient.runClient.
     */
    public static void requestInitializeCheck(TitleActivity activity, long delay) {
        activity.runInitializeCheck(delay);
    }

    public static void finishImport(TitleActivity activity, Import importResult, LoadingDialog loadingDialog) {
        activity.completeImport(importResult, loadingDialog);
    }

    public static void showSlider(TitleActivity activity, boolean animate) {
        activity.showSliderLayout(animate);
    }

    public static String setUserIdText(TitleActivity activity, String userIdText) {
        activity.userIdText = userIdText;
        return userIdText;
    }

    public static void resetLogin(TitleActivity activity) {
        activity.resetLoginState();
    }

    public static void runImport(TitleActivity activity, boolean confirmed) {
        activity.startImport(confirmed);
    }

    public static ViewAnimator getImageSlider(TitleActivity activity) {
        return activity.imageSlider;
    }

    public static void displayAlert(TitleActivity activity, String message) {
        activity.showAlert(message);
    }

    public static void refreshRegistrationView(TitleActivity activity, boolean isRegistered) {
        activity.updateRegistrationView(isRegistered);
    }

    public static CountDownTimer getSliderTimer(TitleActivity activity) {
        return activity.sliderTimer;
    }

    public static void enableButtons(TitleActivity activity, boolean clickable) {
        activity.setButtonsClickable(clickable);
    }

    public static RelativeLayout getSignInLayout(TitleActivity activity) {
        return activity.signInLayout;
    }

    public static View getDialogPanel(TitleActivity activity) {
        return activity.dialogPanel;
    }

    public static EditText getFirstEditText(TitleActivity activity) {
        return activity.firstEditText;
    }

    public static EditText getSecondEditText(TitleActivity activity) {
        return activity.secondEditText;
    }

    public static String getUserIdText(TitleActivity activity) {
        return activity.userIdText;
    }

    public static String getPassword(TitleActivity activity) {
        return activity.password;
    }

    public static View getMainPanel(TitleActivity activity) {
        return activity.mainPanel;
    }

    public static RelativeLayout getRegisterLayout(TitleActivity activity) {
        return activity.registerLayout;
    }

    public static AnimationClass getAnimations(TitleActivity activity) {
        return activity.animations;
    }

    public static void fadeOutRegister(TitleActivity activity) {
        activity.fadeOutRegisterLayout();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title, R.id.contextOverlay);

        insightsTracker = BestElevenApp.getInstance().insights();


        LogCS.i("LOG", BestElevenApp.getPreferences().getUuid());

        animations = new AnimationClass();
        setupViews();

        // While tutorial 0 is unfinished, the saved tutorial step is reset to that tutorial's
        // checkpoint on every launch of this screen.
        if (!TutorialStateManager.sharedInstance().isTutorialFinished(0)) {
            BestElevenApp.getPreferences().setTutorialStep(TutorialStateManager.sharedInstance().getCheckPoint(0));
        }

        // With the "showSlider" extra set to true, the buttons appear at once with no slide-in; a
        // missing key reads as false.
        if (getIntent().getExtras() != null) {
            boolean skipAnim = getIntent().getExtras().getBoolean("showSlider");

            if (skipAnim) {
                showSliderLayout(false);
            }

        }

        logoImage = (ImageView) findViewById(R.id.title_logo);
        AnimUtils.fadeInOutLoopAnim(logoImage, 1f, 0.5f, 1000);

        BestElevenApp.getPreferences().setCheckForHomeTutorial(true);

        // Submitting daily log
        reportDailyLog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        insightsTracker.resumeSession();

        MusicManager.start(this, "sound/mp3/01_bgm_top.mp3", true, true, true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the insights session and submits its events each time the screen is paused.
        insightsTracker.pauseSession();
        insightsTracker.submitEvents();
    }

    @Override
    protected void onStart() {
        super.onStart();
        EasyTracker.getInstance(this).activityStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EasyTracker.getInstance(this).activityStop(this);
    }

    private void setupViews() {
        sliderOverlay = findViewById(R.id.slider_overlay);
        // Builds the slider and starts its timer before any click listener is attached.
        startSlider();

        sliderOverlay.setOnClickListener(new TitleStartClickListener(this));
        primaryButton = (Button) findViewById(R.id.slider_button_primary);
        primaryButton.setOnClickListener(new HomeOpenClickListener(this));

        secondaryButton = (Button) findViewById(R.id.slider_button_secondary);
        secondaryButton.setOnClickListener(new ResetLoginClickListener(this));

        dialogPanel = findViewById(R.id.dialog_pannel);
        signInLayout = (RelativeLayout) findViewById(R.id.layout_signin);
        registerLayout = (RelativeLayout) findViewById(R.id.layout_register);
        mainPanel = findViewById(R.id.cover_panel);
        firstEditText = (EditText) findViewById(R.id.sign_in_edittext);
        secondEditText = (EditText) findViewById(R.id.register_edittext);

        // The ID field accepts only what TitleAlphanumericInputFilter passes, capped at 12 characters.
        // startImport later parses the text with Long.parseLong, which throws on empty or
        // non-numeric text.
        setupEditTextFilters(firstEditText, 12);
    }

    private void runInitializeCheck(long delay) {
        // One loading dialog is given to both the result listener and the retry listener, so
        // whichever runs can work with the same dialog.
        LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        InitializeCheckClient client = new InitializeCheckClient(this, new InitializeCheckListener(this, loadingDialog));
        client.setOnClientRetryListener(new TitleRetryDialogListener(this, loadingDialog));
        // Turns on local JSON responses when the debug local-API setting is on.
        client.setIsLocalJSONDebug(DebugLocalAPIModel.isLocalAPIEnabled());
        client.runClient(delay);
    }

    private void showSliderLayout(boolean animate) {
        // Hides the tap overlay and shows the button layout; only the animated path attaches
        // EnableButtonsAnimatorListener.
        this.sliderOverlay.setVisibility(View.GONE);
        RelativeLayout buttonsLayout = (RelativeLayout) findViewById(R.id.button_layout);
        buttonsLayout.setVisibility(View.VISIBLE);

        if (animate) {
            AnimUtils.translationY(buttonsLayout, 500, 0, 500, new EnableButtonsAnimatorListener(this));
        }
    }

    /**
     * Reverse of showSliderLayout: buttons are hidden and the tap overlay is shown again.
     */
    private void hideSliderLayout() {
        ((RelativeLayout) findViewById(R.id.button_layout)).setVisibility(View.GONE);
        this.sliderOverlay.setVisibility(View.VISIBLE);
    }

    private void setupEditTextFilters(EditText editText, int lenghtLimit) {
        TitleAlphanumericInputFilter filter = new TitleAlphanumericInputFilter(this);

        // A limit of 0 or below installs only the alphanumeric filter; with 12, text longer than
        // 12 characters is cut to 12.
        if (lenghtLimit > 0) {
            editText.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(lenghtLimit)});
        } else {
            editText.setFilters(new InputFilter[]{filter});
        }
    }

    private void startSlider() {
        imageSlider = (ViewAnimator) findViewById(R.id.image_slider);

        // Each slide change fades in and fades out over 2000 ms.
        Animation fadeIn = new AlphaAnimation(0, 1);
        fadeIn.setDuration(2000);

        Animation fadeOut = new AlphaAnimation(1, 0);
        fadeOut.setDuration(2000);

        this.imageSlider.setInAnimation(fadeIn);
        this.imageSlider.setOutAnimation(fadeOut);

        ArrayList<TopImage> imageList = new ArrayList<TopImage>();

        // Images passed in the intent take priority and are saved to JSON. For example, a launch
        // with 3 images saves them, and a later launch without the extra reads those 3 back.
        if (getIntent().hasExtra(EXTRA_TOP_IMAGE_LIST)) {
            @SuppressWarnings("unchecked")
            Collection<TopImage> bundledImageList = ((Collection<TopImage>) getIntent().getSerializableExtra(EXTRA_TOP_IMAGE_LIST));
            imageList.addAll(bundledImageList);
        }

        // An extra with an empty collection counts as no extra, so the saved JSON is used.
        if (imageList.size() == 0) {
            imageList = Utils.readFromJsonTopImages();
        } else {
            Utils.createAndSaveJsonTopImages(imageList);
        }

        // One plain View per image, with the image set as its background, is added to the slider
        // in list order.
        for (TopImage topImage : imageList) {
            View view = new View(this);
            Utils.displayBackground(topImage.getImage(), view);
            this.imageSlider.addView(view);
        }

        sliderTimer = new FlipperCountDownTimer(this, 2000, 1000);
        sliderTimer.start();

        this.imageSlider.animate();

        // Listener is attached to the fade-out animation after the slider has started.
        fadeOut.setAnimationListener(new TitleSliderAnimationListener(this));
    }

    private void setButtonsClickable(boolean clickable) {
        secondaryButton.setClickable(clickable);
        primaryButton.setClickable(clickable);
    }

    private void resetLoginState() {
        // Buttons stay disabled until something calls enableButtons, and both text fields are
        // emptied so no earlier input is sent again.
        setButtonsClickable(false);
        bindButtonListeners();

        firstEditText.setText("");
        secondEditText.setText("");

        this.mainPanel.setVisibility(View.VISIBLE);

        animations.scaleAndAlphaAnimation(signInLayout, 300, 0f, 1f, 0.0f, 1.0f, 0.5f, 0.5f, 0.0f, 1.0f, null, false);
        // Both panels run the same 300 ms animation, but only this one has a finish listener, so
        // the finish callback fires once.
        animations.scaleAndAlphaAnimation(dialogPanel, 300, 0f, 1f, 0.0f, 1.0f, 0.5f, 0.5f, 0.0f, 1.0f, new TitleAnimationFinishListener(this), false);

        ((Button) findViewById(R.id.button_sign_in)).setOnClickListener(new TitleLoginClickListener(this));
    }

    private void startImport(boolean confirmed) {
        final LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.show();

        Gson gson = new Gson();

        String uuid = BestElevenApp.getPreferences().getUuid();
        // The request holds the parsed ID, the encrypted password, the stored UUID and the
        // confirmed flag; the same flag is given to the result listener.
        String data = gson.toJson(new ImportRequest(Long.parseLong(userIdText), encryptPassword(), uuid, confirmed));

        ImportClient client = new ImportClient(this, new TitleImportApiListener(this, confirmed, loadingDialog));
        client.runClient(data);
    }

    private void completeImport(Import importResult, LoadingDialog loadingDialog) {
        // Imported data and the registered and imported flags are saved before login, which then
        // uses the user ID from preferences, a UUID-based time token and the app version.
        BestElevenApp.getPreferences().setImportAppData(importResult.getAppData());
        BestElevenApp.getPreferences().setIsRegistered(true);
        BestElevenApp.getPreferences().setImported(true);

        LoginClient client = new LoginClient(this, new TitleLoginApiListener(this, loadingDialog));
        // The loading dialog shown by startImport is passed on to the login listener.
        client.runClient(BestElevenApp.getPreferences().getUserId() + "", EncryptUtil.encriptTimeWithUUID(BestElevenApp.getPreferences()), Utils.getApplicationVersion(this));
    }

    private void updateRegistrationView(boolean isRegistered) {
        Button firstButton = (Button) findViewById(R.id.register_button_ok);
        Button secondButton = (Button) findViewById(R.id.register_button_cancel);

        // Not registered: the register title turns black, buttons become clickable, the slider
        // buttons hide, and cancel gets TitleHideClickListener. Registered: OK gets
        // TitleToggleClickListener.
        if (!isRegistered) {
            TextView titleText = (TextView) findViewById(R.id.register_layout_text);
            titleText.setTextColor(Color.BLACK);
            titleText.setText(this.getString(R.string.title_register));

            setButtonsClickable(true);
            hideSliderLayout();
            secondButton.setOnClickListener(new TitleHideClickListener(this));
        } else {
            firstButton.setOnClickListener(new TitleToggleClickListener(this));
        }

        // Registered: OK and register_text become visible, cancel becomes invisible, and the
        // sign-in layout fades from 1 to 0 over 200 ms. Otherwise, OK and register_text fade out,
        // and the last fade's listener receives both buttons.
        if (isRegistered) {
            firstButton.setVisibility(View.VISIBLE);
            findViewById(R.id.register_text).setVisibility(View.VISIBLE);
            secondButton.setVisibility(View.INVISIBLE);

            animations.alphaAnimation(signInLayout, 1f, 0.0f, 200, new TitleFadeInListener(this));
        } else {
            animations.alphaAnimation(firstButton, 1f, 0.0f, 200, null);
            animations.alphaAnimation(findViewById(R.id.register_text), 1f, 0.0f, 200, new TitleIntroAnimationListener(this, firstButton, secondButton));
        }
    }

    private void bindButtonListeners() {
        ((Button) findViewById(R.id.button_cancel)).setOnClickListener(new SearchCloseClickListener(this));
        ((Button) findViewById(R.id.register_text)).setOnClickListener(new TitleButtonClickListener(this));
    }

    private void fadeOutRegisterLayout() {
        // Fades the register layout from 1 to 0 over 200 ms; TitleSecondAnimationListener runs
        // when it ends.
        animations.alphaAnimation(registerLayout, 1.0f, 0.0f, 200, new TitleSecondAnimationListener(this));
    }

    private void showAlert(String message) {
        AppAlertDialog alert = new AppAlertDialog(this, message, "");
        alert.show();
    }

    /**
     * Encrypts with the secret stored in preferences. If encryption throws, the error is only
     * logged and an empty string is returned, so the request still goes out.
     */
    private String encryptPassword() {
        String secret = BestElevenApp.getPreferences().getSecret();

        String passwordData = "";
        try {
            passwordData = EncryptUtil.encrypt(this.password, secret);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }

        return passwordData;
    }

    /**
     * A null stored log means nothing is sent and the send date is left as it is.
     */
    private void reportDailyLog() {
        ReportLog log = BestElevenApp.getPreferences().getReportLog();

        if(log == null) {
            // No log to report
            return;
        }

        String lastLogReportDate = BestElevenApp.getPreferences().getLogSendDate();

        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so March gives 2 + 1 = 3, and the date string is
        // year/3/day with no zero padding.
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DATE);
        String currentDate = year + "/" + month + "/" + day;

        // An empty saved date or a different one sends the log; a matching one skips it. The new
        // date is saved right after requestLog is called, whatever its outcome.
        if(!TextUtils.isEmpty(lastLogReportDate)) {
            if(!lastLogReportDate.equals(currentDate)) {
                // Last log report date is past
                LogReporter reporter = new LogReporter();
                reporter.requestLog(log, this);

                BestElevenApp.getPreferences().setLogSendDate(currentDate);
            }
            else {
                // Date matches. So no need to report
            }
        }
        else {
            // No previous report date, so send the log
            LogReporter reporter = new LogReporter();
            reporter.requestLog(log, this);

            BestElevenApp.getPreferences().setLogSendDate(currentDate);
        }
    }
}
