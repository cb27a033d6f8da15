/*
 * Runnable that TransactionLinkTask posts to the UI thread when its request throws; it shows the
 * offer activity's error.
 */
package unnamed;

import jp.noahapps.sdk.NoahOfferActivity;

class ErrorDisplayTask implements Runnable {

    final TransactionLinkTask task;

    ErrorDisplayTask(TransactionLinkTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        NoahOfferActivity.showError(NoahOfferActivity.getActivity(this.task.bridge.activity));
    }

}
