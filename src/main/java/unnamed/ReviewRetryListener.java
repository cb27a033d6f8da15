/*
 * Answers the retry prompt for the event's request: retry shows the given dialog again, and close
 * finishes the activity and then the event with false.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;

import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.home.screen.event.ReviewEvent;

public class ReviewRetryListener implements OnClientRetryListener {
	final ReviewEvent event;
	final Dialog dialog;
	final Activity activity;
	
	public ReviewRetryListener(ReviewEvent event, Dialog dialog, Activity activity){
		this.event = event;
		this.dialog = dialog;
		this.activity = activity;
	}
	
	@Override
	public void onRetry() {
		dialog.show();
	}

	@Override
	public void onClose() {
		// Unlike the other retry listeners, closing also finishes the held activity, and it does
		// so before the event is marked finished.
		activity.finish();
		event.finish(false);
	}
}
