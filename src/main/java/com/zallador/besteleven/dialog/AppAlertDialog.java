/*
 * Configurable alert dialog with a title, a subtitle and one or two buttons. Its constructors fill
 * fields that onCreate later applies to the alert_dialog layout. Constructors that take a
 * ButtonsListener or cancel text set hasCancel true and show both buttons; the others show only
 * the OK button and flag it as a cancel button. Clicks go to listener classes that receive the
 * dialog and can read hasCancel and both listeners through the public getters. Colour and listener
 * setters must be called before onCreate runs, while the size, gravity and width setters need the
 * views that onCreate binds.
 */
package com.zallador.besteleven.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.application.BaseDialog;
import com.zallador.besteleven.view.BaseButton;

import unnamed.AlertDialogButtonClickListener;
import unnamed.AlertDialogCancelClickListener;

public class AppAlertDialog extends BaseDialog {
	public enum Color {
		RED, BLUE, BLACK
	};

	/**
	 * Strings default to empty so that onCreate's empty checks substitute resource text; when
	 * subtitleSpannable is non-null it is shown instead of subtitle.
	 */
	private String title = "";
	private String subtitle = "";
	private Spannable subtitleSpannable = null;
	private String okText = "";
	private String cancelText = "";

	/**
	 * True gives a two-button dialog; onCreate also derives the OK button colour from it.
	 */
	private boolean hasCancel;
	private Color buttonColor;
	/**
	 * In onCreate only RED changes the text colour; BLACK and BLUE leave the layout's own colour.
	 */
	private Color subtitleColor = Color.BLACK;
	private Color titleColor = Color.BLACK;
	/**
	 * Each flag is passed to BaseButton.setIsCancel on its button in onCreate; by default only the
	 * cancel button is flagged.
	 */
	private boolean cancelButtonIsCancel = true;
	private boolean okButtonIsCancel = false;
	/**
	 * The value -1 keeps the background chosen by onCreate; any other value is applied as a
	 * drawable resource after that choice.
	 */
	private int cancelButtonBackground = -1;
	private int okButtonBackground = -1;

	private TextView titleView;
	private TextView subtitleView;
	private BaseButton okButton;
	private BaseButton cancelButton;

	/**
	 * Two-button dialogs use buttonsListener and single-button dialogs use buttonListener; the
	 * dialog only stores them for the click handlers.
	 */
	private ButtonsListener buttonsListener;
	private ButtonListener buttonListener;

	public interface ButtonsListener {
		public void onButtonOkClicked(final AppAlertDialog dialog);

		public void onButtonCancelClicked(final AppAlertDialog dialog);
	}

	public interface ButtonListener {
		public void onButtonClicked(final AppAlertDialog dialog);
	}

	/**
	 * Two-button dialog with default labels; okText and cancelText stay empty, so onCreate fills
	 * them from string resources.
	 */
	public AppAlertDialog (Context context, String title,
			String subtitle, ButtonsListener buttonsListener) {
		super(context, R.style.dialogTheme);
		this.mContext = context;
		this.title = title;
		this.subtitle = subtitle;
		this.buttonsListener = buttonsListener;
		hasCancel = true;
	}

	/**
	 * Two-button dialog with custom labels and no listener.
	 */
	public AppAlertDialog (Context context, String title,
			String subtitle, String okText, String cancelText) {
		super(context, R.style.dialogTheme);
		this.mContext = context;
		this.title = title;
		this.subtitle = subtitle;
		this.okText = okText;
		this.cancelText = cancelText;
		hasCancel = true;
	}

	public AppAlertDialog (Context context, String title,
			String subtitle, String okText, String cancelText,
			ButtonsListener buttonsListener) {
		super(context, R.style.dialogTheme);
		this.mContext = context;
		this.title = title;
		this.subtitle = subtitle;
		this.okText = okText;
		this.cancelText = cancelText;
		this.buttonsListener = buttonsListener;
		hasCancel = true;
	}

