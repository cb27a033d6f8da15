/*
 * Delayed task that dismisses the dialog held by its parent next-listener. Any exception thrown by
 * the dismiss is swallowed.
 */
package unnamed;

class AutoDeckTeamBonusDismissRunnable implements Runnable {
    final AutoDeckTeamBonusNextListener parent;

    AutoDeckTeamBonusDismissRunnable(AutoDeckTeamBonusNextListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        try {
            parent.dialog.dismiss();
        } catch (Exception ignored) {
        }
    }
}
