/*
 * Posted with a delay by the register listener; when run, it dismisses that listener's loading
 * dialog.
 */
package unnamed;

class TutorialStep4DelayedDismissTask implements Runnable {

    final TutorialStep4RegisterListener parent;

    TutorialStep4DelayedDismissTask(TutorialStep4RegisterListener p){
        parent = p;
    }

    @Override
    public void run() {
        parent.dialog.dismiss();
    }
}
