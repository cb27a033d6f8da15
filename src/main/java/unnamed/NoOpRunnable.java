/*
 * Runnable whose run does nothing; CanPurchaseCallback passes it as the purchase-blocked dialog's
 * action.
 */
package unnamed;

class NoOpRunnable implements Runnable {

    final CanPurchaseCallback owner;

    NoOpRunnable(CanPurchaseCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        //NOP
    }
}
