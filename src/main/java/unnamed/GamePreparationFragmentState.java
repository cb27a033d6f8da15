/*
 * Plain holder for one item's position, title, subtitle and selected flag, tied to a preparation
 * fragment. The public constructor ignores its second argument and delegates to the private one.
 */
package unnamed;

import com.zallador.besteleven.game.preparation.GamePreparationFragment;

public class GamePreparationFragmentState
{
    public int position;
    public String title;
    public String subtitle;
    public boolean selected;
    final GamePreparationFragment fragment;

    private GamePreparationFragmentState(GamePreparationFragment fragment)
    {
        this.fragment = fragment;
    }

    public GamePreparationFragmentState(GamePreparationFragment fragment, Object unused)
    {
        this(fragment);
    }
}
