/*
 * Replaces whatever is in the tactics fragment's container with the fragment's carousel view, so
 * that the carousel becomes the container's only child.
 */
package unnamed;

import com.zallador.besteleven.game.schedule.ChooseTacticsFragment;

public class ChooseTacticsViewRunnable implements Runnable
{
    final ChooseTacticsFragment fragment;
    
    public ChooseTacticsViewRunnable(final ChooseTacticsFragment fragment)
    {
        this.fragment = fragment;
    }
    
    @Override
    public void run()
    {
        // Removing all children first also detaches the carousel if it is already in the
        // container, because Android's addView throws when the view still has a parent.
        ChooseTacticsFragment.getContainer(this.fragment).removeAllViews();
        ChooseTacticsFragment.getContainer(this.fragment).addView(ChooseTacticsFragment.getCarousel(this.fragment));
    }
}
