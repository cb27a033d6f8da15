/*
 * Tutorial step showing a privacy screen with an accept button and a privacy button. onCreateView
 * inflates and scales the layout and keeps both buttons. onActivityCreated attaches listener
 * objects from the unnamed package, which call back into login and startTitleActivity through the
 * static bridges. login sends the stored user id, an encrypted time value and the app version
 * through LoginClient, and hands the result and the open loading dialog to
 * TutorialPrivacyLoginApiListener.
 */
package com.zallador.besteleven.tutorial;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.zallador.besteleven.R;
import com.zallador.besteleven.TitleActivity;
import com.zallador.besteleven.api.LoginClient;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.utils.EncryptUtil;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Preferences;
import com.zallador.besteleven.utils.Utils;

import unnamed.TutorialPrivacyAcceptClickListener;
import unnamed.TutorialPrivacyClickListener;
import unnamed.TutorialPrivacyLoginApiListener;
import unnamed.TutorialStep;

public class TutorialPrivacyFragment extends TutorialFragment {
    private Button privacyButton;
    private Button acceptButton;

    // accessors used by the listener classes
    public static void callLogin(TutorialPrivacyFragment fragment) {
        fragment.login();
    }

    public static void callStartTitleActivity(TutorialPrivacyFragment fragment) {
        fragment.startTitleActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        mStep = TutorialStep.PRIVACY;

        View layout = inflater.inflate(R.layout.tutorial_privacy_layout, container, false);
        scaleToFit(layout.findViewById(R.id.container));
        acceptButton = (Button) layout.findViewById(R.id.accept_button);
        privacyButton = (Button) layout.findViewById(R.id.privacy_button);

        return layout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The buttons were looked up in onCreateView, which runs before this, so they are set
        // here.
        acceptButton.setOnClickListener(new TutorialPrivacyAcceptClickListener(TutorialPrivacyFragment.this));

        privacyButton.setOnClickListener(new TutorialPrivacyClickListener(TutorialPrivacyFragment.this));
    }

    private void login() {
        // The dialog is passed to the login listener below; nothing in this fragment closes it.
        final LoadingDialogWithTips dialog = new LoadingDialogWithTips(getActivity(), 12);
        dialog.show();
        final Preferences preferences = BestElevenApp.getPreferences();
        LogCS.d("LOG",
                preferences.getUserId() + " " + preferences.getGameId());
        String version = Utils.getApplicationVersion(getActivity());
        String userId = Long.toString(preferences.getUserId());
        // Derived from the stored preferences by EncryptUtil and sent with the user id and
        // version.
        String encTime = EncryptUtil.encriptTimeWithUUID(preferences);

        LoginClient loginClient = new LoginClient(getActivity(), new TutorialPrivacyLoginApiListener(this, dialog), false);
        loginClient.runClient(userId, encTime, version);
    }

    private void startTitleActivity() {
        Intent intent = new Intent(getActivity(), TitleActivity.class);

        // CLEAR_TOP removes activities above an existing TitleActivity in the task. finish() then
        // closes the host activity, so Back does not return to the tutorial.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("showSlider", true);
        startActivity(intent);
        getActivity().finish();
    }


}
