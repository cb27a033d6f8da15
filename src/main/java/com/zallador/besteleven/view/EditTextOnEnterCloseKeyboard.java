package com.zallador.besteleven.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 *
 * EditText which closes the soft keyboard when the "Enter" key is pressed.
 *
 */

public class EditTextOnEnterCloseKeyboard extends EditText {


    /**
     * Constructor
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     */
    public EditTextOnEnterCloseKeyboard(Context context) {
        super(context);
    }

    public EditTextOnEnterCloseKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextOnEnterCloseKeyboard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * Override to handle input from {@link KeyEvent#KEYCODE_ENTER} key press.
     *
     * @param keyCode   keycode of the key pressed.
     * @param event     KeyEvent argument containing the keyboard event.
     *
     * @return  <code>true</code> if detected keyCode equal to {@link KeyEvent#KEYCODE_ENTER}, or the
     *          return value of overridden method of {@link EditText}.
     *
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {


        // handle input from 'ENTER' key press
        if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {

            // hide keyboard
            InputMethodManager imm = (InputMethodManager) getContext().
                    getSystemService(Context.INPUT_METHOD_SERVICE);

            // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED. The test
            // uses the event's key code, not keyCode; other keys go to super.
            imm.hideSoftInputFromWindow(getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

            // Consuming the Enter key down keeps EditText from inserting a newline for it.
            return true;
        }


        // don't process anything else
        return super.onKeyDown(keyCode, event);
    }




}
