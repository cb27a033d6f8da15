/*
 * Non-cancelable spinner dialog whose layout is inflated and scaled in the constructor, so it is
 * ready before show. show posts a runnable to run 10 ms later on the calling thread's looper and
 * then shows the window. That runnable receives the dialog and can fetch the frame animation
 * through getAnimation.
 */
package com.zallador.besteleven.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.widget.ImageView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.application.BaseDialog;
import com.zallador.besteleven.utils.Utils;

import unnamed.LoadingDialogStartRunnable;

public class LoadingDialog extends BaseDialog {

	private ImageView spinner;
	private AnimationDrawable animation;

	public LoadingDialog(Context context) {
		super(context, R.style.dialogLoadingTheme);
		// The owner activity is set before setContentView because scaleToFit reads it.
		setOwnerActivity((Activity) context);
		setContentView(R.layout.loading, R.id.scaleContent);
		setCancelable(false);
		spinner = (ImageView) findViewById(R.id.loading_spinner);
		animation = (AnimationDrawable) spinner.getDrawable();
	}
	
	@Override
    public void show() {
		new Handler().postDelayed(new LoadingDialogStartRunnable(this), 10);
        super.show();
	}
	
	public AnimationDrawable getAnimation() {
		return animation;
	}

	@Override
	protected void setContentView(final int resId, final int idToFindForScale) {
		super.setContentView(resId);
		this.scaleToFit(idToFindForScale);
	}

	@Override
	protected void scaleToFit(final int id) {
		Utils.getLayoutHelper().scaleToFit(this.findViewById(id),
				this.getOwnerActivity());
	}

}
