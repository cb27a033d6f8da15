package unnamed;

/**
 * Runs after the delay. A null listener is simply skipped.
 */
class DelayedFinishRunnable2 implements Runnable
{
   final DelayedFinishListener owner;

   DelayedFinishRunnable2(DelayedFinishListener owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      if (owner.listener != null) {
         owner.listener.onFinishAnim();
      }
   }
}
