/*
 * Collects a line of text in a scaled dialog with a title, a message and an edit box that takes
 * focus and opens the soft keyboard. Call the setters for max length, extra filter, initial value,
 * emoji check and close-on-done before the dialog is created, because onCreate reads those fields
 * when it builds the edit box. The editor-action listener and text watcher get this dialog and
 * read its state through the static accessors. Pressing back sends the current text to the
 * OnEditBoxListener unless that has been turned off.
 */
package com.zallador.besteleven.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.utils.OnBackPressedListener;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.LayoutBox;

import unnamed.TextInputEditorActionListener;
import unnamed.TextInputFilterWatcher;

public class TextInputDialog extends Dialog{

    private TextView titleView;
    private TextView messageView;
    private EditText editText;

    private OnBackPressedListener backPressedListener;
    private OnEditBoxListener listener;

    private Activity activity;
    private String titleText;
    private String messageText;
    /**
     * The default limit is 12 characters, applied as a LengthFilter in onCreate. Changing it after
     * onCreate has no effect on the edit box.
     */
    private int maxLength = 12;
    private InputFilter inputFilter;
    /**
     * When true, pressing back passes the current text to the OnEditBoxListener before the dialog
     * closes.
     */
    private boolean updateOnBackPressed = true;
    private boolean closeOnEditDone = true;
    private boolean checkForEmoji = false;
    /**
     * Never null, because setEditTextValue maps null to an empty string.
     */
    private String editTextValue = "";

    public static boolean getCheckForEmoji(TextInputDialog textInputDialog) {
        return textInputDialog.checkForEmoji;
    }

    public static EditText getEditText(TextInputDialog textInputDialog) {
        return textInputDialog.editText;
    }

    public static boolean getCloseOnEditDone(TextInputDialog textInputDialog) {
        return textInputDialog.closeOnEditDone;
    }


    public interface OnEditBoxListener{
        void onEditBoxDone(String newValue);
    }

    public static OnEditBoxListener getEditBoxListener(
            TextInputDialog textInputDialog) {
        return textInputDialog.listener;
    }

    public TextInputDialog(Activity activity) {
        super(activity, R.style.MyDialog);
        this.activity = activity;
    }

    public TextInputDialog(Activity activity, String titleText, String messageText){
        super(activity, R.style.MyDialog);
        this.activity = activity;
        this.titleText = titleText;
        this.messageText = messageText;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_text_input,R.id.dialogMain);

        LayoutBox.setDialog(this);

        titleView = (TextView) findViewById(R.id.title);
        titleView.setText(titleText);
        messageView = (TextView) findViewById(R.id.message);
        messageView.setText(messageText);
        editText = (EditText) findViewById(R.id.editText);


        // The length filter is always first, and the extra filter, if set, is second. For example,
        // with a filter set and the default limit, this gives [LengthFilter(12), inputFilter].
        InputFilter[] filters = new InputFilter[(inputFilter != null) ? 2 : 1];
        filters[0] = new InputFilter.LengthFilter(maxLength);
        if(inputFilter != null)
            filters[1] = inputFilter;
        editText.setFilters(filters);
        editText.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        // The initial value is appended after the filters are installed, so it passes through the
        // length filter and any extra filter.
        editText.append(editTextValue);
        editText.setOnEditorActionListener(new TextInputEditorActionListener(this));
        editText.addTextChangedListener(new TextInputFilterWatcher(this));
    }

    public void setEditTextValue(String editTextValue) {
        // Before onCreate, the value is only stored. After onCreate, it is appended to the
        // existing text rather than replacing it.
        this.editTextValue = (editTextValue != null)?editTextValue:"";
        if(editText != null)
            editText.append(this.editTextValue);
    }

    public void setCheckForEmoji(boolean checkForEmoji) {
        this.checkForEmoji = checkForEmoji;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setInputFilter(InputFilter inputFilter) {
        this.inputFilter = inputFilter;
    }

    protected void setContentView(int layoutResId, int mainId) {
        super.setContentView(layoutResId);
        // Scaling uses the activity given to the constructor, not the dialog's owner activity.
        Utils.scaleToFit(activity, findViewById(mainId));
    }

    public void setOnEditBoxListener(OnEditBoxListener listener){

        this.listener = listener;
    }

    public  void setOnBackPressedListener(OnBackPressedListener backListener) {
        this.backPressedListener = backListener;
    }

    public boolean isCloseOnEditDone() {
        return closeOnEditDone;
    }

    public void setCloseOnEditDone(boolean closeOnEditDone) {
        this.closeOnEditDone = closeOnEditDone;
    }

    public void clearEditBox(){
        // Does nothing before onCreate, while editText is still null.
        if(editText != null) {
            editText.setText("");
        }
    }

    public void enableUpdateOnBackPressed(boolean update){
        updateOnBackPressed = update;
    }

    @Override
    public void onBackPressed() {

        // The order is: back listener first, then the text goes to the edit listener, then the
        // base class closes the dialog.
        if(backPressedListener != null)
        {
            backPressedListener.onBackPressed();
        }

        if(updateOnBackPressed) {
            if (listener != null)
                listener.onEditBoxDone(editText.getText().toString());
        }
        super.onBackPressed();
    }
}
