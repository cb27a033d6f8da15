/*
 * Shows a tutorial screen for entering a friend's invite code. A TextInputDialog collects text,
 * which onEditBoxDone copies into the code box. searchFriend sends a code to the server while a
 * loading dialog is shown. Button, touch and dialog-dismiss handling is attached in
 * onActivityCreated and carried out by the listener classes. Those classes reach the views, the
 * dialogs and the searchDone and inviteSent flags through the static accessors, and both flags are
 * reset each time the view is created.
 */
package com.zallador.besteleven.tutorial;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.SearchFriendClient;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.dialog.TextInputDialog;
import com.zallador.besteleven.dialog.TextInputDialog.OnEditBoxListener;
import com.zallador.besteleven.view.AnimatedTextView;

import unnamed.InvitationDismissListener;
import unnamed.InvitationNextClickListener;
import unnamed.TutorialInvitationApiListener;
import unnamed.TutorialInvitationClickListener;
import unnamed.TutorialInvitationTouchListener;
import unnamed.TutorialStep;

public class TutorialInvitationFragment extends TutorialFragment implements TextInputDialog.OnEditBoxListener {

    private AnimatedTextView messageView;

    private Button clearButton;
    private Button searchButton;

    private TextInputDialog inputDialog;
    private TextView titleView;
    private TextView subtitleView;
    private EditText inviteCodeInput;
    private RelativeLayout resultLayout;
    private LinearLayout buttonLayout;
    /**
     * Reset in onCreateView. Listener classes read and write it through isInviteCompleted and
     * setInviteCompleted.
     */
    private boolean inviteSent = false;

    private Dialog loadingDialog;

    /**
     * Exposed to listeners under the names isInputMode and setInputMode.
     */
    private boolean searchDone;

    private String inviteCode;

    // Accessors used by the listener classes
    public static Button getPrimaryButton(TutorialInvitationFragment fragment) {
        return fragment.clearButton;
    }

    public static Button getSecondaryButton(TutorialInvitationFragment fragment) {
        return fragment.searchButton;
    }

    public static AnimatedTextView getMessageView(TutorialInvitationFragment fragment) {
        return fragment.messageView;
    }

    public static LinearLayout getIntroLayout(TutorialInvitationFragment fragment) {
        return fragment.buttonLayout;
    }

    /**
     * Returns the same layout as getResultLayout; both refer to resultLayout.
     */
    public static RelativeLayout getContentLayout(TutorialInvitationFragment fragment) {
        return fragment.resultLayout;
    }

    public static RelativeLayout getResultLayout(TutorialInvitationFragment fragment) {
        return fragment.resultLayout;
    }

    public static EditText getCodeInput(TutorialInvitationFragment fragment) {
        return fragment.inviteCodeInput;
    }

    public static TextInputDialog getInputDialog(TutorialInvitationFragment fragment) {
        return fragment.inputDialog;
    }

    public static Dialog getLoadingDialog(TutorialInvitationFragment fragment) {
        return fragment.loadingDialog;
    }

    public static String getInviteCode(TutorialInvitationFragment fragment) {
        return fragment.inviteCode;
    }

    public static void setInviteCode(TutorialInvitationFragment fragment, String inviteCode) {
        fragment.inviteCode = inviteCode;
    }

    public static boolean isInputMode(TutorialInvitationFragment fragment) {
        return fragment.searchDone;
    }

    public static void setInputMode(TutorialInvitationFragment fragment, boolean inputMode) {
        fragment.searchDone = inputMode;
    }

    public static boolean isInviteCompleted(TutorialInvitationFragment fragment) {
        return fragment.inviteSent;
    }

    public static void setInviteCompleted(TutorialInvitationFragment fragment, boolean completed) {
        fragment.inviteSent = completed;
    }

    /**
     * Starts searchFriend. The code sent comes from the activity, not from this fragment's
     * inviteCode.
     */
    public static void sendInviteCode(TutorialInvitationFragment fragment) {
        fragment.searchFriend();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        mStep = TutorialStep.STEP1;

        // Built once per view creation, with the same title string as titleView and empty starting
        // text. Its done and dismiss events come back to this fragment.
        inputDialog = new TextInputDialog(getActivity(),
               getString(R.string.tutorial_after_tip4),"");
        inputDialog.setOnEditBoxListener(this);
        inputDialog.setOnDismissListener(new InvitationDismissListener(this));

        View view = inflater.inflate(R.layout.tutorial_invite_fragment,
                container, false);

        View layout = view.findViewById(R.id.root_layout);
        scaleToFit(layout);

        clearButton = (Button) view.findViewById(R.id.clear_button);
        searchButton = (Button) view.findViewById(R.id.search_button);
        messageView = (AnimatedTextView) view.findViewById(R.id.message_text);

        titleView = (TextView) view.findViewById(R.id.title);
        subtitleView = (TextView) view.findViewById(R.id.subtitle);

        buttonLayout = (LinearLayout) view.findViewById(R.id.button_layout);
        inviteCodeInput = (EditText) view.findViewById(R.id.invite_code_input);
        resultLayout = (RelativeLayout) view
                .findViewById(R.id.bubble_layout);
        // Hidden on creation. The intro branch in onActivityCreated hides it again.
        resultLayout.setVisibility(View.GONE);

        // Reset on every view creation, so a recreated view starts in the intro state.
        inviteSent = false;
        searchDone = false;

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        titleView.setText(getString(R.string.tutorial_after_tip4));
        subtitleView.setText("");

        // onCreateView clears inviteSent and always runs first, so the intro state is set up here.
        // The clear button gets empty text and the search button gets the next label.
        if (!inviteSent) {
            buttonLayout.setVisibility(View.VISIBLE);
            clearButton.setText("");
            searchButton.setText(getString(R.string.invite_next));
            messageView.animateText(getString(R.string.tutorial_after_end));
            resultLayout.setVisibility(View.GONE);
        }

        // Listeners are attached after the texts are set, so they start from the intro state.
        searchButton.setOnClickListener(new InvitationNextClickListener(this));
        inviteCodeInput.setOnTouchListener(new TutorialInvitationTouchListener(this));
        clearButton.setOnClickListener(new TutorialInvitationClickListener(this));
    }

    @Override
    public void onEditBoxDone(String description) {
        // Only the code box is updated; the inviteCode field keeps its value.
        inviteCodeInput.setText(description);
    }

    private void searchFriend() {

        // Kept in a field so listener classes can reach it through getLoadingDialog.
        loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.show();

        SearchFriendClient client = new SearchFriendClient(
                getActivity(), new TutorialInvitationApiListener(this));
        // The code sent is TutorialActivity's inviteCode, not the text in inviteCodeInput or this
        // fragment's inviteCode field.
        client.runClient(((TutorialActivity) getActivity()).getInviteCode());
    }
}
