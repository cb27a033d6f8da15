/*
 * Runnable posted by AllSkillApiListener that dismisses that listener's loading dialog when it
 * runs.
 */
package unnamed;

class AllSkillDismissTask implements Runnable {
    final AllSkillApiListener listener ;

    AllSkillDismissTask(AllSkillApiListener listener) {
        this.listener = listener ;
    }

    @Override
    public void run() {
        listener.tips.dismiss();
    }

}
