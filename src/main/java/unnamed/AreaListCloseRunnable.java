/*
 * Posted after the close animation, it re-enables the toggle button held by the click listener two
 * levels up.
 */
package unnamed;

class AreaListCloseRunnable implements Runnable {
    final AreaListCloseAnimationListener parent;

    AreaListCloseRunnable(AreaListCloseAnimationListener parent2) {
        this.parent = parent2;
    }

    @Override
    public void run() {
        this.parent.parent.toggleButton.setClickable(true);
    }
}
