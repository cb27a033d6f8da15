/*
 * Shows one stage-list notice as a dialog, with an optional image, its description text and a
 * close button.
 */
package com.zallador.besteleven.inspection;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.DutyStageListNotice;
import com.zallador.besteleven.application.BaseDialog;
import com.zallador.besteleven.utils.Utils;

import unnamed.NoticeDialogCloseListener;

public class DutyStageListNoticeDialog extends BaseDialog {
	private final DutyStageListNotice notice;
	
	/**
	 * Keeps the notice for onCreate, which builds the views, and records the activity as the
	 * dialog's owner.
	 */
	DutyStageListNoticeDialog(Activity activity, DutyStageListNotice notice) {
		super(activity, R.style.myDialogTheme);
		this.notice = notice;
		setOwnerActivity(activity);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dutystage_notice_dialog, R.id.layoutParent);
		
		// The image view is sized and filled only when the notice has an image; otherwise it keeps
		// its layout defaults.
		if(notice.getNoticeImage() != null) {
			ImageView imageView = (ImageView)findViewById(R.id.noticeImageView);
			Utils.scaleToImageSize(imageView, notice.getNoticeImage());
			Utils.displayImage(notice.getNoticeImage(), imageView);
		}
		
		TextView descriptionText = (TextView)findViewById(R.id.descriptionText);
		descriptionText.setText(notice.getDescription());
		
		Button closeButton = (Button)findViewById(R.id.closeButton);
		// Closing is handled by a listener object that is handed this dialog.
		closeButton.setOnClickListener(new NoticeDialogCloseListener(this));
	}
}
