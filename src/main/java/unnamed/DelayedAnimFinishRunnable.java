/*
 * Posted runnable that, when run, forwards the end of a delayed animation to the listener held by
 * its DelayedFinishListener.
 */
package unnamed;

/**
 * Runs after the delay. A null listener is simply skipped.
 */
class DelayedAnimFinishRunnable implements Runnable
{
   final DelayedFinishListener owner;

   DelayedAnimFinishRunnable(DelayedFinishListener owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      // The field is read at run time, so a listener set or cleared during the delay is the one
      // that counts.
      if (owner.listener != null) {
         owner.listener.onFinishAnim();
      }
   }
}
