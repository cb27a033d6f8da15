/*
 * First tutorial step: two messages, then nickname entry, with progress saved in preferences so a
 * restart resumes where it stopped. Three booleans hold the state, and handleNextClick advances
 * it; it is called by the next-button listener and by checkInitialStep. The nickname arrives from
 * TextInputDialog through onEditBoxDone, which enables the next button only for non-blank text. A
 * final click with an accepted name stores it on TutorialActivity and tells stepListener to move
 * on. Messages and the navi image come from entries 0, 1 and 2 of the host activity's display
 * list.
 */
package com.zallador.besteleven.tutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.TutorialDisplay;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.dialog.TextInputDialog;
import com.zallador.besteleven.dialog.TextInputDialog.OnEditBoxListener;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.AnimatedTextView;

import unnamed.TutorialStep;
import unnamed.TutorialStep1ClickListener;
import unnamed.TutorialStep1DismissListener;
import unnamed.TutorialStep1TouchListener;

public class TutorialStep1Fragment extends TutorialFragment implements OnEditBoxListener {

    /**
     * Static, so it is shared by all instances; when true, onActivityCreated opens straight at
     * name entry.
     */
    public static boolean gRepeatRegistration = false;
    /**
     * At most one of the three step flags is true at a time in the transitions below; all three
     * are false after a name is accepted.
     */
    private boolean firstStep;
    private boolean nameEntryStep;
    private boolean secondStep;
    private Button nextButton;
    private TextView titleView;
    private EditText editText;
    private TextView messageView;
    private AnimatedTextView messageText;
    private RelativeLayout repeatLayout;
    private ImageView naviImage;
    private TextInputDialog inputDialog;
    private String nickName;

    // accessors used by the listener classes
    public static RelativeLayout getRepeatLayout(TutorialStep1Fragment fragment) {
        return fragment.repeatLayout;
    }

    public static TextInputDialog getInputDialog(TutorialStep1Fragment fragment) {
        return fragment.inputDialog;
    }

    public static void callHandleNextClick(TutorialStep1Fragment fragment) {
        fragment.handleNextClick();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mStep = TutorialStep.STEP1;

        inputDialog = new TextInputDialog(getActivity(), getString(R.string.nameEntryHeadingText), getString(R.string.nameEntryTextHint));
        inputDialog.setOnEditBoxListener(this);
        inputDialog.setInputFilter(Utils.noSpaceInputFilter());
        inputDialog.setCheckForEmoji(true);
        inputDialog.setOnDismissListener(new TutorialStep1DismissListener(this));



        View layout = inflater.inflate(R.layout.tutorial_step1_layout, container, false);
        scaleToFit(layout.findViewById(R.id.container));
        nextButton = (Button) layout.findViewById(R.id.next_button);
        messageText = (AnimatedTextView) layout.findViewById(R.id.message_animated_text);
        titleView = (TextView) layout.findViewById(R.id.tutorial_nick_title);
        messageView = (TextView) layout.findViewById(R.id.tutorial_nick_label);
        editText = (EditText) layout.findViewById(R.id.tutorial_nickname);
        repeatLayout = (RelativeLayout) layout.findViewById(R.id.instruction);
        // Hidden until the name entry stage shows it.
        repeatLayout.setVisibility(View.GONE);
        naviImage = (ImageView) layout.findViewById(R.id.navi);

        firstStep = true;
        nameEntryStep = false;
        secondStep = false;
        // Not focusable, so the field cannot be typed into directly; its text is set in
        // onEditBoxDone.
        editText.setFocusable(false);

        checkInitialStep();

        return layout;
    }

    /**
     * A saved 3 replays the move from the first to the second message, and a saved 4 replays the
     * move from the second message to name entry. Any other value leaves the state unchanged.
     */
    private void checkInitialStep() {
        int savedStep = BestElevenApp.getPreferences().getInitialTutorialStep();

        switch (savedStep) {
            case 3:
                firstStep = true;
                nameEntryStep = false;
                secondStep = false;
                handleNextClick();
                break;

            case 4:
                firstStep = false;
                nameEntryStep = false;
                secondStep = true;
                handleNextClick();
                break;
        }

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Repeat registration skips the messages: name entry starts with the next button disabled
        // until a name arrives.
        if (gRepeatRegistration) {
            nextButton.setBackgroundResource(R.drawable.skip_button_inactive);
            nextButton.setEnabled(false);
            firstStep = false;
            nameEntryStep = true;
            secondStep = false;
            // Display entry 2 holds the name entry message and its navi id.
            messageText.animateText(mActivity.getDisplayList().get(2).getMessage());
            repeatLayout.setVisibility(View.VISIBLE);
            naviImage.setImageResource(getResourceNavi(mActivity.getDisplayList().get(2).getNaviId()));
        } else {
            naviImage.setImageResource(getResourceNavi(mActivity.getDisplayList().get(2).getNaviId()));
            repeatLayout.setVisibility(View.GONE);
            messageText.animateText(mActivity.getDisplayList().get(0).getMessage());
        }
        titleView.setText(getString(R.string.nameEntryHeadingText));
        messageView.setText(getString(R.string.nameEntryTextHint));

        editText.setOnTouchListener(new TutorialStep1TouchListener(TutorialStep1Fragment.this));

        nextButton.setOnClickListener(new TutorialStep1ClickListener(TutorialStep1Fragment.this));

        // Runs after the setup above, so a saved step of 3 or 4 overrides the message chosen
        // there.
        checkInitialStep();
    }

    private void handleNextClick() {
        if (firstStep) {
            messageText.animateText(mActivity.getDisplayList().get(1).getMessage());
            secondStep = true;
            firstStep = false;
            // Saving 3 lets checkInitialStep replay this move after a restart.
            BestElevenApp.getPreferences().setInitailTutorialStep(3);
        } else if (secondStep) {
            nextButton.setBackgroundResource(R.drawable.skip_button_inactive);
            nextButton.setEnabled(false);
            messageText.animateText(mActivity.getDisplayList().get(2).getMessage());
            repeatLayout.setVisibility(View.VISIBLE);
            naviImage.setImageResource(getResourceNavi(mActivity.getDisplayList().get(2).getNaviId()));
            nameEntryStep = true;
            secondStep = false;
            // Clears the dialog's box so earlier text is not shown when it next opens.
            inputDialog.clearEditBox();
            BestElevenApp.getPreferences().setInitailTutorialStep(4);
        } else if (nameEntryStep) {
            nickName = editText.getText().toString();
            // If isStringOk rejects the name, nameEntryStep stays true and the user can try again.
            if (isStringOk(nickName)) {
                nameEntryStep = false;
                ((TutorialActivity) getActivity()).setNickName(nickName);
                stepListener.goToNext(mStep);
            }
        }
    }

    @Override
    public void onEditBoxDone(String text) {
        // Replaces the field's contents with the dialog's text.
        editText.setText("");
        editText.append(text);
        // The trim check rejects all-space input: "  " has length 2 but trims to empty, so the
        // button stays disabled.
        if (text.length() > 0 && !text.trim().isEmpty()) {
            nextButton.setBackgroundResource(R.drawable.skip_button);
            nextButton.setEnabled(true);
        } else {
            nextButton.setBackgroundResource(R.drawable.skip_button_inactive);
            nextButton.setEnabled(false);
        }
    }
}
