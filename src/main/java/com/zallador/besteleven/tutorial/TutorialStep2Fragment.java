/*
 * Shows the nickname step of the tutorial: a field that can't be typed into, and a text input
 * dialog whose result comes back through onEditBoxDone. onCreateView builds the dialog and binds
 * the views. onActivityCreated fills in the texts, keeps the next button disabled, and animates
 * display entry 3 with the activity's nickname put in. onEditBoxDone copies the dialog text into
 * the field and turns the next button on only for non-blank text. Listener objects reach the
 * entered text, the dialog, the field and the container through the static accessors.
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

import java.util.regex.Matcher;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.TutorialDisplay;
import com.zallador.besteleven.dialog.TextInputDialog;
import com.zallador.besteleven.dialog.TextInputDialog.OnEditBoxListener;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.AnimatedTextView;

import unnamed.TutorialStep;
import unnamed.TutorialStep2DismissListener;
import unnamed.TutorialStep2TouchListener;
import unnamed.TutorialStep2SubmitListener;

public class TutorialStep2Fragment extends TutorialFragment implements OnEditBoxListener {

    private RelativeLayout container;
    private Button nextButton;
    private AnimatedTextView messageView;
    private TextView titleView;
    private TextView subtitleView;
    private EditText inputField;
    private ImageView naviImage;

    /**
     * No instance method here reads or writes it; the static accessors are its only way in and
     * out.
     */
    private String inputText;
    private TextInputDialog inputDialog;
    /**
     * Read from the activity in onActivityCreated and used once, to fill in the greeting.
     */
    private String nickName;

    // Accessors used by the listener classes
    public static RelativeLayout getContainer(TutorialStep2Fragment fragment) {
        return fragment.container;
    }

    /**
     * Returns the value it stores, so a caller can assign it and use it in one expression.
     */
    public static String setInputText(TutorialStep2Fragment fragment, String inputText) {
        fragment.inputText = inputText;
        return inputText;
    }

    public static TextInputDialog getInputDialog(TutorialStep2Fragment fragment) {
        return fragment.inputDialog;
    }

    public static EditText getInputField(TutorialStep2Fragment fragment) {
        return fragment.inputField;
    }

    public static String getInputText(TutorialStep2Fragment fragment) {
        return fragment.inputText;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Marks this fragment as step 2 for the base class, right after super runs.
        mStep = TutorialStep.STEP2;

        // A new dialog is built each time the view is created. This fragment is its edit-box
        // listener, so the confirmed text arrives at onEditBoxDone.
        inputDialog = new TextInputDialog(
                getActivity(),
                getString(R.string.tutorial_nick_name_title),
                getString(R.string.tutorial_nick_name_subtitle));
        inputDialog.setOnEditBoxListener(this);
        inputDialog.setInputFilter(Utils.noSpaceInputFilter());
        inputDialog.setCheckForEmoji(true);
        inputDialog.setOnDismissListener(new TutorialStep2DismissListener(this));

        View rootView = inflater.inflate(R.layout.x__tutorial_step2, container, false);
        scaleToFit(rootView.findViewById(R.id.x__tutorial_layout_root));
        this.container = (RelativeLayout) rootView.findViewById(R.id.tutorial_step2_relative_layout_edit_text);
        nextButton = (Button) rootView.findViewById(R.id.tutorial_next);
        messageView = (AnimatedTextView) rootView.findViewById(R.id.tutorial_content_text_view);
        titleView = (TextView) rootView.findViewById(R.id.tutorial_edit_title);
        subtitleView = (TextView) rootView.findViewById(R.id.tutorial_edit_subtitle);
        inputField = (EditText) rootView.findViewById(R.id.tutorial_input);
        naviImage = (ImageView) rootView.findViewById(R.id.x__tutorial_info_image);
        // The field can't take focus, so the keyboard never edits it directly; its text is
        // replaced only in onEditBoxDone.
        inputField.setFocusable(false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        titleView.setText(getString(R.string.tutorial_nick_name_title));
        subtitleView.setText(getString(R.string.tutorial_nick_name_subtitle));
        // Next stays disabled until onEditBoxDone receives non-blank text.
        nextButton.setBackgroundResource(R.drawable.x__tutorial_button_disable);
        nextButton.setEnabled(false);
        inputField.setOnTouchListener(new TutorialStep2TouchListener(this));

        nickName = mActivity.getNickName();
        // Needs a display list with at least four entries, or get(3) throws. The first "%@"
        // becomes the nickname plus a space, and quoteReplacement keeps any "$" or "\" in the
        // nickname literal. For example, "Hi %@!" with "Ken" gives "Hi Ken !".
        String message = mActivity.getDisplayList().get(3).getMessage();
        message = message.replaceFirst("%@", Matcher.quoteReplacement(nickName + " "));
        messageView.animateText(message);
        naviImage.setBackgroundResource(getResourceNavi(mActivity.getDisplayList().get(3).getNaviId()));
        nextButton.setOnClickListener(new TutorialStep2SubmitListener(this));
    }

    @Override
    public void onEditBoxDone(String text) {
        // Clearing first and then appending leaves only the new text in the field.
        inputField.setText("");
        inputField.append(text);
        // The trim check rejects text that is only whitespace: "  " turns the button off, while "a
        // " turns it on.
        if (text.length() > 0 && !text.trim().isEmpty()) {
            nextButton.setBackgroundResource(R.drawable.x__tutorial_button_enable);
            nextButton.setEnabled(true);
        } else {
            nextButton.setBackgroundResource(R.drawable.x__tutorial_button_disable);
            nextButton.setEnabled(false);
        }
    }

}
