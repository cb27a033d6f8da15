/*
 * Posts a review status code to a fixed endpoint by wrapping it in the inner
 * PostReviewStatusRequest, and reads the reply as ApiResponse. Both constructors set tips category
 * 11 after the URL, so that category holds whichever constructor is used, and the second also sets
 * a loading mode.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.ApiResponse;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;
import com.google.gson.annotations.SerializedName;

public class PostReviewStatusClient extends Client {
	
	public PostReviewStatusClient(Activity activity, ApiListener listener) {
		super(activity);
		super.setApiListener(listener);
		setUrl("http://api.game-server.example/api/review/postReviewStatus");
		setTipsCategory(11);
	}
	
	public PostReviewStatusClient(Activity activity, Client$Loading loading, ApiListener listener) {
		super(activity);
		super.setApiListener(listener);
		setUrl("http://api.game-server.example/api/review/postReviewStatus");
		setLoading(loading);
		setTipsCategory(11);
	}
	
	public void runClient(int status) {
		PostReviewStatusRequest requestParams = new PostReviewStatusRequest(status);
		runPostClient(requestParams, ApiResponse.class);
	}
	
	/**
	 * A non-static inner class, so each instance is tied to an enclosing client; the no-argument
	 * constructor leaves status at 0.
	 */
	public class PostReviewStatusRequest {
		public PostReviewStatusRequest() {
		}
		
		public PostReviewStatusRequest(int status) {
			setStatus(status);
		}
		
		/**
		 * The annotation names the field Status for Gson, so runClient(2) posts a body with Status
		 * set to 2.
		 */
		@SerializedName("Status")
		private int status;
		
		public void setStatus(int status) {
			this.status = status;
		}
		
		public int getStatus() {
			return this.status;
		}
		
	}
}
