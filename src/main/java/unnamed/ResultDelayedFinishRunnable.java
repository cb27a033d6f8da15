/*
 * When run, finishes the activity taken from the host it was built with.
 */
package unnamed;

class ResultDelayedFinishRunnable implements Runnable {
    
    final RankingAnimationHost host;
    
    ResultDelayedFinishRunnable(RankingAnimationHost host) {
        this.host = host;
    }
    
    @Override
    public void run() {
        host.activity.finish();
    }
}