	/**
	 * Two-button dialog with custom labels, backgrounds and cancel flags; pass -1 for a background
	 * to keep the default.
	 */
	public AppAlertDialog (Context context, String title,
			String subtitle, String okText, String cancelText,
						   int cancelButtonBackground, int okButtonBackground, boolean cancelButtonIsCancel, boolean okButtonIsCancel) {
		super(context, R.style.dialogTheme);
		this.mContext = context;
		this.title = title;
		this.subtitle = subtitle;
		this.okText = okText;
		this.cancelText = cancelText;
		hasCancel = true;
		this.okButtonIsCancel = okButtonIsCancel;
		this.cancelButtonIsCancel = cancelButtonIsCancel;
		this.cancelButtonBackground = cancelButtonBackground;
		this.okButtonBackground = okButtonBackground;

	}

	/**
	 * Single-button dialog whose OK button is flagged as a cancel button.
	 */
	public AppAlertDialog (Context context, String title,
						   String subtitle, String okText, ButtonListener buttonListener) {
		super(context, R.style.dialogTheme);
		this.mContext = context;
		this.title = title;
		this.subtitle = subtitle;
		this.okText = okText;
		this.buttonListener = buttonListener;
		hasCancel = false;
		okButtonIsCancel = true;
	}

	/**
	 * Single-button dialog with the default OK label.
	 */
	public AppAlertDialog (Context context, String title,
						   String subtitle) {
		super(context, R.style.dialogTheme);
		this.mContext = context;
		this.title = title;
		this.subtitle = subtitle;
		hasCancel = false;
		okButtonIsCancel = true;
	}

	public AppAlertDialog (Context context, String title,
			String subtitle, String okText) {
		super(context, R.style.dialogTheme);
		this.mContext = context;
		this.title = title;
		this.subtitle = subtitle;
		this.okText = okText;
		hasCancel = false;
		okButtonIsCancel = true;
	}
	
	/**
	 * Same as the nine-argument string constructor, but the subtitle is styled text; subtitle
	 * stays empty and onCreate shows the spannable instead.
	 */
	public AppAlertDialog(Context context , String title , Spannable subtitle ,
						  String okText, String cancelText,
						  int cancelButtonBackground, int okButtonBackground, boolean cancelButtonIsCancel, boolean okButtonIsCancel){
		super(context, R.style.dialogTheme);
		this.mContext = context;
		this.title = title;
		this.subtitleSpannable = subtitle;
		this.okText = okText;
		this.cancelText = cancelText;
		hasCancel = true;
		this.okButtonIsCancel = okButtonIsCancel;
		this.cancelButtonIsCancel = cancelButtonIsCancel;
		this.cancelButtonBackground = cancelButtonBackground;
		this.okButtonBackground = okButtonBackground;
	}

	/**
	 * Writes the layout params directly, so it only works after onCreate has bound both views.
	 */
	public void setTitleAndSubtitleWidth(int titleWidth ,int subTitleWidth){
		titleView.getLayoutParams().width = titleWidth;
		subtitleView.getLayoutParams().width = subTitleWidth;
	}

	/**
	 * onCreate ends with setCancelable(false), so this only takes effect when it is called after
	 * the dialog has been created.
	 */
	public void setCancelableDialog(boolean cancelble){
		setCancelable(cancelble);
	}

	public void setButtonColor(Color color){
		buttonColor = color;
	}

	public void setSubtitleColor(Color color){
		subtitleColor = color;
	}

