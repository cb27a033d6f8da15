/*
 * UI-thread half of the timeout: it hides the loading view and then shows the offer activity's
 * error.
 */
package unnamed;

import android.view.View;

import jp.noahapps.sdk.NoahOfferActivity;

class TimeoutUiTask implements Runnable {
    
    final TimeoutTask task;
    
    TimeoutUiTask(TimeoutTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        NoahOfferActivity.getLoadingView(this.task.client.activity).setVisibility(View.INVISIBLE);
        NoahOfferActivity.showError(NoahOfferActivity.getActivity(this.task.client.activity));
    }

}
