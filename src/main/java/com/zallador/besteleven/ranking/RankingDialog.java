/*
 * Base for ranking dialogs: it supplies R.style.RankingDialog as the default theme and an optional
 * callback that subclasses fire through callOnOpenActivity.
 */
package com.zallador.besteleven.ranking;

import android.app.Activity;

import com.zallador.besteleven.R;
import com.zallador.besteleven.application.BaseDialog;

public abstract class RankingDialog extends BaseDialog {

	private OnOpenActivityListener listener;

	public void setOnOpenActivityListener(OnOpenActivityListener listener) {
		this.listener = listener;
	}

	public RankingDialog(Activity activity) {
		super(activity, R.style.RankingDialog);
	}

	public RankingDialog(Activity activity, int theme) {
		super(activity, theme);
	}

	/**
	 * Does nothing when no listener is set; the dialog passes itself, so one listener can serve
	 * several dialogs.
	 */
	public void callOnOpenActivity() {
		if (listener != null) {
			listener.onOpenActivity(this);
		}
	}

	public interface OnOpenActivityListener {
		void onOpenActivity(RankingDialog dialog);
	}

}