	public void setTitleColor(Color color){
		titleColor = color;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Uses BaseDialog's two-argument setContentView, which this class does not override.
		setContentView(R.layout.alert_dialog, R.id.scaleContent);
		titleView = (TextView) findViewById(R.id.title);
		subtitleView = (TextView) findViewById(R.id.subtitle);
		titleView.setText(title);
		// A non-null spannable takes priority over the plain subtitle string.
		if(subtitleSpannable != null)
			subtitleView.setText(subtitleSpannable);
		else
			subtitleView.setText(subtitle);

		if(titleColor == Color.RED){
			titleView.setTextColor(mContext.getResources().getColor(R.color.color_text_red));
		}

		if(subtitleColor == Color.RED){
			subtitleView.setTextColor(mContext.getResources().getColor(R.color.color_text_red));
		}

		okButton = (BaseButton) findViewById(R.id.btn_ok);
		cancelButton = (BaseButton) findViewById(R.id.btn_cancel);


		// A single-button dialog gets a red OK button labelled R.string.ok when okText is null or
		// empty. A two-button dialog gets a blue OK button with the ok_punctuation and cancel
		// defaults.
		if(!hasCancel){
			buttonColor = Color.RED;

			if(okText == null || okText.equals(""))
				okText = mContext.getString(R.string.ok);

			okButton.setText(okText);
		}else{
			buttonColor = Color.BLUE;

			if(okText == null || okText.equals(""))
				okText = mContext.getString(R.string.ok_punctuation);

			okButton.setText(okText);

			if(cancelText == null || cancelText.equals(""))
				cancelText = mContext.getString(R.string.cancel);

			cancelButton.setText(cancelText);
		}

		// Chooses the OK background from buttonColor; BLACK falls through to the red default.
		switch (buttonColor) {
		case RED:
			okButton.setBackgroundResource(R.drawable.button_red);
			break;

		case BLUE:
			okButton.setBackgroundResource(R.drawable.button_blue);
			break;

		default:
			okButton.setBackgroundResource(R.drawable.button_red);
			break;
		}

		// Both click listeners receive this dialog, so they can reach its listeners and hasCancel.
		okButton.setOnClickListener(new AlertDialogButtonClickListener(this));

		// A single-button dialog hides the cancel button with GONE, so the button takes no layout
		// space.
		if(hasCancel){
			cancelButton.setVisibility(View.VISIBLE);
			cancelButton.setText(cancelText);
			cancelButton.setOnClickListener(new AlertDialogCancelClickListener(this));
		}else{
			cancelButton.setVisibility(View.GONE);
		}

		// Custom backgrounds are applied after the colour switch, so they replace its choice.
		if(cancelButtonBackground != -1){
			cancelButton.setBackgroundResource(cancelButtonBackground);
		}

		if(okButtonBackground != -1){
			okButton.setBackgroundResource(okButtonBackground);
		}

		// Example: the single-button constructors leave okButtonIsCancel true and
		// cancelButtonIsCancel at its default of true, so both buttons are flagged.
		okButton.setIsCancel(okButtonIsCancel);
		cancelButton.setIsCancel(cancelButtonIsCancel);

		// The dialog is made non-cancelable on every creation, which overrides any earlier
		// setCancelableDialog call.
		setCancelable(false);
	}

	/**
	 * The size is in raw pixels; like the other view setters below, this needs onCreate to have
	 * run.
	 */
	public void setTextViewSubtitleSize(int size){
		subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
	}

	public void setTextViewTitleSize(int size){
		titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
	}

	public void setOkButtonTextSize(int size){
		okButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
	}

	public void setGravityOfSubtitle(int gravityMode){
		subtitleView.setGravity(gravityMode);
	}

	public void setGravityOfTitle(int gravityMode){
		titleView.setGravity(gravityMode);
	}

	/**
	 * Switches the dialog to single-button mode; it must be called before onCreate for the layout
	 * to reflect it.
	 */
	public void setButtonListener(final ButtonListener listener){
		hasCancel = false;
		okButtonIsCancel = true;
		buttonListener = listener;
	}

	/**
	 * Switches to two-button mode but leaves okButtonIsCancel unchanged.
	 */
	public void setButtonsListener(final ButtonsListener listener){
		hasCancel = true;
		buttonsListener = listener;
	}

	public boolean isHasCancel() {
		return hasCancel;
	}

	public void setHasCancel(boolean hasCancel) {
		this.hasCancel = hasCancel;
	}

	public ButtonsListener getButtonsListener() {
		return buttonsListener;
	}

	public ButtonListener getButtonListener() {
		return buttonListener;
	}

	/**
	 * Changes only the OK button's flag and needs the bound view.
	 */
	public void setIsCancelRight(boolean isCancel){
		okButton.setIsCancel(isCancel);
	}
}
