/*
 * Handles the API result for the event. On success the response is cast to the model type and
 * passed, with the event, activity and loading dialog, to the event's static handler. On error the
 * loading dialog is only dismissed.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.Review;
import com.zallador.besteleven.home.screen.event.ReviewEvent;

public class ReviewApiListener implements ApiListener {
	final ReviewEvent event;
	final Activity activity;
	final Dialog dialog;
	
	public ReviewApiListener(ReviewEvent event, Activity activity, Dialog dialog){
		this.event = event;
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public void onSuccess(Object instance) {
		// A response of the wrong type throws ClassCastException at this cast.
		ReviewEvent.handleReview(event, (Review) instance, activity, dialog);
	}
	
	@Override
	public void onError(String message) {
		dialog.dismiss();
	}
}
