/*
 * Dialog that reports a player-bet result. onCreate shows the result's message text, loads the
 * result image as the icon's background and wires a dismiss button to a listener that receives the
 * dialog. onCreate reads playerBetResult unconditionally, so a result must be supplied before the
 * dialog is shown, and only the two-argument constructor supplies one.
 */
package com.zallador.besteleven.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.PlayerBetResultInfo;
import com.zallador.besteleven.application.BaseDialog;
import com.zallador.besteleven.utils.Utils;

import unnamed.PlayersBetDismissClickListener;

public class PlayersBetGetDialog extends BaseDialog {

	private Context context;
	private PlayerBetResultInfo playerBetResult;
	
	public PlayersBetGetDialog(Context context) {
		super(context, R.style.dialogTheme);
		this.context = context;
	}
	
	public PlayersBetGetDialog(Context context,  PlayerBetResultInfo playerBetResult) {
		super(context, R.style.dialogTheme);
		this.context = context;
		this.playerBetResult = playerBetResult;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.players_bet_get_dialog, R.id.scaleContent);
		
		TextView content = (TextView) findViewById(R.id.text_content);
		content.setText(playerBetResult.getDialogMessage());
		
		ImageView icon = (ImageView) findViewById(2131559816);
		// Utils.displayBackground sets the image as the view's background rather than its content.
		Utils.displayBackground(playerBetResult.getResultImage(), icon);
		
		Button dismiss = (Button) findViewById(2131559818);
		dismiss.setOnClickListener(new PlayersBetDismissClickListener(this));
	}
	
	@Override
	protected void setContentView(final int resId, final int idToFindForScale) {
		super.setContentView(resId);
		this.scaleToFit(idToFindForScale);
	}
	
	/**
	 * The layout scaling requires the context to be an Activity.
	 */
	@Override
	protected void scaleToFit(final int id) {
		Utils.getLayoutHelper().scaleToFit(this.findViewById(id),
				(Activity) this.context);
	}
}
