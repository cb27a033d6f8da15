/*
 * Attaches listeners to an API client and shows the progress dialog. With a Delegate,
 * ImageDownloadFlowListener becomes the client's API listener and ClientFlowRetryListener its
 * retry listener, and both are given this flow. With an EventListener, the private
 * EventApiListener dismisses the dialog, then calls onSuccess and onFinish, or onFinish alone on
 * error. The static getters let listener classes outside the flow reach its dialog and context.
 */
package com.zallador.besteleven.utils;

import android.app.Dialog;
import android.content.Context;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.BaseAppData;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.api.parent.Client;

import java.util.List;

import unnamed.ClientFlowRetryListener;
import unnamed.ImageDownloadFlowListener;

/**
 * Wires an API client into the usual screen flow: a progress dialog while the request runs, then,
 * with a Delegate, the download of the images the response names before the screen gets the data.
 * A Delegate is also told when the player gives up on a failed request.
 */
public class CommonApiClientFlow<T extends Client> {

	public interface Delegate {
		List<Image> collectImages(BaseAppData appData);

		void onDownloadImages(BaseAppData appData);

		void onCloseRetry();
	}

	public interface EventListener<C> {
		void onSuccess(C client);

		void onFinish(C client);
	}

	private final Context context;
	private final Dialog progressDialog;

	public CommonApiClientFlow(Context context, Dialog progressDialog) {
		this.context = context;
		this.progressDialog = progressDialog;
	}

	public static Dialog getProgressDialog(CommonApiClientFlow flow) {
		return flow.progressDialog;
	}

	public static Context getContext(CommonApiClientFlow flow) {
		return flow.context;
	}

	/**
	 * Only this variant sets a retry listener; the EventListener variant leaves retries alone.
	 */
	public <C extends T> C setupClient(C client, Delegate delegate) {
		client.setApiListener(new ImageDownloadFlowListener(this, delegate));
		client.setOnClientRetryListener(new ClientFlowRetryListener(this, delegate));
		// The request itself is not started here; the caller runs the returned client.
		showProgressDialog();
		return client;
	}

	/**
	 * The listener gets the client on success, then onFinish after success or failure.
	 */
	public <C extends T> C setupClient(C client, EventListener<C> listener) {
		client.setApiListener(new EventApiListener<C>(this, client, listener));
		showProgressDialog();
		return client;
	}

	private void showProgressDialog() {
		if (progressDialog != null) {
			progressDialog.show();
		}
	}

	private static class EventApiListener<C> implements ApiListener {
		private final CommonApiClientFlow flow;
		private final C client;
		private final EventListener<C> listener;

		EventApiListener(CommonApiClientFlow flow, C client, EventListener<C> listener) {
			this.flow = flow;
			this.client = client;
			this.listener = listener;
		}

		@Override
		public void onSuccess(Object model) {
			// The dialog is dismissed before the listener runs, on both the success path and the
			// error path.
			dismiss();
			listener.onSuccess(client);
			listener.onFinish(client);
		}

		@Override
		public void onError(String reason) {
			dismiss();
			// The error reason is not passed on; the listener learns only that the request ended.
			listener.onFinish(client);
		}

		private void dismiss() {
			if (flow.progressDialog != null) {
				flow.progressDialog.dismiss();
			}
		}
	}
}
