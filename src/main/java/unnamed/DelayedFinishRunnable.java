/*
 * Closes the ranking animation activity; RankingShowAndFinishOnFinish posts it with a 3000 ms
 * delay.
 */
package unnamed;

class DelayedFinishRunnable implements Runnable {
    
    final RankingShowAndFinishOnFinish owner;
    
    DelayedFinishRunnable(RankingShowAndFinishOnFinish owner) {
        this.owner = owner;
    }
    
    @Override
    public void run() {
        owner.activity.finish();
    }
}
