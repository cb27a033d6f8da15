/*
 * Simple one-button dialog that shows a title and subtitle in the alert_dialog layout and scales
 * that layout to the screen. Fields are applied in onCreate. The OK click goes to a listener class
 * that receives the dialog and can fetch the CustomButtonListener, which only show(listener)
 * stores. setTitle and setSubtitle write to the views directly, so they need onCreate to have run.
 */
package com.zallador.besteleven.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.application.BaseDialog;
import com.zallador.besteleven.utils.Utils;

import unnamed.DialogButtonClickListener;

public class AppDialog extends BaseDialog {

	public interface CustomButtonListener {
		public void onButtonClicked();
	}

	private CustomButtonListener customButtonListener;

	private String title;
	private String subtitle;
	private TextView titleView;
	private TextView subtitleView;
	private Button okButton;
	private Context context;

	public AppDialog(Context context) {
		super(context, R.style.dialogTheme);
		this.context = context;
	}

	public AppDialog(Context context, final String title,
			final String subtitle) {
		super(context, R.style.dialogTheme);
		this.context = context;
		this.title = title;
		this.subtitle = subtitle;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alert_dialog, R.id.scaleContent);
		titleView = (TextView) findViewById(R.id.title);
		titleView.setText(title);
		subtitleView = (TextView) findViewById(R.id.subtitle);
		subtitleView.setText(subtitle);
		okButton = (Button) findViewById(R.id.btn_ok);
		okButton.setOnClickListener(new DialogButtonClickListener(this));
	}
	
	/**
	 * Shows the dialog first and then stores the listener for the click handler to read through
	 * getCustomButtonListener.
	 */
	public void show(final CustomButtonListener listener){
		super.show();
		this.customButtonListener = listener;
	}
	
	public CustomButtonListener getCustomButtonListener() {
		return customButtonListener;
	}

	public void setTitle(final String title) {
		this.title = title;
		titleView.setText(this.title);
	}

	public void setSubtitle(final String subtitle) {
		this.subtitle = subtitle;
		subtitleView.setText(this.subtitle);
	}
	
	/**
	 * Inflates the layout and then scales the view with the given id; the scaling needs that view,
	 * so it must come second.
	 */
	@Override
	protected void setContentView(final int resId, final int idToFindForScale) {
		super.setContentView(resId);
		this.scaleToFit(idToFindForScale);
	}

	/**
	 * Casts the stored context to Activity, so the dialog must be built with an Activity.
	 */
	@Override
	protected void scaleToFit(final int id) {
		Utils.getLayoutHelper().scaleToFit(this.findViewById(id),
				(Activity) this.context);
	}
}
