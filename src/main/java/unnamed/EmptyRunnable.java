/*
 * No-op Runnable that CanPurchaseResultListener passes as the sales-ended dialog's callback.
 */
package unnamed;

class EmptyRunnable implements Runnable
{
    final CanPurchaseResultListener owner;

    EmptyRunnable(CanPurchaseResultListener owner)
    {
        this.owner = owner;
    }

    public void run()
    {
    }
}
