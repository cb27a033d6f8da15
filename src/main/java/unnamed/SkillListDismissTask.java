/*
 * Runnable posted by SkillListApiListener that dismisses that listener's loading dialog when it
 * runs.
 */
package unnamed;

class SkillListDismissTask implements Runnable {
    final SkillListApiListener listener ;

    SkillListDismissTask(SkillListApiListener listener) {
        this.listener = listener ;
    }

    @Override
    public void run() {
        listener.tips.dismiss();
    }

}
