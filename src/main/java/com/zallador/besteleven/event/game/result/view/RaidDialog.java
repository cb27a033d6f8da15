/*
 * Shows a popup dialog with raid result info: two images and two messages taken from a
 * RaidDialogInfo. The layout's popup_base root is scaled to fit the screen. Pressing the close
 * button dismisses the dialog and then notifies an optional close listener.
 */
package com.zallador.besteleven.event.game.result.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.raid.model.result.RaidDialogInfo;
import com.zallador.besteleven.utils.Utils;

public class RaidDialog extends Dialog implements android.view.View.OnClickListener{


	private Activity activity;
	private RaidDialogCloseListener closeListener;
	
	public RaidDialog(Activity parent, Context context) {
		super(parent, R.style.alert_dialog);
		// Must be assigned before setContentView, because scaleToFit uses this field.
		activity = parent;
		setContentView(R.layout.dialog_event_raid, R.id.popup_base);
		((Button) findViewById(R.id.popup_close_button))
			.setOnClickListener(this);
	}
	
	/**
	 * Scales only after the layout is set, since findViewById needs the inflated views.
	 */
	protected void setContentView(int layoutId, int rootElementId){
        super.setContentView(layoutId);
        scaleToFit(rootElementId);
	}
	
    protected void scaleToFit(int rootElementId){
        Utils.getLayoutHelper().scaleToFit(findViewById(rootElementId), activity);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
        	case R.id.popup_close_button:
        		// Dismisses before notifying; a null listener just means nothing is notified.
        		dismiss();
        		if(closeListener != null){
        			closeListener.onClose();
        		}
        		break;
        }
    }

	/**
	 * Holds one listener, so a later call replaces the earlier one.
	 */
	public void setRaidDialogCloseListener(RaidDialogCloseListener listener){
		closeListener = listener;
	}
	
	/**
	 * Can be called any time after construction, since the views exist from then on.
	 */
	public void setRaidDialogInfo(RaidDialogInfo info){
		ImageView titleImage = (ImageView) findViewById(R.id.icon);
		Utils.displayImage(info.getTitleImage(), titleImage);
		
		ImageView itemImage = (ImageView) findViewById(R.id.item_image);
		Utils.displayImage(info.getItemImage(), itemImage);
		
		TextView firstMessage = (TextView) findViewById(R.id.comment1);
		firstMessage.setText(info.getFirstMessage());
		
		TextView secondMessage = (TextView) findViewById(R.id.comment2);
		secondMessage.setText(info.getSecondMessage());
	}
}
